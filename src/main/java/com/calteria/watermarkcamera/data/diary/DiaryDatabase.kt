/*
 * Defines the Room database for the diary_entries table and hands out one shared instance per
 * process through get.
 */
package com.calteria.watermarkcamera.data.diary

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [DiaryEntity::class],
    version = 1,
    exportSchema = false,
)
abstract class DiaryDatabase : RoomDatabase() {
    abstract fun diaryDao(): DiaryDao

    companion object {
        @Volatile
        private var instance: DiaryDatabase? = null

        fun get(context: Context): DiaryDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside synchronized keeps two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: run {
                    val appContext = context.applicationContext
                    Room.databaseBuilder(
                        appContext,
                        DiaryDatabase::class.java,
                        "calteria_diary.db",
                    ).build().also { instance = it }
                }
            }
        }
    }
}
