/*
 * Launch page (启动页): three mipmap images in a ViewPager, with a row of dots linked to the pager
 * and the start button. Tapping start sets is_first_login to false on a background dispatcher. It
 * then switches to the main thread, clears the application's goToLogin flag and navigates to the
 * login fragment.
 */
package com.lm.login.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lm.common.base.application.BaseApplication
import com.lm.common.base.fragment.BaseAppBindingFragment
import com.lm.common.extensions.addDot
import com.lm.common.extensions.singleClick
import com.lm.common.utils.SpUtils
import com.lm.login.R
import com.lm.login.databinding.FragmentLaunchBinding
import com.lm.login.ui.adapter.MyViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 启动页
 */
class LaunchFragment : BaseAppBindingFragment<FragmentLaunchBinding>() {

    override fun loadContentView(): Int {
        return R.layout.fragment_launch
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        fitsSystemWindows()
        changeBackPressed()
        addOnClick()
        val list = mutableListOf(
            R.mipmap.app_launch1,
            R.mipmap.app_launch2,
            R.mipmap.app_launch3,
        )
        val adapter = MyViewPagerAdapter()
        mBinding.viewPager.adapter = adapter
        adapter.refreshItems(list)
        // addDot receives the page count, 3 for this list, so the dot row matches the pager.
        view!!.findViewById<LinearLayout>(R.id.dot_ll).addDot(mBinding.viewPager, view!!.findViewById<TextView>(R.id.start_btn), list.size)
    }

    private fun addOnClick() {
        view!!.findViewById<TextView>(R.id.start_btn).singleClick {
            // The preference write runs on Dispatchers.Default, inside a scope bound to the view
            // lifecycle; destroying the view cancels the coroutine.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                SpUtils.put("is_first_login", false)
                // Switches back to Main before touching the application flag and calling
                // NavController, which must be used on the main thread.
                withContext(Dispatchers.Main) {
                    BaseApplication.getInstance().goToLogin = false
                    findNavController().navigate(R.id.action_launchFragment_to_loginFragment)
                }
            }
        }
    }
}
