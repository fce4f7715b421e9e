/*
 * Collects the settings for an urgent request: a list of areas, a number of days and a
 * confirmation. Areas come from the activity-shared view model's address, from the city picker
 * through SelectCityEvent, and leave through the adapter's delete button. Every one of these goes
 * into UrgentViewModel, whose areaList is observed back into the horizontal adapter. The day count
 * comes from a picker over UrgentTool.urgentDay. Confirming first runs checkCredit(), then shows a
 * dialog whose sure button calls urgent().
 */
package com.lm.personnel.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.OptionsPickerView
import com.lm.common.base.dialog.SureDialogFragment
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.help.base.SharedViewModel
import com.lm.personnel.R
import com.lm.personnel.databinding.FragmentUrgentBinding
import com.lm.personnel.tool.UrgentTool
import com.lm.personnel.ui.adapter.UrgentAreaAdapter
import com.lm.personnel.viewmodel.UrgentViewModel
import com.lm.search.event.SelectCityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UrgentFragment : BaseAppBVMFragment<FragmentUrgentBinding, UrgentViewModel>() {

    /**
     * Scoped to the host activity, so its address values outlive this fragment's view.
     */
    private val model by activityViewModels<SharedViewModel>()

    override fun openEventBus() = true

    override fun initViewModel() = UrgentViewModel()

    override fun loadContentView() = R.layout.fragment_urgent

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initRecycler()
        addClick()
        addDataChange()
    }

    private fun initData() {
        arguments?.let {
            // Only the string "1" selects the offer title; any other value, including a missing
            // "type", uses the general title, and a null bundle leaves the title untouched.
            when(it.getString("type")){
                "1"->{
                    mBinding.titleBar.setTitle(getString(R.string.txt_urgent_offer_title))
                }
                else->{
                    mBinding.titleBar.setTitle(getString(R.string.txt_urgent_title))
                }
            }
        }
    }

    private fun addClick() {
        mBinding.dayTv.singleClick {
            showDaySelect()
        }
        mBinding.confirmBtn.singleClick {
            showSureDialog()
        }
    }

    private fun addDataChange(){
        // The located area is put in once: the view is made again on every return from the city
        // picker, and the list stays as the user left it.
        if (viewModel.areaList.value != null) return
        // Name and code arrive through two separate observers, each calling its own put method.
        observeNonNull(model.addressName){
            viewModel.putAreaName(it)
        }
        observeNonNull(model.addressCode){
            viewModel.putAreaCode(it)
        }
    }

    private fun initRecycler() {
        val adapter = UrgentAreaAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnBtnClickListener(object : UrgentAreaAdapter.OnBtnClickListener {
            override fun onClick() {
                // The chosen city does not come back as a navigation result but through
                // SelectCityEvent, handled in onCitySelect.
                findNavController().navigate(R.id.action_urgentFragment_to_citySelectFragment,
                    bundleOf("isSelect" to true)
                )
            }
        })
        adapter.setOnItemChildClickListener { _, _, viewId, pos ->
            when(viewId){
                R.id.delete_btn->{
                    // Removing the same position from the adapter and from the view model keeps
                    // the two lists aligned by index.
                    adapter.delete(pos)
                    viewModel.removeArea(pos)
                }
            }
        }
        observeNonNull(viewModel.areaList) {
            adapter.refreshItems(it)
        }
    }

    private fun showDaySelect() {
        val list = UrgentTool.urgentDay
        OptionsPickerView<Any>(mContext).let {
            it.setPicker(list)
            it.setOnoptionsSelectListener { options1, _, _ ->
                val days = list[options1] as Int
                viewModel.putUrgentTime(days)
            }
            it.setTxtSize(14)
            // Preselects the current day; if it is null or not in the list, indexOf returns -1 and
            // the first option is used instead.
            val select = list.indexOf(viewModel.day.value as Any?)
            it.setSelectOptions(if (select<0) 0 else select)
            it.setDecorView(requireActivity().window.decorView as ViewGroup)
            it.show()
        }
    }

    private fun showSureDialog() {
        // When checkCredit() returns true, no dialog is shown and urgent() is not reached.
        if (viewModel.checkCredit()) return
        SureDialogFragment.Builder()
            .setContent(String.format(getString(R.string.tips_urgent_refer), viewModel.credit.value))
            .setCancelShow(true)
            .setOnSureClickListener {
                viewModel.urgent()
            }.build()
            .show(childFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCitySelect(event: SelectCityEvent){
        viewModel.putAreaName(event.name)
        viewModel.putAreaCode(event.id?:"")
    }

}
