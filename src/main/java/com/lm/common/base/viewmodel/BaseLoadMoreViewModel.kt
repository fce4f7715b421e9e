package com.lm.common.base.viewmodel

import androidx.lifecycle.MutableLiveData

abstract class BaseLoadMoreViewModel : BaseViewModel() {

    var page: MutableLiveData<Int> = MutableLiveData()

    /**
     * The page to request, set at once together with page.
     */
    var page_2 = 1

    override fun onCreate() {
        super.onCreate()
        page.postValue(1)
    }

    open fun refresh() {
        page_2 = 1
        page.value = 1
        getDataSource()
    }

    open fun loadMore() {
        // With no page set yet, this sets 0 + 1 = page 1.
        page_2 = (page.value ?: 0) + 1
        page.value = page_2
        getDataSource()
    }

    abstract fun getDataSource()

    /**
     * Reads 1 until a posted page has been applied.
     */
    fun currentPage() = page.value ?: 1

}
