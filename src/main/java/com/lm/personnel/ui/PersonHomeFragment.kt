/*
 * Shows a paged personnel list with a work-type picker and a location line at the top. Clicks, the
 * RecyclerView and the observers are wired in lazyLoad. Location values from the activity-scoped
 * SharedViewModel go into PersonHomeViewModel, and its personnelList feeds the adapter. A chosen
 * work type arrives as a SelectClassifyEvent over EventBus, is stored in the view model and closes
 * the picker. An UrgentEvent triggers a refresh. The picker is a child ClassifyFragment shown in
 * fl while the swipe layout is hidden.
 */
package com.lm.personnel.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.lm.classify.event.SelectClassifyEvent
import com.lm.classify.ui.ClassifyFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.help.base.SharedViewModel
import com.lm.personnel.R
import com.lm.personnel.databinding.FragmentPersonHomeBinding
import com.lm.personnel.event.UrgentEvent
import com.lm.personnel.viewmodel.PersonHomeViewModel
import com.lm.search.ui.adapter.PersonnelListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  找活主页
 */
class PersonHomeFragment :
    BaseAppBVMFragment<FragmentPersonHomeBinding, PersonHomeViewModel>() {

    /**
     * This is created on the first toggle and reused afterwards, so the isInitialized check guards
     * every access.
     */
    private lateinit var classifyFragment: ClassifyFragment
    /**
     * This is scoped to the activity, so location values set on another screen, such as the city
     * picker, reach this fragment.
     */
    private val model: SharedViewModel by activityViewModels()

    override fun initViewModel(): PersonHomeViewModel = PersonHomeViewModel()
    override fun loadContentView(): Int = R.layout.fragment_person_home
    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        // This hands the view model to the layout's data binding.
        mBinding.viewModel = viewModel
    }

    /**
     * Clicks, the list and the observers are wired here rather than in initContentView.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        addClick()
        initRecycler()
        addDataChange()
    }

    /**
     * 位置信息刷新
     */
    private fun addDataChange() {

        // Each new coordinate is passed to the view model, which uses it for its queries.
        observeNonNull(model.latLon){
            viewModel.putLatLon(it)
        }

        observeNonNull(model.addressName){
            mBinding.addressTv.text = it
        }

        // The area code goes to the view model, separately from the display name shown at 101.
        observeNonNull(model.addressCode){
            viewModel.putCode(it)
        }

    }

    private fun addClick() {
        //选择工种
        mBinding.workTv.singleClick{
            showHideClassifyPopup()
        }
        //点击地址
        mBinding.addressTv.singleClick {
            navigate(R.id.action_personHomeFragment_to_citySelectFragment)
        }
    }

    private fun showHideClassifyPopup() {
        // The picker is built once with type 1 in its arguments, and the same instance is shown
        // and removed on later toggles.
        if (!::classifyFragment.isInitialized) {
            classifyFragment = ClassifyFragment().apply {
                arguments = bundleOf("type" to 1)
            }
        }
        // A gone fl means the picker is closed. Opening it hides the list, and closing it brings
        // the list back, so only one of the two is visible at a time.
        if (mBinding.fl.visibility == View.GONE) {
            mBinding.swLayout.visibility = View.GONE
            mBinding.fl.visibility = View.VISIBLE
            // replace clears anything already in fl before adding the picker.
            childFragmentManager.beginTransaction().replace(R.id.fl, classifyFragment).commit()
        } else {
            mBinding.swLayout.visibility = View.VISIBLE
            mBinding.fl.visibility = View.GONE
            childFragmentManager.beginTransaction().remove(classifyFragment).commit()
        }

    }


    /**
     * 数据列表
     */
    private fun initRecycler() {

        val adapter = PersonnelListAdapter()
        // The list asks for 5 rows a page, so a full page has 5
        adapter.pageSize = 5

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = adapter

        //下拉刷新
        mBinding.swLayout.setOnRefreshListener {
            // Pull-to-refresh and load-more both go through the view model, and their results come
            // back through personnelList at 178.
            viewModel.refresh()
        }

        //上拉加载更多
        adapter.setOnLoadMoreListener(mBinding.recyclerView) {
            viewModel.loadMore()
        }
        //item点击
        adapter.setOnItemClickListener { _, item, _ ->
            findNavController().navigate(
                R.id.action_personHomeFragment_to_personnelDetailsFragment,
                bundleOf("id" to item.id)
            )
        }
        //招人按钮
        adapter.setOnItemChildClickListener { _, _, view, _ ->
            if (view.id == R.id.urgent_tv) {
                //跳转招人
                findNavController().navigate(
                    R.id.action_personHomeFragment_to_urgentFragment
                )
            }
        }

        observeNonNull(viewModel.personnelList) {
            // The refresh spinner stops on every list update, whether the update came from a
            // refresh or from loading more.
            mBinding.swLayout.isRefreshing = false
            // The second argument is true only when the view model's page is 1.
            adapter.addLoadMoreItem(it, viewModel.page.value == 1)
        }

    }


    override fun openEventBus(): Boolean = true

    /**
     * Selection events are delivered on the main thread because they change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySelect(event: SelectClassifyEvent) {
        // The work type's id and name are stored, and then the toggle hides the picker, since fl
        // is visible while it is open.
        viewModel.putWorkMsg(event.bean.id, event.bean.name)
        //更新界面
        showHideClassifyPopup()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUrgentEvent(event: UrgentEvent) {
        // The event has no payload, so any posted UrgentEvent simply reloads the list.
        viewModel.refresh()
    }

}
