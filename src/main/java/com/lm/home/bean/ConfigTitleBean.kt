package com.lm.home.bean

/**
 * @function: 配置标题的实体类 🎂
 */
data class ConfigTitleBean(var value:ConfigBean)
