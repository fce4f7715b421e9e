/*
 * Builds a fragment from an ARouter path and puts it into this fragment's child fragment manager,
 * using the nav graph id as the container id. The second overload also sets the given bundle as
 * that fragment's arguments before the transaction is committed.
 */
package com.lm.common.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter

fun <T : Fragment> T.navigateOther(address: String) {
    val moduleFragment = ARouter.getInstance().build(address).navigation() as Fragment
    val fragmentManager = this@navigateOther.childFragmentManager
    fragmentManager.beginTransaction().replace(findNavController().graph.id, moduleFragment)
        .commit()
}

fun <T : Fragment> T.navigateOther(address: String, bundle: Bundle) {
    val moduleFragment = ARouter.getInstance().build(address).navigation() as Fragment
    moduleFragment.arguments = bundle
    val fragmentManager = this@navigateOther.childFragmentManager
    fragmentManager.beginTransaction().replace(findNavController().graph.id, moduleFragment)
        .commit()
}
