/*
 * Robolectric tests of the main screen, driven through the HomeTests helpers. Before each test a
 * login is written into SpUtils, so MainActivity starts as a signed-in user. Each test then waits
 * for HomeFragment to be on top and acts through clicks, key events, an EventBus post or
 * view-model calls. waitFor polls the looper until the views or the NavController reach the
 * expected state. The backend starts once per class, and after each test closeAll destroys every
 * started MainActivity so its fragments stop receiving bus events. One test instead builds a bare
 * AppCompatActivity to exercise setupWithNavController on its own.
 */
package com.lm.bossrecruit

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lm.common.extensions.setupWithNavController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ViewModelProvider
import com.lm.common.base.dialog.ProgressDialogFragment
import com.lm.help.base.SharedViewModel
import com.lm.help.event.WebEvent
import com.lm.home.HomeTests
import com.lm.home.HomeTests.count
import com.lm.home.HomeTests.waitFor
import com.lm.home.ui.HomeFragment
import com.lm.testing.TestBackend
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.start()
        }
    }

    @After
    fun close() {
        // Without this, fragments of an earlier test's MainActivity would stay subscribed to the
        // EventBus and react to the next test's posts.
        HomeTests.closeAll()
    }

    @Before
    fun login() {
        // Also resets the backend's updateVersion to 1, so the version check the home page makes
        // on start finds nothing newer.
        HomeTests.login()
    }

    @Test
    fun homeShowsBannerOccupationsAndTwoHotJobs() {
        // Both offers are posted through the backend under another account before the screen
        // starts, so the home page's first load can include them.
        HomeTests.postOffer("Bricklayer")
        HomeTests.postOffer("Painter")
        val activity = HomeTests.startMain().get()
        val home = HomeTests.waitForTop<HomeFragment>(activity)
        val binding = home.mBinding
        // Each check runs inside runCatching, so an adapter that is still null (the !! throws)
        // counts as not yet loaded instead of failing the test; the wait gives up after 10 s.
        waitFor("banner, occupations and hot jobs loaded") {
            binding.bannerIv.viewPager.adapter!!.count == 2 &&
                count(binding.occupationRv) > 0 && count(binding.hotOccupationRv) == 2
        }
        // The location stand-in's district is shown once the permission is granted.
        waitFor("address shown") { binding.addressTv.text.toString() == "东城区" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_ll).visibility)
    }

    @Test
    fun tabsOpenTheirScreensAndTheBarShowsOnlyOnTopScreens() {
        val activity = HomeTests.startMain().get()
        HomeTests.waitForTop<HomeFragment>(activity)
        val bar = activity.findViewById<View>(R.id.bottom_ll)
        // Home is the last pair, so the loop ends back on HomeFragment, which the waitForTop below
        // depends on.
        val tabs = listOf(
            R.id.personnel_tv to R.id.personHomeFragment,
            R.id.message_tv to R.id.messageHomeFragment,
            R.id.my_tv to R.id.myFragment,
            R.id.home_tv to R.id.homeFragment
        )
        for ((tab, screen) in tabs) {
            activity.findViewById<TextView>(tab).performClick()
            waitFor("tab opens its screen") { HomeTests.nav(activity).currentDestination?.id == screen }
            assertTrue(activity.findViewById<TextView>(tab).isSelected)
            // After each click exactly one of the four tab views may be selected.
            assertEquals(1, listOf(R.id.home_tv, R.id.personnel_tv, R.id.message_tv, R.id.my_tv)
                .count { activity.findViewById<TextView>(it).isSelected })
            assertEquals(View.VISIBLE, bar.visibility)
        }
        // A screen below the top ones hides the bar; going back shows it again.
        val home = HomeTests.waitForTop<HomeFragment>(activity)
        home.mBinding.searchEt.performClick()
        waitFor("search opened") { HomeTests.nav(activity).currentDestination?.id == R.id.searchFragment }
        assertEquals(View.GONE, bar.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back on home") { HomeTests.nav(activity).currentDestination?.id == R.id.homeFragment }
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = HomeTests.startMain().get()
        HomeTests.waitForTop<HomeFragment>(activity)
        // Two back key-downs in immediate succession: the first must leave the activity running,
        // and only the second finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webEventOpensTheServicePageFromTheBaseConfig() {
        val activity = HomeTests.startMain().get()
        HomeTests.waitForTop<HomeFragment>(activity)
        // With the activity as owner, ViewModelProvider returns the activity-scoped
        // SharedViewModel, so this reads the value the screens loaded.
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        // The event is posted only after the service URL has arrived, because the started intent
        // is expected to carry that URL.
        waitFor("service URL loaded") { shared.onlineService.value != null }
        EventBus.getDefault().post(WebEvent())
        HomeTests.idle()
        // Robolectric's shadow application records activity starts, and nextStartedActivity takes
        // the oldest one not yet read.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.lm.help.ui.WebActivity", intent.component!!.className)
        assertEquals(TestBackend.server.url() + "service.html", intent.getStringExtra("url"))
    }

    @Test
    fun aTabTappedAgainAfterBackToTheFirstTabOpensIt() {
        // A plain activity with a container view and two bare views as tabs, so the tab helper is
        // tested apart from MainActivity's layout.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        val tabs = List(2) { View(activity).apply { id = View.generateViewId() } }
        activity.setContentView(LinearLayout(activity).apply { addView(container); tabs.forEach(::addView) })
        // Both tabs use the same graph, so the test tells them apart by identity (===) of the
        // selected value, not by content.
        val graphs = listOf(R.xml.navigation_message, R.xml.navigation_message)
        val selected = setupWithNavController(graphs, tabs, activity.supportFragmentManager, container.id, activity.intent)
        val first = selected.value
        tabs[1].performClick()
        HomeTests.idle()
        // Back from the second tab must return the selection to the first tab's value.
        activity.onBackPressedDispatcher.onBackPressed()
        HomeTests.idle()
        assertTrue(selected.value === first && tabs[0].isSelected)
        Thread.sleep(600) // the tab ignores a second tap within 500 ms
        tabs[1].performClick()
        HomeTests.idle()
        assertTrue(selected.value !== first && tabs[1].isSelected)
    }

    @Test
    fun overlappingLoadsLeaveNoProgressDialogAfterTheHide() {
        val activity = HomeTests.startMain().get()
        val home = HomeTests.waitForTop<HomeFragment>(activity)
        // The first dialog is awaited before the second show, so the second request overlaps a
        // dialog already on screen; a single hide afterwards must still leave no
        // ProgressDialogFragment.
        home.viewModel.showLoadingUI(true)
        waitFor("first dialog") { home.childFragmentManager.fragments.any { it is ProgressDialogFragment } }
        home.viewModel.showLoadingUI(true)
        // Several idle passes let pending fragment transactions and delayed posts run before the
        // next step.
        repeat(5) { HomeTests.idle() }
        home.viewModel.showLoadingUI(false)
        repeat(5) { HomeTests.idle() }
        assertTrue(home.childFragmentManager.fragments.none { it is ProgressDialogFragment })
    }
}
