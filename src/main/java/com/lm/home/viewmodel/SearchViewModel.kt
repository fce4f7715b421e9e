/*
 * Backs a job search screen: search() runs one of two remote queries depending on isHot and posts
 * the returned lists into workList, showing a toast on failure. Keyword searches are also saved to
 * a local history table, which is read into historyList once at creation and again after each
 * save. The put methods change one filter and then call refresh() from the base class.
 */
package com.lm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.application.BaseSet
import com.lm.common.base.http.ParseResult
import com.lm.common.base.viewmodel.BaseLoadMoreViewModel
import com.lm.help.api.ApiClient
import com.lm.search.bean.SearchHistoryBean
import com.lm.search.bean.WorkBean
import com.lm.search.dao.AppDatabase
import com.lm.search.repo.SearchInterface

class SearchViewModel : BaseLoadMoreViewModel() {

    val keyWord = MutableLiveData<String>()//关键字
    /**
     * Only the value 1 selects the hot-jobs query, which sends no keyword or category; any other
     * value uses the filtered search.
     */
    var isHot = 0//是否热招职位
    private var workId: String ?= null//类别id
    var workName = MutableLiveData<String>()//类别名称
    var addressName = MutableLiveData<String>()//地址名称
    var addressCode = MutableLiveData<String>()//地址代码
    var workList = MutableLiveData<List<WorkBean>>()//职位列表
    val historyList = MutableLiveData<List<SearchHistoryBean>>()//搜索历史

    override fun onCreate() {
        super.onCreate()
        getHistory()
    }

    override fun getDataSource() {
        search()
    }

    fun back() {
        finishPage()
    }

    fun search() {
        if (isHot == 1) {//热招职位
            launchOnUI {
                ApiClient.getInstance()
                    .requestSafely(SearchInterface::class.java) {
                        // This query passes the inherited token and a fixed page size of 20, while
                        // the filtered query passes BaseSet.token and no size.
                        it.getWork(
                            token,
                            addressCode.value,
                            requestPage,
                            20
                        )
                    }
                    .doSuccess { workList.postValue(it?.lists) }
                    .doFailure { _, msg -> showToast(msg) }
                    .proceed()
            }
        } else {
            // A keyword search is kept in the search history.
            keyWord.value?.takeIf { it.isNotEmpty() }?.let { saveHistory(it) }
            // A null or empty keyword is not saved to history, but the search still runs with it.
            launchOnUI {
                ApiClient.getInstance()
                    .requestSafely(SearchInterface::class.java) {
                        it.searchWork(
                            BaseSet.token,
                            addressCode.value,
                            workId,
                            keyWord.value,
                            requestPage
                        )
                    }
                    .doSuccess { workList.postValue(it?.lists) }
                    .doFailure { _, msg -> showToast(msg) }
                    .proceed()
            }
        }
    }

    fun putCode(code: String) {
        addressCode.value = code
        refresh()
    }

    /**
     * Either argument may be null, and the id is then passed to searchWork as null.
     */
    fun putWorkMsg(id: String ?, name: String ?) {
        workId = id
        workName.value = name
        refresh()
    }

    fun putHot(hot: Int) {
        isHot = hot
        refresh()
    }

    private fun getHistory() {
        launchOnUI {
            historyList.value = AppDatabase.get(application).SearchHistoryDao().queryHistoryList()
        }
    }

    private fun saveHistory(name: String) {
        launchOnUI {
            AppDatabase.get(application).SearchHistoryDao().insertHistory(SearchHistoryBean(name, System.currentTimeMillis()))
            // Runs after the insert call returns, so the reload can include the new entry.
            getHistory()
        }
    }
}
