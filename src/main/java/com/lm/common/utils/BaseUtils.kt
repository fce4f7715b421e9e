/*
 * Stateless helpers gathered in one object: screen size, intents for the dialer, browser, file
 * viewer and home screen, package version lookups, number formatting, and a list copy through
 * serialization. The intent helpers call startActivity on the given context. Only openFile catches
 * its failures; openPhone, openBrowser and changeHomeApp let them reach the caller. Both
 * toHexString overloads go through DecimalUtil, and the String one first reduces its text with
 * getNumberForString.
 */
package com.lm.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.FileProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern

object BaseUtils {
    /**
     * Returns [width, height] of the default display in pixels, read from the WindowManager's
     * DisplayMetrics.
     */
    fun getScreenSize(context: Context): IntArray {
        val results = IntArray(2)
        val metric = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(metric)
        val width = metric.widthPixels // 宽度（PX）
        val height = metric.heightPixels // 高度（PX）
        results[0] = width
        results[1] = height
        return results
    }

    /**
     * 打开系统电话拨号
     *
     * @param context context
     * @param mobile mobile
     */
    fun openPhone(context: Context, mobile: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. A null
        // number launches nothing, but an empty one still opens the dialer.
        if (null != mobile) {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$mobile")
            intent.data = data
            context.startActivity(intent)
        }
    }


    fun isVideo(path: String): Boolean {
        // With no dot, lastIndexOf gives -1, so the whole path is compared. Matching ignores case:
        // "clip.MP4" yields true and "a.mkv" false.
        val extension: String = path.substring(path.lastIndexOf(".") + 1)
        when (extension.lowercase()) {
            "3gp", "flv", "avi", "rmvb",  //rmvb/rm为RealPlayer的文件格式
            "rm", "mp4",  //mp4/3gp是手机中较为常见的视频格式
            "mov", //mov为苹果机的视频格式
            -> return true
        }
        return false
    }

    /**
     * 格式化数字，小于10要加个0
     */
    fun formatStr(date: Int): String {
        // Example: 7 becomes "07", while 10 stays "10".
        return if (date < 10) {
            "0$date"
        } else {
            "$date"
        }
    }

    fun isOnlinePicture(path: String): Boolean {
        return path.startsWith("http")
    }

    /**
     * 获取当前版本名称
     *
     * @param context context
     */
    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // "v1.1.1" is returned both when versionName is null and when the package lookup
            // throws.
            packageInfo.versionName ?: "v1.1.1"
        } catch (e: Exception) {
            e.printStackTrace()
            "v1.1.1"
        }
    }

    /**
     * 获取版本号
     *
     * @param context context
     */
    fun getVersion(context: Context): Int {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Reads the int versionCode; 1 is the fallback when the lookup throws.
            packageInfo.versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            1
        }
    }

    /**
     * 等比 保留最多两位小数，自动截取，不四舍五入
     * @param number double
     * @return string
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        //此用法表示小数点最多有两位，如果没有则不补齐两位
        val format = DecimalFormat("0.##")
        //未保留小数的舍弃规则，RoundingMode.FLOOR表示直接舍弃。
        format.roundingMode = RoundingMode.FLOOR
        // FLOOR rounds toward negative infinity: 1.239 gives "1.23", 2.50 gives "2.5", 3.0 gives
        // "3" and -1.231 gives "-1.24".
        return format.format(number)
    }

    /**
     * 浏览器打开一个网页
     * @param context context
     * @param url url
     */
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent() //启动浏览器
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // Nothing here catches the ActivityNotFoundException thrown when no app handles the URL,
        // so it reaches the caller.
        context.startActivity(intent)
    }

    /**
     * 获取字符串中数字
     *
     * @param str str
     *
     * @return int
     */
    fun getNumberForString(str: String?): Int {
        if (str == null) {
            return 0
        }

        // 用于匹配的正则表达式
        val patternStr = "[^0-9]"
        val pattern = Pattern.compile(patternStr)
        // 执行替换
        val matcher = pattern.matcher(str)
        // Every non-digit character is removed and the rest is read as one number. "a12b3" gives
        // 123, "abc" leaves "" and so gives 1, and digits beyond the Int range also give 1. Only
        // null gives 0.
        val digits: String = matcher.replaceAll("").trim()
        var number = 1
        try {
            number = digits.toInt()
        } catch (e: NumberFormatException) {
            // keeps the default of 1
        }

        return number
    }

    fun toHexString(value: Int, number: Int): String {
        return DecimalUtil.strtoHexStr(value, number)
    }

    fun toHexString(values: String?, number: Int): String {
        // Through getNumberForString, null becomes 0 and text without digits becomes 1 before the
        // hex conversion.
        val value: Int = getNumberForString(values)
        return DecimalUtil.strtoHexStr(value, number)
    }

    fun changeHomeApp(context: Context, cClass: Class<*>) {
        val packageManager = context.packageManager
        val componentName = ComponentName(context, cClass)
        // The component is enabled only around the HOME intent and disabled again once
        // startActivity returns. DONT_KILL_APP keeps the app process alive through both state
        // changes.
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        context.startActivity(intent)
        packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun openFile(context: Context, filePath: String?) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        // A null or empty path returns early. Any exception below, such as a path outside the
        // provider's configured roots or no matching viewer, is printed and swallowed.
        try {
            val file = File(filePath!!)
            val intent = Intent(Intent.ACTION_VIEW)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                val contentUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider", file
                )
                intent.setDataAndType(contentUri, "*/*")
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setDataAndType(Uri.fromFile(file), "*/*")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 序列化实现深拷贝
     *
     * @param srcList 集合
     *
     * @return 集合
     */
    fun <T> depCopy(srcList: List<T>?): List<T>? {
        // Writes the list through Java serialization into memory and reads it back, so the
        // elements come back as new objects and each must be Serializable. Any failure returns
        // null. A null input does too, because the null read back fails the cast.
        val byteOut = ByteArrayOutputStream()
        return try {
            val out = ObjectOutputStream(byteOut)
            out.writeObject(srcList)
            val byteIn = ByteArrayInputStream(byteOut.toByteArray())
            val inStream = ObjectInputStream(byteIn)
            inStream.readObject() as MutableList<T>
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    @JvmStatic
    fun getOxTimerOpen(position: Int): String {
        return when (position) {
            1 -> {
                "01"
            }
            2 -> {
                "02"
            }
            3 -> {
                "04"
            }
            4 -> {
                "08"
            }
            5 -> {
                "10"
            }
            6 -> {
                "20"
            }
            else -> {
                "00"
            }
        }
    }
}
