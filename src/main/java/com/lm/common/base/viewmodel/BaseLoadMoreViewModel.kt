package com.lm.common.base.viewmodel

import androidx.lifecycle.MutableLiveData

abstract class BaseLoadMoreViewModel : BaseViewModel() {

    var page: MutableLiveData<Int> = MutableLiveData()

    /**
     * The page to request, set at once together with page.
     */
    var requestPage = 1

    override fun onCreate() {
        super.onCreate()
        page.postValue(1)
    }

    open fun refresh() {
        requestPage = 1
        page.value = 1
        getDataSource()
    }

    open fun loadMore() {
        // With no page set yet, this sets 0 + 1 = page 1.
        requestPage = (page.value ?: 0) + 1
        page.value = requestPage
        getDataSource()
    }

    abstract fun getDataSource()

    /**
     * Reads 1 until a posted page has been applied.
     */
    fun currentPage() = page.value ?: 1

}
