/*
 * Appends the current language as a lang query parameter and keeps the existing parameters; it
 * adds to any lang already present and does not replace it.
 */
package com.lm.common.base.http.interceptor

import com.lm.common.utils.LanguageUtil
import okhttp3.Request

/**
 * @Description     处理Get参数
 */
class GetRequest : IRequestParam {
    override fun getRequest(request: Request): Request {
        val httpUrl = request.url.newBuilder()
            .addQueryParameter("lang", LanguageUtil.getLocalLanguage())//当前语言
            .build()
        return request.newBuilder().url(httpUrl).build()
    }
}
