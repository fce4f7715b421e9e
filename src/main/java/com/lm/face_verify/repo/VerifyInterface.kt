package com.lm.face_verify.repo

import com.lm.face_verify.bean.FaceVerifyBean
import com.lm.help.bean.ApiResponse
import com.lm.help.bean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 人脸验证
 */
interface VerifyInterface {

    /**
     * 获取人脸验证授权码接口
     * @param uid String
     * @param realname String
     * @param idCard String
     * @param metaInfo String
     * @return ApiResponse<FaceVerifyBean>
     */
    @POST("AliyunAuth/InitFaceVerify")
    @FormUrlEncoded
    suspend fun getVerifyInfo(
        @Field("uid") uid: String,
        @Field("CertName") realname: String,
        @Field("CertNo") idCard: String,
        @Field("MetaInfo") metaInfo: String,
    ): ApiResponse<FaceVerifyBean>

    /**
     * 用户个人身份验证
     * @param token String
     * @param name String
     * @param idCard String
     * @param pic String
     * @return ApiResponse<BaseBean>
     */
    @POST("api/Member/auth")
    @FormUrlEncoded
    suspend fun verify(
        @Field("token") token: String,
        @Field("auth_name") name: String? = null,
        @Field("auth_id_card") idCard: String? = null,
        @Field("auth_pic") pic: String? = null
    ): ApiResponse<BaseBean>
}
