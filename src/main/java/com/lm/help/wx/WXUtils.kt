/*
 * Helpers for data handed to the WeChat SDK: bitmap to PNG bytes, and a transaction string from an
 * optional prefix plus current millis.
 */
package com.lm.help.wx

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object WXUtils {

    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // Safe to recycle only here, after compress has already written all pixels into the
            // stream.
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun buildTransaction(type: String?): String? {
        // With type "img" the result is "img" followed by the millisecond time; equal types in the
        // same millisecond give equal strings.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
