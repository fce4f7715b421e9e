// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): sign-in, pay and share need the
// WeChat app, which is not here. WeChat counts as installed; sendReq answers at once the way the
// WeChat app answers an app: it starts the app's <package>.wxapi.WXEntryActivity (sign-in, share)
// or <package>.wxapi.WXPayEntryActivity (pay) with the answer in extras, which handleIntent turns
// back into a BaseResp for the handler. Answers: sign-in ERR_OK with the code
// "wx-" + System property lm.wechat.user [user1] (one code per WeChat user); share ERR_OK;
// pay ERR_USER_CANCEL (billing is not done here, so a payment never completes).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

final class StandInWXAPI implements IWXAPI {
    private static final String EXTRA_TYPE = "wx_standin_type";
    private static final String EXTRA_ERR_CODE = "wx_standin_err_code";
    private static final String EXTRA_TRANSACTION = "wx_standin_transaction";
    private static final String EXTRA_CODE = "wx_standin_code";
    private static final String EXTRA_STATE = "wx_standin_state";
    private static final String EXTRA_EXT_DATA = "wx_standin_ext_data";

    private final Context context;

    StandInWXAPI(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        String entry = ".wxapi.WXEntryActivity";
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TYPE, req.getType());
        intent.putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            intent.putExtra(EXTRA_CODE, "wx-" + System.getProperty("lm.wechat.user", "user1"));
            intent.putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof SendMessageToWX.Req) {
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        } else if (req instanceof PayReq) {
            entry = ".wxapi.WXPayEntryActivity";
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            intent.putExtra(EXTRA_EXT_DATA, ((PayReq) req).extData);
        } else {
            return false;
        }
        Context app = currentContext();
        intent.setClassName(app.getPackageName(), app.getPackageName() + entry);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        app.startActivity(intent);
        return true;
    }

    /** The running Application (the API object may outlive the one it was made with, as under
     *  Robolectric, where each test starts a fresh Application), else the creating context. */
    private Context currentContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException e) {
            // use the creating context
        }
        return context;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                PayResp pay = new PayResp();
                pay.extData = intent.getStringExtra(EXTRA_EXT_DATA);
                resp = pay;
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
