/*
 * Gives ViewModels a shared base that holds the Application and latest LifecycleOwner, launches
 * coroutines tied to the ViewModel's lifetime, and turns view requests into LiveData events. The
 * view observes the base*Event fields and acts on them. The empty lifecycle overrides let
 * subclasses override only what they need, but an onAny override must call super or lifecycleOwner
 * stays unset.
 */
package com.lm.common.base.viewmodel

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lm.common.R
import com.lm.common.base.application.BaseSet
import com.lm.common.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * viewModel 基类
 * 实现功能：
 * 1.view回调
 * 2.Context持有
 * 3.LifecycleOwner持有
 * 4.一些基本方法
 */

abstract class BaseViewModel() : ViewModel(), ViewModelLifecycle, ViewBehavior {

    /**
     * Only the secondary constructor sets this; with the no-arg constructor any read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var lifecycleOwner: LifecycleOwner

    constructor(application: Application) : this() {
        this.application = application
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getApplicationAs")
    fun <T : Context> getApplication(): T = application as T

    /**
     * Jobs from both launchers are cancelled when viewModelScope is cleared; the returned Job
     * allows earlier cancellation.
     */
    protected fun launchOnUI(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Main) { block() }
    }

    protected fun launchOnIO(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) { block() }
    }

    /**
     * Events go out through postValue, so any thread may send them; several posts before the main
     * thread runs reach observers as only the last.
     */
    val baseLoadingEvent = MutableLiveData<Boolean>()

    val baseEmptyPageEvent = MutableLiveData<Boolean>()

    val baseToastEvent = MutableLiveData<Any>()

    val baseToastDialogEvent = MutableLiveData<Any>()

    val basePageNavigationEvent = MutableLiveData<Any>()

    val baseBackPressEvent = MutableLiveData<Any>()

    val baseFinishPageEvent = MutableLiveData<Any>()

    override fun onCreate() {}

    override fun onAny(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Each lifecycle event refreshes the owner, so lifecycleOwner is readable only after the
        // first event.
        lifecycleOwner = owner
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun showLoadingUI(isShow: Boolean) {
        baseLoadingEvent.postValue(isShow)
    }

    override fun showEmptyUI(isShow: Boolean) {
        baseEmptyPageEvent.postValue(isShow)
    }

    /**
     * The toast is shown directly, not posted as an event, so view observers never see it.
     */
    override fun showToast(msg: Any?) {
        ToastUtils.showToast(msg)
    }

    override fun showToastDialog(msg: Any?) {
        baseToastDialogEvent.postValue(msg)
    }

    override fun navigate(page: Any) {
        basePageNavigationEvent.postValue(page)
    }

    override fun backPress(arg: Any?) {
        baseBackPressEvent.postValue(arg)
    }

    override fun finishPage(arg: Any?) {
        baseFinishPageEvent.postValue(arg)
    }

    protected fun backPress() {
        backPress(null)
    }

    fun finishPage() {
        finishPage(null)
    }

    fun getToken(): String = BaseSet.getToken()

    fun getUid(): String = BaseSet.getUid()

    fun getTag(): String = BaseSet.getUid()

    // Kotlin callers read token / uid as properties; the JVM names keep them apart from the getters.
    @get:JvmName("tokenProp")
    val token: String get() = getToken()

    @get:JvmName("uidProp")
    val uid: String get() = getUid()

    /**
     * Stops at the first null or empty value, toasts once and returns true, e.g. isEmptyData("a",
     * "") gives true; no arguments gives false.
     */
    fun isEmptyData(vararg msg: String?): Boolean {
        msg.forEach {
            if (TextUtils.isEmpty(it)) {
                showToast(R.string.empty_data)
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun <T : BaseViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory = ViewModelFactory(viewModel)
    }
}
