/*
 * Backs a phone-binding form with a LiveData id, a country prefix and observable phone, code and
 * countdown fields. getSmsCode checks the phone, requests an SMS and, on success, starts a
 * 60-second countdown written into authTime. An empty authTime means the code button is free.
 * bindPhone sends id, phone and code, saves the returned login data and sets isQuit to true. The
 * timer is cancelled in onDestroy.
 */
package com.lm.login.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.login.R
import com.lm.login.extensions.saveLoginMsg
import com.lm.login.repo.LoginInterface

class BindPhoneViewModel : BaseViewModel() {

    val id = MutableLiveData<String>()

    /**
     * Starts at "+86"; setCountryCode prepends "+", so "1" becomes "+1".
     */
    val country = ObservableField("+86")

    fun addId(id: String?) {
        // postValue applies the value later, so id.value may still hold the old id right after
        // this call.
        this.id.postValue(id)
    }

    fun setCountryCode(code:String){
        country.set("+${code}")
    }

    val phone = ObservableField<String>()

    val auth = ObservableField<String>()

    val isQuit = MutableLiveData<Boolean>(false)

    val authTime = ObservableField<String>()

    fun getSmsCode() {
        val phoneData = phone.get()

        if (TextUtils.isEmpty(phoneData)) {
            showToast(R.string.error_empty_phone)
            return
        }

        launchOnUI {
            // authTime becomes non-empty before the request, so the button stays busy while the
            // call is in flight.
            authTime.set("60")
            ApiClient.instance.requestSafely(LoginInterface::class.java) {
                sendSms(phoneData!!)
            }.doSuccessMsg { msg, data ->
                openDownTimer()
                if (null != msg) {
                    showToast(msg)
                }
            }
                .doFailure { _, msg ->
                    // A failed send frees the code button again.
                    authTime.set("")
                    if (null != msg) {
                        showToast(msg)
                    }
                }
                .doError { _, _ ->
                    authTime.set("")
                }.proceed()
        }
    }

    private var timer: CountDownTimer? = null

    fun openDownTimer() {
        // Runs 60000 ms in 1000 ms ticks; with 42500 ms left, integer division shows "42s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                authTime.set("${(millisUntilFinished / 1000)}s")
            }

            override fun onFinish() {
                authTime.set("")
            }
        }.start()
    }

    fun bindPhone() {
        val phoneData = phone.get()
        val authData = auth.get()
        launchOnUI {
            ApiClient.instance.requestSafely(LoginInterface::class.java) {
                // phoneData and authData were read before launching, so edits made during the
                // request do not change it.
                bindPhone(id.value, phoneData, authData)
            }.doSuccessMsg { msg, data ->
                showToast(msg)
                data?.let {
                    it.saveLoginMsg()
                    // isQuit is set only after the login data has been saved.
                    isQuit.postValue(true)
                }
            }
                .doFailure { _, msg ->
                    showToast(msg)
                }.proceed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A countdown still running when the screen goes is stopped with it.
        timer?.cancel()
    }

}
