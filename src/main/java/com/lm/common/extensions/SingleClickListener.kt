/*
 * Runs the callback only when more than the interval in milliseconds has passed since the last
 * accepted click, so with 500 a second tap after 300 ms is ignored.
 */
package com.lm.common.extensions

import android.view.View

class SingleClickListener<T : View>(
    private val interval: Long = 500,
    private var clickFunc: ((T) -> Unit)?
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval) {
            @Suppress("UNCHECKED_CAST")
            clickFunc?.invoke(v as T)
            lastClickTime = now
        }
    }
}
