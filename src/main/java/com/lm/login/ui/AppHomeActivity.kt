package com.lm.login.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.lm.common.base.activity.BaseActivity
import com.lm.common.route.RouteConstants
import com.lm.login.R
import com.lm.login.event.GotoHomeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Launcher and login host (ARouter path /login/AppHomeActivity). Its nav host holds the login
 * graph: splash, intro, login, phone login, bind phone, country list and protocol page.
 */
class AppHomeActivity : BaseActivity() {

    override fun loadContentView(): Int = R.layout.activity_app_home

    override fun openEventBus(): Boolean = true

    /**
     * Posted once the user is logged in (splash, login screens): opens the main screen and leaves
     * the login flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoHome(event: GotoHomeEvent) {
        ARouter.getInstance().build(RouteConstants.ROUTE_MAIN).navigation()
        finish()
    }
}
