/*
 * Holds the search filters for a personnel list and runs the paged search request. Keyword, work,
 * area code and coordinates are sent with the current page. Each put setter stores one filter and
 * then calls the base refresh(). Results are posted to personnelList, and failures show a toast.
 */
package com.lm.personnel.viewmodel

import androidx.lifecycle.MutableLiveData

import com.lm.help.api.ApiClient
import com.lm.search.bean.PersonnelBean
import com.lm.search.repo.SearchInterface
import com.lm.common.base.viewmodel.BaseLoadMoreViewModel

class PersonHomeViewModel : BaseLoadMoreViewModel() {

    val keyWord = MutableLiveData<String>()
    private var workId: String? = null
    var workName = MutableLiveData<String>()

    var addressName = MutableLiveData<String>()
    private var addressCode = MutableLiveData<String>()

    var latLon = MutableLiveData<String>()

    var personnelList = MutableLiveData<List<PersonnelBean>>()


    /**
     * Called by the load-more base to fetch a page; the same search also runs on creation.
     */
    override fun getDataSource() {
        search()
    }

    override fun onCreate() {
        super.onCreate()
        search()
    }

    /**
     * Reads every filter at call time, so a filter only applies if it is set before the request
     * starts.
     */
    fun search(){
        launchOnUI {
            ApiClient.instance
                .requestSafely(SearchInterface::class.java) {
                    searchPersonnel(
                        token,
                        latLon.value,
                        addressCode.value,
                        workId,
                        keyWord.value,
                        requestPage
                    )
                }
                .doSuccess { personnelList.postValue(it?.lists) }
                .doFailure { _, errorMsg -> showToast(errorMsg) }
                .proceed()
        }
    }

    fun putCode(code:String){
        addressCode.value = code
        refresh()
    }



    /**
     * The id is used only in the request, while the name is exposed for display.
     */
    fun putWorkMsg(id:String, name:String){
        workId = id
        workName.value = name
        refresh()
    }
    fun putLatLon(latLon:String){
        this.latLon.value = latLon
        refresh()

    }
}
