package com.lm.my

import com.lm.common.update.NeedInstallDialog
import com.lm.home.HomeTests.startMain
import com.lm.home.HomeTests.toast
import com.lm.home.HomeTests.waitFor
import com.lm.home.HomeTests.waitForTop
import com.lm.my.MyTests.clickButton
import com.lm.my.MyTests.login
import com.lm.my.MyTests.openMy
import com.lm.my.MyTests.state
import com.lm.my.MyTests.string
import com.lm.my.ui.SettingFragment
import com.lm.testing.TestBackend
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A4 from Settings > version: the update check against get_base_config key=android_update. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @Suppress("DEPRECATION")
    @Test
    fun newerVersionShowsTheUpdateDialogAndAnEqualOneDoesNot() {
        val app = RuntimeEnvironment.getApplication()
        val appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        login("13900000601")
        state.updateVersion = appVersion // the home page checks for an update on start too
        val main = startMain().get()
        clickButton(openMy(main), 2, 0)
        val setting = waitForTop<SettingFragment>(main)
        ShadowToast.reset()

        setting.mBinding.versionTv.performClick()
        waitFor("no update toast") { toast() == string(com.lm.common.R.string.update_no) }
        assertNull(ShadowDialog.getShownDialogs().firstOrNull { it is NeedInstallDialog })

        state.updateVersion = appVersion + 1
        Thread.sleep(600) // the version row ignores a second tap within 500 ms
        setting.mBinding.versionTv.performClick()
        waitFor("update dialog") { (ShadowDialog.getLatestDialog() as? NeedInstallDialog)?.isShowing == true }
        // The toast says that a new version was found, not that one is looked for.
        assertNotEquals(string(com.lm.common.R.string.update_start), string(com.lm.common.R.string.update_check))
        waitFor("found toast") { toast() == string(com.lm.common.R.string.update_check) }
    }
}
