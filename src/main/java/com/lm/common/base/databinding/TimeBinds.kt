/*
 * Formats a timestamp given as a Long or a String for the addTime and addTimeSimple layout
 * attributes, using FormatTime's longToDateHHmm and longToDate.
 */
package com.lm.common.base.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lm.common.utils.FormatTime

object TimeBinds {

    @BindingAdapter("addTime")
    @JvmStatic
    fun addTimeFormat(textView: TextView, time: Any?) {
        // Any other type, including null or an Int, matches no branch, so the TextView keeps
        // whatever text it already had.
        when(time){
            is Long -> textView.text = FormatTime.longToDateHHmm(time)
            is String -> textView.text = FormatTime.longToDateHHmm(time)
        }
    }

    @BindingAdapter("addTimeSimple")
    @JvmStatic
    fun addTimeFormatSimple(textView: TextView, time: Any?) {
        when(time){
            is Long -> textView.text = FormatTime.longToDate(time)
            is String -> textView.text = FormatTime.longToDate(time)
        }
    }
}
