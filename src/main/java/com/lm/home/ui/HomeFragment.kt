/*
 * Builds the home screen: a banner, an occupation grid and a hot-work list, with clicks that
 * navigate to other screens and a location-permission request. The permission callback registered
 * in onCreate calls viewModel.getLocation once the request launched from lazyLoad is granted.
 * Location results are copied into the activity-scoped SharedViewModel, whose address name fills
 * the address text and whose address code reloads the hot-work list. The banner is set up in
 * initContentView, while the other lists, clicks and observers wait for lazyLoad.
 */
package com.lm.home.ui

import android.Manifest
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.help.base.SharedViewModel
import com.lm.home.R
import com.lm.home.databinding.FragmentHomeBinding
import com.lm.home.bean.BannerBean
import com.lm.home.ui.adapter.BannerHolder
import com.lm.home.ui.adapter.OccupationAdapter
import com.lm.home.viewmodel.HomeViewModel
import com.lm.search.ui.adapter.WorkAdapter
import kotlinx.coroutines.delay

class HomeFragment : BaseAppBVMFragment<FragmentHomeBinding, HomeViewModel>(){

    /**
     * Scoped to the activity, so values put here by other screens, such as a picked city, are seen
     * by this fragment too.
     */
    private val model: SharedViewModel by activityViewModels()

    /**
     * Registered in onCreate because registerForActivityResult must be called before the fragment
     * starts; requestLocationPermission only launches it.
     */
    private var mPermission: ActivityResultLauncher<Array<String>>? = null

    override fun initViewModel() = HomeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPermission = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions())
        { result ->
            // Every requested permission has to be granted
            val granted = result.filter { it.value }.mapNotNull { it.key }
            // For example, if fine location is denied and coarse location is granted, granted has
            // 1 entry and result has 2, so the toast is shown.
            if (granted.size == result.size) {
                viewModel.getLocation()
            } else {
                showToast(getString(com.lm.search.R.string.error_permission_denied))
            }
        }

    }
    override fun loadContentView() = R.layout.fragment_home

    override fun initContentView(savedInstanceState: Bundle?) {
        super.initContentView(savedInstanceState)
        setBanner()
    }

    //Fragment中真正执行初始化的方法
    override fun lazyLoad() {
        super.lazyLoad()
        initRecycler()
        initHotRecycler()
        addClick()
        addDataChange()
        requestLocationPermission()
    }

    private fun addDataChange() {
        // The location only fills an empty address: this view is made again on every return
        // here, and a city picked meanwhile must stay.
        observeNonNull(viewModel.addressName){
            if (model.addressName.value == null) model.putAddress(it)
        }

        observeNonNull(viewModel.addressCode){
            if (model.addressCode.value == null) model.putAddressCode(it)
        }

        // Unlike the address, the coordinates and the online service always overwrite the shared
        // values.
        observeNonNull(viewModel.latLon){
            model.putLatLon(it)
        }

        observeNonNull(viewModel.onlineService){
            model.putOnlineService(it)
        }

        observeNonNull(model.addressName){
            mBinding.addressTv.text = it
        }

        // Fires for each new shared code, whether it came from location or from a picked city, and
        // reloads the hot-work list.
        observeNonNull(model.addressCode){
            viewModel.getHotWork(it)
        }


    }

    private fun addClick() {
        mBinding.searchEt.singleClick {
            navigate(R.id.action_homeFragment_to_searchFragment)
        }

        mBinding.addressTv.singleClick {
            navigate(R.id.action_homeFragment_to_citySelectFragment)
        }

        mBinding.myResumeIv.singleClick {
            navigate(R.id.action_homeFragment_to_sendResumeFirstFragment)
        }

        mBinding.sendOfferIv.singleClick {
            navigate(R.id.action_homeFragment_to_sendOfferFirstFragment)
        }

        // Opens the same search destination as searchEt, but with the argument "hot" set to 1.
        mBinding.moreTv.singleClick {
            findNavController().navigate(
                R.id.action_homeFragment_to_searchFragment,
                bundleOf("hot" to 1))
        }


    }


    private fun setBanner() {
        val bannerIv = mBinding.bannerIv
        // setPages keeps this same list, so the observer refills it in place and notifies the
        // adapter instead of setting the pages again.
        val bannerList = mutableListOf<BannerBean>()
        bannerIv.apply {
            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            setPageIndicator(intArrayOf(R.drawable.dot_normal,
                                                        R.drawable.dot_focused))
            setPages({ BannerHolder() }, bannerList)
        }
        observeNonNull(viewModel.bannerList){
            bannerList.clear()
            bannerList.addAll(it)
            bannerIv.viewPager.adapter?.notifyDataSetChanged()

            // Turning starts with a 50 ms interval, then after 100 ms the interval is reset to
            // 3000 ms.
            launchOnUI {
                bannerIv.startTurning(50)
                delay(100)
                bannerIv.startTurning(3000)
            }
        }
    }

    private fun initRecycler() {
        val occupationAdapter = OccupationAdapter()
        mBinding.occupationRv.apply {
            // Five columns per row.
            layoutManager = GridLayoutManager(requireActivity(), 5)
            adapter = occupationAdapter
        }
        // The tapped occupation's id and name are passed as arguments to the search screen.
        occupationAdapter.setOnItemClickListener { _, item, _ ->
            findNavController().navigate(
                R.id.action_homeFragment_to_searchFragment,
                bundleOf("id" to item.id, "name" to item.name)
            )
        }

        observeNonNull(viewModel.occupationList){
            occupationAdapter.refreshItems(it)
        }
    }

    private fun initHotRecycler(){
        val adapter = WorkAdapter()
        mBinding.hotOccupationRv.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            this.adapter = adapter
        }

        // The tapped work's id is passed to the work-details screen.
        adapter.setOnItemClickListener { _, item, _ ->
            findNavController().navigate(R.id.action_homeFragment_to_workDetailsFragment,
                bundleOf("id" to item.id)
            )
        }

        observeNonNull(viewModel.workList){
            adapter.refreshItems(it)
        }
    }

    /**
     * 动态获取定位信息权限
     */
    private fun requestLocationPermission() {
        // Asks for both fine and coarse location; the callback registered in onCreate gets the
        // result for each.
        mPermission?.launch(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION))
    }

}
