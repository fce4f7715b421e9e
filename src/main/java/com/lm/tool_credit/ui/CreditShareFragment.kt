/*
 * Shows a share image produced by the view model and lets the user save it or send it to one of
 * two share targets. onCreate registers the permission launcher, and lazyLoad then wires the
 * button clicks and the bitmap observer. The save button launches the permission request, and its
 * callback calls viewModel.saveBitmap only when every requested permission was granted. The share
 * button opens a bottom pop-up whose chosen position selects viewModel.share or
 * viewModel.shareCircle.
 */
package com.lm.tool_credit.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.help.bean.BottomPopBean
import com.lm.help.ui.BottomPop
import com.lm.tool_credit.R
import com.lm.tool_credit.databinding.FragmentCreditShareBinding
import com.lm.tool_credit.viewmodel.CreditShareViewModel

/**
 * @desc 金币分享
 */
class CreditShareFragment :
    BaseAppBVMFragment<FragmentCreditShareBinding, CreditShareViewModel>() {

    /**
     * Null until onCreate assigns it, so requestPermission quietly does nothing before then.
     */
    private var mPermission: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX requires registration before the fragment is started, which is why this happens
        // in onCreate rather than in lazyLoad.
        mPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val permList = it.filter { perm -> perm.value }.map { item -> item.key }
            // All are granted when the count of true entries equals the map size: for example, 2
            // requested with 1 granted gives 1 != 2 and shows the toast. The empty request sent on
            // Android 13 and later gives 0 == 0 and saves.
            if (permList.size == it.size) {
                saveBitmap()
            } else {
                showToast(getString(R.string.error_permission_denied))
            }
        }
    }

    override fun initViewModel(): CreditShareViewModel = CreditShareViewModel()

    override fun loadContentView() = R.layout.fragment_credit_share

    override fun lazyLoad() {
        super.lazyLoad()

        addClick()
        addDataChange()
    }

    private fun addDataChange() {
        viewModel.shareBitmap.observeNonNull {
            // The image view is made visible only once a non-null bitmap arrives.
            mBinding.shareCodeIv.visibility = View.VISIBLE
            mBinding.shareCodeIv.setImageBitmap(it)
        }
    }

    private fun addClick() {
        mBinding.saveBtn.singleClick {
            requestPermission()
        }

        mBinding.shareBtn.singleClick {
            showMorePop()
        }
    }

    private fun saveBitmap() {
        viewModel.saveBitmap()
    }

    /**
     * Does nothing if the launcher is still unset, which can only happen before onCreate. From
     * Android 13 the storage permissions are never granted, and the save into MediaStore needs none.
     */
    private fun requestPermission() = mPermission?.launch(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf() else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    )

    private fun showMorePop() {
        val popBuilder = BottomPop.Builder(requireActivity())
        val popMoreList = arrayOf(
            getString(R.string.wx_share_friend),
            getString(R.string.wx_share_friend_circle)
        )
        val bottomPop = popBuilder.setTxt(*popMoreList).build()
        bottomPop.setOnBottomClickListener(object : BottomPop.OnBottomClickListener {
            override fun onBottomClick(pop: BottomPop, item: BottomPopBean, position: Int) {
                pop.dismiss()
                // The position follows the order of popMoreList, so 0 is the first entry and 1 the
                // second; any other position does nothing.
                when (position) {
                    0 -> {
                        //微信好友分享
                        viewModel.share()
                    }

                    1 -> {
                        //微信朋友圈分享
                        viewModel.shareCircle()
                    }

                }
            }

        })
        // Anchored to the root layout at the bottom of the screen, with no offset.
        bottomPop.showAtLocation(mBinding.allLl, Gravity.BOTTOM, 0, 0)
    }
}
