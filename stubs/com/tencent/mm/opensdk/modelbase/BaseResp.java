// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): sign-in, pay and share need the
// WeChat app, which is not here. See openapi/StandInWXAPI for how answers are delivered.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
