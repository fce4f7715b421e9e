/*
 * Gives each subclass one lazily built Retrofit instance and caches one generated proxy per
 * service interface. Subclasses supply the base URL, a debug switch and two hooks that can change
 * the OkHttp and Retrofit builders just before they are built. getService hands out the cached
 * proxy. requestSafely runs a call on that proxy and turns the reply, or any thrown error, into a
 * ParseResult, so callers branch on the result instead of catching.
 */
package com.lm.common.base.http

import android.util.Log
import com.google.gson.JsonParseException
import com.lm.common.base.http.interceptor.CustomQuery
import com.lm.common.base.http.interceptor.RequestEncryptInterceptor
import com.lm.common.base.http.interceptor.ResponseDecryptInterceptor
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 客户端基类：子类给出 baseUrl，可再配置 OkHttp 与 Retrofit
 */
abstract class BaseHttpClient {

    abstract fun getBaseUrl(): String

    abstract fun isDebug(): Boolean

    abstract fun handleOkBuilder(builder: OkHttpClient.Builder)

    abstract fun handleRetrofitBuilder(builder: Retrofit.Builder)

    /**
     * Keyed by interface class, so each interface is created once per client and shared across
     * threads.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Built on first use, so the subclass is fully constructed when getBaseUrl is read.
     */
    private val retrofit: Retrofit by lazy {
        val okBuilder = OkHttpClient.Builder()
            // lang 参数 -> 参数加密 -> 响应解密
            .addInterceptor(CustomQuery())
            .addInterceptor(RequestEncryptInterceptor(getBaseUrl()))
            .addInterceptor(ResponseDecryptInterceptor())
        // Added after the three interceptors above, so it logs the request as they have already
        // changed it; handleOkBuilder runs afterwards and may add more.
        if (isDebug()) {
            okBuilder.addInterceptor { chain ->
                Log.d("BaseHttpClient", "${chain.request().method} ${chain.request().url}")
                chain.proceed(chain.request())
            }
        }
        handleOkBuilder(okBuilder)
        val builder = Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(okBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
        handleRetrofitBuilder(builder)
        builder.build()
    }

    @Suppress("UNCHECKED_CAST")
    fun <S> getService(service: Class<S>): S {
        // Kotlin's getOrPut on a ConcurrentMap may run create twice under a race, but only one
        // proxy is kept and returned.
        return services.getOrPut(service) { retrofit.create(service) as Any } as S
    }

    /**
     * Calls block on the service. isSuccess() gives Success(info, data), any other status
     * Failure(data, status, info); an exception gives ERROR, a cancelled call ERROR(CANCEL_REQUEST).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <S, T> requestSafely(service: Class<S>, block: suspend S.(S) -> HttpResponse<T>): ParseResult<T> {
        return try {
            val api = getService(service)
            val response = api.block(api)
            if (response.isSuccess()) {
                ParseResult.Success(response.info, response.data)
            } else {
                ParseResult.Failure(response.data, response.status, response.info)
            }
        } catch (e: CancellationException) {
            // Caught before Throwable so a cancelled coroutine is reported as CANCEL_REQUEST
            // rather than being mapped by toHttpError.
            ParseResult.ERROR(e, HttpError.CANCEL_REQUEST) as ParseResult<T>
        } catch (e: Throwable) {
            e.printStackTrace()
            ParseResult.ERROR(e, toHttpError(e)) as ParseResult<T>
        }
    }

    private fun toHttpError(e: Throwable): HttpError {
        // SocketTimeoutException is itself an IOException, so it must be tested first or timeouts
        // would become NETWORK_ERROR.
        return when (e) {
            is SocketTimeoutException -> HttpError.TIMEOUT_ERROR
            is HttpException -> HttpError.HTTP_ERROR
            is JsonParseException -> HttpError.PARSE_ERROR
            is IOException -> HttpError.NETWORK_ERROR
            else -> HttpError.UNKNOWN
        }
    }
}
