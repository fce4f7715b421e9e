/*
 * Requests a protocol of the given type from the login API, publishes the result through
 * protocolBean, and shows the failure message as a toast.
 */
package com.lm.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.login.bean.ProtocolBean
import com.lm.login.repo.LoginInterface

class ProtocolViewModel : BaseViewModel() {
    val protocolBean = MutableLiveData<ProtocolBean>()
    fun getProtocol(type: String) {
        launchOnUI {
            ApiClient.instance.requestSafely(LoginInterface::class.java) { getProtocol(type) }.doSuccess {
                // postValue delivers on the main thread; if several posts land before delivery,
                // observers see only the latest.
                protocolBean.postValue(it)
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }
}
