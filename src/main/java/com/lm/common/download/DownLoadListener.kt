/*
 * Callbacks for reporting a download's start, progress, final file path and error message.
 */
package com.lm.common.download

interface DownLoadListener {
    fun onStart()

    /**
     * @param p 下载进度
     */
    fun onProgress(p: Int)

    fun onFinish(path: String)

    fun onError(msg: String)
}
