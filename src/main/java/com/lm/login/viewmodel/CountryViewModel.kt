/*
 * Loads the country list for the login module into countryList, preferring the local database and
 * falling back to the network. When the stored list is empty, it requests
 * LoginInterface.getCountryList. A non-null result is published and inserted through the DAO, and
 * a failure message is shown as a toast.
 */
package com.lm.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.help.api.ApiClient
import com.lm.login.bean.CountryBean
import com.lm.login.dao.AppDatabase
import com.lm.login.repo.LoginInterface

class CountryViewModel : BaseViewModel() {
    val countryList = MutableLiveData<List<CountryBean>>()
    override fun onCreate() {
        super.onCreate()
        launchOnUI {
            val countryDao = AppDatabase.get(application).CountryDao()
            val list = countryDao.queryCountryList()
            // An empty table counts as no cache, so the request runs on each create until a
            // non-null result has been stored.
            if (list.isNotEmpty()) {
                countryList.value = list
            } else {
                ApiClient.getInstance().requestSafely(LoginInterface::class.java) {
                    this.getCountryList()
                }.doSuccess {
                    if (it != null) {
                        countryList.value = it
                        countryDao.insertCountry(it)
                    }
                }.doFailure { errorCode, msg ->
                    msg?.let { showToast(it) }
                }.proceed()

            }
        }
    }
}
