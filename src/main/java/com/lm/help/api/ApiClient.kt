package com.lm.help.api

import com.lm.common.base.http.BaseHttpClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiClient : BaseHttpClient() {

    override fun getBaseUrl(): String {
        // The setting lm.api.url points the app at another backend; without it the service URL below is used.
        return System.getProperty("lm.api.url", "https://service.example/")
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun handleOkBuilder(builder: OkHttpClient.Builder) {

    }

    override fun handleRetrofitBuilder(builder: Retrofit.Builder) {

    }

    companion object {
        @Volatile
        private var sInstance: ApiClient? = null

        // For Kotlin callers that read ApiClient.instance; the JVM name keeps it apart from getInstance().
        @get:JvmName("instanceProp")
        val instance: ApiClient
            get() = getInstance()

        @JvmStatic
        fun getInstance(): ApiClient {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check stops two threads each creating a client.
            sInstance ?: synchronized(this) {
                sInstance ?: ApiClient().apply { sInstance = this }
            }
            // sInstance is never reset to null, so this cannot fail after the block above.
            return sInstance!!
        }
    }

}
