// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): sign-in, pay and share need the
// WeChat app, which is not here. See openapi/StandInWXAPI for how answers are delivered.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
