package com.lm.login.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lm.login.bean.CountryBean
import com.lm.login.bean.LoginBean

/**
 * Changing these entities needs a higher version, and without a Migration Room cannot open an
 * existing login.db at the new version.
 */
@Database(entities = [LoginBean::class, CountryBean::class], version = 2)
abstract class AppDatabase : RoomDatabase(){

    companion object{
        private const val DB_NAME = "login.db"

        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Returns the cached instance when present; otherwise the first call builds it and stores
         * it. The build runs under a lock, so two first calls on different threads share one.
         */
        fun get(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DB_NAME
                ).build().also { instance = it }
            }
        }
    }

    abstract fun CountryDao(): CountryDao
}
