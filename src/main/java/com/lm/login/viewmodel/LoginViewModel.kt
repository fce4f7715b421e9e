/*
 * Keeps the protocol-consent flag and drives WX login. On create, isAgree is read from SpUtils;
 * openAgree sets and persists it; checkIsAgree guards loginWx. loginWx gets a code from WXManager
 * and exchanges it through LoginInterface.loginWx. If the account has a phone, it saves the login
 * info and posts GotoHomeEvent; otherwise it hands the result to bindPhone.
 */
package com.lm.login.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.utils.SpUtils
import com.lm.help.api.ApiClient
import com.lm.help.wx.WXLoginListener
import com.lm.help.wx.WXManager
import com.lm.login.R
import com.lm.login.bean.LoginBean
import com.lm.login.event.GotoHomeEvent
import com.lm.login.extensions.saveLoginMsg
import com.lm.login.repo.LoginInterface
import org.greenrobot.eventbus.EventBus

class LoginViewModel : BaseViewModel() {
    var isAgree = MutableLiveData<Boolean>()
    val bindPhone = MutableLiveData<LoginBean>()
    override fun onCreate() {
        // Restores the stored flag so consent given through openAgree survives later launches.
        isAgree.value = SpUtils.getBoolean("is_agree_protocol")
    }

    fun openAgree() {
        isAgree.value = true
        SpUtils.put("is_agree_protocol", true)
    }

    /**
     * A null isAgree, meaning never set, counts as not agreed and shows the toast.
     */
    fun checkIsAgree(): Boolean {
        return if (isAgree.value == true) {
            true
        } else {
            showToast(R.string.error_not_select_protocol)
            false
        }
    }

    fun loginWx() {
        if (!checkIsAgree()) {
            return
        }
        // Success, failure, error and the listener's error callback all turn this loading UI off
        // again.
        showLoadingUI(true)
        WXManager.getInstance().loginToWx(object : WXLoginListener {
            override fun wxCode(code: String) {
                launchOnUI {
                    ApiClient.getInstance().requestSafely(LoginInterface::class.java) {
                        this.loginWx(code)
                    }.doSuccessMsg { msg, result ->
                        showLoadingUI(false)
                        showToast(msg)
                        result?.let {
                            // A null or empty phone means the account is not yet bound, so the
                            // result goes to bindPhone instead of being saved; a null result does
                            // nothing.
                            if (!TextUtils.isEmpty(it.phone)) {
                                //手机号不为空说明已经绑定，直接保存登录信息+跳转
                                it.saveLoginMsg()
                                EventBus.getDefault().post(GotoHomeEvent())
                            } else {
                                //绑定手机号
                                bindPhone.postValue(it)
                            }
                        }

                    }.doFailure { _, msg ->
                        showToast(msg)
                        showLoadingUI(false)
                    }.doError { code, error ->
                        showLoadingUI(false)
                    }.proceed()
                }
            }

            override fun error(error: String) {
                showLoadingUI(false)
            }

        })
    }
}
