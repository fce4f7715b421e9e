/*
 * Runs the second step of the resume: it takes the first step's values from its arguments,
 * attaches pictures and submits the report. initData copies the argument strings into
 * SendResumeNextViewModel and subscribes to the shared latitude and longitude. Pictures picked
 * through the BasePicFragment hook go into the view model, and its pathList refreshes the adapter.
 * Submitting sends the adapter's items. When isQuit becomes true, the fragment tells the first
 * step to close and then pops itself.
 */
package com.lm.home.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lm.common.extensions.singleClick
import com.lm.help.base.BasePicFragment
import com.lm.help.base.SharedViewModel
import com.lm.home.R
import com.lm.home.databinding.FragmentSendResumeNextBinding
import com.lm.home.event.CloseFirstEvent
import com.lm.home.viewmodel.SendResumeNextViewModel
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 填写简历下一步
 */
class SendResumeNextFragment :
    BasePicFragment<FragmentSendResumeNextBinding, SendResumeNextViewModel>() {

    private val model by activityViewModels<SharedViewModel>()


    override fun initViewModel(): SendResumeNextViewModel {
        return SendResumeNextViewModel()
    }

    override fun loadContentView(): Int {
        return R.layout.fragment_send_resume_next
    }

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Runs the argument reads before any observers or clicks are set up, so the view model
        // already holds them.
        initData()
        initPic()
        addClick()
    }

    private fun initPic() {
        val recyclerView = mBinding.recyclerView
        // Sets up the adapter that is refreshed below and whose items are submitted.
        initRecycler(recyclerView)
        viewModel.pathList.observeNonNull { adapter.refreshItems(it) }

    }

    private fun initData() {
        requireArguments().run {
            // Each key must be present in the arguments, or the !! throws a NullPointerException.
            viewModel.provinceId = getString("provinceId")!!
            viewModel.workId = getString("workId")!!
            viewModel.phone = getString("phone")!!
            viewModel.salary = getString("salary")!!
            viewModel.time = getString("time")!!
        }
        // Latitude and longitude come from the activity-scoped SharedViewModel.
        model.latLon.observeNonNull {
            viewModel.putLatLon(it)
        }

    }

    private fun addClick() {
        mBinding.nextBtn.singleClick {
            // Reports the pictures as the adapter currently holds them.
            viewModel.report(adapter.items)
        }
        viewModel.isQuit.observeNonNull {
            // Only an explicit true closes the flow; false leaves both steps open.
            if (it == true) {
                // Posting first lets the first step, which subscribes to CloseFirstEvent, pop
                // itself, so both steps leave the back stack.
                EventBus.getDefault().post(CloseFirstEvent())
                findNavController().popBackStack()
            }
        }
    }

    override fun addPic(result: ArrayList<LocalMedia>) {
        // The view model updates pathList, which the observer in initPic pushes into the adapter.
        viewModel.addPic(result)
    }


}
