/*
 * Lets layouts set htmlText on a TextView, passing the value, possibly null, unchanged to the
 * setHtmlTxt extension.
 */
package com.lm.common.base.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lm.common.extensions.setHtmlTxt

object HtmlBinds {

    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlTxt: String?) {
        textView.setHtmlTxt(htmlTxt)
    }

}
