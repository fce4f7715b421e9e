/*
 * Keeps one shared IWXAPI for WeChat login, payment and sharing. getInstance builds the singleton
 * and the api together, once, and regToWx registers APP_ID with that api. loginToWx and pay store
 * a listener and send a request. Their results come back later through addCode/addError and
 * addPayResult, not from sendReq; each of these calls the stored listener once and then clears it.
 * The share methods build an image or webpage message with a 120x120 thumbnail and send it to the
 * scene that getScene picks.
 */
package com.lm.help.wx;

import android.graphics.Bitmap;

import com.lm.common.base.application.BaseApplication;
import com.lm.common.utils.ToastUtils;
import com.lm.help.R;
import com.lm.help.bean.PayBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//微信统一管理类（登录支付）
public class WXManager {

    /**
     * getInstance reads this without the lock, and volatile makes one thread's write visible to
     * the others.
     */
    private static volatile WXManager manager;
    private static final String APP_ID = "YOUR_WX_APP_ID";
    /**
     * This is static but is set only inside getInstance, right after the singleton is created, so
     * every instance method can use it once getInstance has returned.
     */
    private static IWXAPI api;

    /**
     * Only one login can wait at a time: calling loginToWx again before a result arrives replaces
     * the waiting listener, and the first caller then never hears back.
     */
    private WXLoginListener wxLoginListener;
    private WXPayListener wxPayListener;


    private WXManager() {
    }

    public static WXManager getInstance() {
        if (manager == null) {
            synchronized (WXManager.class) {
                // The second null check runs under the lock, so two threads that both passed the
                // first check still create just one manager and one api.
                if (manager == null) {
                    manager = new WXManager();
                    api = WXAPIFactory.createWXAPI(BaseApplication.Companion.getInstance(), APP_ID, true);
                }
            }
        }

        return manager;
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * getInstance does not call registerApp, so callers call this method themselves.
     */
    public void regToWx() {
        api.registerApp(APP_ID);
    }

    //登录
    public void loginToWx(WXLoginListener wxLoginListener) {
        // When the client app is missing, the caller is told at once through error("No install")
        // and no listener is kept.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.wx_not_find);
            wxLoginListener.error("No install");
            return;
        }
        // The listener is stored only after the install check passes, so the error path above
        // never leaves a stale listener behind.
        this.wxLoginListener = wxLoginListener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The login result does not carry this state back into addCode, so nothing here compares
        // it.
        req.state = WXUtils.buildTransaction("Login");
        api.sendReq(req);

    }

    /**
     * Passes the code on once and then clears the listener, so a repeated or late callback is
     * dropped. It does nothing when no login is waiting.
     */
    public void addCode(String code) {
        if (wxLoginListener != null) {
            wxLoginListener.wxCode(code);
            wxLoginListener = null;
        }
    }

    /**
     * Works one-shot like addCode and shares its listener, so whichever of the two runs first ends
     * the pending login.
     */
    public void addError(String message) {
        if (wxLoginListener != null) {
            wxLoginListener.error(message);
            wxLoginListener = null;
        }
    }

    //支付
    public void pay(PayBean bean, WXPayListener wxPayListener) {
        // Unlike loginToWx, this returns without storing or calling wxPayListener, so the caller
        // gets no payResult in this case.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(R.string.wx_not_find);
            return;
        }

        this.wxPayListener = wxPayListener;

        PayReq req = new PayReq();
        // Each field is copied as-is from PayBean with no checks. Only extData is fixed here.
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepay_id();
        req.nonceStr = bean.getNonce_str();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackages();
        req.sign = bean.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    /**
     * Works one-shot like addCode: it reports one result per pay call and ignores any later calls.
     */
    public void addPayResult(boolean b) {
        if (wxPayListener != null) {
            wxPayListener.payResult(b);
            wxPayListener = null;
        }
    }


    //分享
    public void shareBitmap(int transaction, Bitmap bitmap) {
        // transaction only picks the target scene; the request's own transaction tag is built
        // separately below.
        int scene = getScene(transaction);

        // The full-size bitmap is sent as the image; only the thumbnail is scaled down.
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // Scales to exactly 120x120 and does not keep the aspect ratio, so an 800x400 bitmap is
        // shrunk by 0.15 across and 0.3 down.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);

        msg.thumbData = WXUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }


    public void shareUrl(int transaction, String url, Bitmap bitmap) {
        int scene = getScene(transaction);

        WXWebpageObject wxObject = new WXWebpageObject();
        wxObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(wxObject);
        msg.title = "来自示例应用的邀请";
        msg.description = "下载示例应用APP注册享邀请大礼";
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);

        msg.thumbData = WXUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXUtils.buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Maps the caller's code to a scene: 2 gives timeline and 3 gives favorites. Any other value,
     * such as 0 or 1, falls to the session chat.
     */
    private int getScene(int transaction) {
        int scene;
        switch (transaction) {
            case 2:
                scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }
        return scene;
    }

}
