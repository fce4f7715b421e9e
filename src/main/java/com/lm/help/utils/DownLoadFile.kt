package com.lm.help.utils

import com.lm.common.base.application.BaseApplication
import com.lm.common.download.DownLoadListener
import com.lm.common.utils.FileUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads one file into the app's media folder (FileUtils.getDir). Every callback runs on the
 * main thread; the transfer itself runs on IO.
 */
class DownLoadFile {
    private val client = OkHttpClient()

    /**
     * onProgress gets whole percents 0..100, once per change. A body without a length reports no
     * progress until it is done. onFinish gets the saved file's absolute path.
     */
    suspend fun downloadFile(url: String, listener: DownLoadListener): Unit = withContext(Dispatchers.Main) {
        listener.onStart()
        try {
            val path = withContext(Dispatchers.IO) {
                val request = Request.Builder().url(url).build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("empty body")
                    // The last path segment names the file; a URL ending in "/" gets a time stamp.
                    val name = request.url.pathSegments.last().ifEmpty { System.currentTimeMillis().toString() }
                    val file = File(FileUtils.getDir(BaseApplication.getInstance()), name)
                    val total = body.contentLength()
                    var sum = 0L
                    var progress = 0
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8192)
                            var len = input.read(buffer)
                            while (len != -1) {
                                output.write(buffer, 0, len)
                                sum += len
                                if (total > 0 && (sum * 100 / total).toInt() != progress) {
                                    progress = (sum * 100 / total).toInt()
                                    withContext(Dispatchers.Main) { listener.onProgress(progress) }
                                }
                                len = input.read(buffer)
                            }
                        }
                    }
                    file.absolutePath
                }
            }
            listener.onFinish(path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listener.onError(e.message ?: e.toString())
        }
    }
}
