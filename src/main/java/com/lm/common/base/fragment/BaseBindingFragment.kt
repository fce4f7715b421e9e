/*
 * Inflates the fragment's layout through data binding and holds the binding only while the view
 * exists. onCreateView builds the binding from loadContentView and ties it to the view lifecycle.
 * onDestroyView detaches any RecyclerViews, unbinds, and clears the reference.
 */
package com.lm.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment() {
    private var _binding: B? = null
    /**
     * Throws NullPointerException before initDataBinding runs and after onDestroyView clears the
     * binding.
     */
    val mBinding get() = _binding!!
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setCurrentState(3)
        val view = initDataBinding(inflater,container)
        doLazyLoad(false)
        return view
    }
    
    /**
     * Open so that subclasses can change how the binding is made. BaseBVMFragment's onCreateView
     * also calls it.
     */
    protected open fun initDataBinding(inflater: LayoutInflater,container: ViewGroup?): View {
        _binding = DataBindingUtil.inflate(inflater,loadContentView(), container, false)
        // Uses the view's lifecycle so that LiveData-bound expressions stop updating when the view
        // is destroyed, even if the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Detach adapters and layout managers so RecyclerViews don't outlive the view
        _binding?.root?.allViews?.forEach { view ->
            if (view is RecyclerView){
                view.adapter = null
                view.layoutManager = null
            }
        }
        _binding?.unbind()
        // After this point, mBinding throws until the next onCreateView.
        _binding = null
    }

}
