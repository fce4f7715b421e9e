/*
 * Holds the home screen's data as LiveData fields and fills them from network calls through
 * ApiClient.requestSafely, each run inside launchOnUI. onCreate starts the banner, occupation,
 * recommended-job, config and update-check requests. The config call stores storage settings in
 * OssSetting and SpUtils, and falls back to the saved values when it fails. Location is fetched
 * only when getLocation is called, and is stopped in onStop.
 */
package com.lm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.oss.OssSetting
import com.lm.common.update.UpdateManager
import com.lm.common.utils.BaseUtils
import com.lm.common.utils.SpUtils
import com.lm.database.bean.OccupationBean
import com.lm.help.api.ApiClient
import com.lm.home.bean.BannerBean
import com.lm.home.repo.HomeInterface
import com.lm.location.LocationUtils
import com.lm.search.bean.WorkBean
import com.lm.search.repo.SearchInterface
import java.util.Calendar

class HomeViewModel : BaseViewModel() {

    // banner数据
    val bannerList = MutableLiveData<List<BannerBean>>()

    // 职业列表
    val occupationList = MutableLiveData<List<OccupationBean>>()

    // 推荐岗位
    val workList = MutableLiveData<List<WorkBean>>()

    //定位地址名
    var addressName = MutableLiveData<String>()

    //地区编码
    var addressCode = MutableLiveData<String>()

    //经纬度
    var latLon = MutableLiveData<String>()

    //在线客服链接
    var onlineService = MutableLiveData<String>()

    /**
     * Set by getLocation and used by onStop, so it stays null until getLocation runs.
     */
    private var location: LocationUtils? = null


    override fun onCreate() {
        super.onCreate()
        getBanner()
        getOccupation()
        getHotWork()
        getHomeData()
        checkUpdate()
    }


    /**
     * 获取职业信息
     */
    private fun getOccupation() {
        launchOnUI {
            ApiClient.instance.requestSafely(HomeInterface::class.java) {
                getOccupation(getToken())
            }.doSuccess {
                // Unlike banner and jobs, a null body leaves the previous occupation list in place
                // instead of setting it to null.
                it?.let { bean -> occupationList.value = bean.occupation }
            }.proceed()
        }
    }

    /**
     * 获取banner
     */
    private fun getBanner() {
        launchOnUI {
            ApiClient.instance.requestSafely(HomeInterface::class.java) {
                getBanner()
            }.doSuccess {
                bannerList.value = it?.banner
            }.proceed()
        }
    }

    /**
     * 获取推荐岗位
     */
    fun getHotWork(provinceId: String? = null) {
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface::class.java) {
                getWork(getToken(), provinceId)
            }.doSuccess {
                // A null body sets the list to null. Passing a provinceId lets callers reload jobs
                // for another region.
                workList.value = it?.lists
            }.proceed()
        }
    }

    /**
     * 获取首页数据
     */
    private fun getHomeData() {
        launchOnUI {
            ApiClient.instance.requestSafely(HomeInterface::class.java) {
                getConfig()
            }.doSuccess {
                // On success with a non-null value, the four OSS fields are applied and also
                // saved, so that setDefaultOss can restore them later. A success with a null value
                // changes nothing and does not fall back.
                it?.value?.let { value ->
                    OssSetting.accessKeyId = value.oss.OSS_KEY
                    OssSetting.accessKeySecret = value.oss.OSS_SECRET
                    OssSetting.endpoint = value.oss.OSS_ENDPOINT
                    OssSetting.testBucket = value.oss.OSS_BUCKET
                    SpUtils.put("key_aki", value.oss.OSS_KEY)
                    SpUtils.put("key_aks", value.oss.OSS_SECRET)
                    SpUtils.put("key_ep", value.oss.OSS_ENDPOINT)
                    SpUtils.put("key_bk", value.oss.OSS_BUCKET)
                    // postValue is used here, while the other fields are set with value.
                    onlineService.postValue(value.Online_Service)
                }
            }.doFailure { code, msg ->
                setDefaultOss()
            }.doError { error, msg ->
                setDefaultOss()
            }.proceed()
        }
    }

    /**
     * 设置默认数据
     */
    internal fun setDefaultOss() {
        //如果网络请求失败 获取历史数据
        val accessKeyId =
            SpUtils.getString("key_aki", OssSetting.accessKeyId)
        // Each read uses the current OssSetting field as its default, so a key that was never
        // saved leaves that field unchanged.
        val accessKeySecret =
            SpUtils.getString("key_aks", OssSetting.accessKeySecret)
        val endpoint =
            SpUtils.getString("key_ep", OssSetting.endpoint)
        val bucket =
            SpUtils.getString("key_bk", OssSetting.testBucket)
        accessKeyId?.let { OssSetting.accessKeyId = it }
        accessKeySecret?.let { OssSetting.accessKeySecret = it }
        endpoint?.let { OssSetting.endpoint = it }
        bucket?.let { OssSetting.testBucket = it }
    }

    /**
     * 获取定位信息
     */
    fun getLocation() {
        // Each call builds a new LocationUtils, and only the latest one is reachable by onStop.
        location = LocationUtils(getApplication())

        location?.setOnLocationListener(object : LocationUtils.OnLocationListener {
            override fun onLocation(
                lat: String,
                lon: String,
                address: String?,
                district: String?,
                adcode: String?,
                city: String?
            ) {
                addressName.value = district
                addressCode.value = adcode
                // Stored as longitude first, for example lat "31.2" and lon "121.5" give
                // "121.5,31.2".
                latLon.value = "$lon,$lat"
            }
        })
        location?.restart()
    }

    /**
     * 判断是否需要检查更新 每天
     */
    fun checkUpdate() {
        // The day of the year is compared with the saved one. For example, day 45 with 45 saved
        // skips the request.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (day != SpUtils.getInt("updateDay", 0)) {
            launchOnUI {
                ApiClient.instance.requestSafely(HomeInterface::class.java) {
                    getAppUpdateMsg()
                }.doSuccess {
                    // A missing version counts as 0. The day is saved only when a newer version is
                    // found, so when there is no update, every later call requests again.
                    if ((it?.value?.android_update?.version ?: 0) > BaseUtils.getVersion(getApplication())) {
                        SpUtils.put("updateDay", day)
                        UpdateManager.checkAppUpdate()
                    }
                }.proceed()
            }
        }
    }


    override fun onStop() {
        super.onStop()
        location?.stop()
    }
}
