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
 * fromHtml calls this for each img tag and waits, so every image blocks the caller. A failed load
 * yields null and leaves that image out.
 */
private fun getHtmlPic() = Html.ImageGetter { url: String? ->
    var drawable: LevelListDrawable? = null
    try {
        val levelDrawable = LevelListDrawable()
        val bitmap = getBitmapByPath(url)
        //这步就是进行二次绘图，首先设置drawable的可见区域，在通过addLevel增加到drawable中
        levelDrawable.addLevel(1, 1, BitmapDrawable(null, bitmap))
        // Bounds must be set, or the drawable lays out with zero size.
        levelDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
        //设置要显示的图片当前的level
        levelDrawable.level = 1
        drawable = levelDrawable
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return@ImageGetter drawable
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
