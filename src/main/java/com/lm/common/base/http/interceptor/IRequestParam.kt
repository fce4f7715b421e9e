/*
 * Contract for request rewriters: each takes a Request and returns the one to send.
 */
package com.lm.common.base.http.interceptor

import okhttp3.Request

interface IRequestParam {
    fun getRequest(request:Request):Request
}
