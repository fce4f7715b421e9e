/*
 * Shows a paged list of offers, filtered by five state tabs, with pull-to-refresh, load-more and
 * per-item actions. All wiring runs from lazyLoad: the header clicks, then the tabs, then the
 * recycler. Taps and scroll events call the view model, whose managerList observer feeds each
 * result back into the adapter. A SendOfferEvent received through EventBus triggers a refresh, and
 * openEventBus returns true to opt into it.
 */
package com.lm.home.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.home.R
import com.lm.home.bean.OfferBean
import com.lm.home.databinding.FragmentManagerOfferBinding
import com.lm.home.event.SendOfferEvent
import com.lm.home.ui.adapter.OfferListAdapter
import com.lm.home.viewmodel.ManageOfferViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageOfferFragment :
    BaseAppBVMFragment<FragmentManagerOfferBinding, ManageOfferViewModel>() {

    override fun initViewModel(): ManageOfferViewModel {
        return ManageOfferViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_manager_offer
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addClick()
        addTabClick()
        initRecycler()
    }

    private fun addClick() {
        mBinding.titleBar.setRightClick {
            findNavController().navigate(R.id.action_manageOfferFragment_to_searchFragment)
        }
        mBinding.sendOfferTv.singleClick {
            findNavController().navigate(R.id.action_manageOfferFragment_to_sendOfferFirstFragment)
        }
    }

    private fun addTabClick() {
        val list = mutableListOf(
            mBinding.state1Tv,
            mBinding.state2Tv,
            mBinding.state3Tv,
            mBinding.state4Tv,
            mBinding.state5Tv
        )
        val listLayout = mutableListOf(
            mBinding.state1Ll,
            mBinding.state2Ll,
            mBinding.state3Ll,
            mBinding.state4Ll,
            mBinding.state5Ll
        )
        // Tab 0 starts selected only visually, because selectList is not called for it here.
        list[0]?.isSelected = true
        // Text views and layouts are matched by index, so both lists must stay in the same order;
        // tapping state3Ll (index 2) selects only state3Tv and calls selectList(2).
        listLayout.forEachIndexed { index, linearLayout ->
            linearLayout.singleClick {
                list.forEachIndexed { index2, textView ->
                    textView?.isSelected = (index2 == index)
                }
                viewModel.selectList(index)
            }
        }
    }

    private fun initRecycler() {
        val adapter = OfferListAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = adapter
        // The spinner started by the swipe is cleared in the managerList observer, not here.
        mBinding.swLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        adapter.setOnLoadMoreListener(mBinding.recyclerView) {
            viewModel.loadMore()
        }
        // Child clicks are dispatched by view id; the edit action passes the tapped item under the
        // key "bean".
        adapter.setOnItemChildClickListener { _, item, view, _ ->
            when (view.id) {
                R.id.refer_tv -> {
                    viewModel.resendOffer(item)
                }
                R.id.change_tv -> {
                    findNavController().navigate(R.id.action_manageOfferFragment_to_sendOfferFirstFragment, bundleOf("bean" to item))
                }
                R.id.change_state_tv -> {
                    showChangeState(item)
                }
            }
        }
        // Each emission stops the refresh spinner, whether it came from refresh or from loadMore.
        viewModel.managerList.observeNonNull {
            mBinding.swLayout.isRefreshing = false
            // The second argument is true only when the view model's page is 1, so a first page is
            // flagged apart from later pages.
            adapter.addLoadMoreItem(it, viewModel.page.value == 1)
        }
    }

    /**
     * Asks for confirmation first; stopOffer runs only when the sure button is pressed.
     */
    private fun showChangeState(item: OfferBean) {
        SureDialogFragment.Builder()
            .setContent(getString(R.string.tip_stop_offer))
            .setSureTxt(getString(R.string.txt_yes))
            .setCancelTxt(getString(R.string.txt_no))
            .setCancelShow(true)
            .setOnSureClickListener {
                viewModel.stopOffer(item)
            }.build().show(childFragmentManager)
    }

    /**
     * Reloads the list on the main thread after a SendOfferEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendOfferEvent(event: SendOfferEvent) {
        viewModel.refresh()
    }

    override fun openEventBus(): Boolean {
        return true
    }

}
