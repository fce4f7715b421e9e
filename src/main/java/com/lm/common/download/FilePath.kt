/*
 * Opens a file for writing, creating missing parent directories first.
 */
package com.lm.common.download

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * 保存到相册的文件
 */
object FilePath {

    /**
     * 打开 path 的输出流，目录不存在时先创建
     */
    fun getSaveToGalleryFileOutputStream(context: Context, path: String): OutputStream {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Replaces any existing content; the caller must close the stream.
        return FileOutputStream(file)
    }
}
