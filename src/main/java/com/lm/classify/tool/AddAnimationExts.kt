/*
 * Flies a helper view from just above the receiver view to a target point along a quadratic curve
 * for 500 ms. The view is shown while the animation runs and hidden when it ends or is cancelled.
 * Window coordinates are turned into offsets from the parent's center, or from the screen's center
 * when there is no parent. Those offsets are then written into the view's translation on every
 * frame.
 */
package com.lm.classify.tool

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.lm.common.extensions.getScreenSize
import com.lm.help.base.SharedViewModel

/**
 * 让 animationView 沿曲线从当前控件移动到 (endX, endY)，动画期间可见，结束后隐藏
 */
fun <T : View> T.startAddAnimation(
    animationView: View?, endX: Int, endY: Int,
    model: SharedViewModel? = null, parentView: View? = null
) {
    // With no view there is nothing to animate, so the call does nothing.
    if (animationView == null) return
    //获取控件的坐标
    val locations = IntArray(2)
    this.getLocationInWindow(locations)
    // Centres the helper horizontally over the receiver and lifts it above the receiver's top. For
    // example, a top of 300, a receiver height of 40 and a helper height of 20 give a start y of
    // 300 - 30 = 270.
    val startX = (this.width - animationView.width)/2 + locations[0] * 1.0f
    val startY = locations[1] * 1.0f - (this.height + animationView.height)/2
    //设置初始位置
    animationView.x = startX
    animationView.y = startY
    //父view
    var parentCenterX : Float
    var parentCenterY : Float
    if (parentView != null) {
        parentCenterX = parentView.width/2f
        parentCenterY = parentView.height/2f
    } else {
        context.getScreenSize().apply {
            parentCenterX = this[0]/2f
            parentCenterY = this[1]/2f
        }
    }
    // The path points go straight into translationX and translationY, so they are expressed
    // relative to the parent's (or screen's) center.
    val parentX = startX - parentCenterX
    val parentY = startY - parentCenterY
    val parentEndX = endX - parentCenterX
    val parentEndY = endY - parentCenterY
    //创建抛物线
    val path = Path().apply {
        moveTo(parentX, parentY)
        // The control point sits at the horizontal midpoint and at the start's height, so the
        // curve leaves level and then bends toward the end. For example, a start of (-100, -200)
        // and an end of (300, 400) give a control point of (100, -200).
        quadTo((parentX + parentEndX)/2, parentY, parentEndX, parentEndY)
    }
    //设置数据类和路径测量类
    val point = floatArrayOf(0f, 0f)
    val pathMeasure = PathMeasure(path, false)
    // 创建属性动画
    val animator = ValueAnimator.ofFloat(0f, pathMeasure.length)
    animator.duration = 500
    animator.interpolator = AccelerateDecelerateInterpolator()
    animator.addUpdateListener {
        // 获取当前点坐标封装到数组中
        val currentValue = it.animatedValue as Float
        pathMeasure.getPosTan(currentValue, point, null)
        // 不断更新View的坐标
        animationView.translationX = point[0]
        animationView.translationY = point[1]
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            animationView.visibility = View.VISIBLE
        }
        override fun onAnimationEnd(animator: Animator) {
            animationView.visibility = View.GONE
        }
        override fun onAnimationCancel(animator: Animator) {
            animationView.visibility = View.GONE
        }
        override fun onAnimationRepeat(animator: Animator) {
        }
    })
    animator.start()
}
