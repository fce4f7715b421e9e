/*
 * Lets the user pick a city in four ways: from a full list, from a search that filters that list,
 * from a history grid, or from the current-location row. If the "isSelect" argument is set, the
 * choice is posted over EventBus. Otherwise it is stored in the activity-scoped SharedViewModel.
 * lazyLoad builds things in order: the list adapter first, then the header attached to it, then
 * the search listener. mHeaderView lets a search take the header out and put it back later, and
 * the side bar scrolls the list to the first row for a letter.
 */
package com.lm.search.ui

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.observeNonNull
import com.lm.common.extensions.singleClick
import com.lm.common.utils.TopSmoothScroller
import com.lm.common.weight.SideBar
import com.lm.help.base.SharedViewModel
import com.lm.search.R
import com.lm.search.bean.AreaBean
import com.lm.search.databinding.FragmentCitySelectBinding
import com.lm.search.event.SelectCityEvent
import com.lm.search.ui.adapter.CityAllAdapter
import com.lm.search.ui.adapter.CitySelectAdapter
import com.lm.search.viewmodel.CitySelectViewModel
import org.greenrobot.eventbus.EventBus

class CitySelectFragment : BaseAppBVMFragment<FragmentCitySelectBinding, CitySelectViewModel>() {

    /**
     * Scoped to the activity, so the address and address code written here are held beyond this
     * fragment's lifetime.
     */
    private val model by activityViewModels<SharedViewModel>()

    private var allAdapter: CityAllAdapter? = null
    private var mHeaderView: View? = null
    private var mPermission: ActivityResultLauncher<Array<String>>? = null
    /**
     * Read from the "isSelect" argument; when true, picks are posted as SelectCityEvent instead of
     * being stored.
     */
    private var isSelect = false

    override fun initViewModel(): CitySelectViewModel = CitySelectViewModel()

