/*
 * Feedback screen whose picture list is kept in FeedbackViewModel. Media passed to addPic go into
 * the view model. Its pathList is observed to refresh the inherited adapter, so the shown pictures
 * always come from view-model state.
 */
package com.lm.my.ui

import android.os.Bundle

import com.lm.help.base.BasePicFragment
import com.lm.my.R
import com.lm.my.databinding.FragmentFeedbackBinding
import com.lm.my.viewmodel.FeedbackViewModel
import com.luck.picture.lib.entity.LocalMedia

/**
 *  @describe：意见反馈
 */
class FeedbackFragment : BasePicFragment<FragmentFeedbackBinding, FeedbackViewModel>() {

    override fun initViewModel(): FeedbackViewModel = FeedbackViewModel(requireActivity().application)

    override fun loadContentView(): Int = R.layout.fragment_feedback

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Picture setup waits until lazyLoad, after initContentView has already bound the view
        // model to the layout.
        initPic()
    }

    private fun initPic() {
        val recyclerView = mBinding.recyclerView
        initRecycler(recyclerView)
        viewModel.pathList.observeNonNull {
            adapter.refreshItems(it)
        }
    }

    override fun addPic(result: ArrayList<LocalMedia>) {
        viewModel.addPic(result)
    }

}
