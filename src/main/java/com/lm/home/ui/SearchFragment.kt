package com.lm.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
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
import com.lm.home.R
import com.lm.home.databinding.FragmentSearchBinding
import com.lm.home.viewmodel.SearchViewModel
import com.lm.search.ui.adapter.TagAdapter
import com.lm.search.ui.adapter.WorkAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Search results list. Address changes come through the activity-scoped SharedViewModel, and
 * category picks come through SelectClassifyEvent, which needs the EventBus enabled below.
 */
class SearchFragment : BaseAppBVMFragment<FragmentSearchBinding, SearchViewModel>() {
    /**
     * Scoped to the activity, so address values written by another fragment of the same activity
     * reach this one.
     */
    private val model: SharedViewModel by activityViewModels()
    private lateinit var classifyFragment: ClassifyFragment
    override fun openEventBus() = true
    override fun initViewModel() = SearchViewModel()
    override fun loadContentView() = R.layout.fragment_search
    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }
    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        addClick()
        initRecycler()
        initHistory()
        addDataChange()
    }

    private fun initData(){
        // Without arguments neither branch runs, so the view model gets no hot flag and no work
        // filter.
        val bundle=arguments?:return
        val hot=bundle.getInt("hot",0)
        // Only the value 1 selects hot mode. A missing key or any other value falls through to the
        // id/name filter, and either string may be null there.
        if(hot==1){
            viewModel.putHot(hot)
            viewModel.keyWord.value=getString(R.string.home_hot_occupation)
            //热门只能获取
            mBinding.searchEt.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            mBinding.searchEt.gravity= Gravity.CENTER
            mBinding.searchEt.setBackgroundColor(Color.WHITE)
            mBinding.searchEt.isEnabled=false
            // INVISIBLE rather than GONE keeps the space of these views, so the layout does not
            // shift in hot mode.
            mBinding.imageView.visibility=View.INVISIBLE
            mBinding.workTv.visibility=View.INVISIBLE
            mBinding.sortTv.visibility=View.INVISIBLE
            mBinding.historyRv.visibility=View.GONE
        }else{
            val id=bundle.getString("id")
            val name=bundle.getString("name")
            viewModel.putWorkMsg(id, name)
        }
    }
    private fun addDataChange(){
        //监听地址的变化
        observeNonNull(model.addressName){
            mBinding.addressTv.text=it
        }
        observeNonNull(model.addressCode){
            viewModel.putCode(it)
        }
    }

    private fun addClick(){
        mBinding.workTv.singleClick {
            showHideClassifyPopup()
        }
        //地址点击
        mBinding.addressTv.singleClick {
            navigate(R.id.action_searchFragment_to_citySelectFragment)
        }
    }
    private fun showHideClassifyPopup(){
        // Created once and reused on every toggle, with type 1 passed in its arguments.
        if(!::classifyFragment.isInitialized){
            classifyFragment= ClassifyFragment().apply {
                arguments=bundleOf("type" to 1)
            }
        }
        // The classify container and the refresh list are never shown together. The visibility of
        // fl decides which way this toggles.
        if(mBinding.fl.visibility==View.GONE){
            //显示
            mBinding.swLayout.visibility=View.GONE//把列表隐藏
            mBinding.fl.visibility=View.VISIBLE
            childFragmentManager.beginTransaction().replace(R.id.fl,classifyFragment).commit()
        }else{
            mBinding.swLayout.visibility=View.VISIBLE//把列表显示
            mBinding.fl.visibility=View.GONE
            childFragmentManager.beginTransaction().remove(classifyFragment).commit()
        }
    }
    private fun initRecycler() {

        val workAdapter = WorkAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.recyclerView.adapter = workAdapter
        //下拉刷新
        mBinding.swLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        //上拉加载回调
        workAdapter.setOnLoadMoreListener(mBinding.recyclerView) {
            viewModel.loadMore()
        }
        //监听Item的点击事件
        workAdapter.setOnItemClickListener{_,item,_ ->
            findNavController().navigate(R.id.action_searchFragment_to_workDetailsFragment, bundleOf("id" to item.id))
        }
        // Every emission stops the refresh spinner. The flag is true only when page is 1.
        observeNonNull(viewModel.workList) {
            mBinding.swLayout.isRefreshing = false
            workAdapter.addLoadMoreItem(it, viewModel.page.value == 1)
        }
    }
    /**
     * Recent keywords; a tap searches that keyword again.
     */
    private fun initHistory() {
        val historyAdapter = TagAdapter()
        mBinding.historyRv.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.historyRv.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, item, _ ->
            viewModel.keyWord.value = item
            viewModel.refresh()
        }
        observeNonNull(viewModel.historyList) {
            historyAdapter.refreshItems(it.map { bean -> bean.name })
        }
    }
    /**
     * Runs on the main thread because it changes views. The popup is open when a category is
     * picked, so the toggle closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClassifySelect(event:SelectClassifyEvent){
        viewModel.putWorkMsg(event.bean.id,event.bean.name)
        showHideClassifyPopup()
    }
}
