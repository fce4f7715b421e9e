package com.lm.common.route

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import com.lm.common.R

fun Fragment.nav(
    @IdRes resId: Int,
    args: Bundle? = null,
    withAnim: Boolean? = true,
    pInclusive: Boolean? = false
) {
    // With launchSingleTop false, the same destination can be pushed on top of itself. Only
    // withAnim == true adds animations, so null behaves like false, and no exit animation is ever
    // set.
    this.getNav().navigate(resId, args, navOptions {
        this.launchSingleTop = false
        if (withAnim == true) {
            this.anim {
                this.enter = androidx.navigation.ui.R.anim.nav_default_enter_anim
                this.popEnter = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim
                this.popExit = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim
            }
        }
    })
}

/**
 *  当前页面跳转下个目的地
 */
@MainThread
fun AppCompatActivity.nav(
    @IdRes resId: Int,
    args: Bundle? = null,
) {
    // Unlike the fragment version, animations are always on, and a missing nav host makes the call
    // a silent no-op.
    this.getNav()?.let {
        it.navigate(resId, args, navOptions {
            this.launchSingleTop = false
            this.anim {
                this.enter = androidx.navigation.ui.R.anim.nav_default_enter_anim
                this.popEnter = androidx.navigation.ui.R.anim.nav_default_pop_enter_anim
                this.popExit = androidx.navigation.ui.R.anim.nav_default_pop_exit_anim
            }
        })
    }
}

fun AppCompatActivity.getNav(): NavController? {
    return supportFragmentManager.findFragmentById(R.id.nav_host_container)?.let {
        // Falls back to the androidx findNavController extension when the MyNavHostFragment lookup
        // yields null.
        MyNavHostFragment.findNavController(it) ?: it.findNavController()
    }
}

fun Fragment.getNav(): NavController {
    return MyNavHostFragment.findNavController(this)
}

fun <T : NavController> T.navigateUri(
    address: String,
    msg: String? = null,
    options: NavOptions? = null
) {
    if (null == msg) {
        this.navigate(Uri.parse("app://$address"), options)
    } else {
        this.navigate(Uri.parse("app://$address/${Uri.encode(msg)}"), options)
    }
}

/**
 * For Java this compiles to navDeepLink(Fragment, String, String, NavOptions), the same signature
 * as the plain function below, which is why that one has its own JVM name.
 */
fun Fragment.navDeepLink(address: String, msg: String? = null, options: NavOptions? = null) {
    this.getNav().navigateUri(address, msg, options)
}

// For callers that pass the fragment as the first argument.
@JvmName("navDeepLinkFrom")
fun navDeepLink(fragment: Fragment, address: String, msg: String? = null, options: NavOptions? = null) {
    fragment.navDeepLink(address, msg, options)
}

@MainThread
fun AppCompatActivity.navDeepLink(address: String, msg: String? = null, options: NavOptions? = null) {
    this.getNav()?.navigateUri(address, msg, options)
}