    override fun loadContentView(): Int = R.layout.fragment_city_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // starts; the header's reset button launches it later.
        mPermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // Counts the granted entries against all the requested ones. For example, fine
                // denied and coarse granted gives 1 of 2, so the toast shows and no location is
                // requested.
                if (it.filterValues { isGranted -> isGranted }.keys.toList().size == it.size) {
                    viewModel.getLocation()
                } else {
                    showToast(getString(R.string.error_permission_denied))
                }
            }
    }


    override fun lazyLoad() {
        super.lazyLoad()
        initData()
        initAllArea()
        initAllAreaHeader()
        addTextChange()
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        arguments?.let {
            isSelect = it.getBoolean("isSelect", false)
        }
        // Passes the address currently held by the shared model to this screen's view model.
        viewModel.addCity(model.getAddress())
        // Closes the screen only when isQuit emits true; false is ignored.
        observeNonNull(viewModel.isQuit, this) {
            if (it) findNavController().popBackStack()
        }

        mBinding.titleBar.setLeftClick {
            findNavController().popBackStack()
        }
    }


    /**
     * 添加文字改变监听
     */
    private fun addTextChange() {
        // Any editor action, such as the keyboard's search key, only hides the keyboard and
        // consumes the event; filtering already runs on every text change.
        mBinding.searchEt.setOnEditorActionListener { _, _, _ ->
            hideSoftKeyboard()
            true
        }
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                doChangeColor(s.toString().trim())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * A query that is empty after trimming restores the header, resets the full list and clears
     * the adapter's text. Otherwise the header is removed, the view model filters by the text and
     * the adapter is given it. mHeaderView!! relies on initAllAreaHeader having run, which
     * lazyLoad does before addTextChange.
     */
    private fun doChangeColor(text: String) {
        // Ignores text changes until initAllArea has created the adapter.
        allAdapter ?: return
        if (text == "") {
            allAdapter?.setHeaderViewNoRefresh(mHeaderView!!)
            viewModel.resetAllArea()
            allAdapter?.setText(null)
        } else {
            allAdapter?.removeHeaderViewNoRefresh()
            viewModel.changeAllArea(text)
            allAdapter?.setText(text)
        }
    }


    /**
     * 初始化所有区域
     */
    private fun initAllArea() {
        allAdapter = CityAllAdapter()
        mBinding.allCityRv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.allCityRv.adapter = allAdapter
        // Each allArea emission shows the list and replaces all its rows.
        observeNonNull(viewModel.allArea, this) {
            mBinding.allCityRv.visibility = View.VISIBLE
            allAdapter?.refreshItems(it)
        }
        // In select mode a pick posts and closes the screen; otherwise it is stored and added to
        // history and the screen stays open.
        allAdapter?.setOnItemClickListener { _, item, _ ->
            hideSoftKeyboard()
            saveSelectAddress(item)
        }
        mBinding.sideBar.onSelectListener = object : SideBar.OnSelectListener {
            override fun onSelect(s: String) {
                allAdapter?.apply {
                    // A negative position means no row matches the letter, so nothing scrolls.
                    val position = this.getPositionForName(s)
                    if (position >= 0) {
                        val scroller = TopSmoothScroller(requireActivity())
                        //有HeaderView时加1
                        scroller.targetPosition = if (getHeaderView() != null) position + 1 else position
                        mBinding.allCityRv.layoutManager?.startSmoothScroll(scroller)
                    }
                }
            }

            override fun onMoveUp(s: String) {
            }

        }
    }


    /**
     * Must run after initAllArea because it attaches the header to allAdapter; keeping it in
     * mHeaderView lets doChangeColor restore it after a search is cleared.
     */
    private fun initAllAreaHeader() {
        // Inflated with the list as parent, not attached, so it spans the list's width; the adapter
        // adds it as its header row.
        val headerView = LayoutInflater.from(context).inflate(R.layout.item_city_header,
            mBinding.allCityRv, false)
        initAddress(headerView)
        initHistoryArea(headerView)
        allAdapter?.setHeaderView(headerView)
        mHeaderView = headerView
    }

    private fun initAddress(headerView: View) {
        val cityTv = headerView.findViewById<TextView>(R.id.now_city_tv)
        val resetLocationTv = headerView.findViewById<TextView>(R.id.reset_location_tv)
        // The current-city row shows each new value of viewModel.city.
        observeNonNull(viewModel.city, this) {
            cityTv.text = it
        }
        resetLocationTv.singleClick {
            requestLocationPermission()
        }

        // In select mode it posts only the displayed text, with no id, unlike a list or history
        // pick. Otherwise it becomes the app's address, like a list pick.
        cityTv.singleClick {
            if (isSelect) {
                EventBus.getDefault().post(SelectCityEvent(cityTv.text.toString()))
            } else {
                model.putAddress(cityTv.text.toString())
                // putAddressCode is called only when the view model has a code; otherwise only the
                // name is stored.
                viewModel.cityCode?.let { model.putAddressCode(it) }
            }
            // Both branches close the screen after handling the pick.
            findNavController().popBackStack()
        }
    }

    private fun requestLocationPermission() {
        mPermission?.launch(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ))
    }

    /**
     * 初始化历史记录
     */
    private fun initHistoryArea(headerView: View) {
        val historyRv = headerView.findViewById<RecyclerView>(R.id.history_rv)
        val historyLL = headerView.findViewById<View>(R.id.history_ll)
        val clearIv = headerView.findViewById<View>(R.id.clear_iv)
        val adapter = CitySelectAdapter()
        // History is shown as a three-column grid inside the header.
        historyRv.layoutManager = GridLayoutManager(requireActivity(), 3)
        historyRv.adapter = adapter
        observeNonNull(viewModel.historyArea, this) {
            // An empty history hides both the clear button and the history section; any entries
            // show them again.
            if (it.size > 0) {
                clearIv.visibility = View.VISIBLE
                historyLL.visibility = View.VISIBLE
            } else {
                clearIv.visibility = View.GONE
                historyLL.visibility = View.GONE
            }
            adapter.refreshItems(it)
        }

        adapter.setOnItemClickListener { _, item, _ ->
            saveSelectAddress(item)
        }
        clearIv.singleClick {
            viewModel.clearArea()
        }
    }

    /**
     * Used by both list and history picks. Select mode posts the name and id and closes the
     * screen. Otherwise the name and id go to the shared model, the item goes to
     * viewModel.addArea, and the screen stays open.
     */
    private fun saveSelectAddress(item: AreaBean) {
        if (isSelect) {
            EventBus.getDefault().post(SelectCityEvent(item.name, item.id))
            findNavController().popBackStack()
        } else {
            model.putAddress(item.name)
            model.putAddressCode(item.id)
            viewModel.addArea(item)
        }
    }
}
