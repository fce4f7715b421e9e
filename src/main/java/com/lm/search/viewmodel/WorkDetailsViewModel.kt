/*
 * Loads one work's detail record through SearchInterface and exposes it as LiveData, with
 * read-only accessors over its latest value. getWorkDetails stores workId and requests the detail.
 * takeOffCredit sends that stored workId, so getWorkDetails must be called first. Both requests
 * post the returned detail into the same LiveData and show the failure message as a toast. callKF
 * only posts a WebEvent on the default EventBus.
 */
package com.lm.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.help.event.WebEvent
import com.lm.search.R
import com.lm.search.bean.WorkDetailBean
import com.lm.search.repo.SearchInterface
import org.greenrobot.eventbus.EventBus

class WorkDetailsViewModel : BaseViewModel() {

    var workId: String? = null

    private val workDetailBean: MutableLiveData<WorkDetailBean> = MutableLiveData()


    fun getWorkDetailBean(): MutableLiveData<WorkDetailBean> {
        return workDetailBean
    }


    fun getWorkDetails(workId: String?) {
        this.workId = workId
        launchOnUI {
            val result =
                ApiClient.instance.requestSafely(SearchInterface::class.java) {
                    getWorkDetails(getToken(), workId)
                }

            result.doSuccess {
                // postValue applies the value on the main thread later, so isView, getCredit and
                // getPhone may still read the previous value right after this.
                workDetailBean.postValue(it?.detail)
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    fun isView(): Boolean {
        // This is false when no detail has loaded yet, or when is_view is anything other than 1.
        return this.workDetailBean.value?.is_view == 1
    }

    fun getCredit(): String {
        workDetailBean.value?.let {
            return String.format(getApplication<Application>().getString(R.string.txt_take_off_credit), it.credit)
        }
        return ""
    }

    fun getPhone(): String {
        return this.workDetailBean.value?.phone ?: ""
    }

    fun takeOffCredit() {
        launchOnUI {
            val result =
                ApiClient.instance.requestSafely(SearchInterface::class.java) {
                    takeOffCredit(getToken(), workId)
                }

            result.doSuccess {
                workDetailBean.postValue(it?.detail)
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    fun callKF() {
        EventBus.getDefault().post(WebEvent())
    }


}
