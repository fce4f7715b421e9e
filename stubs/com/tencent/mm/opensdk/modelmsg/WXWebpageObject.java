// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): sign-in, pay and share need the
// WeChat app, which is not here. See openapi/StandInWXAPI for how answers are delivered.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
