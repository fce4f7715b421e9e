/*
 * Hosts a main-category list and a child-category list and relays data between them. Tapping a
 * main item posts ChildClassifyEvent, and this fragment turns it into a view model request for
 * that pid. After lazyLoad, the view model's mainList and childList are observed and pushed into
 * the two child fragments. Selecting a child item leaves this screen only when type is 0.
 */
package com.lm.classify.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.lm.classify.R
import com.lm.classify.databinding.FragmentClassifyBinding
import com.lm.classify.event.ChildClassifyEvent
import com.lm.classify.event.SelectClassifyEvent
import com.lm.classify.viewmodel.ClassifyViewModel
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassifyFragment : BaseAppBVMFragment<FragmentClassifyBinding, ClassifyViewModel>() {

    var type : Int = 0
    private var mainCategoryFragment : MainCategoryFragment? = null
    private var childCategoryFragment : ChildCategoryFragment? = null

    override fun initViewModel(): ClassifyViewModel = ClassifyViewModel()

    override fun loadContentView(): Int = R.layout.fragment_classify

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // Without arguments, or without a "type" key, type stays 0.
        arguments?.let {
            type = it.getInt("type",0)
        }
        // Each child fragment is created and placed into its container only while its field is
        // null. replace leaves a single fragment in each container.
        if (childCategoryFragment == null) {
            childCategoryFragment = ChildCategoryFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_category_child,childCategoryFragment!!)
                .commit()
        }
        if (mainCategoryFragment == null) {
            mainCategoryFragment = MainCategoryFragment()
            childFragmentManager.beginTransaction()
                .replace(R.id.layout_category_main,mainCategoryFragment!!)
                .commit()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        addClassify()
    }

    private fun addClassify() {
        observeNonNull(getViewModel().mainList,this) {
            mainCategoryFragment?.refreshMainClassify(it)
        }
        observeNonNull(getViewModel().childList,this) {
            childCategoryFragment?.refreshChildClassify(it)
        }
    }

    /**
     * Runs on the main thread, so the view model request starts from the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChildClassifyChange(event: ChildClassifyEvent) {
        getViewModel().getChildClassify(event.pid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySelect(event: SelectClassifyEvent) {
        // With type 0 a selection pops this screen off the navigation back stack; with any other
        // type the screen stays open.
        if (type == 0) {
            findNavController().popBackStack()
        }
    }

    override fun openEventBus(): Boolean  = true
}
