/*
 * Opens the dialer with the number filled in; no call permission is needed.
 */
package com.lm.common.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * 打开拨号界面（不直接拨出）
 */
fun openTel(activity: Activity, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    activity.startActivity(intent)
}
