/*
 * Sends each outgoing request through a rewriter chosen by HTTP method: GET goes to GetRequest,
 * POST goes to PostRequest, and other methods are forwarded unchanged.
 */
package com.lm.common.base.http.interceptor

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * @Description 自定义查询  此拦截器主要做GET与POST请求的
 */
class CustomQuery : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //请求
        var request = chain.request()
        // Lowercased and trimmed so that "GET" and "get" both match.
        val method = request.method.lowercase(Locale.ROOT).trim()
        request = when (method) {
            "get" -> {
                GetRequest().getRequest(request)
            }
            "post" -> {
                PostRequest().getRequest(request)
            }
            else -> {
                request
            }
        }
        return chain.proceed(request)
    }
}
