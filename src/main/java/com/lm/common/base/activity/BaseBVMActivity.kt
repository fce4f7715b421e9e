/*
 * Adds a view model to the DataBinding activity and routes its events to the ViewBehavior methods.
 * createContentView first lets the parent set up the binding, then gets the view model, then
 * subscribes the observers. The observers must come last because they read viewModel. The view
 * model is registered as a lifecycle observer of the activity and is removed in onDestroy before
 * the parent unbinds.
 */
package com.lm.common.base.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.base.viewmodel.ViewBehavior
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.observeNullable

/**
 * Activity基类
 * 绑定DataBinding
 * 及ViewModel
 */
abstract class BaseBVMActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingActivity<B>(),
    ViewBehavior {
    protected lateinit var viewModel: VM
        private set

    /**
     * 页面元素配置之后
     */
    override fun createContentView() {
        super.createContentView()
        createViewModel()
        initInternalObserver()
    }

    /**
     * 初始化ViewModel
     */
    protected fun createViewModel() {
        val model = initViewModel()
        // ViewModelProvider keeps the instance for this owner and class across recreation, so the
        // result may not be model. The cast to VM is unchecked.
        viewModel =
            ViewModelProvider(this, BaseViewModel.createViewModelFactory(model))[model.javaClass] as VM
        // application is set on every creation, also when the provider returns an instance it kept
        // from before.
        viewModel.application = application
        lifecycle.addObserver(viewModel)
    }

    protected abstract fun initViewModel(): VM

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * 初始化内部观察者
     */
    private fun initInternalObserver() {
        // Every observer has this activity as owner. Back-press and finish use observeNullable,
        // matching the nullable argument of backPress and finishPage.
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
        viewModel.baseBackPressEvent.observeNullable(this) {
            backPress(it)
        }
        viewModel.baseFinishPageEvent.observeNullable(this) {
            finishPage(it)
        }

    }
}
