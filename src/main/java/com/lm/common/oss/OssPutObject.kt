/*
 * Uploads filePath to bucket under objectName through the OSS client. Each method records the
 * object's public address in url only when the upload succeeded. Each returns this, so the call
 * can be chained straight into reading url.
 */
package com.lm.common.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lm.common.utils.LogUtil

/**
 * oss 上传一个本地文件
 * 两个方法都在上传结束后才返回，结果地址在 url 中（失败为 null）；不要在主线程调用
 */
class OssPutObject(
    private val oss: OSS,
    private val bucket: String,
    private val objectName: String,
    private val filePath: String
) {

    /**
     * 上传后的网络地址
     */
    var url: String? = null
        private set

    /**
     * 异步上传，并等待上传完成
     */
    fun asyncPutObjectFromLocalFile(): OssPutObject {
        val task = oss.asyncPutObject(PutObjectRequest(bucket, objectName, filePath),
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                }

                override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // The callback only logs failures; success is detected below from the task
                    // result.
                    LogUtil.e("oss上传失败====》${clientException ?: serviceException}")
                }
            })
        // Blocks the current thread until the upload task has finished, so its result can be read
        // next.
        task.waitUntilFinished()
        try {
            // getResult throws when the upload failed.
            task.result
            // Reached only when reading the result did not throw, so url stays null after a failed
            // upload.
            url = oss.presignPublicObjectURL(bucket, objectName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 同步上传
     */
    fun putObjectFromLocalFile(): OssPutObject {
        try {
            // putObject throws on client or service errors, which skips the url assignment.
            oss.putObject(PutObjectRequest(bucket, objectName, filePath))
            url = oss.presignPublicObjectURL(bucket, objectName)
        } catch (e: ClientException) {
            LogUtil.e("oss上传失败====》$e")
        } catch (e: ServiceException) {
            LogUtil.e("oss上传失败====》$e")
        }
        return this
    }
}
