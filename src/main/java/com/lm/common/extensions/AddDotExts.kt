/*
 * Adds one 20x20-pixel dot image per page to a LinearLayout and keeps the dots in step with a
 * ViewPager2. On each page change, only the current page's dot is selected, and the optional start
 * view is shown only on the last page.
 */
package com.lm.common.extensions

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.lm.common.R

fun <T : LinearLayout> T.addDot(vp: ViewPager2?, startBtn: View?, size: Int) {
    val imgViewList = arrayListOf<ImageView>()
    val params = LinearLayout.LayoutParams(
        20,
        20
    )
    params.setMargins(20, 0, 20, 0)
    for (i in 0 until size) {
        val view = ImageView(context)
        view.layoutParams = params
        view.setImageResource(R.drawable.dot_select)
        addView(view)
        imgViewList.add(view)
    }
    vp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            for (i in 0 until size) {
                imgViewList[i].isSelected = (position == i)
                // This is set inside the loop, so with size 0 the start view's visibility is never
                // touched.
                startBtn?.visibility = if (position == size - 1) View.VISIBLE else View.GONE
            }
        }
    })
}
