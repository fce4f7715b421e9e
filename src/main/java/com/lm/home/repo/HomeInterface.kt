/*
 * Retrofit service interface whose suspend functions each issue a POST and return an ApiResponse
 * wrapping a typed body. Most endpoints send form-encoded fields, so callers fill only the
 * arguments they need and rely on the defaults for the rest. Two pairs share a path: postOffer and
 * resendOffer, and getConfig and getAppUpdateMsg.
 */
package com.lm.home.repo

import com.lm.database.bean.OccupationListBean
import com.lm.help.bean.ApiResponse
import com.lm.help.bean.BaseBean
import com.lm.home.bean.BannerListBean
import com.lm.home.bean.ConfigTitleBean
import com.lm.home.bean.OfferTitleBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HomeInterface {

    @FormUrlEncoded
    @POST("api/Public/banner")
    suspend fun getBanner(
        @Field("classid") classid: Int? = 1,
    ): ApiResponse<BannerListBean>

    /**
     * The leading slash makes this path absolute, so Retrofit resolves it from the base URL's host
     * root instead of appending it to any base path. token and status are omitted when null, while
     * p and row are always sent.
     */
    @FormUrlEncoded
    @POST("/api/Merchant/get_position")
    suspend fun getManagerList(
        @Field("token") token: String? = null,
        @Field("status") status: Int? = null,
        @Field("p") p: Int = 1,
        @Field("row") row: Int = 20,
    ): ApiResponse<OfferTitleBean>


    @FormUrlEncoded
    @POST("api/Public/occupation")
    suspend fun getOccupation(
        @Field("token") token: String,
    ): ApiResponse<OccupationListBean>

    /**
     * content and coordinate are the only nullable fields, so they can be left out; every other
     * field is always sent.
     */
    @FormUrlEncoded
    @POST("api/Member/post_resume")
    suspend fun postResume(
        @Field("token") token: String,
        @Field("province_id") province_id: String,
        @Field("expect_salary") expect_salary: String,
        @Field("type_of_work_id") type_of_work_id: String,
        @Field("phone") phone: String,
        @Field("content") content: String?,
        @Field("pic") pic: String,
        @Field("coordinate") coordinate: String?,
        @Field("duty") duty: String,
    ): ApiResponse<BaseBean>


    /**
     * Every field except status defaults to null and is then omitted, so only the values a caller
     * sets reach the server; status is always sent, 0 by default.
     */
    @FormUrlEncoded
    @POST("api/Merchant/post_position")
    suspend fun postOffer(
        @Field("token") token: String? = null,
        @Field("id") id: String? = null,
        @Field("province_id") province_id: String? = null,
        @Field("city_id") city_id: String? = null,
        @Field("area_id") area_id: String? = null,
        @Field("type_of_work_id") type_of_work_id: String? = null,
        @Field("tab") tab: String? = null,
        @Field("title") title: String? = null,
        @Field("desc") desc: String? = null,
        @Field("salary") salary: String? = null,
        @Field("salary_end") salary_end: String? = null,
        @Field("is_del") is_del: String? = null,
        @Field("status") status: Int = 0
    ): ApiResponse<BaseBean>

    /**
     * Same path as postOffer, but it sends only token, id and a string status that defaults to
     * "0".
     */
    @FormUrlEncoded
    @POST("api/Merchant/post_position")
    suspend fun resendOffer(
        @Field("token") token: String?=null,
        @Field("id") id: String? = null,
        @Field("status") status: String? = "0"
    ): ApiResponse<BaseBean>

    @POST("api/Public/get_base_config")
    suspend fun getConfig(): ApiResponse<ConfigTitleBean>

    /**
     * Same path as getConfig, but it adds a key field that defaults to "android_update".
     */
    @FormUrlEncoded
    @POST("api/Public/get_base_config")
    suspend fun getAppUpdateMsg(@Field("key")key: String="android_update"): ApiResponse<ConfigTitleBean>//android_update

}
