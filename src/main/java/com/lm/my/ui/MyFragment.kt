/*
 * Profile tab that shows the user's counters and a button list, and sends taps to other screens.
 * Data goes both ways with the activity-scoped SharedViewModel. Its userMsg is passed into
 * MyViewModel, and each msgBean the local view model emits fills the collect, credit and view rows
 * and is handed back to the shared model. A VerifyEvent on EventBus, enabled by openEventBus,
 * makes the view model load the profile again.
 */
package com.lm.my.ui

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.lm.common.base.fragment.BaseAppBVMFragment
import com.lm.common.extensions.singleClick
import com.lm.common.route.navDeepLink
import com.lm.face_verify.event.VerifyEvent
import com.lm.help.base.SharedViewModel
import com.lm.help.event.WebEvent
import com.lm.my.R
import com.lm.my.adapter.MyBtnTitleAdapter
import com.lm.my.databinding.FragmentMyBinding
import com.lm.my.tool.DataSource
import com.lm.my.viewmodel.MyViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *     describe：我的
 */
class MyFragment : BaseAppBVMFragment<FragmentMyBinding, MyViewModel>() {

    override fun initViewModel(): MyViewModel = MyViewModel()

    override fun loadContentView(): Int = R.layout.fragment_my

    override fun initContentView(savedInstanceState: Bundle?) {
        //我的--监听消息
        model.userMsg.observeNonNull {
            viewModel.putUserMsg(it)
        }
        super.initContentView(savedInstanceState)
        mBinding.viewModel = viewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()

        initItem()
        addClick()
    }

    /**
     * 初始化item数据
     */
    private fun initItem() {
        // The three rows include one layout, so each is addressed by the shared ids title_tv and
        // content_tv inside its own include.
        mBinding.inCollect.findViewById<TextView>(R.id.title_tv).text = getString(R.string.my_title_collect)
        mBinding.inIntegral.findViewById<TextView>(R.id.title_tv).text = getString(R.string.my_title_integral)
        mBinding.inView.findViewById<TextView>(R.id.title_tv).text = getString(R.string.my_title_view)

        viewModel.msgBean.observeNonNull {
            mBinding.inCollect.findViewById<TextView>(R.id.content_tv).text = it.collect
            mBinding.inIntegral.findViewById<TextView>(R.id.content_tv).text = it.credit
            mBinding.inView.findViewById<TextView>(R.id.content_tv).text = it.view
            // Hands the loaded bean to the shared model so other fragments of this activity can
            // read it.
            model.putUserMsg(it)
        }
    }

    /**
     * 点击事件
     */
    private fun addClick() {
        val adapter = MyBtnTitleAdapter()
        mBinding.btnRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.btnRv.adapter = adapter

        adapter.refreshItems(DataSource.getButtonList())
        // Only the clicked button's id is used; the other two callback arguments are ignored.
        adapter.setOnBtnClickListener { _, btn, _ ->
            gotoPage(btn.id)
        }

        //基本信息页
        mBinding.myPicIv.singleClick { gotoMsg() }
        mBinding.myMsgIv.singleClick { gotoMsg() }
        mBinding.usernameTv.singleClick { gotoMsg() }
        mBinding.phoneTv.singleClick { gotoMsg() }
    }

    /**
     * 基本信息页
     */
    private fun gotoMsg() {
        navigate(R.id.action_myFragment_to_myMsgFragment)
    }

    /**
     * 页面跳转
     */
    private fun gotoPage(id: Int) {
        // Ids not listed here do nothing. Most targets are reached by route name through
        // navDeepLink. UrgentFragment serves two buttons, told apart by the extra argument "1" or
        // "0". Settings and feedback use local navigation actions, and the link button only posts
        // a WebEvent.
        when (id) {
            DataSource.KEY_WORK_SEND -> navDeepLink(this,"SendOfferFirstFragment")//发布录用通知
            DataSource.KEY_WORK_MANAGE -> navDeepLink(this,"ManageOfferFragment")//管理录用通知
            DataSource.KEY_WORK_SHOW_OFFER -> navDeepLink(this,"UrgentFragment","1")//紧急职位
            DataSource.KEY_CREDIT_ADD -> navDeepLink(this,"CreditRechargeFragment","0")//积分充值
            DataSource.KEY_WORK_GOOD -> navDeepLink(this,"PersonnelDetailsFragment")//人员详情
            DataSource.KEY_RESUME_MY -> navDeepLink(this,"SendResumeFirstFragment")//投递简历
            DataSource.KEY_CREDIT_RECORD -> navDeepLink(this,"CreditRecordFragment","0")//积分记录
            DataSource.KEY_RESUME_SHOW -> navDeepLink(this,"UrgentFragment","0")
            DataSource.KEY_CREDIT_SHARE -> navDeepLink(this,"CreditShareFragment")//积分分享
            DataSource.KEY_OTHER_SYSTEM -> findNavController().navigate(R.id.action_myFragment_to_settingFragment)//设置
            DataSource.KEY_OTHER_HELP -> findNavController().navigate(R.id.action_myFragment_to_feedbackFragment)//意见反馈
            DataSource.KEY_OTHER_LINK -> EventBus.getDefault().post(WebEvent())
        }
    }

    /**
     * 人脸识别成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyEvent(event: VerifyEvent) {
        // Subscribed on the main thread, so the reload starts there after face verification
        // reports success.
        viewModel.getMyMessage()
    }

    /**
     * 开启EventBus
     */
    override fun openEventBus(): Boolean = true

    /**
     * Scoped to the activity, so this is the same instance that any other fragment of this
     * activity gets for SharedViewModel.
     */
    private val model: SharedViewModel by activityViewModels()
}
