package com.lm.common.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.lm.common.R
import com.lm.common.utils.StatusBar
import com.lm.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Fragment基类
 * onCreateView -> onViewCreated: initContentView -> 每个 View 第一次 onResume: lazyLoad
 */
abstract class BaseFragment : Fragment() {

    lateinit var mContext: Context

    /**
     * 3: the view exists (set in onCreateView); 0: no view.
     */
    private var currentState = 0

    /**
     * Whether lazyLoad already ran for the current view.
     */
    private var isLazyLoaded = false

    //权限申请
    private var mPermission: ActivityResultLauncher<Array<String>>? = null

    abstract fun loadContentView(): Int

    /**
     * Runs in onViewCreated, so view is already set.
     */
    open fun initContentView(savedInstanceState: Bundle?) {
    }

    /**
     * Runs once per view, on the first onResume after the view was created; a page of a pager
     * that only resumes its current page loads when it is shown.
     */
    open fun lazyLoad() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration must happen before the fragment is started.
        if (openPermissionCheck()) getPermission()
        // Registered until onDestroy, so events still arrive while the view is on the back stack.
        if (openEventBus()) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setCurrentState(3)
        val view = inflater.inflate(loadContentView(), container, false)
        doLazyLoad(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        doLazyLoad(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setCurrentState(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (openEventBus()) EventBus.getDefault().unregister(this)
    }

    fun setCurrentState(state: Int) {
        currentState = state
    }

    /**
     * false: a new view was created and waits for its load; true: the page is shown, so load it
     * if its view has not been loaded yet.
     */
    fun doLazyLoad(isVisible: Boolean) {
        if (!isVisible) {
            isLazyLoaded = false
        } else if (currentState == 3 && !isLazyLoaded) {
            isLazyLoaded = true
            lazyLoad()
        }
    }

    /**
     * 是否注册EventBus
     */
    protected open fun openEventBus(): Boolean = false

    /**
     * 是否打开权限申请
     */
    protected open fun openPermissionCheck(): Boolean = false

    private fun getPermission() {
        mPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val grantedList = map.filterValues { it }.keys.toMutableList()
            // Only when every requested permission is granted.
            if (grantedList.size == map.size) {
                permissionGrantedList(grantedList)
            } else {
                ToastUtils.showToast(getString(R.string.error_permission_denied))
            }
        }
    }

    /**
     * 权限申请，openPermissionCheck 返回 true 时才有效
     */
    protected open fun permissionRequest(permission: Array<String>) {
        mPermission?.launch(permission)
    }

    /**
     * 子类权限处理
     */
    protected open fun permissionGrantedList(grantedList: MutableList<String>) {
    }

    fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job {
        return lifecycleScope.launch { block() }
    }

    /**
     * 内容延伸到状态栏下
     */
    fun fitsSystemWindows() {
        StatusBar().fitSystemBar(requireActivity())
    }

    /**
     * 返回键直接退出当前Activity（启动、登录页）
     */
    fun changeBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    fun hideSoftKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = (requireActivity().currentFocus ?: view)?.windowToken
        if (token != null) imm.hideSoftInputFromWindow(token, 0)
    }

    /**
     * Observes with the view's lifecycle; null values are dropped.
     */
    @JvmName("observeNonNullData")
    fun <T> observeNonNull(data: LiveData<T>, block: (T) -> Unit) {
        observeNonNull(data, viewLifecycleOwner, block)
    }

    fun <T> observeNonNull(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        data.observe(owner) {
            if (it != null) block(it)
        }
    }

    /**
     * Observes with the view's lifecycle; null values are passed on.
     */
    @JvmName("observeNullableData")
    fun <T> observeNullable(data: LiveData<T>, block: (T) -> Unit) {
        observeNullable(data, viewLifecycleOwner, block)
    }

    fun <T> observeNullable(data: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
        data.observe(owner) { block(it) }
    }
}
