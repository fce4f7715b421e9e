package com.lm.face_verify.event

/**
 * 认证成功事件
 */
class VerifyEvent
