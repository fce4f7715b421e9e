package com.lm.search.bean

/**
 * 省市区实体类
 */
data class AreaTitleBean(var area: List<AreaBean>)
