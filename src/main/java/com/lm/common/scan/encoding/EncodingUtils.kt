/*
 * Encodes text into a black-and-white QR bitmap of the requested size with ZXing, and can overlay
 * a logo scaled into the centre.
 */
package com.lm.common.scan.encoding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object EncodingUtils {

    /**
     * 生成二维码，logo 不为空时画在中间（边长为二维码的 1/5）
     * @return 内容为空或编码失败时为 null
     */
    @JvmStatic
    fun createQRCode(content: String?, widthPix: Int, heightPix: Int, logo: Bitmap?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        return try {
            // Margin 1 keeps a one-module quiet zone instead of ZXing's wider default.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                // High correction so the code still reads with the logo over its centre.
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    // Row-major fill: with widthPix 200, module (3, 2) lands at index 2 × 200 + 3
                    // = 403.
                    pixels[y * widthPix + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            // Stride widthPix matches the row length used to fill pixels.
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            if (logo != null) addLogo(bitmap, logo)
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    private fun addLogo(src: Bitmap, logo: Bitmap) {
        // For a 500×500 code the logo box is 100×100, with its top-left corner at (200, 200).
        val logoWidth = src.width / 5
        val logoHeight = src.height / 5
        val left = (src.width - logoWidth) / 2
        val top = (src.height - logoHeight) / 2
        // A null source rect scales the whole logo into the box, stretching it if its aspect ratio
        // differs; the drawing changes src in place.
        Canvas(src).drawBitmap(logo, null, Rect(left, top, left + logoWidth, top + logoHeight), null)
    }
}
