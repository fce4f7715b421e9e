/*
 * A Glide target that, once a bitmap loads, sizes its ImageView to the given screen width while
 * keeping the bitmap's aspect ratio, passes that size to an optional listener, and then shows the
 * bitmap.
 */
package com.lm.help.ui.preview

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageShow(private val imageView: ImageView, private val screenWidth: Int) :
    SimpleTarget<Bitmap>() {

    private var listener: onReadyListener? = null

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // With no params on the view, fresh WRAP_CONTENT ones are made, and their size is
        // overwritten just below.
        val layoutParams = imageView.layoutParams
            ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.width = screenWidth
        // Multiplying before the integer division keeps the ratio: a 1000x500 bitmap at
        // screenWidth 1080 gives 1080*500/1000 = 540.
        layoutParams.height = screenWidth * resource.height / resource.width
        listener?.imageViewScale(layoutParams.width, layoutParams.height)
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
    }

    fun setonReadyListener(listener: onReadyListener?) {
        this.listener = listener
    }

    interface onReadyListener {
        fun imageViewScale(width: Int, height: Int)
    }
}
