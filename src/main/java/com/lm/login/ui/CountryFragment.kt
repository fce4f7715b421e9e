/*
 * Shows the country list from CountryViewModel in a RecyclerView, with a SideBar for jumping by
 * name. Tapping an item posts a CountryEvent carrying that item's code on the default EventBus,
 * then pops back. This is how BindPhoneFragment learns the chosen code. The adapter field is kept
 * across calls to lazyLoad, while the layout manager, listeners and observer are set again on each
 * call.
 */
package com.lm.login.ui

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.utils.TopSmoothScroller
import com.lm.common.weight.SideBar
import com.lm.login.R
import com.lm.login.databinding.FragmentCountryBinding
import com.lm.login.event.CountryEvent
import com.lm.login.ui.adapter.CountryAdapter
import com.lm.login.viewmodel.CountryViewModel
import org.greenrobot.eventbus.EventBus

class CountryFragment : BaseAppBVMFragment<FragmentCountryBinding, CountryViewModel>() {
    /**
     * Created once and reused, so a repeated lazyLoad keeps the same adapter instance.
     */
    private var adapter: CountryAdapter? = null

    override fun initViewModel(): CountryViewModel {
        return CountryViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_country
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.titleBar.setLeftClick {
            findNavController().popBackStack()
        }
        if (adapter == null) {
            adapter = CountryAdapter()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Every scroll state change calls setSideBarVisible, whether scrolling starts, settles or
        // goes idle.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mBinding.sideBar.setSideBarVisible()
            }
        })
        mBinding.recyclerView.adapter = adapter
        viewModel.countryList.observeNonNull(this) {
            // Copies the list into a mutable list before handing it to the adapter.
            adapter?.refreshItems(it.toMutableList())
        }
        adapter?.setOnItemClickListener { _, item, _ ->
            EventBus.getDefault().post(CountryEvent(item.code))
            findNavController().popBackStack()
        }
        mBinding.sideBar.setOnSelectListener(object : SideBar.OnSelectListener {
            override fun onSelect(s: String?) {
                // A null position skips the block, and -1 is treated as no target. Any other index
                // is scrolled to with TopSmoothScroller; for example, index 12 sets targetPosition
                // = 12.
                adapter?.getPositionForName(s)?.apply {
                    if (this != -1) {
                        val smoothScroller = TopSmoothScroller(requireActivity())
                        smoothScroller.targetPosition = this
                        mBinding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                    }
                }
            }

            override fun onMoveUp(s: String?) {
            }

        })
    }
}
