/*
 * Glide helpers. The ImageView extensions load any Glide model asynchronously with the app logo as
 * placeholder, some with rounded corners. The getBitmap functions block the calling thread and
 * load through the application context. The last three pause, resume or clear Glide for the whole
 * application.
 */
package com.lm.common.extensions

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lm.common.R
import com.lm.common.base.application.BaseApplication

import java.util.concurrent.ExecutionException

/**
 * radius is the RoundedCorners radius in pixels. DATA caches only the source data on disk, so the
 * corner transform is applied again on each load that is not in memory.
 */
fun <T : ImageView> T.setImagePath(path: Any?, radius: Int = 10) {
    Glide.with(this)
        .load(path)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .placeholder(R.mipmap.app_logo)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

fun <T : ImageView> T.setImagePathNormal(path: Any?) {
    Glide.with(this)
        .load(path)
        .placeholder(R.mipmap.app_logo)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(this)
}

fun <T : ImageView> T.setImageLogo(path: Any?) {
    Glide.with(this)
        .load(path)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(R.mipmap.app_logo)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
        .into(this)
}

/**
 * Blocks until the image loads, so it must not run on the main thread. The result is
 * center-cropped to 100x100. errorResId is the error drawable, and 0 means none.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun getBitmapByUrl(url: String?, errorResId: Int = 0): Bitmap = Glide.with(BaseApplication.instance)
    .asBitmap().load(url)
    .error(errorResId)
    .centerCrop()
    .submit(100, 100)
    .get()

fun getBitmapByRes(resId: Int = 0): Bitmap = Glide.with(BaseApplication.instance)
    .asBitmap().load(resId)
    .centerCrop()
    .submit(100, 100)
    .get()

/**
 * submit() with no size asks for the image at its original size. A failed load surfaces from get()
 * as an ExecutionException.
 */
fun getBitmapByPath(url: String?): Bitmap = Glide.with(BaseApplication.instance)
    .asBitmap().load(url)
    .centerCrop()
    .submit()
    .get()

//恢复glide请求线程池
fun resumeRequests() {
    Glide.with(BaseApplication.instance).resumeRequests()
}

//暂停glide请求线程池
fun pauseRequests() {
    Glide.with(BaseApplication.instance).pauseRequests()
}

//清除glide内存缓存
fun glideClearCache() {
    // Glide requires clearMemory to be called on the main thread.
    Glide.get(BaseApplication.instance).clearMemory()
}
