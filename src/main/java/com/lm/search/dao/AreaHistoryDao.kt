/*
 * Room access to address_table: rows are written singly or in bulk, read back capped at 500, and
 * deleted all at once.
 */
package com.lm.search.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lm.search.bean.AreaBean

@Dao
interface AreaHistoryDao {

    @Query("SELECT * FROM address_table limit 500")
    suspend fun queryArea(): List<AreaBean>

    /**
     * REPLACE overwrites any row with the same primary key, so inserting the same list again
     * refreshes it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAreaList(areaList: List<AreaBean>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertArea(area: AreaBean)

    @Query("DELETE FROM address_table")
    suspend fun clearArea()

}
