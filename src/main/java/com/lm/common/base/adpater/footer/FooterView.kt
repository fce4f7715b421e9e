/*
 * Builds a centred row from a spinner and a text label in code and switches it between four
 * states; it starts out gone.
 */
package com.lm.common.base.adpater.footer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lm.common.R

/**
 * 列表底部加载状态：加载中 / 没有更多 / 没有数据 / 不可见
 */
class FooterView(context: Context) : LinearLayout(context) {

    private val progressBar = ProgressBar(context)
    private val textView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // RecyclerView.LayoutParams let the view be added directly as a list item at full width.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 12dp in pixels, e.g. 36 at density 3; the spinner below is twice that, 24dp square.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(progressBar, LayoutParams(padding * 2, padding * 2))
        addView(textView)
        setInVisibleState()
    }

    fun setInVisibleState() {
        // Only the row is hidden; the spinner and text keep their last state until another setter
        // runs.
        visibility = GONE
    }

    fun setLoadingState() {
        visibility = VISIBLE
        // Shown again here because the other two visible states hide the spinner.
        progressBar.visibility = VISIBLE
        textView.setText(R.string.weight_footer_loading)
    }

    fun setNoMoreState() {
        visibility = VISIBLE
        progressBar.visibility = GONE
        textView.setText(R.string.weight_footer_no_more)
    }

    fun setNoDataState() {
        visibility = VISIBLE
        progressBar.visibility = GONE
        textView.setText(R.string.weight_footer_no_data)
    }
}
