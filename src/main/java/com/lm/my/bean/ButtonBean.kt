package com.lm.my.bean

/**
 * Holds one button's key, its label text and its drawable id.
 */
data class ButtonBean constructor (
    var  id:Int,
    var  content:String,
    var imgId:Int=0
)
