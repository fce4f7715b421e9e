/*
 * Splash screen that registers with WeChat through WXManager and waits 1200 ms inside launchOnUI.
 * It then routes by stored flags to the launch page, the login page, or home via GotoHomeEvent.
 */
package com.lm.login.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lm.common.base.application.BaseApplication
import com.lm.common.base.fragment.BaseFragment
import com.lm.common.utils.SpUtils
import com.lm.help.wx.WXManager
import com.lm.login.R
import com.lm.login.event.GotoHomeEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

class SplashFragment : BaseFragment() {

    override fun loadContentView(): Int {
        return R.layout.fragment_splash
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        fitsSystemWindows()
        launchOnUI {
            WXManager.getInstance().regToWx()
            // delay suspends the coroutine instead of blocking the main thread.
            delay(1200)
            gotoNextPage()
        }

    }

    private fun gotoNextPage() {
        //是否首次登录
        val isFirstLogin = SpUtils.getBoolean("is_first_login", true)
        val goToLogin = BaseApplication.instance.goToLogin
        val isLogin = SpUtils.getBoolean("is_login")
        // Order matters. A missing is_first_login counts as a first launch and wins over
        // everything else. After that, either not being logged in or a pending goToLogin opens
        // login and clears goToLogin. For example, is_first_login false, is_login true and
        // goToLogin true opens login.
        if (isFirstLogin) {
            findNavController().navigate(R.id.action_splashFragment_to_launchFragment)
        } else if (!isLogin) {
            BaseApplication.instance.goToLogin = false
            findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
        } else if (goToLogin) {
            BaseApplication.instance.goToLogin = false
            findNavController().navigate(R.id.action_splashFragment_to_loginFragment)
        } else {
            EventBus.getDefault().post(GotoHomeEvent())
        }
    }

}
