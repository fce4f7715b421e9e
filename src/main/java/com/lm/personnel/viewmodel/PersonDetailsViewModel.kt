/*
 * Holds one personnel record for a details screen, loaded either by id or by paging through a
 * second list, and refreshed after spending credit to reveal contact details. Each successful load
 * writes the record to personnelDetailBean and a one-item list to detailList, and each failure
 * shows its message as a toast. takeOffCredit sends whatever personnelId the earlier loads stored.
 */
package com.lm.personnel.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.help.event.WebEvent
import com.lm.search.R
import com.lm.search.bean.PersonnelBean
import com.lm.search.repo.SearchInterface
import org.greenrobot.eventbus.EventBus

class PersonDetailsViewModel : BaseViewModel() {
    /**
     * Holds at most one item, the current record, wrapped so list-based views can show it.
     */
    val detailList = MutableLiveData<List<PersonnelBean>>()
    val personnelDetailBean = MutableLiveData<PersonnelBean>()
    var personnelId: String? = null
    var page: Int = 0


    // 获取人员详情
    fun getPersonnelDetails(personnelId: String) {
        // Stored before the request, so the id is kept even if this load fails.
        this.personnelId = personnelId
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface::class.java) {
                getPersonnelDetails(token, personnelId)
            }.doSuccess {
                it?.detail?.let {
                    personnelDetailBean.value = it
                    val personnelBeanList = mutableListOf<PersonnelBean>()
                    personnelBeanList.add(it)
                    detailList.value = personnelBeanList
                }
            }.doFailure { _, msg ->
                showToast(msg)
            }.proceed()
        }

    }

    // 获取优质人员详情
    fun getGoodPersonnelDetails() {
        // page starts at 0, so the first call requests 1; it advances before the request and stays
        // advanced even when the request fails.
        page += 1
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface::class.java) {
                getGoodPersonnelDetails(token, page)
            }.doSuccess {
                it?.detail?.let {
                    // Keeps the returned id so a later takeOffCredit targets this record.
                    personnelId = it.id
                    personnelDetailBean.value = it
                    val personnelBeanList = mutableListOf<PersonnelBean>()
                    personnelBeanList.add(it)
                    detailList.value = personnelBeanList
                }
            }.doFailure { _, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    /**
     * False when no record is loaded, since null never equals 1.
     */
    fun isView() = personnelDetailBean.value?.is_view == 1

    /**
     * Empty until a record is loaded, then the record's credit formatted into the string resource.
     */
    val credit get() = personnelDetailBean.value?.let {
        String.format(application.getString(R.string.txt_take_off_credit), it.credit)
    } ?: ""

    val phone get() = personnelDetailBean.value?.phone ?: ""

    // 查看联系方式
    fun takeOffCredit() {
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface::class.java) {
                // personnelId is still null here if neither load has stored one yet.
                takePersonnelCredit(token, personnelId)
            }.doSuccess {
                it?.detail?.let {
                    personnelDetailBean.value = it
                    val personnelBeanList = mutableListOf<PersonnelBean>()
                    personnelBeanList.add(it)
                    detailList.value = personnelBeanList
                }
            }.doFailure { _, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    //客服
    fun callKF() {
        // The event carries no data, so the subscriber decides what to open.
        EventBus.getDefault().post(WebEvent())
    }
}
