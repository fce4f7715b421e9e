/*
 * Saves bitmaps as PNG, either to the app cache or to the shared gallery, with file work on
 * Dispatchers.IO. saveBitmap picks the gallery route by SDK level. From Android R it inserts a
 * pending MediaStore row and fills it; below R it writes a file through FilePath and then scans
 * it, and the scan callback rescales date columns that look like milliseconds to seconds.
 * clearCacheBitmap deletes the cache files that saveBitmapToCache creates.
 */
package com.lm.common.utils

import android.content.ContentValues
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import com.lm.common.base.application.BaseApplication
import com.lm.common.download.FilePath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageUtils {

    /**
     * Returns null for a null bitmap or when the file can't be written. PNG is lossless, so the
     * quality value 20 has no effect.
     */
    suspend fun saveBitmapToCache(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        return withContext(Dispatchers.IO) {
            // The name is "cache" plus the current milliseconds, e.g. cache123.png at millisecond
            // 123, inside the directory FileUtils.getCacheDir returns.
            var imgFilePath = FileUtils.getCacheDir(BaseApplication.getInstance()) + "/" + "cache" + System.currentTimeMillis() + ".png"
            try {
                val file = File(imgFilePath)
                // The mkdirs result is ignored; if the directory is still missing,
                // FileOutputStream throws FileNotFoundException, an IOException, which the catch
                // turns into null.
                file.parentFile.mkdirs()
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 20, out)
                    out.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return@withContext null
            }
            imgFilePath
        }
    }

    suspend fun clearCacheBitmap() {
        withContext(Dispatchers.IO) {
            FileUtils.clearCacheDir(BaseApplication.getInstance())
        }
    }

    suspend fun saveBitmap(bitmap: Bitmap, name: String): String {
        return withContext(Dispatchers.IO) {
            // From Android R (API 30) images go through MediaStore; older versions write to a file
            // path directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                saveImageToPictures(bitmap, name)
            } else {
                saveImageToCamera(bitmap, name)
            }
        }
    }

    private fun scanSingleFile(file: File) {
        // Scanning is asynchronous: this returns at once, and the lambda runs later, once the file
        // is indexed, with the uri of its MediaStore row.
        MediaScannerConnection.scanFile(
            BaseApplication.getInstance(), arrayOf(file.toString()), null
        ) { path, uri ->
            val resolver = BaseApplication.getInstance().contentResolver
            var dateModifiedMills = 0L
            var dateAddedMills = 0L
            resolver.query(uri, null, null, null, null)?.let {
                if (it.moveToFirst()) {
                    dateModifiedMills = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED))
                    dateAddedMills = it.getLong(it.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED))
                }
                it.close()
            }
            val values = ContentValues()
            // A 13-digit millisecond value divided by 1000 becomes a 10-digit second value; values
            // of 10 digits or fewer are left as they are.
            if (dateModifiedMills > 0 && dateModifiedMills.toString().length > 10) {
                // 将过长的时间值按毫秒换算为秒
                values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, dateModifiedMills / 1000)
            }
            // DATE_ADDED longer than 10 digits is taken as milliseconds too.
            if (dateAddedMills > 0 && dateAddedMills.toString().length > 10) {
                values.put(MediaStore.Files.FileColumns.DATE_ADDED, dateAddedMills / 1000)
            }
            if (values.size() > 0) {
                resolver.update(uri, values, null, null)
            }
        }
    }

    private fun saveImageToCamera(bitmap: Bitmap, name: String): String {

        // The name is appended to the FileUtils.getDir result with no separator added here.
        var imgFilePath =
            FileUtils.getDir(BaseApplication.getInstance()) + name + System.currentTimeMillis() + ".png"
        try {
            var file = File(imgFilePath)
            file.parentFile.mkdirs()
            // Bytes go through the stream FilePath provides; the File object serves only for
            // mkdirs and the scan.
            FilePath.getSaveToGalleryFileOutputStream(
                BaseApplication.getInstance(), imgFilePath
            ).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            scanSingleFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imgFilePath
    }

    private fun saveImageToPictures(bitmap: Bitmap, name: String): String {
        var imageTime = System.currentTimeMillis()

        val imageFileName = "$name$imageTime" + ".png"
        val values = ContentValues()
        values.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
        ) // 保存到SD卡根目录下的Pictures中
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageFileName) // 设置文件名
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png") // 设置文件类型

        // MediaStore date columns hold seconds, hence the division by 1000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, imageTime / 1000)
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, imageTime / 1000)
        // The pending row gets an expiry one day ahead, and the expiry is cleared once writing
        // succeeds.
        values.put(
            MediaStore.Images.ImageColumns.DATE_EXPIRES,
            (imageTime + DateUtils.DAY_IN_MILLIS) / 1000
        )

        // IS_PENDING 1 keeps the row hidden from other apps until the bytes are written and it is
        // reset to 0.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
        val resolver = BaseApplication.getInstance().contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // A refused insert gives no uri, which counts as a failed write.
            resolver.openOutputStream(uri ?: throw IOException("MediaStore insert failed"))!!.use {
                // A false result from compress becomes an IOException, so the same catch deletes
                // the row.
                if (!bitmap.compress(
                        Bitmap.CompressFormat.PNG, 100, it
                    )
                ) {
                    throw IOException("Failed to compress")
                }
            }
            values.clear()
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES)
            resolver.update(uri, values, null, null)
        } catch (e: IOException) {
            // Don't leave an orphan entry in the MediaStore
            uri?.let { resolver.delete(it, null) }
        }
        // Returns a path relative to shared storage, such as Pictures/name123.png, not an absolute
        // file path.
        return Environment.DIRECTORY_PICTURES + File.separator + imageFileName
    }
}
