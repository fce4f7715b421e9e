/*
 * Holds the state for an urgent pin-to-top form: selected area names, a matching list of area
 * codes, a day count, the finish-time text and the quoted credit. Removing an area, adding a code
 * or setting the days calls getUrgentCredit, which rebuilds the finish-time text and asks the
 * server for the credit cost. urgent sends the same comma-joined codes and days, then posts
 * UrgentEvent and closes the page. putAreaName must come before putAreaCode so both lists stay
 * index-aligned.
 */
package com.lm.personnel.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lm.common.base.viewmodel.BaseViewModel
import com.lm.common.utils.FormatTime
import com.lm.help.api.ApiClient
import com.lm.personnel.R
import com.lm.personnel.event.UrgentEvent
import com.lm.personnel.repo.PersonnelInterface
import org.greenrobot.eventbus.EventBus

class UrgentViewModel : BaseViewModel() {

    val areaList = MutableLiveData<MutableList<String>>()

    /**
     * Kept index-aligned with areaList, because removeArea drops the same position from both
     * lists.
     */
    private val areaIdList = ArrayList<String>()

    val day = MutableLiveData<Int>()

    val finishTime = MutableLiveData<String>()

    val credit = MutableLiveData<String>()

    // 额度 按钮提示
    val creditBtn = MutableLiveData<String>()

    override fun onCreate() {
        super.onCreate()

        // Starts at one day and zero credit until the first quote arrives.
        day.value = 1
        credit.value = "0"
    }

    // 完善地区名
    fun putAreaName(name: String) {
        val nameList = areaList.value ?: ArrayList()

        if (!nameList.contains(name))
            nameList.add(name)

        areaList.value = nameList
    }

    // 删除地区
    fun removeArea(position: Int) {
        areaList.value?.removeAt(position)
        // removeAt throws if position is outside this list, so the two lists must be the same
        // length.
        areaIdList.removeAt(position)
        getUrgentCredit()
    }

    // 完善地区code
    fun putAreaCode(code: String) {
        // Added only for the name put in just before, so a name already listed adds no code.
        if (areaIdList.size < (areaList.value?.size ?: 0))
            areaIdList.add(code)
        getUrgentCredit()
    }

    // 紧急置顶时长 /天
    fun putUrgentTime(day: Int) {
        this.day.value = day
        getUrgentCredit()
    }


    // 获取紧急置顶扣除额度
    // areaId：区域code
    // day：置顶天数
    private fun getUrgentCredit() {
        val areaIds = StringBuilder()
        // Codes are joined with a trailing comma, e.g. "a,b,"; an empty list sends an empty
        // string.
        areaIdList.forEach { areaIds.append(it).append(",") }
        // A missing day counts as 0; 2 days adds 172,800,000 ms to now for the finish text.
        val day = day.value ?: 0

        // 结束时间
        finishTime.value = FormatTime.longToDate(System.currentTimeMillis() + day * 60 * 60 * 24 * 1000L) +
                getApplication<Application>().getString(R.string.txt_urgent_finish)

        launchOnUI {
            ApiClient.instance.requestSafely(PersonnelInterface::class.java, { getUrgentCredit(getToken(), areaIds.toString(), day) })
                    .doSuccess {
                        // creditBtn changes only on success, so a failure resets credit to "0" but
                        // keeps the old button text.
                        credit.value = it?.credit
                        creditBtn.value = String.format(getApplication<Application>().getString(R.string.txt_urgent_refer2), it?.credit)
                    }
                    .doFailure { code, msg ->
                        credit.value = "0"
                    }
                    .proceed()
        }
    }


    // 紧急置顶
    fun urgent() {
        // 区域
        val areaIds = StringBuilder()
        areaIdList.forEach { areaIds.append(it).append(",") }

        // 天数
        val day = day.value ?: 0

        launchOnUI {
            ApiClient.instance.requestSafely(PersonnelInterface::class.java, { addUrgent(getToken(), areaIds.toString(), day) })
                    .doSuccess {
                        EventBus.getDefault().post(UrgentEvent())
                        finishPage()
                    }
                    .doFailure { code, msg -> showToast(msg) }
                    .proceed()
        }

    }

    // 检查 请选择地区
    fun checkCredit(): Boolean {
        // 检查地区
        if (areaIdList.size <= 0) {
            showToast(getApplication<Application>().getString(R.string.tips_select_area))
            // Returning true means no area is chosen and a toast was shown; false lets the caller
            // go on.
            return true
        }
        return false
    }

}
