/*
 * Declares the Retrofit suspend endpoints for the login flow; each one wraps its reply in
 * ApiResponse. Every endpoint is a form-encoded POST except the country list, which is a plain
 * GET.
 */
package com.lm.login.repo

import com.lm.help.bean.ApiResponse
import com.lm.help.bean.BaseBean
import com.lm.login.bean.CountryBean
import com.lm.login.bean.LoginBean
import com.lm.login.bean.ProtocolBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginInterface {

    /**
     * identify defaults to "1", so callers can fetch the protocol without passing it.
     */
    @FormUrlEncoded
    @POST("api/Public/news")
    suspend fun getProtocol(@Field("identify") identify: String = "1"): ApiResponse<ProtocolBean>

    /**
     * login and loginWx post to the same path; the default open_type is 0 here and 1 there. code
     * is nullable here.
     */
    @FormUrlEncoded
    @POST("api/Public/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String?,
        @Field("open_type") open_type: Int = 0
    ): ApiResponse<LoginBean>

    @FormUrlEncoded
    @POST("api/Public/login")
    suspend fun loginWx(@Field("code") code: String, @Field("open_type") open_type: Int = 1): ApiResponse<LoginBean>

    @FormUrlEncoded
    @POST("api/Public/send_sms")
    suspend fun sendSms(@Field("phone") phone: String): ApiResponse<BaseBean>

    @FormUrlEncoded
    @POST("api/Member/check_new_phone")
    suspend fun bindPhone(@Field("token") token: String?, @Field("phone") phone: String?, @Field("code") code: String?, @Field("is_direct_update") isUpdate: Int = 1): ApiResponse<LoginBean>

    @GET("api/public/area")
    suspend fun getCountryList(): ApiResponse<List<CountryBean>>
}
