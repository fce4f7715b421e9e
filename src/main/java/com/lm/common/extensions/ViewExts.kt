/*
 * Sets click listeners: one runs the action on every click, and the other debounces clicks through
 * SingleClickListener.
 */
package com.lm.common.extensions

import android.view.View

/**
 * 点击事件
 */
fun <T : View> T.click(action: T.() -> Unit) {
    setOnClickListener { action() }
}

/**
 * 带有延迟实现
 */
fun <T : View> T.singleClick(interval: Long = 500, action: ((T) -> Unit)?) {
    setOnClickListener(SingleClickListener(interval, action))
}
