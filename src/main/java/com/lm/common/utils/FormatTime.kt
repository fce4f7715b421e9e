/*
 * Turns epoch timestamps, given as Long or numeric String, into date and time text in the default
 * time zone. The methods normalise input the same way: a value of exactly 10 digits is read as
 * seconds and padded with "000" to milliseconds, other lengths are read as milliseconds, and an
 * unparsable string falls back to 0 after printing the stack trace. The overloads differ only in
 * pattern and in what they return for empty or zero input. longToTimeFormat picks a shorter
 * pattern for today and for the current year, using isThisYear.
 */
package com.lm.common.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.format.Time
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @description 时间戳处理
 */

@SuppressLint("SimpleDateFormat")
object FormatTime {

    @JvmStatic
    fun longToDate(lo: String?): String {
        return if (!TextUtils.isEmpty(lo)) {
            var lo = lo
            // TextUtils.isEmpty is true for null, so lo is non-null here. For example,
            // "1700000000" has 10 digits and becomes "1700000000000" milliseconds.
            if (lo!!.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                // A non-numeric string leaves sj at 0, so the start of the epoch is formatted
                // rather than the current time.
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sb.format(date)
        } else {
            // Null or empty input returns the current time with seconds, not the date-only pattern
            // used above.
            nowTime
        }
    }

    @JvmStatic
    fun longToDate(longtime: Long): String {
        var lo = longtime.toString() + ""
        return if (!TextUtils.isEmpty(lo)) {
            // Only exactly 10 digits count as seconds. A 9-digit value such as 999999999 is used
            // as milliseconds unchanged.
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sb.format(date)
        } else {
            nowTime
        }
    }
    fun longToDateHHmm(lo: String?): String {
        return if (!TextUtils.isEmpty(lo)) {
            var lo = lo
            if (lo!!.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            sb.format(date)
        } else {
            nowTime
        }
    }
    @JvmStatic
    fun longToDateHHmm(longtime: Long): String {
        // Zero gives an empty string here, while longToDate(Long) and longToDateHHmm2(Long) format
        // 0 as the start of the epoch.
        if (longtime ==0L)
            return ""
        var lo = longtime.toString() + ""
        return if (!TextUtils.isEmpty(lo)) {
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            sb.format(date)
        } else {
            nowTime
        }
    }


    @JvmStatic
    fun longToDate3(longtime: Long): String {
        if (longtime ==0L)
            return ""
        var lo = longtime.toString() + ""
        return if (!TextUtils.isEmpty(lo)) {
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yy-MM-dd", Locale.CHINA)
            sb.format(date)
        } else {
            // This fallback gives the current date in the short "yy-MM-dd" pattern, unlike the
            // nowTime fallback of the other methods.
            val date = Date(System.currentTimeMillis()) //获取当前时间
            val sb = SimpleDateFormat("yy-MM-dd", Locale.CHINA)
            sb.format(date)
        }
    }


    @JvmStatic
    fun longToDate3(longtime: String?): String {
        return if (!TextUtils.isEmpty(longtime)) {
            var lo = longtime
            // Non-null because the isEmpty check above already rejected null.
            if (lo!!.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yy-MM-dd", Locale.CHINA)
            sb.format(date)
        } else {
            val date = Date(System.currentTimeMillis()) //获取当前时间
            val sb = SimpleDateFormat("yy-MM-dd", Locale.CHINA)
            sb.format(date)
        }
    }


    /**
     * Same normalisation as longToDate(Long), but with minute precision and no special case for
     * zero.
     */
    fun longToDateHHmm2(longtime: Long): String {
        var lo = longtime.toString() + ""
        return if (!TextUtils.isEmpty(lo)) {
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            sb.format(date)
        } else {
            nowTime
        }
    }


    fun longToDateHHmm2(lo: String?): String {
        return if (!TextUtils.isEmpty(lo)) {
            var lo = lo
            if (lo!!.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            val sb = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            sb.format(date)
        } else {
            nowTime
        }
    }

    /**
     * Unlike the other String overloads, the parameter is non-nullable, so only an empty string
     * reaches the nowTime fallback.
     */
    fun longToTimeFormat(lo: String): String {
        return if (!TextUtils.isEmpty(lo)) {
            var lo = lo
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            var sb: SimpleDateFormat? = null
            // Today gives "HH:mm", another day of the current year gives "MM-dd HH:mm", and any
            // other year gives the full "yyyy-MM-dd HH:mm". Both checks use the normalised
            // millisecond value sj.
            if (DateUtils.isToday(sj)) {
                sb = SimpleDateFormat("HH:mm", Locale.CHINA)
            } else {
                if (isThisYear(sj)) {
                    sb = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                } else {
                    sb = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                }
            }
            sb.format(date)
        } else {
            nowTime
        }
    }

    fun longToTimeFormat(longTime: Long): String {
        var lo = longTime.toString() + ""
        return if (!TextUtils.isEmpty(lo)) {
            if (lo.length == 10) {
                lo += "000"
            }
            var sj: Long = 0
            try {
                sj = lo.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            val date = Date(sj)
            var sb: SimpleDateFormat? = null
            // Identical branching to the String overload, applied to the padded millisecond value.
            if (DateUtils.isToday(sj)) {
                sb = SimpleDateFormat("HH:mm", Locale.CHINA)
            } else {
                if (isThisYear(sj)) {
                    sb = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
                } else {
                    sb = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                }
            }
            sb.format(date)
        } else {
            nowTime
        }
    }

    /**
     * Recomputed on every access, so each fallback reflects the moment of the call. A new
     * formatter is built each time, so no SimpleDateFormat instance is shared between calls.
     */
    private val nowTime: String
        get() {
            val date = Date(System.currentTimeMillis()) //获取当前时间
            val sb = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return sb.format(date)
        }


    /**
     * 是否是今年
     * @param nowTime 时间戳，单位：毫秒
     */
    private fun isThisYear(nowTime: Long): Boolean {
        // One Time object is reused: it first reads the timestamp's year, then is reset to now.
        // Both years are taken in the default time zone.
        val time = Time()
        time.set(nowTime)
        val thenYear = time.year
        time.set(System.currentTimeMillis())
        return thenYear == time.year
    }
}
