/*
 * Generates a QR code bitmap, with the app logo passed in, as soon as the view model is created,
 * and exposes the code, its link and the logo through LiveData. The save and share actions read
 * the cached QR bitmap and do nothing until it has been posted. onDestroy recycles both bitmaps,
 * so no action should run after it.
 */
package com.lm.tool_credit.viewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.extensions.getBitmapByRes
import com.lm.common.scan.encoding.EncodingUtils
import com.lm.common.utils.ImageUtils
import com.lm.help.wx.WXManager
import com.lm.tool_credit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreditShareViewModel : BaseViewModel() {

    val shareBitmap = MutableLiveData<Bitmap>()
    val shareUrl = MutableLiveData<String>()
    val defaultBitmap = MutableLiveData<Bitmap>()

    override fun onCreate() {
        super.onCreate()
        getShareCode()
    }

    private fun getShareCode() {
        launchOnUI {
            getQrCode("123456")
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getQrCode(qrUrl: String) {
        // The logo and QR encoding run on the IO dispatcher, so postValue is used instead of
        // setting the values directly.
        withContext(Dispatchers.IO) {
            val logo = getBitmapByRes(R.mipmap.app_logo)
            val code = EncodingUtils.createQRCode(qrUrl, 600, 600, logo)
            shareUrl.postValue(qrUrl)
            shareBitmap.postValue(code)
            defaultBitmap.postValue(logo)
        }
    }

    fun saveBitmap() {
        // Until the QR code has been posted, value is null and saving is silently skipped.
        val bitmap = shareBitmap.value ?: return
        launchOnUI {
            // The returned path is appended to the toast text so the user sees where the file
            // went.
            val path = ImageUtils.saveBitmap(bitmap, "share_code")
            showToast(getApplication<Application>().getString(R.string.txt_save_qr_address) + path)
        }
    }

    fun share() {
        val bitmap = shareBitmap.value ?: return
        // shareUrl is the QR code's link, posted before the QR code; share and shareCircle differ
        // only in the first argument.
        WXManager.getInstance().shareUrl(1, shareUrl.value, bitmap)
    }

    fun shareCircle() {
        val bitmap = shareBitmap.value ?: return
        WXManager.getInstance().shareUrl(2, shareUrl.value, bitmap)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycled bitmaps can no longer be drawn, so observers must be gone by now.
        shareBitmap.value?.recycle()
        defaultBitmap.value?.recycle()
    }
}
