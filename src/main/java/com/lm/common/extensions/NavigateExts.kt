package com.lm.common.extensions

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import com.lm.common.R

/**
 * 简洁写法：跳转到指定组件或模块
 * @param address 目标组件或模块的地址
 * @param msg 传递给目标组件或模块的消息
 */
fun <T : NavController> T.navigateUri(address: String, msg: String? = null) {
    if (msg == null) {
        val uri = Uri.parse("app://${address}")
        this.navigate(uri)
    } else {
        val uri = Uri.parse("app://${address}/${Uri.encode(msg)}")
        this.navigate(uri)
    }
}

/**
 * 带导航选项跳转
 * @param address 目标组件或模块的地址
 * @param msg 传递给目标组件或模块的消息
 * @param options 导航选项，可配置动画、返回栈行为等
 */
fun <T : NavController> T.navigateUri(address: String, msg: String? = null, options: NavOptions) {
    if (msg == null) {
        val uri = Uri.parse("app://${address}")
        this.navigate(uri, options)
    } else {
        val uri = Uri.parse("app://${address}/${Uri.encode(msg)}")
        this.navigate(uri, options)
    }
}

/**
 * 创建默认的NavOptions，包含弹出到目标和默认动画
 * @param destination 要弹出到的目标ID
 */
fun createDefaultNavOptions(destination: Int): NavOptions {
    return NavOptions.Builder()
        .setLaunchSingleTop(false)
        .setPopUpTo(destination, false, false)
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()
}

/**
 * 使用默认选项导航，弹出到当前目标并添加默认动画
 */
fun <T : NavController> T.navigateUriWithDefaultOptions(uri: Uri, extras: FragmentNavigator.Extras? = null) {
    // When there is no current destination, the id falls back to -1.
    val options = createDefaultNavOptions(currentDestination?.id ?: -1)
    navigate(uri, options, extras)
}
