/*
 * A NavHostFragment subclass with static helpers that build one for a navigation graph and find
 * the controller for a fragment.
 */
package com.lm.common.route

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * 导航容器（nav_host_container 与多返回栈底部导航使用）
 */
open class MyNavHostFragment : NavHostFragment() {

    companion object {

        /**
         * 找到 fragment 所在（或它本身）的导航容器的 NavController
         */
        fun findNavController(fragment: Fragment): NavController {
            return NavHostFragment.findNavController(fragment)
        }

        /**
         * 以 graphId 为导航图创建
         */
        fun create(graphId: Int): MyNavHostFragment {
            val fragment = MyNavHostFragment()
            // Reuses the arguments NavHostFragment.create builds, so the graph id is read as usual
            // but the instance is this subclass.
            fragment.arguments = NavHostFragment.create(graphId).arguments
            return fragment
        }
    }
}
