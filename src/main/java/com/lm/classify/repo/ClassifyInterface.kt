/*
 * Retrofit declaration of a form-encoded POST that fetches occupation categories with a token; pid
 * defaults to null, and Retrofit leaves null fields out of the form body.
 */
package com.lm.classify.repo

import com.lm.database.bean.OccupationListBean
import com.lm.help.bean.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClassifyInterface {

    @POST("api/Public/occupation")
    @FormUrlEncoded
    suspend fun getOccupation(@Field("token")token:String,@Field("pid")pid:String? = null): ApiResponse<OccupationListBean>

}
