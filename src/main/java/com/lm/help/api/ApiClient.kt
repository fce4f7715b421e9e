package com.lm.help.api

import com.lm.common.base.http.BaseHttpClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiClient : BaseHttpClient() {

    override fun getBaseUrl(): String {
        return "https://service.example/"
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
        private var instance: ApiClient? = null

        @JvmStatic
        fun getInstance(): ApiClient {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check stops two threads each creating a client.
            instance ?: synchronized(this) {
                instance ?: ApiClient().apply { instance = this }
            }
            // instance is never reset to null, so this cannot fail after the block above.
            return instance!!
        }
    }

}
