package com.lm.common.base.activity

import androidx.databinding.ViewDataBinding

/**
 * Activity基类(DataBinding)
 */
abstract class BaseAppBindingActivity<B : ViewDataBinding> : BaseBindingActivity<B>()
