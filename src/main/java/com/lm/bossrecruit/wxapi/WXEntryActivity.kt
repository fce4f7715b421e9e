package com.lm.bossrecruit.wxapi

import com.lm.help.wx.WXResultActivity

/**
 * The WeChat SDK delivers login and share results to <package>.wxapi.WXEntryActivity.
 */
class WXEntryActivity : WXResultActivity()
