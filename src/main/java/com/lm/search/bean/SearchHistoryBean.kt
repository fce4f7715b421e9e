package com.lm.search.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 名    称：搜索历史
 */
@Entity(tableName = "search_history")
data class SearchHistoryBean(@PrimaryKey var name: String, var time: Long)
