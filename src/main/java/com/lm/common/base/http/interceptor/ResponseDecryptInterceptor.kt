/*
 * Replaces the body of each successful response with its Des-decrypted text and keeps the content
 * type. Unsuccessful responses and missing bodies are returned as received, and an exception while
 * decrypting only logs it and returns the original response.
 */
package com.lm.common.base.http.interceptor

import com.lm.common.base.http.encryption.Des
import com.lm.common.utils.LogUtil
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseDecryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        //如果返回成功   并且返回数据不为空
        if (response.isSuccessful) {
            response.body?.let { body ->
                try {
                    val source = body.source()
                    // Asks for the whole body to be buffered, so the clone below reads all of it
                    // and not just one chunk.
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer
                    var charset: Charset = Charset.forName("UTF-8")
                    val contentType = body.contentType()
                    if (contentType != null) {
                        // Uses the charset the response declares, or UTF-8 when it declares none.
                        charset = contentType.charset(charset)!!
                    }
                    //获取到返回的数据
                    val bodyString = buffer.clone().readString(charset)
                    //进行解密返回的数据
                    val newBodyString = Des.decode(bodyString)!!.trim()
                    // Because Des.decode returns its input on failure, a body that was never
                    // encrypted is passed on trimmed and not decrypted.
                    val newBody = newBodyString.toResponseBody(contentType)
                    return response.newBuilder().body(newBody).build()
                } catch (e: Exception) {
                    LogUtil.e("解密异常====》$e")
                }
            } ?: LogUtil.e("响应体为空")
        }
        return response
    }
}
