/*
 * Room database that stores search-history and area rows in one file and hands out one DAO for
 * each table. A single instance is built lazily on first use and then reused for the rest of the
 * process.
 */
package com.lm.search.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lm.search.bean.AreaBean
import com.lm.search.bean.SearchHistoryBean

/**
 * Schema version 1 with no exported schema. Any change to either entity needs a new version number
 * before Room will open the file again.
 */
@Database(
    entities = [SearchHistoryBean::class, AreaBean::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun SearchHistoryDao(): SearchHistoryDao
    abstract fun AreaHistoryDao(): AreaHistoryDao

    companion object {
        private const val DB_NAME = "address.db"

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Builds with the application context so the cached database never holds an Activity.
         * Later calls return the cached instance and ignore the context they pass.
         */
        fun get(context: Context): AppDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DB_NAME
                ).build()
            }
            return instance!!
        }
    }
}
