/*
 * Application subclass that runs the base application's setup first and then initialises the
 * update manager with the API client's base URL.
 */
package com.lm.help

import com.lm.common.base.application.BaseApplication
import com.lm.common.update.UpdateManager
import com.lm.help.api.ApiClient

open class CommonApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        initUpdate()
    }

    private fun initUpdate() {
        UpdateManager.initUpdateApp(ApiClient.getInstance().getBaseUrl())
    }
}
