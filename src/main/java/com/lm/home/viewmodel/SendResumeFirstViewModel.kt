/*
 * Collects the fields of the resume form from the pickers and inputs. getData packs them into a
 * Bundle when isEmptyData accepts them, and returns null otherwise.
 */
package com.lm.home.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel

class SendResumeFirstViewModel : BaseViewModel() {
    var provinceId: String? = null
    var provinceName : MutableLiveData<String> = MutableLiveData()
    /**
     * Private, so putWork is the only way to set it.
     */
    private var workId: String? = null
    var workName: MutableLiveData<String> = MutableLiveData()
    var salary : MutableLiveData<String> = MutableLiveData()
    var phone : MutableLiveData<String> = MutableLiveData()
    var time : MutableLiveData<String> = MutableLiveData()


    fun putProvince(province: String) {
        provinceName.postValue(province)
    }

    fun putWork(name: String, id: String) {
        workId = id
        workName.postValue(name)
    }

    /**
     * phone and salary are read once so the same values are both checked and stored; provinceName
     * is not included in the Bundle.
     */
    fun getData(): Bundle? {
        val phone = phone.value
        val salary = salary.value
        return if (isEmptyData( provinceId , workId , phone , salary , time.value)){
            null
        }else{
            bundleOf(
                "provinceId" to provinceId,
                "workId" to workId,
                "phone" to phone,
                "salary" to salary,
                "time" to time.value
            )
        }
    }
}
