package com.lm.common.base.http.interceptor

object FixedParameter {
    //android 的常量
    const val APP_CODE = "11"
    //appkey
    const val APP_KEY = "YOUR_APP_KEY"
    //appid
    const val APP_APP_ID = "YOUR_APP_ID"
    //版本号
    const val APP_VERSION = "1"
}
