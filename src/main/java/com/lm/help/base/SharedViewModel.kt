package com.lm.help.base

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.database.bean.MyMassageBean

/**
 * Holds values that several screens share, such as address, coordinates, service and user message,
 * mostly as LiveData. Each put method uses postValue, which may be called from any thread and
 * applies the value later on the main thread. Because of that, getAddress called right after
 * putAddress can still return the old value.
 */
class SharedViewModel : BaseViewModel() {
    var addressName = MutableLiveData<String>()
    var addressCode = MutableLiveData<String>()


    var latLon = MutableLiveData<String>()
    /**
     * These are plain ints and are not observable, unlike the LiveData fields.
     */
    var bottomPointY = 0
    var bottomPointX = 0
    var onlineService = MutableLiveData<String>()
    var userMsg = MutableLiveData<MyMassageBean>()

    fun getAddress(): String {
        // Returns an empty string until an address has been applied.
        return addressName.value ?: ""
    }


    fun putAddress(address: String) {
        addressName.postValue(address)
    }

    fun putAddressCode(code: String){
        addressCode.postValue(code)
    }



    fun putLatLon(latLon: String) {
        this.latLon.postValue(latLon)
    }

    fun putOnlineService(onlineService: String) {
        this.onlineService.postValue(onlineService)
    }

    fun putUserMsg(msg: MyMassageBean) {
        userMsg.postValue(msg)
    }
}
