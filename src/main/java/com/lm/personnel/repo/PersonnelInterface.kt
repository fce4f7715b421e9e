/*
 * Declares form-encoded Retrofit POST calls, run as suspend functions: one reads the credit value
 * for a token, area and optional day count, and the other posts an urgent hiring request with the
 * same three fields.
 */
package com.lm.personnel.repo

import com.lm.help.bean.ApiResponse
import com.lm.help.bean.BaseBean
import com.lm.personnel.bean.UrgentBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * A null day leaves the day field out of the form body, because Retrofit skips null field values.
 */
interface PersonnelInterface {

    /**
     * 信用值
     */
    @FormUrlEncoded
    @POST("api/Public/jscredit")
    suspend fun getUrgentCredit(
        @Field("token") token: String,
        @Field("area") area: String,
        @Field("day") day: Int?
    ): ApiResponse<UrgentBean>


    /**
     * 招人
     */
    @FormUrlEncoded
    @POST("api/Public/add_urgent")
    suspend fun addUrgent(
        @Field("token") token: String,
        @Field("area") area: String,
        @Field("day") day: Int?
    ): ApiResponse<BaseBean>

}
