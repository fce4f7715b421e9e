/*
 * Retrofit declarations for the search module's server calls: areas, job listings, talent listings
 * and their detail records. Each method posts form-encoded fields and suspends until the body is
 * parsed into an ApiResponse that wraps a bean. Retrofit leaves null field values out of the form,
 * so a filter left at its null default is not sent at all. Most calls send the token as their
 * first field.
 */
package com.lm.search.repo

import com.lm.help.bean.ApiResponse
import com.lm.search.bean.AreaTitleBean
import com.lm.search.bean.PersonnelDetailBean
import com.lm.search.bean.PersonnelTitleBean
import com.lm.search.bean.WorkDetailTitleBean
import com.lm.search.bean.WorkListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchInterface {

    /**
     * Both fields default to null, so a bare call posts an empty form.
     */
    @FormUrlEncoded
    @POST("api/Public/area")
    suspend fun getAddress(
        @Field("pid") pid: Int? = null,
        @Field("all") all: Int? = null,
    ): ApiResponse<AreaTitleBean>


    /**
     * Same endpoint and result type as getAddress, but sends all=1 unless the caller overrides it.
     */
    @FormUrlEncoded
    @POST("api/Public/area")
    suspend fun getAllAddress(
        @Field("all") all: Int = 1
    ): ApiResponse<AreaTitleBean>

    /**
     * province_id, type_of_work_id and kw are each sent only when non-null, so a caller can
     * combine any of them to narrow the same list.
     */
    @FormUrlEncoded
    @POST("api/Public/get_position")
    suspend fun searchWork(
        @Field("token") token: String,
        @Field("province_id") province_id: String? = null,
        @Field("type_of_work_id") workId: String? = null,
        @Field("kw") kw: String? = null,
        @Field("p") p: Int = 1,
        @Field("row") row: Int = 20
    ): ApiResponse<WorkListBean>

    /**
     * Returns the same bean type as searchWork, but row defaults to 2 and there are no work-type
     * or keyword filters.
     */
    @FormUrlEncoded
    @POST("api/Public/get_hot_position")
    suspend fun getWork(
        @Field("token") token: String,
        @Field("province_id") province_id: String? = null,
        @Field("p") p: Int = 1,
        @Field("row") row: Int = 2
    ): ApiResponse<WorkListBean>


    /**
     * coordinate has no default, so every caller must pass it. A null value is allowed and is then
     * left out of the form.
     */
    @FormUrlEncoded
    @POST("api/Public/talents")
    suspend fun searchPersonnel(
        @Field("token") token: String,
        @Field("coordinate") coordinate: String?,
        @Field("province_id") province_id: String? = null,
        @Field("type_of_work_id") workId: String? = null,
        @Field("kw") kw: String? = null,
        @Field("p") p: Int = 1,
        @Field("row") row: Int = 5
    ): ApiResponse<PersonnelTitleBean>

    @FormUrlEncoded
    @POST("api/Merchant/get_resume_detail")
    suspend fun getPersonnelDetails(
        @Field("token") token: String,
        @Field("id") id: String,
    ): ApiResponse<PersonnelDetailBean>

    /**
     * Parses into the same PersonnelDetailBean as a single resume detail. p has no default.
     */
    @FormUrlEncoded
    @POST("api/Merchant/staff")
    suspend fun getGoodPersonnelDetails(
        @Field("token") token: String,
        @Field("p") p: Int,
    ): ApiResponse<PersonnelDetailBean>

    @FormUrlEncoded
    @POST("api/Public/get_position_detail")
    suspend fun getWorkDetails(
        @Field("token") token: String,
        @Field("id") id: String?,
    ): ApiResponse<WorkDetailTitleBean>

    /**
     * Posts to view_position_detail and parses the reply into the same WorkDetailTitleBean as
     * getWorkDetails.
     */
    @FormUrlEncoded
    @POST("api/Public/view_position_detail")
    suspend fun takeOffCredit(
        @Field("token") token: String,
        @Field("id") id: String?,
    ): ApiResponse<WorkDetailTitleBean>

    /**
     * Uses the same endpoint as takeOffCredit but parses the reply as PersonnelDetailBean. The
     * caller picks the method that matches the record it expects.
     */
    @FormUrlEncoded
    @POST("api/Public/view_position_detail")
    suspend fun takePersonnelCredit(
        @Field("token") token: String,
        @Field("id") id: String?,
    ): ApiResponse<PersonnelDetailBean>
}
