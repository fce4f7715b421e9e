/*
 * Shows short toasts from a string resource id (Int) or a String, through the application context
 * or a given one. Any other type, null included, is silently ignored.
 */
package com.lm.common.utils

import android.content.Context
import android.widget.Toast
import com.lm.common.base.application.BaseApplication

object ToastUtils {

    @JvmStatic
    fun showToast(msg: Any?) {
        if (msg is Int) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
        } else if (msg is String) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToast(context: Context, msg: Any?) {
        if (msg is Int) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else if (msg is String) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
