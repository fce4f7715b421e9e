package com.lm.common.extensions

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.os.Build
import android.text.Html
import android.widget.TextView

/**
 * 带有html标签的字符串，解析设置，图片要放到内存中
 *  htmlTxt：带有html标签的字符串
 */
fun <T : TextView> T.setHtmlTxt(htmlTxt: String?) {
    // FROM_HTML_MODE_COMPACT is used only above N. Older versions use the legacy overload.
    val str = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        Html.fromHtml(
            htmlTxt, Html.FROM_HTML_MODE_COMPACT
            , getHtmlPic(), null
        )
    } else {
        Html.fromHtml(
            htmlTxt, getHtmlPic(), null
        )
    }
    text = str

}

/**
 * fromHtml calls this for each img tag on the caller's thread, where Glide's blocking load may not
 * run, so each image loads on a worker thread and shows once it arrives. A failed load leaves that
 * image empty.
 */
private fun TextView.getHtmlPic() = Html.ImageGetter { url: String? ->
    val levelDrawable = LevelListDrawable()
    Thread {
        try {
            val bitmap = getBitmapByPath(url)
            post {
                //这步就是进行二次绘图，首先设置drawable的可见区域，在通过addLevel增加到drawable中
                levelDrawable.addLevel(1, 1, BitmapDrawable(null, bitmap))
                // Bounds must be set, or the drawable lays out with zero size.
                levelDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
                //设置要显示的图片当前的level
                levelDrawable.level = 1
                // Setting the text again lays it out with the image's size.
                text = text
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }.start()
    return@ImageGetter levelDrawable
}

/**
 * id: @string/og_ios，xml文件的字符串资源，String.format格式化后设置
 */
fun <T : TextView> T.setFormatString(id: Int, content: Any) {
    text = String.format(context.getString(id), content.toString())
}


/**
 * id: @string/og_ios，xml文件的字符串资源，String.format格式化后设置，并解析html
 */
fun <T : TextView> T.setHtmlFormatString(id: Int, content: Any) {
    setHtmlTxt(String.format(context.getString(id), content.toString()))
}
