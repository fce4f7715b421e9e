/*
 * A title bar built from an inflated layout with left, title and right text views. Construction
 * reads tb_title, tb_right_text and tb_show_back from XML, and by default the left view sends a
 * back press to the hosting activity, found by unwrapping the context. The public setters change
 * the texts and click actions afterwards.
 */
package com.lm.common.weight

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.lm.common.R
import com.lm.common.extensions.singleClick

/**
 * 标题栏：左边返回、中间标题、右边文字
 * 属性 tb_title、tb_right_text、tb_show_back；左边默认执行返回键
 */
class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val leftTv: TextView
    private val titleTv: TextView
    private val rightTv: TextView

    init {
        // With attachToRoot true the layout's views become children of this RelativeLayout, so the
        // lookups below find them; the !! fails at construction if an id is absent from the
        // layout.
        LayoutInflater.from(context).inflate(R.layout.weight_title_bar, this, true)
        leftTv = findViewById<TextView>(R.id.weight_left_tv)!!
        titleTv = findViewById<TextView>(R.id.weight_title_tv)!!
        rightTv = findViewById<TextView>(R.id.weight_right_tv)!!
        // 48 dp expressed in pixels.
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        titleTv.text = a.getString(R.styleable.TitleBar_tb_title)
        // Goes through setRightText so a missing or empty attribute leaves the right view GONE.
        setRightText(a.getString(R.styleable.TitleBar_tb_right_text))
        // The back view is shown unless tb_show_back is explicitly false.
        leftTv.visibility = if (a.getBoolean(R.styleable.TitleBar_tb_show_back, true)) View.VISIBLE else View.GONE
        a.recycle()
        leftTv.singleClick {
            // If no ComponentActivity is reached, for example with an application context, the
            // click does nothing.
            findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun setTitle(title: String?) {
        titleTv.text = title
    }

    fun setRightText(text: String?) {
        rightTv.text = text
        // Null and empty text both hide the view, so it takes no space and cannot be tapped.
        rightTv.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 替换左边默认的返回
     */
    fun setLeftClick(block: () -> Unit) {
        leftTv.singleClick { block() }
    }

    fun setRightClick(block: () -> Unit) {
        rightTv.singleClick { block() }
    }

    private fun findActivity(context: Context): ComponentActivity? {
        var c: Context? = context
        // Walks down the chain of wrappers such as themed contexts through baseContext, returning
        // the first ComponentActivity; it stops with null at the first context that is not a
        // wrapper.
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }
}
