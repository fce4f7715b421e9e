/*
 * Opens a black-status-bar pager over a list of media paths passed in the intent, starting at the
 * given index; each page is a video fragment or an image fragment, chosen by what
 * BaseUtils.isVideo says about that path.
 */
package com.lm.help.ui.preview

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lm.common.base.activity.BaseAppBindingActivity
import com.lm.common.utils.BaseUtils
import com.lm.common.utils.StatusBar
import com.lm.help.R
import com.lm.help.databinding.ActivityPreviewBinding

class PreviewActivity : BaseAppBindingActivity<ActivityPreviewBinding>() {
    override fun loadContentView(): Int {
        return R.layout.activity_preview
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)

        StatusBar().setStatusBarColor(this, com.lm.common.R.color.black)

        // The pathList extra must be present; if it is missing, the cast of null to a non-null
        // list throws.
        val pathList = intent.getSerializableExtra("pathList") as MutableList<String>

        //当前显示的是第几个
        val position = intent.getIntExtra("position", 0)

        // Only the visible page reaches RESUMED.
        val mAdapter = PreviewPagerAdapter(pathList, supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        mBinding.viewPager.adapter = mAdapter

        // This must come after the adapter is set, because a ViewPager with no adapter ignores the
        // current item; a missing position extra shows the first path.
        mBinding.viewPager.currentItem = position
    }

    private class PreviewPagerAdapter(
        var pathList: List<String>,
        fm: FragmentManager,
        behavior: Int
    ) :
        FragmentPagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {

            // FragmentPagerAdapter calls this only when it has no fragment for the index yet, and
            // after that it reuses the one it has.
            return if (BaseUtils.isVideo(pathList[position])) {
                PreviewVideoFragment(pathList[position])
            } else {
                PreviewImageFragment(pathList[position])
            }
        }

        override fun getCount(): Int {
            return pathList.size
        }

    }
}
