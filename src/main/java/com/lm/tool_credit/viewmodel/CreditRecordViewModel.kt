/*
 * Loads the paged credit record. onCreate starts a refresh, and the load-more base calls
 * getDataSource, which requests the page held in requestPage. On success the balance and the
 * page's entries are posted to LiveData for the screen to observe.
 */
package com.lm.tool_credit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseLoadMoreViewModel
import com.lm.help.api.ApiClient
import com.lm.tool_credit.bean.CreditRecordBean
import com.lm.tool_credit.repo.CreditInterface

class CreditRecordViewModel : BaseLoadMoreViewModel() {

    val goldNum = MutableLiveData<String>()
    val goldList = MutableLiveData<List<CreditRecordBean>?>()

    override fun getDataSource() {
        getCreditRecord()
    }

    override fun onCreate() {
        super.onCreate()
        //请求刷新
        refresh()
    }


    /**
     * 获取金币记录
     */
    private fun getCreditRecord() {
        launchOnUI {
            val result = ApiClient.instance.requestSafely(CreditInterface::class.java) {
                // The page is sent from requestPage.
                getCreditRecord(token, p = requestPage)
            }.doSuccess {
                // postValue allows the update from a background thread. A null response body posts
                // null to both fields, which is why goldList is declared nullable.
                goldNum.postValue(it?.credit)
                goldList.postValue(it?.log?.lists)
            }
            result.proceed()

        }
    }
}
