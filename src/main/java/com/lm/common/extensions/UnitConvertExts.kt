package com.lm.common.extensions

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

/**
 * Convert Dp to Px
 */
val Float.dpToPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Convert Dp to Px
 */
val Int.dpToPx: Float get() = toFloat().dpToPx

/**
 * Convert Sp to Px
 */
val Float.spToPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * Convert Sp to Px
 */
val Int.spToPx: Float
    get() = toFloat().spToPx

/**
 * Convert Px to Dp
 */
val Float.pxToDp: Float
    get() {
        // Uses system display metrics, not a Context's.
        val scale = Resources.getSystem().displayMetrics.density
        // Density 2.0 turns 100px into 50dp.
        return this / scale
    }

/**
 * Convert Px to Dp
 */
val Int.pxToDp: Float
    get() {
        return toFloat().pxToDp
    }

/**
 * Convert Px to Sp
 */
val Float.pxToSp: Float
    get() {
        // scaledDensity includes the user font scale: density 2 with font scale 1.3 gives 2.6, so
        // 26px becomes 10sp.
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity
        return this / fontScale
    }

/**
 * Convert Px to Sp
 */
val Int.pxToSp: Float
    get() {
        return toFloat().pxToSp
    }

fun <T : Context> T.getScreenSize(): IntArray {
    // Index 0 is width, index 1 is height, in pixels.
    val size = IntArray(2)
    val outMetrics = DisplayMetrics()
    val windowManager: WindowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Values follow the current rotation, so width and height swap when the device turns.
    windowManager.defaultDisplay.getMetrics(outMetrics)
    val width = outMetrics.widthPixels
    val height: Int = outMetrics.heightPixels
    size[0] = width
    size[1] = height
    return size
}
