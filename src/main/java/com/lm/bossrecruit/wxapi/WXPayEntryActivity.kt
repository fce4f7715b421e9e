package com.lm.bossrecruit.wxapi

import com.lm.help.wx.WXResultActivity

/**
 * The WeChat SDK delivers pay results to <package>.wxapi.WXPayEntryActivity.
 */
class WXPayEntryActivity : WXResultActivity()
