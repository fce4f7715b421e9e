/*
 * Abstract Activity that relays WeChat Open SDK results. onCreate and onNewIntent hand the intent
 * to the SDK api from WXManager with this activity as handler, and the SDK then calls onResp or
 * onReq. onResp branches on the response type: pay results become a boolean for
 * WXManager.addPayResult, auth results become a code via addCode or an error string via addError,
 * and share responses post a ShareEvent on EventBus. Every path through onResp and onReq ends in
 * finish().
 */
package com.lm.help.wx

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.lm.common.utils.ToastUtils
import com.lm.help.R
import com.lm.help.event.ShareEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import org.greenrobot.eventbus.EventBus

abstract class WXResultActivity : Activity(),IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        WXManager.getInstance().api.handleIntent(intent,this)
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // Replaces the stored intent so later reads of intent see the newest one rather than the
        // original launch intent.
        intent = newIntent
        handleIntent(intent)
    }


    override fun onResp(resp: BaseResp?) {
        resp?.let {

            // Pay branch: cancel and any other failure both end as false, so listeners can only
            // tell them apart by the toast already shown.
            if (it.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                var result = false
                when (it.errCode) {
                    //成功
                    BaseResp.ErrCode.ERR_OK -> {
                        ToastUtils.showToast(R.string.wx_pay_success)
                        result = true
                    }
                    //用户取消
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtils.showToast(R.string.wx_pay_cancel)
                        result = false

                    }
                    else -> {
                        ToastUtils.showToast(R.string.wx_pay_fail)
                        result = false
                    }
                }
                // Reported only after the toast, once for every pay response whatever its errCode.
                WXManager.getInstance().addPayResult(result)
            } else if (it.type == ConstantsAPI.COMMAND_SENDAUTH) {
                when (it.errCode) {
                    //成功
                    BaseResp.ErrCode.ERR_OK -> {
                        // Relies on COMMAND_SENDAUTH responses being SendAuth.Resp; any other
                        // subtype would throw ClassCastException here.
                        var code = (it as SendAuth.Resp).code
                        WXManager.getInstance().addCode(code)
                    }

                    //用户拒绝授权
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        ToastUtils.showToast(R.string.wx_login_reject)
                        // Errors go out as fixed strings "reject", "cancel" or "unknown"; callers
                        // matching on them must use these exact values.
                        WXManager.getInstance().addError("reject")
                    }
                    //用户取消
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        ToastUtils.showToast(R.string.wx_login_cancel)
                        WXManager.getInstance().addError("cancel")
                    }

                    else -> {
                        // Unlike the other auth errors, no toast is shown here.
                        WXManager.getInstance().addError("unknown")
                    }
                }
            } else if (it.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                // Posted for every share response, whatever its errCode, so receivers cannot learn
                // success from this event.
                EventBus.getDefault().post(ShareEvent())
            }

        }
        // Runs even when resp is null, so the activity always closes after a response.
        finish()
    }

    override fun onReq(req: BaseReq?) {
        // Incoming requests are not processed; the activity just closes.
        finish()
    }
}
