/*
 * Room access to search_history: reads at most ten rows, inserts that replace on key conflict, and
 * one call that empties the table.
 */
package com.lm.search.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lm.search.bean.SearchHistoryBean

@Dao
interface SearchHistoryDao {

    /**
     * With no ORDER BY, SQLite decides which ten rows come back.
     */
    @Query("SELECT * FROM search_history limit 10")
    suspend fun queryHistoryList(): List<SearchHistoryBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistoryList(historyList: List<SearchHistoryBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(history: SearchHistoryBean)

    @Query("DELETE FROM search_history")
    suspend fun clearHistory()

}
