/*
 * Encrypts request parameters with Des before sending, but only for requests whose scheme, host
 * and port match baseUrl. For GET and DELETE, the encoded query string is encrypted and replaced
 * by one data parameter. For POST and PUT, the body text is URL-decoded, encrypted, and sent as
 * the new body under the original media type. Multipart bodies, requests with no query or body,
 * other methods, and any failure during rewriting send the request unchanged.
 */
package com.lm.common.base.http.interceptor

import com.lm.common.base.http.encryption.Des
import com.lm.common.utils.LogUtil
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * @Description   本拦截器主要加密 POST PUT请求和 GET/DELETE 请求的参数
 */
class RequestEncryptInterceptor(var baseUrl: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Default used for reading the body; a charset declared in the body's media type replaces
        // it.
        var charset: Charset = Charset.forName("UTF-8")
        val method = request.method.lowercase(Locale.ROOT).trim()
        val oldUrl = request.url
        val oldBase = (oldUrl.scheme + "://" + oldUrl.host + ":" + oldUrl.port + oldUrl.encodedPath).trim()
        // 对比出BaseUrl 再进行加密
            val originBaseUrl: String = oldUrl.newBuilder().encodedPath("/").query(null).build().toString().trim()
        if (!originBaseUrl.startsWith(baseUrl)) {
                return chain.proceed(request)
            }
            return when {
                "get" == method || "delete" == method -> {
                    // 如果需要加密，注意需要加密的应该是encodedQuery()
                    val encodedQuery = oldUrl.encodedQuery
                    if (encodedQuery == null) {
                        chain.proceed(request)
                    } else {
                        // Any exception while building the new URL falls back to sending the
                        // original request.
                        val newRequest: Request = try {
                            val newQuery: String? = Des.encrypt(encodedQuery)
                            // Base64 holds '+', '/', '=' and line breaks, so the value is URL-encoded.
                            val newUrl: String = oldBase + "?data=" + URLEncoder.encode(newQuery, "utf-8")
                            request.newBuilder().url(newUrl).build()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            request
                        }
                        chain.proceed(newRequest)
                    }
                }
                "post" == method || "put" == method -> {
                    val body = request.body
                    if (body != null) {
                        val mediaType = body.contentType()
                        if (mediaType != null) {
                            // Uses the media type's declared charset, or UTF-8 when none is given,
                            // as in a bare application/x-www-form-urlencoded.
                            charset = mediaType.charset(charset)!!
                            // Multipart bodies can hold binary file parts, so they are not read as
                            // text.
                            if (mediaType.type.lowercase(Locale.ROOT) == "multipart") {
                                return chain.proceed(request)
                            }
                        }
                        val newRequest: Request = try {
                            val buffer = Buffer()
                            // Copies the body into a buffer so it can be read as a string; the
                            // original body object is not reused afterwards.
                            body.writeTo(buffer)
                            var keyAndValue = buffer.readString(charset)
                            // 先解码
                            keyAndValue = URLDecoder.decode(keyAndValue.trim(), "utf-8")
                            val encrypt: String? = Des.encrypt(keyAndValue)
                            // The new body keeps the original media type even though its content
                            // is now Base64 text.
                            val requestBody = encrypt!!.toRequestBody(mediaType)
                            val builder = request.newBuilder()
                            // Only "post" and "put" reach this branch, so else always means PUT.
                            if (method == "post") {
                                builder.post(requestBody)
                            } else {
                                builder.put(requestBody)
                            }
                            builder.build()
                        } catch (e: Exception) {
                            LogUtil.e("加密异常====》$e")
                            request
                        }
                        return chain.proceed(newRequest)
                    }
                    // A POST or PUT with no body is sent unchanged.
                    chain.proceed(request)
                }
                else -> {
                    chain.proceed(request)
                }
        }
    }
}
