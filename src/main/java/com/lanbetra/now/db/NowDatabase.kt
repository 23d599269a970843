/*
 * Defines the app's Room database at version 9, with eleven entity tables and eleven DAO getters.
 * getDatabase builds the instance once under a lock and caches it in INSTANCE. The companion's
 * migrations upgrade an older on-device file step by step. Most steps add columns with ALTER
 * TABLE, and the step from 5 to 6 also creates the sleep tables.
 */
package com.lanbetra.now.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanbetra.now.MyApplication
import com.lanbetra.now.bean.AdRecord
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.DownLoadInfo
import com.lanbetra.now.bean.GroupTrack
import com.lanbetra.now.bean.NowLog
import com.lanbetra.now.bean.OrderProduct
import com.lanbetra.now.bean.Track
import com.lanbetra.now.bean.User
import com.lanbetra.now.sleep.SleepEmptyDao
import com.lanbetra.now.sleep.SleepMonitor
import com.lanbetra.now.sleep.SleepRecord
import com.lanbetra.now.sleep.SleepRecordDao
import com.lanbetra.now.sleep.SleepSampleDao
import com.lanbetra.now.sleep.SleepSoundBite
import kotlin.jvm.JvmStatic

/**
 * Room creates a table for each listed entity. Changing any entity's columns requires raising
 * version and adding a matching Migration, or opening an existing file fails. exportSchema writes
 * each version's schema JSON when the build sets a schema location.
 */
@Database(
    entities = [
        User::class,
        AdRecord::class,
        NowLog::class,
        DownLoadInfo::class,
        Course::class,
        OrderProduct::class,
        Track::class,
        GroupTrack::class,
        SleepRecord::class,
        SleepMonitor::class,
        SleepSoundBite::class
    ], version = 9,
    exportSchema = true
)
@TypeConverters(NowTypeConverters::class)
abstract class NowDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these abstract getters, and each returns a DAO bound to this
     * database instance.
     */
    abstract fun getUserDao(): UserDao
    abstract fun getAdRecordDao(): AdRecordDao
    abstract fun getNowLogDao(): NowLogDao
    abstract fun getDownLoadInfoDao(): DownLoadInfoDao
    abstract fun getCourseDao(): CourseDao
    abstract fun getOrderProductDao(): OrderProductDao
    abstract fun getTrackDao(): TrackDao
    abstract fun getGroupTrackDao(): GroupTrackDao

    abstract fun getSleepRecordDao(): SleepRecordDao

    abstract fun getSleepMonitorDao(): SleepEmptyDao

    abstract fun getSleepSoundBiteDao(): SleepSampleDao

    companion object {
        /**
         * SQLite only allows adding a NOT NULL column when a default is given, so existing Track
         * rows receive 0. After migrate returns, Room compares the tables with the entity classes
         * and throws if any column's name, type or nullability differs.
         */
        private val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 处理第一次升级
//Track
                database.execSQL("ALTER TABLE Track  ADD COLUMN finish_page_star INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Track  ADD COLUMN finish_page_comment INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Track  ADD COLUMN finish_page_timer INTEGER  NOT NULL DEFAULT 0")
                //课程表Course
                database.execSQL("ALTER TABLE Course  ADD COLUMN play_url TEXT ")
                database.execSQL("ALTER TABLE Course  ADD COLUMN sections_id INTEGER  NOT NULL DEFAULT 0")
            }
        }
        private val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 处理第二次升级
