package com.lm.my.bean

/**
 * Pairs a group title with the buttons shown beneath it.
 */
data class ButtonListBean constructor (
    var  content:String,
    var btn:List< ButtonBean>
)
