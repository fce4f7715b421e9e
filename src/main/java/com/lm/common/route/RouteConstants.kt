/*
 * Holds the main, login and web route paths as compile-time constants.
 */
package com.lm.common.route

object RouteConstants {
    /**
     * 首页组件
     */
    const val ROUTE_MAIN = "/main/MainActivity"
    const val ROUTE_LOGIN = "/login/AppHomeActivity"
    const val ROUTE_WEB = "/web/WebActivity"
}
