/*
 * Hosts a bottom tab bar over a navigation host. Clicking one of four tab views selects only that
 * view and navigates to its graph. A destination listener shows the bar, and sets isHomePage, only
 * on the four tab root fragments. The shared view model built in createViewModel stores the window
 * position of the point view and supplies the URL for web events. Back presses on tab root pages
 * need a second press within two seconds to close the activity.
 */
package com.lm.bossrecruit

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.lm.common.base.activity.BaseActivity
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.extensions.singleClick
import com.lm.common.route.getNav
import com.lm.common.route.nav
import com.lm.common.utils.StatusBar
import com.lm.common.utils.ToastUtils
import com.lm.help.base.SharedViewModel
import com.lm.help.event.WebEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    private lateinit var viewModel : SharedViewModel
    private lateinit var homeTv: TextView
    private lateinit var personnelTv: TextView
    private lateinit var messageTv: TextView
    private lateinit var pointTv: TextView
    private lateinit var myTv: TextView
    private lateinit var viewList: List<View>
    private lateinit var bottomLl: View
    private var isHomePage: Boolean = false
    private var exitTime: Long = 0

    override fun loadContentView(): Int = R.layout.activity_main

    override fun openEventBus(): Boolean = true

    override fun createContentView() {
        super.createContentView()
        createViewModel()
    }

    private fun createViewModel() {
        val model = SharedViewModel()
        // If the provider already holds a view model of this class for this activity, that
        // instance is returned and the freshly built model goes unused.
        this@MainActivity.viewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(model)).get(model.javaClass)
        this@MainActivity.viewModel.application = this@MainActivity.application
        // Registered as a lifecycle observer here and removed again in onDestroy.
        lifecycle.addObserver(this@MainActivity.viewModel)
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        StatusBar().lightStatusBar(this, true)
        addViewById()
        initView()
        addPointView()
        addDataChange()
    }

    private fun addViewById() {
        homeTv = findViewById(R.id.home_tv)
        personnelTv = findViewById(R.id.personnel_tv)
        messageTv = findViewById(R.id.message_tv)
        pointTv = findViewById(R.id.point_tv)
        myTv = findViewById(R.id.my_tv)
        bottomLl = findViewById(R.id.bottom_ll)
        // The order matters because index 0, the home tab, is selected by default. pointTv is left
        // out, so it gets no click handler and no selection state.
        viewList = mutableListOf(homeTv, personnelTv, messageTv, myTv)
    }

    private fun addPointView() {
        // Posting waits until layout has run, so getLocationInWindow reports the placed position
        // rather than zeros.
        pointTv.post {
            val location = IntArray(2)
            pointTv.getLocationInWindow(location)
            viewModel.bottomPointX = location[0]
            viewModel.bottomPointY = location[1]
        }
    }

    private fun initView() {
        viewList.forEach {
            it.singleClick { view ->
                onViewClick(view)
            }
        }
        viewList[0].isSelected = true
        // If getNav returns null, no listener is added and the bar's visibility and isHomePage
        // never change.
        getNav()?.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                R.id.homeFragment,
                R.id.messageHomeFragment,
                R.id.personHomeFragment,
                R.id.myFragment -> {
                    isHomePage = true
                    bottomLl.visibility = View.VISIBLE
                }
                else -> {
                    isHomePage = false
                    bottomLl.visibility = View.GONE
                }
            }
        }
    }

    private fun onViewClick(view: View) {
        viewList.forEach {
            // Afterwards exactly one tab, the clicked one, is selected.
            it.isSelected = it.id == view.id
        }
        when(view.id) {
            R.id.home_tv -> nav(R.id.navigation_home)
            R.id.personnel_tv -> nav(R.id.navigation_personnel)
            R.id.message_tv -> nav(R.id.navigation_message)
            R.id.my_tv -> nav(R.id.navigation_my)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gotoWeb(webEvent: WebEvent) {
        // Skips the event if it arrives before the view model has been assigned.
        if (::viewModel.isInitialized)
            ARouter.getInstance().build("/web/WebActivity").withString("url", viewModel.onlineService.value).navigation()

    }

    private fun addDataChange() {

    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is intercepted only on tab root pages. Elsewhere the default handling runs.
        if (isHomePage && keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Press back twice within two seconds to exit
    private fun back() {
        // With exitTime 0, a press at 10000 ms shows the toast and stores 10000. A press at 11500
        // ms (1500 ≤ 2000) finishes the activity. A press at 12500 ms would toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showToast(R.string.tips_exit_app)
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }
}
