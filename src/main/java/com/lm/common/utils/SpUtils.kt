/*
 * Stores key-value pairs in MMKV's default instance. put dispatches on the runtime type of value,
 * and the typed getters return the given default when the key is absent. The init block runs on
 * first access of the object, before kv's lazy initializer is first read, so MMKV is initialized
 * before defaultMMKV is called.
 */
package com.lm.common.utils

import android.content.SharedPreferences
import com.lm.common.base.application.BaseApplication
import com.tencent.mmkv.MMKV

object SpUtils {
    private val kv: MMKV by lazy {
        MMKV.defaultMMKV()!!
    }

    init {
        MMKV.initialize(BaseApplication.getInstance())
    }

    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is ByteArray -> kv.putBytes(key, value)
            is Float -> kv.putFloat(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
            else -> error("${value?.javaClass?.simpleName} Not Supported By SpUtils")
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defValue)
    }

    fun getBytes(key: String, defValue: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, defValue)
    }


    fun getFloat(key: String, defValue: Float = 0f): Float {
        return kv.getFloat(key, defValue)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return kv.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return kv.getString(key, defValue)
    }

    /**
     * Returns the MMKV instance as an Editor, since MMKV implements SharedPreferences.Editor;
     * removeValue removes the key without returning anything.
     */
    fun remove(key: String): SharedPreferences.Editor {
        return kv.remove(key)
    }

    fun removeValue(key: String) {
        kv.removeValueForKey(key)
    }
}
