/*
 * Builds app media folder paths on external storage and creates the folders on demand. getDir
 * returns the folder for saved media and getCacheDir a "media" folder under the external cache.
 * clearCacheDir empties that same cache folder through the recursive deleteFile on the IO
 * dispatcher.
 */
package com.lm.common.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @description 文件工具类
 */
object FileUtils {
    private const val TAG = "SDCardConstants"

    /**
     * sd卡路径
     */
    fun getDir(context: Context): String {
        val downloadDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above the folder is app-specific external storage. Both branches end
            // the path with a separator, so callers can append a file name directly.
            context.getExternalFilesDir("").toString() + File.separator + "Media" + File.separator
        } else {
            Environment.getExternalStorageDirectory().toString() + File.separator + "DCIM" + File.separator + "Camera" + File.separator
        }
        downloadDir.let {
            val file: File = File(downloadDir);
            if (!file.exists()) {
                // mkdirs creates any missing parent folders too, and its result is not checked
                // before the path is returned.
                file.mkdirs();
            }
        }
        return downloadDir
    }

    fun getCacheDir(context: Context): String {
        // This relative folder must stay identical to the one in clearCacheDir, or clearing will
        // miss the cached files.
        val cacheDir = File(context.externalCacheDir, "media")
        if (!cacheDir.exists()) {
            //这个方法为创建多级目录
            cacheDir.mkdirs()
        }

        // An empty string means the folder could not be created, so callers must test for it.
        // Unlike getDir, the returned path has no trailing separator.
        return if (cacheDir.exists()) {
            cacheDir.path
        } else {
            ""
        }
    }

    suspend fun clearCacheDir(context: Context) {
        // Recursive deletion can be slow, so it runs on the IO dispatcher rather than the caller's
        // thread.
        withContext(Dispatchers.IO) {
            val cacheDir = File(context.externalCacheDir, "media")
            deleteFile(cacheDir)
        }
    }

    /**
     * 删除文件夹
     *
     * @param file 删除的文件
     * @return 删除成功或失败
     */
    private fun deleteFile(file: File?): Boolean {
        // A null or already-missing file counts as success.
        return if (null == file || !file.exists()) {
            true
        } else {
            if (file.isDirectory) {
                // If listing the children fails, this returns true without deleting the directory
                // itself.
                val files = file.listFiles() ?: return true
                for (f in files) {
                    // Child results are ignored. The final result is only whether the top delete
                    // succeeded, which fails while any child remains.
                    deleteFile(f)
                }
            }
            file.delete()
        }
    }


    const val TRANSCODE_SUFFIX = ".mp4_transcode"
    const val COMPOSE_SUFFIX = "-compose.mp4"
    const val CROP_SUFFIX = "-crop.mp4"

}
