package com.lm.common.base.viewmodel

import androidx.lifecycle.MutableLiveData

abstract class BaseLoadMoreViewModel : BaseViewModel() {

    var page: MutableLiveData<Int> = MutableLiveData()

    override fun onCreate() {
        super.onCreate()
        page.postValue(1)
    }

    open fun refresh() {
        page.postValue(1)
        getDataSource()
    }

    open fun loadMore() {
        // With no page set yet, this posts 0 + 1 = page 1.
        page.postValue((page.value ?: 0) + 1)
        getDataSource()
    }

    abstract fun getDataSource()

    /**
     * Reads 1 until a posted page has been applied.
     */
    fun currentPage() = page.value ?: 1

}
