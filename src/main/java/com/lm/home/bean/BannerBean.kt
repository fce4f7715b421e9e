package com.lm.home.bean

/**
 * @function: 首页Banner实体类📺
 */
data class BannerBean(var pic:String,var type:String,var name:String,var url:String)
