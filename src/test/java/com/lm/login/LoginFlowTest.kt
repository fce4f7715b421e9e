/*
 * Runs the login screens hosted in AppHomeActivity's navigation graph under Robolectric against
 * TestBackend. setUp clears the saved login keys and WXManager's static manager so each test
 * starts as a new user, and tearDown pauses, stops and destroys the controller kept by start. The
 * helpers build on each other: start creates the activity, toLogin marks the intro as seen and
 * waits out the splash, and toRegister agrees in the consent dialog and opens the phone login.
 * Screens are identified by the NavController's current destination, and idle advances the main
 * looper.
 */
package com.lm.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lm.bossrecruit.MainActivity
import com.lm.bossrecruit.wxapi.WXEntryActivity
import com.lm.common.utils.SpUtils
import com.lm.help.wx.WXManager
import com.lm.home.HomeTests.waitFor
import com.lm.login.dao.AppDatabase
import com.lm.login.ui.AppHomeActivity
import com.lm.login.ui.adapter.CountryAdapter
import com.lm.testing.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login jobs (B1 to B6) through the real screens of the launcher AppHomeActivity, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Gives the tests the backend's recorded state, such as the SMS codes it sent.
     */
    private val backend = TestBackend.server
    /**
     * Set by start. tearDown skips it while it is null, for example after a test that failed
     * before start.
     */
    private var controller: ActivityController<AppHomeActivity>? = null

    @Before
    fun setUp() {
        // A new user on every test; the singletons made by an earlier test's application go.
        listOf("is_first_login", "is_login", "is_agree_protocol", "key_uid", "key_uuid", "key_token", "key_show_error")
            .forEach { SpUtils.removeValue(it) }
        // Passing null as the target works because the field is static, and clearing it lets the
        // next use build a new manager for this test's application.
        WXManager::class.java.getDeclaredField("manager").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // Runs after every test, so the activity is taken through pause, stop and destroy before
        // the next test builds its own.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun newUserSeesSplashThenIntroThenLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent points at AppHomeActivity, so this is the screen a user
        // opens first.
        assertEquals(AppHomeActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)?.component?.className)
        val activity = start()
        assertEquals(R.id.splashFragment, nav(activity).currentDestination?.id)
        // 1300 ms of main-looper time is enough for the splash to move on to the intro.
        idle(Duration.ofMillis(1300))
        assertEquals(R.id.launchFragment, nav(activity).currentDestination?.id)
        val start = activity.findViewById<TextView>(R.id.start_btn)
        // The start button shows only on page index 2 of the intro.
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(2, false)
        idle()
        assertEquals(View.VISIBLE, start.visibility)
        start.performClick()
        waitFor("login screen") { nav(activity).currentDestination?.id == R.id.loginFragment }
        // Tapping start saves is_first_login as false; toLogin sets the same flag to skip the
        // intro.
        assertFalse(SpUtils.getBoolean("is_first_login", true))
    }

    @Test
    fun phoneAndSmsLoginSavesLoginAndStartsMain() {
        val activity = toRegister()
        type(activity, R.id.rgt_phone, "13800000001")
        activity.findViewById<View>(R.id.rgt_txt_auth).performClick()
        // The backend records each code it sends, so the test can read the code instead of
        // receiving an SMS.
        waitFor("sms code") { backend.state.lastSms("13800000001") != null }
        // The button's text ending in "s" shows the resend countdown has started.
        waitFor("countdown") { activity.findViewById<TextView>(R.id.rgt_txt_auth).text.endsWith("s") }
        type(activity, R.id.rgt_auth, backend.state.lastSms("13800000001")!!)
        activity.findViewById<View>(R.id.register_tv).performClick()
        // The login screen finishes once the login succeeds and it has started the main screen.
        waitFor("main screen") { activity.isFinishing }
        assertTrue(SpUtils.getBoolean("is_login"))
        assertFalse(SpUtils.getString("key_token").isNullOrEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun emptyPhoneShowsError() {
        val activity = toRegister()
        // Requests a code with the phone field left empty.
        activity.findViewById<View>(R.id.rgt_txt_auth).performClick()
        idle()
        assertEquals(activity.getString(R.string.error_empty_phone), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notAgreeingShowsError() {
        val activity = toLogin()
        // Cancelling the consent dialog leaves the protocol unaccepted, so the login tap is
        // refused.
        dialogButton(activity, R.id.cancel).performClick()
        activity.findViewById<View>(R.id.login_tv).performClick()
        idle()
        assertEquals(activity.getString(R.string.error_not_select_protocol), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun wechatLoginWithoutPhoneLeadsToBindPhone() {
        // A fresh name on each run, built from nanoTime, so no earlier run has bound a phone to
        // this user.
        System.setProperty("lm.wechat.user", "unbound-" + System.nanoTime())
        val activity = toLogin()
        dialogButton(activity, R.id.confirm).performClick()
        idle()
        activity.findViewById<View>(R.id.login_wx_img).performClick()
        idle()
        // The WeChat stand-in answers through the app's WXEntryActivity, as WeChat does.
        val answer = shadowOf(activity.application).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        // Creating WXEntryActivity with the captured intent delivers the answer to the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        waitFor("bind phone") { nav(activity).currentDestination?.id == R.id.bindPhoneFragment }
        // The bind-phone screen receives a non-empty "id" argument.
        assertFalse(nav(activity).currentBackStackEntry?.arguments?.getString("id").isNullOrEmpty())
    }

    @Test
    fun pickingCountrySetsCode() {
        val activity = toRegister()
        activity.findViewById<View>(R.id.txt_phone_country).performClick()
        waitFor("country list") { activity.findViewById<View>(R.id.side_bar) != null }
        lateinit var row: View
        // The row is assigned inside the predicate and polled until the "+44" row is laid out;
        // lateinit is safe here because waitFor returns only after a match.
        waitFor("countries") {
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            val found = (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.country_num_tv)?.text == "+44" }
            if (found != null) row = found
            found != null
        }
        row.performClick()
        waitFor("register screen") { nav(activity).currentDestination?.id == R.id.registerFragment }
        waitFor("+44") { activity.findViewById<TextView>(R.id.txt_phone_country)?.text?.toString() == "+44" }
    }

    @Test
    fun aCountryCachedInTheEntityTableIsListed() {
        // A country the app cached before, in the table that CountryBean declares.
        val db = AppDatabase.get(RuntimeEnvironment.getApplication())
        // INSERT OR REPLACE means a row left behind with id "990" does not make the insert fail.
        db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO tb_country (id, code, cn, en, mark) VALUES (?, ?, ?, ?, ?)",
            arrayOf("990", "990", "cn", "Cacheland", "C"))
        try {
            val activity = toRegister()
            activity.findViewById<View>(R.id.txt_phone_country).performClick()
            waitFor("cached country") {
                (activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as CountryAdapter).items!!.any { it.en == "Cacheland" }
            }
        } finally {
            // Removing the row in finally keeps the cached country out of later tests, even when
            // the wait fails.
            runBlocking { db.CountryDao().removeCountry("990") }
        }
    }

    @Test
    fun protocolPageShowsTextOfItsType() {
        // Protocol "2" is the privacy policy this test opens; its content is changed in place in
        // the backend catalogue.
        val privacy = backend.state.catalogue.getAsJsonObject("protocols").getAsJsonObject("2")
        val text = privacy.get("content").asString
        // Appends an image served by the backend, so the page has a picture to load.
        privacy.addProperty("content", text + "<p><img src=\"${backend.url()}img/privacy.png\"/></p>")
        try {
            val activity = toLogin()
            dialogButton(activity, R.id.cancel).performClick()
            activity.findViewById<View>(R.id.txt_privacy_policy).performClick()
            waitFor("protocol page") { nav(activity).currentDestination?.id == R.id.protocolFragment }
            waitFor("privacy text") {
                activity.findViewById<TextView>(R.id.html_tv)?.text?.contains("phone number hidden") == true
            }
            // Searches the whole title bar, because the title text may sit in a nested TextView.
            assertTrue(hasText(activity.findViewById(R.id.title_bar), activity.getString(R.string.txt_privacy_policy)))
            // The picture loads off the main thread and shows once it has arrived.
            val html = activity.findViewById<TextView>(R.id.html_tv).text as android.text.Spanned
            val picture = html.getSpans(0, html.length, android.text.style.ImageSpan::class.java).single().drawable
            // The span's drawable becomes a LevelListDrawable 96 px wide once the picture has
            // arrived.
            waitFor("picture shown") { picture is android.graphics.drawable.LevelListDrawable && picture.bounds.width() == 96 }
        } finally {
            // Restores the original text, also after a failure, so later tests see the unchanged
            // policy.
            privacy.addProperty("content", text)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    // ---- helpers

    private fun start(): AppHomeActivity {
        // setup runs create, start and resume, and the controller is kept so tearDown can end the
        // activity.
        controller = Robolectric.buildActivity(AppHomeActivity::class.java).setup()
        return controller!!.get()
    }

    /** A user who has seen the intro, on the login screen. */
    private fun toLogin(): AppHomeActivity {
        // Marking the intro as seen makes the splash go straight to the login screen.
        SpUtils.put("is_first_login", false)
        val activity = start()
        idle(Duration.ofMillis(1300))
        waitFor("login screen") { nav(activity).currentDestination?.id == R.id.loginFragment }
        return activity
    }

    /** Agrees in the consent dialog and opens the phone login. */
    private fun toRegister(): AppHomeActivity {
        val activity = toLogin()
        dialogButton(activity, R.id.confirm).performClick()
        idle()
        activity.findViewById<View>(R.id.login_tv).performClick()
        waitFor("phone login") { activity.findViewById<View>(R.id.rgt_phone) != null }
        return activity
    }

    private fun nav(activity: AppHomeActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment).navController

    /**
     * The consent dialog is a child of the nav host's current page, not of the activity, so the
     * search goes through primaryNavigationFragment.
     */
    private fun dialogButton(activity: AppHomeActivity, id: Int): View {
        lateinit var button: View
        waitFor("consent dialog") {
            val login = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host)!!.childFragmentManager.primaryNavigationFragment
            val dialog = login?.childFragmentManager?.fragments?.firstOrNull { it is androidx.fragment.app.DialogFragment }
            val view = dialog?.view?.findViewById<View>(id)
            if (view != null) button = view
            view != null
        }
        return button
    }

    private fun type(activity: AppHomeActivity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    /**
     * Walks the view tree depth first and returns true on the first TextView whose text matches
     * exactly; other views return false.
     */
    private fun hasText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { hasText(view.getChildAt(it), text) }
        else -> false
    }

    private fun idle(time: Duration = Duration.ZERO) {
        // With the default zero duration, only tasks already due run and the clock stays where it
        // is.
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

}
