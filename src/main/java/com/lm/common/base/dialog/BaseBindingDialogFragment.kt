/*
 * Base dialog that inflates the layout from loadContentView() through DataBinding, ties the
 * binding to the view lifecycle and releases it in onDestroyView; mBinding is usable only between
 * initDataBinding and onDestroyView, and outside that window the !! throws.
 */
package com.lm.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Des：Dialog 基于DataBinding
 */
abstract class BaseBindingDialogFragment<B: ViewDataBinding>: BaseDialogFragment() {

    //用来接收和传递DataBinding的类
    private var _binding: B? = null

    protected val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initDataBinding(inflater, container)
    }

    /**
     * DataBinding绑定
     */
    protected open fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = DataBindingUtil.inflate(inflater, loadContentView(), container, false)
        // 让ViewModel拥有View的生命周期感应
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 解除观察者关系
        _binding?.root?.allViews?.forEach {childView ->
            if (childView is RecyclerView) {
                // allViews walks the root and every descendant, so nested RecyclerViews also drop
                // their adapter and layout manager before unbind.
                childView.adapter = null
                childView.layoutManager = null
            }
        }
        _binding?.unbind()
        _binding = null
    }
}
