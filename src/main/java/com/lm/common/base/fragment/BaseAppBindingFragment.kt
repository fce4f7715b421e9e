/*
 * Extends BaseBindingFragment without adding any members.
 */
package com.lm.common.base.fragment

import androidx.databinding.ViewDataBinding

abstract class BaseAppBindingFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
}
