/*
 * Draws a text watermark near the bottom-right corner of a copy of a bitmap, converting dp sizes
 * to pixels with the screen density.
 */
package com.lm.common.base.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * 图片水印
 */
object ImageWaterMaskUtils {

    /**
     * 在图片右下角绘制文字；size、paddingRight、paddingBottom 单位 dp
     * @return 新的带水印图片，bitmap 为空时返回 null
     */
    fun drawTextToRightBottom(
        context: Context, bitmap: Bitmap?, text: String, size: Int, color: Int,
        paddingRight: Int, paddingBottom: Int
    ): Bitmap? {
        if (bitmap == null) return null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.textSize = dp2px(context, size.toFloat())
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // Copying leaves the caller's bitmap untouched and gives a mutable one the Canvas can draw
        // on; a null config falls back to ARGB_8888.
        val result = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        // The y value is the text baseline: with density 2 and paddingBottom 10, the baseline sits
        // 20 px above the bottom edge.
        canvas.drawText(
            text,
            result.width - bounds.width() - dp2px(context, paddingRight.toFloat()),
            result.height - dp2px(context, paddingBottom.toFloat()),
            paint
        )
        return result
    }

    private fun dp2px(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }
}
