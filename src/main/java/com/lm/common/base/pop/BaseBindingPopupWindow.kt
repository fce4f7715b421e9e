/*
 * Inflates the content layout through data binding instead of a plain inflater, so subclasses
 * reach their views through mBinding. It runs from the base constructor, before any subclass
 * property initializers.
 */
package com.lm.common.base.pop

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingPopupWindow<B : ViewDataBinding> : BasePopupWindow {

    protected lateinit var mBinding: B

    constructor(context: Activity) : super(context)

    constructor(context: Activity, w: Int, h: Int) : super(context, w, h)

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), loadContentView(), null, false)
        mView = mBinding.root
    }

}
