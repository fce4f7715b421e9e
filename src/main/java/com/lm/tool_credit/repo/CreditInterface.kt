/*
 * Declares the two Retrofit calls of the credit feature, a paged credit history and the list of
 * recharge options. Both are form-encoded POSTs that carry the user token and suspend until the
 * response arrives.
 */
package com.lm.tool_credit.repo

import com.lm.help.bean.ApiResponse
import com.lm.tool_credit.bean.CreditBean
import com.lm.tool_credit.bean.CreditRechargeTitleBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreditInterface {
    //积分明细
    //api/Member/get_credit
    @POST("api/Member/get_credit")
    @FormUrlEncoded
    suspend fun getCreditRecord(@Field("token") token: String,
                           @Field("type") type: Int = 1,
                           @Field("p") p: Int,
                           @Field("row") row: Int = 20
    ): ApiResponse<CreditBean>

    //积分充值列表
    //api/Public/recharge_list
    @POST("api/Public/recharge_list")
    @FormUrlEncoded
    suspend fun getRechargeList(@Field("token") token: String
    ):ApiResponse<CreditRechargeTitleBean>

}
