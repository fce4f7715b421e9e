/*
 * Checks the typed name and ID number locally, then asks the server to verify them. On success it
 * announces the result through EventBus.
 */
package com.lm.face_verify.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.face_verify.R
import com.lm.face_verify.event.VerifyEvent
import com.lm.face_verify.repo.VerifyInterface
import com.lm.help.api.ApiClient
import org.greenrobot.eventbus.EventBus

/**
 * 身份信息验证 viewModel
 */
class IDCardInputViewModel : BaseViewModel() {

    val name = MutableLiveData<String?>()
    val idCard = MutableLiveData<String?>()

    /**
     * 请求服务端验证姓名与身份证号
     */
    fun verify() {
        val name = name.value
        val idCardStr = idCard.value
        // Null means a field was never set, so an empty string still gets past this check.
        if (name == null || idCardStr == null) {
            showToast(R.string.error_input_msg)
            return
        }
        // Only the length is checked. For example, a 15-character number is rejected, but any 18
        // characters are sent.
        if (idCardStr.length != 18) {
            showToast(R.string.error_id_card)
            return
        }
        launchOnUI {
            ApiClient.getInstance().requestSafely(VerifyInterface::class.java) { verify(token,name,idCardStr) }.doSuccessMsg { msg, _ ->
                showToast(msg)
                // IDCardInputFragment subscribes to this event and pops itself off the back stack.
                EventBus.getDefault().post(VerifyEvent())
            }.doFailure {_ , msg -> showToast(msg) }
                .proceed()
        }
    }

}
