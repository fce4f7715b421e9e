package com.lm.home.bean

/**
 * @function: 配置信息实体类 🏆
 */
data class ConfigBean(var oss:OssBean,var Online_Service:String,var android_update:VersionBean)
