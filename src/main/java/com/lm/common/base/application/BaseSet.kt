/*
 * Static-style facade over SpUtils that Java callers reach as BaseSet.getUid() and the like; each
 * getter reads storage on every call, each save writes straight through, and the key_uid,
 * key_token and is_login keys are shared with BaseApplication.
 */
package com.lm.common.base.application

import com.lm.common.utils.SpUtils

/**
 * Des：使用java调用组件直接调用BaseSet类的静态方法
 */
object BaseSet {

    // Kotlin callers read BaseSet.uid / BaseSet.token; the JVM names keep them apart from the getters.
    @get:JvmName("uidProp")
    val uid: String get() = getUid()

    /**
     * Computed rather than cached, so every read goes through getToken() and sees the latest saved
     * value.
     */
    @get:JvmName("tokenProp")
    val token: String get() = getToken()

    @JvmStatic
    fun getUid():String{
        return SpUtils.getString("key_uid")!!
    }

    @JvmStatic
    fun saveUid(uid:String){
        SpUtils.put("key_uid", uid)
    }

    @JvmStatic
    fun getToken():String{
        return SpUtils.getString("key_token")!!
    }

    @JvmStatic
    fun saveToken(token:String){
        SpUtils.put("key_token", token)
    }

    @JvmStatic
    fun isLogin():Boolean{
        return SpUtils.getBoolean("is_login", false)
    }

    @JvmStatic
    fun saveLogin(isLogin: Boolean){
        SpUtils.put("is_login", isLogin)
    }

    @JvmStatic
    fun saveUsername(username: String){
        SpUtils.put("username", username)
    }

    @JvmStatic
    fun getUsername():String?{
        return SpUtils.getString("username", "")
    }
}
