/*
 * Empties the app's cache directory by deleting its contents recursively.
 */
package com.lm.common.utils

import android.content.Context
import java.io.File

/**
 * 清除缓存
 */
object DataCleanManager {

    /**
     * 清除本应用内部缓存 (/data/data/<包名>/cache)，目录本身保留
     */
    @JvmStatic
    fun cleanInternalCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { deleteFile(it) }
    }

    private fun deleteFile(file: File) {
        if (file.isDirectory) {
            // Children go first because File.delete fails on a non-empty directory.
            file.listFiles()?.forEach { deleteFile(it) }
        }
        file.delete()
    }
}
