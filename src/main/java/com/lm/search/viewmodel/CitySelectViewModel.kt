/*
 * Backs a city-picker screen: creation loads the saved history areas from the local database and
 * the full area list from the network. The full list is kept twice, with allSourceArea untouched
 * and allArea holding what the search text narrows it to. Picking an area stamps and stores it,
 * then signals isQuit, while device location fills city and cityCode.
 */
package com.lm.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.location.LocationUtils
import com.lm.search.R
import com.lm.search.bean.AreaBean
import com.lm.search.dao.AppDatabase
import com.lm.search.repo.SearchInterface

class CitySelectViewModel : BaseViewModel() {

    val historyArea = MutableLiveData<MutableList<AreaBean>>()

    /**
     * Unfiltered source for search and reset; it stays null until the network load succeeds.
     */
    val allSourceArea = MutableLiveData<MutableList<AreaBean>>()

    val allArea = MutableLiveData<MutableList<AreaBean>>()

    val city = MutableLiveData<String>()

    /**
     * Area code of the last location found here; null until "locate again" has found one.
     */
    var cityCode: String? = null

    val isQuit = MutableLiveData<Boolean>()

    private var location: LocationUtils? = null

    override fun onCreate() {
        super.onCreate()
        getHistoryArea()
        getAllArea()
    }

    fun addCity(city: String?) {
        this.city.postValue(city)
    }

    /**
     * 历史
     */
    private fun getHistoryArea() {
        launchOnUI {
            AppDatabase.get(getApplication()).AreaHistoryDao().queryArea().let { list ->
                historyArea.postValue(list.toMutableList())
            }
        }
    }

    /**
     * 全部
     */
    private fun getAllArea() {
        launchOnUI {
            ApiClient.instance.requestSafely(SearchInterface::class.java) {
                getAddress()
            }.doSuccess {
                allSourceArea.postValue(it?.area?.toMutableList())
                allArea.postValue(it?.area?.toMutableList())
            }.doFailure { _, message ->
                showToast(message)
            }.proceed()
        }
    }

    fun resetAllArea() {
        // Posts the unfiltered list back, or null if loading has not yet succeeded.
        allArea.postValue(allSourceArea.value)
    }

    fun changeAllArea(text: String) {
        // Does nothing before the full list loads; matching is a case-insensitive substring test,
        // so "bei" keeps "Beijing".
        allSourceArea.value?.let {
            allArea.postValue(it.filter { city ->
                city.name.lowercase().contains(text.lowercase())
            }.toMutableList())
        }
    }

    fun addArea(bean: AreaBean) {
        launchOnUI {
            // The pick time is stored with the area in the history table.
            bean.time = System.currentTimeMillis()
            AppDatabase.get(getApplication()).AreaHistoryDao().insertArea(bean)
            // Posted only after the insert returns, so the screen can close once the area is
            // saved.
            isQuit.postValue(true)
        }
    }

    fun clearArea() {
        launchOnUI {
            // The shown history empties at once, before the database rows are deleted.
            historyArea.postValue(mutableListOf())
            AppDatabase.get(getApplication()).AreaHistoryDao().clearArea()
        }
    }

    fun getLocation() {
        showToast(R.string.txt_location_doing)
        // One LocationUtils is reused across calls, and each call replaces its listener.
        location = location ?: LocationUtils(getApplication())
        location?.setOnLocationListener(object : LocationUtils.OnLocationListener {
            override fun onLocation(
                lat: String,
                lon: String,
                address: String?,
                district: String?,
                adcode: String?,
                city: String?,
            ) {
                showToast(R.string.txt_location_ok)
                cityCode = adcode
                addCity(city)
            }
        })
        location?.restart()
    }

    override fun onStop() {
        super.onStop()
        // Location updates end when the lifecycle stops.
        location?.stop()
    }
}
