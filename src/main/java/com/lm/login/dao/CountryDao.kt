/*
 * Suspending Room access to tb_country. Inserts replace rows that share an id, and queries return
 * all rows in no set order. Removal deletes every row with the given code and does nothing if none
 * match.
 */
package com.lm.login.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lm.login.bean.CountryBean

@Dao
interface CountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCountry(countryList: List<CountryBean>)

    @Query("SELECT * FROM  tb_country")
    suspend fun queryCountryList(): List<CountryBean>

    @Query("DELETE FROM tb_country WHERE code == :code")
    suspend fun removeCountry(code: String)
}
