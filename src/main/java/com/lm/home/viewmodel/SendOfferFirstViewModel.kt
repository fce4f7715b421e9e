/*
 * Holds the state of the form for posting or editing an offer and sends it to the server. onCreate
 * clears id and loads the area list, and initData fills the fields from an existing OfferBean. The
 * picker callbacks then change the selected work type and the province name. report sends the
 * current field values; on success it notifies listeners through EventBus and closes the page.
 */
package com.lm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.application.BaseSet
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.home.bean.OfferBean
import com.lm.home.event.SendOfferEvent
import com.lm.home.repo.HomeInterface
import com.lm.search.bean.AreaBean
import com.lm.search.repo.SearchInterface
import org.greenrobot.eventbus.EventBus

class SendOfferFirstViewModel : BaseViewModel(){
    /**
     * Set only by initData and putWork, and sent as the work type in report.
     */
    internal var workId: String? = null
    /**
     * onCreate resets this to null, so it only holds a value after initData copies it from a bean.
     */
    internal var id: String? = null
    var provinceId: String? = null

    // 工种名称
    var workName: MutableLiveData<String> = MutableLiveData()
    var pay: MutableLiveData<String> = MutableLiveData()
    var title : MutableLiveData<String> = MutableLiveData()
    var content : MutableLiveData<String> = MutableLiveData()

    var addressList = arrayListOf<AreaBean>()

    var provinceName : MutableLiveData<String> = MutableLiveData()

    override fun onCreate() {
        super.onCreate()
        id = null
        getAllAddress()
    }

    fun initData(bean: OfferBean){
        id = bean.id
        title.value = bean.title
        content.value = bean.desc
        workId = bean.type_of_work_id
        bean.type_of_work_text?.let {
            if(it.isNotEmpty()){
                // Shows the last entry of the work-type list, so ["A","B"] shows "B"; a null or
                // empty list leaves workName as it was.
                workName.value = it[it.size - 1]
            }
        }
        provinceId = bean.province_id
        provinceName.value = bean.province
        pay.value = bean.salary
    }

    fun putProvince(province: String) {
        // postValue can be called from any thread, but the new value reaches observers later on
        // the main thread.
        provinceName.postValue(province)
    }

    fun putWork(name: String, id: String) {
        workId = id
        workName.postValue(name)
    }

    fun report(){
        launchOnUI {
            ApiClient.instance.requestSafely(HomeInterface::class.java){
                // The LiveData values are read when the request runs, so a field the user never
                // filled is sent as null.
                postOffer(BaseSet.getToken(),
                    id,
                    provinceId,
                    "1", "1" , workId , title = title.value , desc = content.value , salary = pay.value)
            }
                .doSuccessMsg { s, _ ->
                    showToast(s)
                    // The event is posted before finishPage so other screens can refresh while
                    // this page closes.
                    EventBus.getDefault().post(SendOfferEvent())
                    finishPage()
                }
                .doFailure { _, s ->
                    showToast(s)
                }
                .proceed()
        }
    }

    private fun getAllAddress(){
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface:: class.java){
                getAllAddress()
            }.doSuccess {
                it?.area?.let { list ->
                    for (b in list){
                        // Items are appended without clearing the list, so a second load would
                        // duplicate them; only onCreate calls this.
                        addressList.add(b)
                    }
                }
            }.proceed()
        }
    }
}
