/*
 * Retrofit service with two suspend, form-encoded POST calls: one fetches pay methods and one
 * starts a recharge.
 */
package com.lm.pay.repo

import com.lm.help.bean.ApiResponse
import com.lm.help.bean.PayBean
import com.lm.pay.bean.PayMethodTitleBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayInterface {
    @FormUrlEncoded
    @POST("api/Pay/payment")
    suspend fun getPayMethod(
        @Field("token") token: String,
        @Field("type") type: Int = 0
    ): ApiResponse<PayMethodTitleBean>

    @FormUrlEncoded
    @POST("api/Pay/recharge")
    suspend fun rechargeCredit(
        @Field("token") token: String,
        @Field("recharge_list_id") recharge_list_id: String?,
        @Field("pay_type") pay_type: String?
    ): ApiResponse<PayBean>

}
