/*
 * Base for activities: onCreate registers with the default EventBus when asked, sets the layout
 * unless the subclass is a BaseBindingActivity, then hands the saved state to subclasses for
 * setup.
 */
package com.lm.common.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus

/**
 * Activity基类
 * onCreate: EventBus 注册 -> createContentView -> initContentView
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun loadContentView(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (openEventBus()) EventBus.getDefault().register(this)
        createContentView()
        initContentView(savedInstanceState)
    }

    /**
     * 设置布局；DataBinding 子类自己用 DataBindingUtil 设置，这里不再重复加载
     */
    open fun createContentView() {
        if (this !is BaseBindingActivity<*>) setContentView(loadContentView())
    }

    open fun initContentView(savedInstanceState: Bundle?) {
    }

    /**
     * 是否注册EventBus
     */
    open fun openEventBus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Asks openEventBus again, so registering and unregistering stay paired only while its
        // answer stays the same.
        if (openEventBus()) EventBus.getDefault().unregister(this)
    }
}
