/*
 * Settings screen whose rows trigger an update check, open an about page by deep link, clear
 * caches, or log out. Clearing and logging out each ask for confirmation in a SureDialogFragment
 * with a cancel button first. Logging out resets the stored login keys, sets a flag on the
 * application, routes to the login activity and finishes the current one.
 */
package com.lm.my.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.lm.common.base.application.BaseApplication
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBindingFragment
import com.lm.common.extensions.glideClearCache
import com.lm.common.extensions.singleClick
import com.lm.common.route.navDeepLink
import com.lm.common.update.UpdateManager
import com.lm.common.utils.DataCleanManager
import com.lm.common.utils.SpUtils
import com.lm.common.utils.ToastUtils
import com.lm.my.R
import com.lm.my.databinding.FragmentSettingBinding

class SettingFragment : BaseAppBindingFragment<FragmentSettingBinding>() {

    override fun loadContentView(): Int {
        return R.layout.fragment_setting
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addClick()
    }

    private fun addClick() {
        mBinding.apply {
            accountTv.singleClick { }
            powerTv.singleClick { }
            versionTv.singleClick { UpdateManager.checkAppUpdate() }
            aboutUsTv.singleClick {
                // Qualified with the fragment because inside mBinding.apply the bare receiver
                // would be the binding.
                this@SettingFragment.navDeepLink("ProtocolFragment", "7")
            }
            clearCacheTv.singleClick { showClearDialog() }
            exitBtn.singleClick { loginOut() }
        }
    }

    private fun showClearDialog() {
        SureDialogFragment.Builder().setContent(getString(R.string.tip_clear_cache))
            .setCancelShow(true).setOnSureClickListener {
                // App internal cache is removed first and Glide's cache second, and the success
                // toast appears only after both calls return.
                DataCleanManager.cleanInternalCache(requireActivity())
                glideClearCache()
                ToastUtils.showToast(R.string.tip_clear_success)
            }.build().show(childFragmentManager)
    }

    private fun loginOut() {
        SureDialogFragment.Builder().setContent(getString(R.string.tips_login_out))
            .setCancelShow(true).setOnSureClickListener {
                // Stored ids are overwritten with empty strings and the login flag set to false
                // rather than removed.
                SpUtils.put("key_uuid", "")
                SpUtils.put("key_uid", "")
                SpUtils.put("is_login", false)
                BaseApplication.instance.goToLogin = true
                ARouter.getInstance().build("/login/AppHomeActivity").navigation()
                // Finishing the current activity drops it from the back stack, so Back from the
                // login screen cannot return here.
                requireActivity().finish()
            }.build().show(childFragmentManager)
    }

}
