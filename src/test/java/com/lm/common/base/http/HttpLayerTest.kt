/*
 * Checks the HTTP layer at two levels. In the first two tests, OkHttp clients chain the app's
 * interceptors ahead of a final interceptor. That interceptor captures the outgoing request and
 * answers it itself, so no connection is made. The captured body or query is then decoded with Des
 * to see what the interceptors sent. The third test calls ApiClient.requestSafely through a small
 * Retrofit interface against the test backend. It reaches the success branch, the failure branch
 * and, with an unreachable base URL, the error branch.
 */
package com.lm.common.base.http

import com.lm.common.base.http.encryption.Des
import com.lm.common.base.http.interceptor.CustomQuery
import com.lm.common.base.http.interceptor.RequestEncryptInterceptor
import com.lm.common.base.http.interceptor.ResponseDecryptInterceptor
import com.lm.help.api.ApiClient
import com.lm.help.bean.ApiResponse
import com.lm.help.bean.BaseBean
import com.lm.testing.TestBackend
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {

    /**
     * Two form-encoded POST endpoints, with paths relative to the client's base URL.
     */
    interface SmsApi {
        @FormUrlEncoded
        @POST("api/Public/send_sms")
        suspend fun sendSms(@Field("phone") phone: String): ApiResponse<BaseBean>

        @FormUrlEncoded
        @POST("api/Public/login")
        suspend fun login(@Field("phone") phone: String, @Field("code") code: String, @Field("open_type") type: Int = 0): ApiResponse<BaseBean>
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Test
    fun interceptorsEncryptTheFormWithLangAndDecryptTheAnswer() {
        var sent = ""
        // Never calls chain.proceed, so nothing is sent to port 9; it keeps the body as the
        // interceptors before it left it and returns a Des-encrypted JSON reply for the decrypt
        // interceptor to undo.
        val network = Interceptor { chain ->
            val buffer = Buffer()
            chain.request().body!!.writeTo(buffer)
            sent = buffer.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(Des.encrypt("""{"status":1,"info":"ok","data":{}}""")!!.toResponseBody()).build()
        }
        // Interceptors see the request in the order added and the response in reverse, so
        // ResponseDecryptInterceptor gets the encrypted reply straight from the capturing
        // interceptor.
        val client = OkHttpClient.Builder().addInterceptor(CustomQuery())
            .addInterceptor(RequestEncryptInterceptor("http://127.0.0.1:9/"))
            .addInterceptor(ResponseDecryptInterceptor()).addInterceptor(network).build()
        val request = Request.Builder().url("http://127.0.0.1:9/api/Public/send_sms")
            .post(FormBody.Builder().add("phone", "13800000000").build()).build()

        val answer = client.newCall(request).execute().body!!.string()

        // The field name must not appear in clear text; only after Des.decode must the form show
        // the phone and a lang field.
        assertFalse(sent.contains("phone"))
        val form = Des.decode(sent)!!
        assertTrue(form, form.contains("phone=13800000000") && form.contains("lang="))
        assertEquals("""{"status":1,"info":"ok","data":{}}""", answer)
    }

    @Test
    fun aGetQueryIsSentAsOneUrlEncodedDataValue() {
        var data: String? = null
        // Captures the single data query parameter; OkHttp returns it percent-decoded.
        val network = Interceptor { chain ->
            data = chain.request().url.queryParameter("data")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }
        // CustomQuery is left out here, so the decoded query must be exactly the original one.
        val client = OkHttpClient.Builder().addInterceptor(RequestEncryptInterceptor("http://127.0.0.1:9/"))
            .addInterceptor(network).build()
        // The DES text of this query holds a '+', which a plain URL would turn into a space.
        client.newCall(Request.Builder().url("http://127.0.0.1:9/api/public/area?keyword=painter").build()).execute().close()
        assertEquals("keyword=painter", Des.decode(data))
    }

    @Test
    fun requestSafelyReachesSuccessFailureAndError() = runBlocking {
        val phone = "13900000001"
        var branch = ""
        ApiClient.getInstance().requestSafely(SmsApi::class.java) { sendSms(phone) }
            .doSuccess { branch = "success" }.doFailure { _, _ -> branch = "failure" }.proceed()
        assertEquals("success", branch)

        // Chooses a code different from the last one the backend issued for this phone, so the
        // login fails: e.g. if the last code is "0000", "1111" is sent.
        val wrong = if (TestBackend.lastSmsCode(phone) == "0000") "1111" else "0000"
        ApiClient.getInstance().requestSafely(SmsApi::class.java) { it.login(phone, wrong) }
            .doSuccess { branch = "success" }.doFailure { code, _ -> branch = "failure $code" }.proceed()
        // The failure branch must carry a code other than 1; the branch text doubles as the
        // assertion message.
        assertTrue(branch, branch.startsWith("failure") && branch != "failure 1")

        val url = System.getProperty("lm.api.url")
        // A fresh ApiClient is built after the property is changed, so it uses port 1, where
        // nothing listens, and the call must end in doError with NETWORK_ERROR; the finally block
        // puts the old value back for later tests.
        System.setProperty("lm.api.url", "http://127.0.0.1:1/")
        try {
            ApiClient().requestSafely(SmsApi::class.java) { sendSms(phone) }
                .doSuccess { branch = "success" }.doError { _, error -> branch = error.name }.proceed()
        } finally {
            System.setProperty("lm.api.url", url)
        }
        assertEquals(HttpError.NETWORK_ERROR.name, branch)
    }
}
