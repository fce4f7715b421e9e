/*
 * Adds a ViewModel and optional permission and EventBus hooks to the binding dialog base. In
 * onCreate the subclass opts in to a permission launcher and EventBus registration. onCreateView
 * inflates the binding first, then builds the ViewModel from initViewModel() and observes it with
 * the fragment lifecycle. onDestroy removes the observer and unregisters from EventBus.
 */
package com.lm.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lm.common.R
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * Des：Dialog 基于ViewModel+DataBinding
 */
abstract class BaseBVMDialogFragment<B : ViewDataBinding, VM : BaseViewModel>: BaseBindingDialogFragment<B>() {

    protected lateinit var viewModel: VM
        private set

    /**
     * 获得ViewModel
     */
    @JvmName("requireViewModel")
    protected fun getViewModel(): VM {
        return viewModel
    }

    //Activity通信
    private var mPermission: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //权限申请
        if (openPermissionCheck()) getPermission()
        // openEventBus() must return the same answer here and in onDestroy so that register and
        // unregister stay paired.
        if (openEventBus()) EventBus.getDefault().register(this)
    }

    /**
     * 权限检测
     * 回调权限列表，永远只返回授权成功的数据
     */
    private fun getPermission() {
        // Registered in onCreate, before the fragment starts, as the Activity Result API requires;
        // when openPermissionCheck() is false, mPermission stays null and permissionRequest does
        // nothing.
        mPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){map ->
            /*
             * 返回的数据结构map
             * 1.无拒绝权限时候，返回的是[mutableMap[授权名称，true]...]
             * 2.拒绝授权：返回的是[mutableMap[授权名称，false]...]
             * 3.含拒绝名：返回的是[mutableMap[未拒绝的名称，true]...]
             * 4.含拒绝名：返回的是[mutableMap[拒绝的名称，false]...]
             */
            val permissionMap = map.filterValues { it }
            val grantedList = permissionMap.keys.toList()
            // Only an all-granted result reaches the subclass. Asking for two permissions with one
            // denied leaves one of two entries after filtering, so the toast shows instead. An
            // empty result gives 0 == 0 and passes an empty list.
            if (grantedList.size == map.size){
                permissionGrantedList(grantedList)
            }else{
                ToastUtils.showToast(getString(R.string.error_permission_denied))
            }
        }
    }

    /**
     * 子类权限处理
     */
    protected open fun permissionGrantedList(grantedList: List<String>) {
    }

    /**
     * 权限检查，子类进行权限救济
     */
    protected open fun permissionRequest(permission: Array<String>){
        mPermission?.launch(permission)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = initDataBinding(inflater, container)
        createViewModel()
        return view
    }

    /**
     * 子类使用ViewModel
     */
    protected fun createViewModel(){
        //创建 ViewModel
        val model = initViewModel()
        // ViewModelProvider uses the factory only when no ViewModel of this class is stored yet,
        // so after a configuration change the stored instance is reused and the newly built one is
        // dropped; application is reassigned either way.
        viewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(model)).get(model.javaClass)
            .apply { application = requireActivity().application }
        /* 界面相关的资源被释放时调用，比如Activity 和 Fragment 自身 */
        lifecycle.addObserver(viewModel)
    }

    //创建ViewModel
    protected abstract fun initViewModel(): VM

    override fun onDestroy() {
        super.onDestroy()
        // Needed because onDestroy can run without onCreateView ever having created the ViewModel.
        if (::viewModel.isInitialized) {
            lifecycle.removeObserver(viewModel)   //移除 viewModel
        }
        if(openEventBus()) EventBus.getDefault().unregister(this)
    }

    /**
     * 是否注册EventBus
     */
    protected open fun openEventBus() = false

    /**
     * 是否打开权限救济
     */
    protected open fun openPermissionCheck() = false
}
