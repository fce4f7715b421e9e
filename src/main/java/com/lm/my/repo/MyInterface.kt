/*
 * Retrofit service for member endpoints. Each call posts form-encoded fields that include a token,
 * and suspends until the server returns an ApiResponse wrapping MyMassageTitleBean.
 */
package com.lm.my.repo

import com.lm.database.bean.MyMassageTitleBean
import com.lm.help.bean.ApiResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MyInterface {

    @FormUrlEncoded
    @POST("api/Member/member")
    suspend fun getMyMessage(@Field("token") token:String): ApiResponse<MyMassageTitleBean>

    /**
     * Only token is required. The defaulted null fields are left out of the form, so callers send
     * just what changes: updateUser(token, nickname = name) posts only token and nickname.
     */
    @FormUrlEncoded
    @POST("api/Member/update_user")
    suspend fun updateUser(
        @Field("token")            token:String,
        @Field("nickname")   nickname:String? = null,
        @Field("sex")             sex:Int? = null,
        @Field("birth")         birth:String? = null,
        @Field("pic")             pic:String? = null,
        @Field("nation")       nation:String? = null
    ): ApiResponse<MyMassageTitleBean>

    /**
     * pic is null when no picture is attached; Retrofit then leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/Public/feedback")
    suspend fun feedback(
        @Field("token") token:String,
        @Field("content")   content:String?,
        @Field("pic")             pic:String?,
    ): ApiResponse<MyMassageTitleBean>
}
