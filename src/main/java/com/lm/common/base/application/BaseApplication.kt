/*
 * Acts as the process-wide Application. It publishes itself as a static instance during
 * attachBaseContext and installs MultiDex there. In onCreate it sets up ARouter and AutoSize. It
 * exposes the user id, token and login flag, read from SpUtils under the same keys that BaseSet
 * writes.
 */
package com.lm.common.base.application

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.lm.common.utils.SpUtils
import me.jessyan.autosize.AutoSizeConfig

open class BaseApplication : Application() {

    companion object{
        // Kotlin callers read BaseApplication.instance; the JVM name keeps it apart from getInstance().
        @get:JvmName("instanceProp")
        lateinit var instance: BaseApplication
            private set
        fun getInstance(): BaseApplication {
            return instance
        }
    }

    /**
     * attachBaseContext()回调先于 onCreate()
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Assigned here rather than in onCreate so that code running during startup can already
        // read instance; because the property is lateinit, reading it before this point throws.
        instance = this
        //使用Multidex：在super.attachBaseContext(base)调用完后再实例化MultiDex
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initARouter()
    }

    private fun initARouter() {
        ARouter.init(this)
        AutoSizeConfig.getInstance().isCustomFragment = true
    }

    /****************通用数据**********************/
    /**
     * 获得用户ID
     */
    open fun getUid(): String{
        return SpUtils.getString("key_uid", "")!!
    }

    /**
     * 获得token
     */
    open fun getToken(): String{
        return SpUtils.getString("key_token", "")!!
    }

    /**
     * 跳转登录界面
     */
    var goToLogin = false

    /**
     * 获得全局登录状态
     */
    fun isLogin(): Boolean {
       return SpUtils.getBoolean("is_login", false)
    }

}
