/*
 * Gives binding-backed popup windows a shared enter and exit animation. Subclasses pass their
 * activity, and optionally a width and height, straight to the base constructor. Each animation is
 * loaded again from the resource on every property read.
 */
package com.lm.help.ui

import android.app.Activity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import com.lm.common.base.pop.BaseBindingPopupWindow
import com.lm.help.R

abstract class BasePop<B : ViewDataBinding> : BaseBindingPopupWindow<B> {
    constructor(context: Activity) : super(context)

    constructor(context: Activity, w: Int, h: Int) : super(context, w, h)

    override val showAnimation: Animation
        get() = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter)

    override val exitAnimation: Animation
        get() = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit)
}
