package com.lm.help.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView whose size can be set from outside, e.g. to the size of the first-frame cover so the
 * video takes the cover's place. Until resizeVideoView is called it measures like a VideoView.
 */
class ResizeVideoView : VideoView {
    private var videoWidth = 0
    private var videoHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun resizeVideoView(width: Int, height: Int) {
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            setMeasuredDimension(videoWidth, videoHeight)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
