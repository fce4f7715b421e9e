/*
 * Adds a view model to the data-binding fragment and routes the view model's base events to the
 * ViewBehavior methods. onCreateView inflates the binding, then creates the view model and
 * subscribes to its base events on the first call only. The view model is also added as an
 * observer of the fragment's lifecycle, and onDestroy removes it. Subclasses supply the instance
 * through initViewModel and can pick the activity as owner so that several fragments share one
 * view model.
 */
package com.lm.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.base.viewmodel.ViewBehavior
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.observeNullable

abstract class BaseBVMFragment<B : ViewDataBinding,VM : BaseViewModel> : BaseBindingFragment<B>(),ViewBehavior {
    
    /**
     * Set only by createViewModel. Reading it before the first onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        private set
    
    /**
     * The returned instance feeds the factory, and its class is the lookup key. If the owner
     * already holds a view model of that class, the provider returns the stored one instead.
     */
    protected abstract fun initViewModel(): VM
    protected open fun isShareViewModel() : Boolean = false
    private fun initViewModelOwner(): ViewModelStoreOwner {
        // With the activity as owner, every fragment on that activity asking for the same view
        // model class gets the same instance.
        return if (isShareViewModel()) {
            requireActivity()
        } else {
            this
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setCurrentState(3)
        val view = initDataBinding(inflater,container)
        // The base events are observed once per fragment, not again for every new view.
        if (!isViewModelInit()) {
            createViewModel()
            initInternalObserver()
        }
        doLazyLoad(false)
        return view
    }
    
    /**
     * The property already generates a JVM getter named getViewModel, so this function needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    fun isViewModelInit() : Boolean {
        return this::viewModel.isInitialized
    }
    
    protected fun createViewModel(){
        if (!isViewModelInit()) {
            val vModel = initViewModel()
            val factory = BaseViewModel.createViewModelFactory(vModel)
            val owner = initViewModelOwner()
            viewModel = ViewModelProvider(owner,factory).get(vModel.javaClass)
            // This is assigned on every creation, including when the provider hands back an
            // existing shared instance.
            viewModel.application = requireActivity().application
            // addObserver takes a LifecycleObserver, so the view model receives the fragment's
            // lifecycle events until onDestroy removes it.
            lifecycle.addObserver(viewModel)
        }
    }
    
    private fun initInternalObserver() {
        viewModel.baseLoadingEvent.observeNonNull(this) {
            showLoadingUI(it)
        }
        viewModel.baseEmptyPageEvent.observeNonNull(this) {
            showEmptyUI(it)
        }
        viewModel.baseToastEvent.observeNonNull(this) {
            showToast(it)
        }
        viewModel.baseToastDialogEvent.observeNonNull(this) {
            showToastDialog(it)
        }
        viewModel.basePageNavigationEvent.observeNonNull(this) {
            navigate(it)
        }
        // Back and finish use the nullable variant because null carries meaning there: it pops a
        // single back stack entry.
        viewModel.baseBackPressEvent.observeNullable(this) {
            backPress(it)
        }
        viewModel.baseFinishPageEvent.observeNullable(this) {
            finishPage(it)
        }
    }
    
    /**
     * Both member extensions observe with viewLifecycleOwner, so they may only be called while the
     * fragment has a view. observeNonNull also drops null values.
     */
    fun <T> LiveData<T>.observeNullable(block:(T) -> Unit) {
        this.observe(viewLifecycleOwner, Observer { block(it) })
    }
    
    fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) {
        this.observe(viewLifecycleOwner, Observer {
            it?.let {
                block(it)
            }
        })
    }
    
    override fun onDestroy() {
        super.onDestroy()
        if (isViewModelInit()) {
            lifecycle.removeObserver(viewModel)
        }
    }
}
