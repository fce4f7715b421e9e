/*
 * Inflates the layout from loadContentView through DataBinding as the content view and holds the
 * binding from createContentView until onDestroy unbinds it.
 */
package com.lm.common.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity基类(DataBinding)
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {
    lateinit var mBinding: B
        private set

    override fun createContentView() {
        super.createContentView()
        initDataBinding()
    }

    protected fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, loadContentView())
        // With this activity as owner, LiveData used in the layout follows the activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        mBinding.unbind()
        super.onDestroy()
    }

}
