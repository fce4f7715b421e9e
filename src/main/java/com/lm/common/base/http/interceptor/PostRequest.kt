/*
 * Rebuilds form-encoded POST bodies with a lang field appended after the existing fields. JSON,
 * multipart and other body types are returned untouched.
 */
package com.lm.common.base.http.interceptor

import com.lm.common.utils.LanguageUtil
import okhttp3.FormBody
import okhttp3.Request

/**
 * @Description   处理Post请求参数
 */
class PostRequest : IRequestParam {
    override fun getRequest(request: Request): Request {
        var mRequest = request
        if(mRequest.body is FormBody){
            //正常表单的post提交方式
            val body = mRequest.body as FormBody
            val builder = FormBody.Builder()
            // addEncoded copies names and values that are already percent-encoded, so they are not
            // encoded a second time.
            for (i in 0 until body.size) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i))
            }
            val formBody=builder.addEncoded("lang", LanguageUtil.getLocalLanguage())
                .build()
            mRequest = mRequest.newBuilder()
                .post(formBody)
                .build()

        }
        return mRequest
    }
}
