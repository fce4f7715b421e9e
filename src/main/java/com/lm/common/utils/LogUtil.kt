/*
 * Wraps android.util.Log under one fixed tag, prefixing messages with "--->". Because isDebug is a
 * false constant, every call currently logs nothing.
 */
package com.lm.common.utils

import android.util.Log

object LogUtil {

    private const val isDebug: Boolean = false

    @JvmStatic
    fun MyLog(tag: String, info: String) {
        if (isDebug) Log.i("物联香氛", "$tag:--->$info")
    }

    fun log(tag: String, info: String) {
        if (isDebug) Log.i("物联香氛", "$tag:--->$info")
    }

    fun log(info: String) {
        if (isDebug) Log.i("物联香氛", "--->$info")
    }

    fun e(info: String) {
        if (isDebug) Log.e("物联香氛", ":--->$info")
    }

    fun e(tag: String, info: String) {
        if (isDebug) Log.e("物联香氛", "$tag:--->$info")
    }
}
