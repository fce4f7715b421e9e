/*
 * Builds the static button menu. getButtonList assembles three titled groups of ButtonBean
 * entries, each with a numeric key, a localized label and an icon. Labels are looked up through
 * the application instance at call time, so that instance must be available whenever the list is
 * built.
 */
package com.lm.my.tool

import com.lm.common.base.application.BaseApplication
import com.lm.my.R
import com.lm.my.bean.ButtonBean
import com.lm.my.bean.ButtonListBean

object DataSource {

    /**
     * Each key becomes a ButtonBean id, which is what a click hands back to tell buttons apart.
     * Keys must therefore stay unique across all groups.
     */
    const val KEY_WORK_SEND=0
    const val KEY_WORK_MANAGE=1
    const val KEY_WORK_SHOW_OFFER=2
    const val KEY_WORK_GOOD=3

    const val KEY_RESUME_MY=4
    const val KEY_RESUME_MARK=5
    const val KEY_RESUME_SHOW=6
    const val KEY_RESUME_RECOMMEND=7

    /**
     * Credit keys start at 10 and other keys at 20, leaving unused numbers after each block.
     */
    const val KEY_CREDIT_ADD=10
    const val KEY_CREDIT_GET=11
    const val KEY_CREDIT_SHARE=12
    const val KEY_CREDIT_RECORD=13

    const val KEY_OTHER_SYSTEM=20
    const val KEY_OTHER_HELP=21
    const val KEY_OTHER_LINK=22

    /**
     * Groups come out in a fixed order: work (eight buttons), integral (four), then other (three).
     * A new list is built on every call, so callers may change it freely.
     */
    fun getButtonList():MutableList<ButtonListBean> {
        val btnList=ArrayList<ButtonListBean>()
        setWorkBtn(btnList)
        setIntegralBtn(btnList)
        setOtherBtn(btnList)
        return btnList
    }

    /**
     * Work and resume buttons share the single my_work group. In the four-column grid they fill
     * two rows of four.
     */
    private fun setWorkBtn(btnList: MutableList<ButtonListBean>){
        val list=ArrayList<ButtonBean>()
        list.add(ButtonBean(KEY_WORK_SEND, getStr(R.string.my_work_send_offer),R.drawable.my_work_send))
        list.add(ButtonBean(KEY_WORK_MANAGE, getStr(R.string.my_work_manage_offer),R.drawable.my_work_manage))
        list.add(ButtonBean(KEY_WORK_SHOW_OFFER, getStr(R.string.my_work_show_offer),R.drawable.my_work_show))
        list.add(ButtonBean(KEY_WORK_GOOD, getStr(R.string.my_work_good_offer),R.drawable.my_work_good))

        list.add(ButtonBean(KEY_RESUME_MY, getStr(R.string.my_resume),R.drawable.my_resume))
        list.add(ButtonBean(KEY_RESUME_MARK, getStr(R.string.my_resume_mark),R.drawable.my_resume_mark))
        list.add(ButtonBean(KEY_RESUME_SHOW, getStr(R.string.my_resume_show),R.drawable.my_resume_show))
        list.add(ButtonBean(KEY_RESUME_RECOMMEND, getStr(R.string.my_resume_recommend),R.drawable.my_resume_recommend))
        btnList.add(ButtonListBean(getStr(R.string.my_work),list))
    }

    /**
     * The KEY_CREDIT ids label the integral buttons, for example KEY_CREDIT_SHARE goes with
     * my_integral_invite.
     */
    private fun setIntegralBtn(btnList: MutableList<ButtonListBean>){
        val list=ArrayList<ButtonBean>()
        list.add(ButtonBean(KEY_CREDIT_ADD, getStr(R.string.my_integral_add),R.drawable.my_integral_add))
        list.add(ButtonBean(KEY_CREDIT_GET, getStr(R.string.my_integral_get),R.drawable.my_integral_get))
        list.add(ButtonBean(KEY_CREDIT_SHARE, getStr(R.string.my_integral_invite),R.drawable.my_integral_invite))
        list.add(ButtonBean(KEY_CREDIT_RECORD, getStr(R.string.my_integral_record),R.drawable.my_integral_record))
        btnList.add(ButtonListBean(getStr(R.string.my_integral),list))
    }

    /**
     * Three buttons here, so the last grid row has one empty cell.
     */
    private fun setOtherBtn(btnList: MutableList<ButtonListBean>){
        val list=ArrayList<ButtonBean>()
        list.add(ButtonBean(KEY_OTHER_SYSTEM, getStr(R.string.my_other_system),R.drawable.my_other_system))
        list.add(ButtonBean(KEY_OTHER_HELP, getStr(R.string.my_other_help),R.drawable.my_other_help))
        list.add(ButtonBean(KEY_OTHER_LINK, getStr(R.string.my_other_link),R.drawable.my_other_link))
        btnList.add(ButtonListBean(getStr(R.string.my_other),list))
    }

    /**
     * Resolves a string through the application context rather than an Activity, so the strings
     * follow the application's current resources.
     */
    private fun getStr(strId: Int)=BaseApplication.instance.getString(strId)

    /**
     * Marker annotation for fields with source retention only. It is dropped at compile time and
     * has no runtime effect.
     */
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DataSourceId
}
