/*
 * Backs a phone sign-in screen that uses an SMS code. It keeps the country prefix, phone number
 * and typed code as LiveData, and authTime as the text for the code button. getSmsCode sets
 * authTime to "60" before sending; on success it starts a 60-second countdown, and on failure or
 * error it clears the text. login sends the phone and code, saves the returned data and posts a
 * go-home event. onDestroy stops any countdown still running.
 */
package com.lm.login.viewmodel

import android.os.CountDownTimer
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.login.R
import com.lm.login.event.GotoHomeEvent
import com.lm.login.extensions.saveLoginMsg
import com.lm.login.repo.LoginInterface

import org.greenrobot.eventbus.EventBus

class RegisterViewModel : BaseViewModel() {

    val country: MutableLiveData<String> = MutableLiveData("+86")
    val phone: MutableLiveData<String> = MutableLiveData()
    val auth: MutableLiveData<String> = MutableLiveData()
    val authTime: ObservableField<String> = ObservableField()
    var timer: CountDownTimer? = null

    fun setCountryCode(code: String) {
        // Callers pass bare digits, so "86" becomes "+86".
        this.country.value = "+$code"
    }

    fun getSmsCode() {
        val phoneValue = phone.value
        if (TextUtils.isEmpty(phoneValue)) {
            showToast(R.string.error_empty_phone)
            return
        }
        launchOnUI {
            authTime.set("60")
            ApiClient.instance.requestSafely(LoginInterface::class.java) {
                // Safe to force-unwrap: TextUtils.isEmpty returns true for null, so phoneValue is
                // non-null here.
                sendSms(phoneValue!!)
            }.doSuccessMsg { msg, _ ->
                openDownTimer()
                showToast(msg)
            }.doFailure { code, msg ->
                // A failed send frees the code button again.
                authTime.set("")
                showToast(msg)
            }.doError { _, _ ->
                authTime.set("")
            }.proceed()
        }
    }

    /**
     * 开启倒计时
     */
    private fun openDownTimer() {
        // The timer runs 60000 ms and ticks every 1000 ms. Integer division truncates the label,
        // so 45300 ms left shows "45s".
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                authTime.set("")
            }

            override fun onTick(millisUntilFinished: Long) {
                authTime.set("${(millisUntilFinished / 1000)}s")
            }
        }.start()
    }

    /**
     * 登录
     */
    fun login() {
        val phoneValue = this.phone.value
        val authValue = this.auth.value
        if (TextUtils.isEmpty(phoneValue)) {
            showToast(R.string.error_empty_phone)
            return
        }

        launchOnUI {
            ApiClient.instance.requestSafely(LoginInterface::class.java) {
                // Only the phone is checked, so authValue reaches the server as-is, even when null
                // or empty.
                login(phoneValue!!, authValue)
            }.doSuccessMsg { _, bean ->
                bean?.let {
                    it.saveLoginMsg()
                    //发送登录成功通知 跳转首页
                    EventBus.getDefault().post(GotoHomeEvent())
                }
            }.doFailure { code, msg ->
                showToast(msg)
            }.proceed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.let {
            it.cancel()
            // CountDownTimer.cancel does not call onFinish. Calling it here resets authTime to
            // empty.
            it.onFinish()
        }
    }
}
