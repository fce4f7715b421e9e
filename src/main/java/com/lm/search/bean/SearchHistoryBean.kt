package com.lm.search.bean

/**
 * 名    称：搜索历史
 */
data class SearchHistoryBean(var name: String, var time: Long)
