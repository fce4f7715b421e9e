/*
 * Shows one person's details as a list, either for the id passed in the arguments or for a
 * recommended person that the next button replaces with another. The view model fills detailList,
 * and the fragment observes it and hands each new list to the adapter. Both the row's call_tv and
 * callTv2 go through call(), which asks viewModel.isView() whether to dial viewModel.phone at once
 * or first show a dialog with viewModel.credit. Only the binding is set up in initContentView;
 * requests and click wiring wait for lazyLoad.
 */
package com.lm.personnel.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.openTel
import com.lm.common.extensions.singleClick
import com.lm.personnel.R
import com.lm.personnel.databinding.FragmentPersonDetailsBinding
import com.lm.personnel.viewmodel.PersonDetailsViewModel
import com.lm.search.ui.adapter.PersonnelDetailsAdapter

class PersonnelDetailsFragment :
    BaseAppBVMFragment<FragmentPersonDetailsBinding, PersonDetailsViewModel>() {

    override fun initViewModel() = PersonDetailsViewModel()

    override fun loadContentView() = R.layout.fragment_person_details

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initRecycler()
        addClick()
    }

    private fun initData() {
        // With no arguments bundle at all, nothing is requested, and the title and button
        // visibility stay as the layout sets them.
        arguments?.let {
            when (val id = it.getString("id")) {
                // Without an id the recommended personnel are shown and can be paged with "next"
                null -> {
                    viewModel.getGoodPersonnelDetails()
                    mBinding.kfTv.visibility = View.GONE
                    mBinding.nextTv.visibility = View.VISIBLE
                    mBinding.titleBar.setTitle(getString(R.string.txt_good_personnel))
                }
                else -> {
                    // A fixed person has nothing to page to, so nextTv is hidden and kfTv is shown
                    // instead.
                    mBinding.kfTv.visibility = View.VISIBLE
                    mBinding.nextTv.visibility = View.GONE
                    viewModel.getPersonnelDetails(id)
                    mBinding.titleBar.setTitle(getString(R.string.txt_personnel_details))
                }
            }
        }
    }

    private fun initRecycler() {
        val adapter = PersonnelDetailsAdapter()
        mBinding.detailRv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.detailRv.adapter = adapter
        // Only clicks on a row's call_tv are handled; other child views in a row do nothing here.
        adapter.setOnItemChildClickListener { _, _, view, _ ->
            if (view.id == R.id.call_tv) {
                call()
            }
        }
        observeNonNull(viewModel.detailList) {
            adapter.refreshItems(it)
        }
    }

    private fun addClick() {
        mBinding.callTv2.singleClick {
            call()
        }
        // Each tap requests another recommended person, and the list changes only when detailList
        // emits.
        mBinding.nextTv.singleClick {
            viewModel.getGoodPersonnelDetails()
        }
    }

    private fun call() {
        // When isView() is false this branch never dials: confirming the dialog only calls
        // takeOffCredit, and cancelling does nothing.
        if (!viewModel.isView()) {
            SureDialogFragment.Builder()
                .setContent(viewModel.credit)
                .setCancelShow(true)
                .setOnSureClickListener {
                    viewModel.takeOffCredit()
                }
                .build()
                .show(childFragmentManager)
        } else {
            openTel(requireActivity(), viewModel.phone)
        }
    }
}