// 用户
                database.execSQL("ALTER TABLE User  ADD level INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE User  ADD level_score INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE User  ADD level_total_score INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE User  ADD nickname_color TEXT ")
            }
        }

        /**
         * Android's SQLiteOpenHelper runs upgrades inside one transaction. If any of these
         * statements throws, the earlier ones roll back and the stored version stays unchanged.
         */
        private val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 处理第三次升级

                //课程表Course
                database.execSQL("ALTER TABLE Course  ADD COLUMN page_id INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Course  ADD COLUMN category_id INTEGER  NOT NULL DEFAULT 0")
                //课程表Track
                database.execSQL("ALTER TABLE Track  ADD COLUMN page_id INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE Track  ADD COLUMN category_id INTEGER  NOT NULL DEFAULT 0")
                //日志表NowLog
                database.execSQL("ALTER TABLE NowLog  ADD COLUMN page_id INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE NowLog  ADD COLUMN category_id INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE NowLog  ADD COLUMN play_mode TEXT ")

            }
        }

        /**
         * The six new TEXT columns are nullable, so existing Course, Track and NowLog rows read
         * them as NULL.
         */
        private val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 处理第四次升级

                //课程表Course
                database.execSQL("ALTER TABLE Course  ADD COLUMN page_title TEXT ")
                database.execSQL("ALTER TABLE Course  ADD COLUMN category_title TEXT ")
                //课程表Track
                database.execSQL("ALTER TABLE Track  ADD COLUMN page_title TEXT ")
                database.execSQL("ALTER TABLE Track  ADD COLUMN category_title TEXT ")
                //日志表NowLog
                database.execSQL("ALTER TABLE NowLog  ADD COLUMN page_title TEXT ")
                database.execSQL("ALTER TABLE NowLog  ADD COLUMN category_title TEXT ")

            }
        }

        /**
         * IF NOT EXISTS keeps these statements from failing on a file that already has the tables.
         * The foreign key cascades deletes from sleep_record_table to its monitor rows, and the
         * index uses Room's default index_<table>_<column> name.
         */
        private val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //睡眠数据
                database.execSQL("ALTER TABLE User  ADD COLUMN sleep_total_time INTEGER  NOT NULL DEFAULT 0")
                // These User columns default to 0, so the NOT NULL constraint holds for users
                // stored before version 6.
                database.execSQL("ALTER TABLE User  ADD COLUMN sleep_average_time INTEGER  NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE User  ADD COLUMN sleep_average_quality INTEGER  NOT NULL DEFAULT 0")

                //创建睡眠声音表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sleep_sound_bite_table` (" +
                            "`id` INTEGER NOT NULL, " +
                            "`start_time` INTEGER NOT NULL, " +
                            "`end_time` INTEGER NOT NULL, " +
                            "`sound_features` TEXT, " +
                            "`sleep_only_id` TEXT, " +
                            "`local_path` TEXT, " +
                            "`oss_path` TEXT, " +
                            "PRIMARY KEY(`id`))"
                )

                // 创建睡眠记录表
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sleep_record_table` (" +
                            "`only_id` TEXT NOT NULL, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`sleep_time` INTEGER NOT NULL, " +
                            "`wake_up_time` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`only_id`))"
                )
                // 创建睡眠监测表（带外键）
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sleep_monitor_table` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`sleep_only_id` TEXT, " +
                            "`point_time` INTEGER NOT NULL, " +
                            "`decibel` INTEGER NOT NULL, " +
                            "`light` INTEGER NOT NULL, " +
                            "`move` INTEGER NOT NULL, " +
                            "FOREIGN KEY(`sleep_only_id`) REFERENCES `sleep_record_table`(`only_id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // 创建索引
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_sleep_monitor_table_sleep_only_id` ON `sleep_monitor_table` (`sleep_only_id`)")
            }
        }

        /**
         * These columns are added without NOT NULL, so existing users get NULL. Room's schema
         * check therefore requires the matching User fields to be nullable.
         */
        private val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //用户表新增字段
                database.execSQL("ALTER TABLE User  ADD COLUMN book_vip INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN book_expire_time INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN book_expire_notice TEXT ")

                database.execSQL("ALTER TABLE User  ADD COLUMN sport_vip INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN sport_expire_time INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN sport_expire_notice TEXT ")
            }
        }
        private val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //用户表新增字段
                database.execSQL("ALTER TABLE User  ADD COLUMN training_camp_vip INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN training_camp_expire_time INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN training_camp_expire_notice TEXT ")
            }
        }
        /**
         * This is the latest step and matches version 9 above. The next schema change needs a
         * Migration(9, 10), a version bump and an entry in addMigrations.
         */
        private val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //用户表新增字段
                database.execSQL("ALTER TABLE User  ADD COLUMN wooden_fish_vip INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN wooden_fish_expire_time INTEGER ")
                database.execSQL("ALTER TABLE User  ADD COLUMN wooden_fish_expire_notice TEXT ")
            }
        }

        @Volatile
        private var INSTANCE: NowDatabase? = null

        @JvmStatic
        fun getInstance(): NowDatabase = getDatabase()

        @JvmStatic
        fun getDatabase(): NowDatabase {
            // The lock is the companion object and is taken on every call. The first call builds
            // and stores the database, and later calls return INSTANCE.
            return synchronized(this) {
                INSTANCE ?: run {
                    // The builder uses the application context, so the database does not hold an
                    // Activity. "now-database" is the file name, and changing it would open a new
                    // empty file.
                    val builder = Room.databaseBuilder(
                        MyApplication.getInstance().applicationContext,
                        NowDatabase::class.java, "now-database"
                    )
                    // Room chains these steps by version, so a file at version 6 runs 6→7, 7→8 and
                    // 8→9 in order. No destructive fallback is set, so a missing step makes
                    // opening throw.
                    builder.addMigrations(
                        migration1To2,
                        migration2To3,
                        migration3To4,
                        migration4To5,
                        migration5To6,
                        migration6To7,
                        migration7To8,
                        migration8To9
                    )
                    // Without this, Room throws IllegalStateException when a query runs on the
                    // main thread, and the DAO methods in these files are plain blocking calls.
                    builder.allowMainThreadQueries()
                    // build() does not open the file. Room opens it and runs any migrations on the
                    // first DAO access, so migration errors surface there.
                    val db = builder.build()
                    INSTANCE = db
                    db
                }
            }
        }
    }
}
