/*
 * Adjusts an activity's status bar. fitSystemBar lays content under a transparent status bar with
 * dark icons, lightStatusBar flips only the light-icon flag, and setStatusBarColor paints a color
 * resource. The first two do nothing below Android M, and the third does nothing below Lollipop.
 * Call fitSystemBar before lightStatusBar, because fitSystemBar overwrites systemUiVisibility as a
 * whole.
 */
package com.lm.common.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat

class StatusBar {

    fun fitSystemBar(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //只适配M以上
            return
        }
        val window = activity.window
        val decorView = window.decorView
        //DecorView 的内容会显示在状态栏之下，保持布局稳定，并使用深色状态栏图标
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // 设置状态栏背景色透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }


    fun lightStatusBar(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        val vis = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Masking with inv() clears only the light-icon bit, so LAYOUT_FULLSCREEN and
            // LAYOUT_STABLE stay set.
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }


    fun setStatusBarColor(activity: Activity, colorId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return activity.window.setStatusBarColor(ContextCompat.getColor(activity, colorId))
        }
    }
}
