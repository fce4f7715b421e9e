package com.lm.face_verify.bean

/**
 * 人脸验证授权码接口bean
 * @property certifyId String
 * @constructor
 */
data class FaceVerifyBean (
    var certifyId: String,
)
