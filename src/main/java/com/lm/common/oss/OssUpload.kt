/*
 * Uploads local files to Alibaba Cloud OSS and returns their URLs, through one shared instance
 * reached by getInstance or instance. The init block builds a single OSS client from OssSetting,
 * so those settings must be in place before the first call. Every method names the object as
 * OssSetting.uploadPath plus a file name, sends it to OssSetting.testBucket via OssPutObject and
 * reads back its url. uploadMediaList is the only suspend entry point: it runs on the IO
 * dispatcher, passes online pictures through unchanged, watermarks uncropped non-video images
 * first, and joins the results with commas.
 */
package com.lm.common.oss

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.lm.common.R
import com.lm.common.base.application.BaseApplication
import com.lm.common.base.picture.ImageWaterMaskUtils
import com.lm.common.utils.BaseUtils
import com.lm.common.utils.ImageUtils
import com.luck.picture.lib.entity.LocalMedia

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * oss文件上传
 */
class OssUpload private constructor(){

    /**
     * Endpoint and key strings are read into this client once, so later changes to OssSetting do
     * not reach it.
     */
    private val oss: OSS

    init {
        val credentialProvider: OSSCredentialProvider = OSSPlainTextAKSKCredentialProvider(
            OssSetting.accessKeyId, OssSetting.accessKeySecret
        )
        // Timeouts are in milliseconds, so 15 * 1000 means 15 seconds.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        OSSLog.enableLog() // 开启OSS日志

        oss = OSSClient(BaseApplication.getInstance(), OssSetting.endpoint, credentialProvider, conf)

    }

    /**
     *  单个文件上传文件
     *  @param uploadFilePath 本地文件路径
     *  @return 返回，上传完图片后的网上地址
     */
    fun uploadFile(uploadFilePath: String): String? {
        if (TextUtils.isEmpty(uploadFilePath)) {
            return null
        }
        // Keeps only the text after the last slash, e.g. "/sdcard/a/b.jpg" gives "b.jpg";
        // same-named files from different folders get the same object name.
        val objectKey = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1)
        val objectName = "${OssSetting.uploadPath}$objectKey"
        val result = OssPutObject(
            oss, OssSetting.testBucket, objectName,
            uploadFilePath
        ).asyncPutObjectFromLocalFile()
        return result.url
    }

    /**
     *  多个文件上传文件
     *  @param filePathList 本地文件路径集合
     *  @return 返回上传的图片的网络地址，以","拼接
     */
    fun uploadFileList(filePathList: MutableList<String>): String? {
        // An empty list yields null, not an empty string.
        if (filePathList.isEmpty()) {
            return null
        }
        val result = StringBuilder()
        for (uploadFilePath in filePathList) {
            val objectKey = uploadFilePath.substring(uploadFilePath.lastIndexOf("/") + 1)
            val objectName = "${OssSetting.uploadPath}$objectKey"
            val uploaded = OssPutObject(
                oss, OssSetting.testBucket, objectName,
                uploadFilePath
            ).asyncPutObjectFromLocalFile()
            // Each URL gets a trailing comma; for two files the builder holds "u1,u2," until the
            // next step.
            result.append(uploaded.url).append(",")
        }
        // Drops the final comma; the list is known to be non-empty, so there is one to remove.
        result.delete(result.length - 1, result.length)
        return result.toString()
    }

    /**
     * @param filePathList 选择的媒体文件集合
     * @return  返回上传的图片的网络地址，以","拼接
     * @NonUI
     */
    suspend fun uploadMediaList(
         filePathList: List<LocalMedia>
    ): String? {
        if (filePathList.isEmpty()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            val result = StringBuilder()
            for (localMedia in filePathList) {
                // Unlike the other methods, the key comes from the media's file name, not from the
                // upload path.
                val objectKey = localMedia.fileName
                val objectName = "${OssSetting.uploadPath}$objectKey"
                var filePath = if (localMedia.isCut) {
                    localMedia.cutPath
                } else {
                    localMedia.realPath
                }
                // 在线地址直接使用，不需要上传
                if (BaseUtils.isOnlinePicture(filePath)){
                    result.append(filePath).append(",")
                }else{
                    // 未裁剪且不是视频的图片先添加水印
                    if (!localMedia.isCut && !BaseUtils.isVideo(filePath)) {
                        // The watermarked copy is uploaded, but objectName still uses the original
                        // file name.
                        filePath = getWaterMaskBitmapPath(filePath)
                    }
                    result.append(
                        OssPutObject(
                            oss, OssSetting.testBucket, objectName,
                            filePath
                        ).putObjectFromLocalFile().url
                    ).append(",")
                }
            }
            // Runs once, after every item has been handled.
            ImageUtils.clearCacheBitmap() // 上传后清理image的cache
            // Every item appended a comma, and the list is non-empty, so this removes exactly the
            // last one.
            result.delete(result.length - 1, result.length)
            result.toString()
        }
    }

    /**
     * @param path 本地图片地址
     * @return 返回本地水印图片地址
     */
    private suspend fun getWaterMaskBitmapPath(path: String):String{
        return  withContext(Dispatchers.IO){
            val file = Compressor.compress(BaseApplication.getInstance(), File(path))
            val originalBitmap = BitmapFactory.decodeFile(file.absoluteFile.absolutePath)
            val watermarkedBitmap = ImageWaterMaskUtils.drawTextToRightBottom(
                BaseApplication.getInstance(),
                originalBitmap, "---${BaseApplication.getInstance().getString(R.string.app_name)}---", 14, Color.WHITE, 10, 10
            )
            val filePath = ImageUtils.saveBitmapToCache(watermarkedBitmap)
            // 释放Bitmap
            originalBitmap.recycle()
            watermarkedBitmap?.recycle()
            // If saving returned no path, the original unwatermarked file is uploaded instead.
            filePath ?: path
        }
    }

    /**
     * 单例模式
     */
    private object Holder {
        /**
         * Created once, the first time Holder is touched, through JVM class initialisation.
         */
        val instance = OssUpload()
    }

    companion object {
        // For Kotlin callers that read OssUpload.instance; the JVM name keeps it apart from getInstance().
        @get:JvmName("instanceProp")
        val instance: OssUpload
            get() = getInstance()

        /**
         * Both this function and the instance property return the one Holder instance.
         */
        fun getInstance(): OssUpload {
            return Holder.instance
        }
    }

}
