/*
 * Sets up the SQLite schema behind NowDatabase and hands out its DAOs. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates, drops, opens and validates eleven tables, and Room picks
 * among those hooks depending on whether the file is new, at an older version or at version 9.
 * onOpen turns on foreign keys and starts the invalidation tracker, which watches the same table
 * list that clearAllTables empties. Each DAO getter builds its implementation on its first call
 * and caches it in a volatile field, so later callers on any thread get that same instance.
 */
package com.lanbetra.now.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.lanbetra.now.sleep.SleepEmptyDao;
import com.lanbetra.now.sleep.SleepMonitorDaoImpl;
import com.lanbetra.now.sleep.SleepRecordDao;
import com.lanbetra.now.sleep.SleepRecordDaoImpl;
import com.lanbetra.now.sleep.SleepSampleDao;
import com.lanbetra.now.sleep.SleepSoundBiteDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete NowDatabase that ties the schema SQL, the schema check and the DAO implementations
 * together. The table names in createAllTables, dropAllTables, onValidateSchema, clearAllTables
 * and createInvalidationTracker have to agree, because each of those places lists them separately.
 */
public final class NowDatabase_Impl extends NowDatabase {
    /**
     * Cached UserDao_Impl, set once by getUserDao under the instance lock; volatile so a thread
     * that reads it outside the lock sees a fully built object.
     */
    private volatile UserDao _userDao;

    /**
     * Cached AdRecordDaoImpl created by getAdRecordDao; null until the first call.
     */
    private volatile AdRecordDao _adRecordDao;

    /**
     * Cached NowLogDaoImpl created by getNowLogDao; null until the first call.
     */
    private volatile NowLogDao _nowLogDao;

    /**
     * Cached DownLoadInfoDaoImpl created by getDownLoadInfoDao; null until the first call.
     */
    private volatile DownLoadInfoDao _downLoadInfoDao;

    /**
     * Cached CourseDaoImpl created by getCourseDao; null until the first call.
     */
    private volatile CourseDao _courseDao;

    /**
     * Cached OrderProductDaoImpl created by getOrderProductDao; it works against the PayOrder
     * table.
     */
    private volatile OrderProductDao _orderProductDao;

    /**
     * Cached TrackDaoImpl created by getTrackDao; null until the first call.
     */
    private volatile TrackDao _trackDao;

    /**
     * Cached GroupTrackDaoImpl created by getGroupTrackDao; it works against the track_group
     * table.
     */
    private volatile GroupTrackDao _groupTrackDao;

    /**
     * Holds the SleepMonitorDaoImpl that getSleepSoundBiteDao builds and returns as a
     * SleepSampleDao.
     */
    private volatile SleepSampleDao _sleepSampleDao;

    /**
     * Cached SleepRecordDaoImpl created by getSleepRecordDao; null until the first call.
     */
    private volatile SleepRecordDao _sleepRecordDao;

    /**
     * Holds the SleepSoundBiteDaoImpl that getSleepMonitorDao builds and returns as a
     * SleepEmptyDao.
     */
    private volatile SleepEmptyDao _sleepEmptyDao;

    /**
     * Builds the open helper Room uses for every connection. The delegate supplies the schema
     * hooks, and the two hash strings after it identify this schema; RoomOpenHelper compares the
     * first with the value stored in room_master_table when an existing file is opened, so any
     * change to a table must change that hash and the insert in createAllTables together.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 9 passed to the delegate is the schema version. RoomOpenHelper compares it with the
        // version stored in the file: a new file goes through createAllTables and onCreate, an
        // older one through onPreMigrate, the configured migrations and onValidateSchema, and
        // every open ends in onOpen.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            // Runs only for a new, empty database file, so each statement uses IF NOT EXISTS;
            // every column type and NOT NULL flag written here must match the expected TableInfo
            // built in onValidateSchema, or a later check of a migrated file will report a
            // mismatch.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // userId is the primary key but not AUTOINCREMENT, so rows are keyed by the value
                // the app supplies. The per-product columns such as now_vip or yoga_expire_time
                // are plain INTEGER without NOT NULL, which lets them hold null, while counters
                // such as level_score must always have a value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER NOT NULL, `token` TEXT, `login_type` TEXT, `username` TEXT, `nickname` TEXT, `avatar` TEXT, `gender` TEXT, `range_age` TEXT, `user_is_manger` INTEGER NOT NULL, `register_time` TEXT, `user_practice_num` INTEGER NOT NULL, `practice_minute_count` INTEGER NOT NULL, `continue_day_count` INTEGER NOT NULL, `user_binding` INTEGER NOT NULL, `coupons_num` INTEGER NOT NULL, `invit_polite_url` TEXT, `is_login` INTEGER NOT NULL, `is_question` INTEGER NOT NULL, `level` INTEGER NOT NULL, `level_score` INTEGER NOT NULL, `level_total_score` INTEGER NOT NULL, `nickname_color` TEXT, `reg_days` TEXT, `sleep_total_time` INTEGER NOT NULL, `sleep_average_time` INTEGER NOT NULL, `sleep_average_quality` INTEGER NOT NULL, `gift_address_url` TEXT, `now_vip` INTEGER, `now_vip_forever` INTEGER, `now_expire_time` INTEGER, `now_expire_notice` TEXT, `now_user_coin_count` REAL, `yoga_vip` INTEGER, `yoga_expire_time` INTEGER, `yoga_expire_notice` TEXT, `excellent_vip` INTEGER, `excellent_expire_time` INTEGER, `excellent_expire_notice` TEXT, `book_vip` INTEGER, `book_expire_time` INTEGER, `book_expire_notice` TEXT, `sport_vip` INTEGER, `sport_expire_time` INTEGER, `sport_expire_notice` TEXT, `training_camp_vip` INTEGER, `training_camp_expire_time` INTEGER, `training_camp_expire_notice` TEXT, `wooden_fish_vip` INTEGER, `wooden_fish_expire_time` INTEGER, `wooden_fish_expire_notice` TEXT, PRIMARY KEY(`userId`))");
                // Single integer key plus one text column; the key is supplied by the caller
                // rather than assigned.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdRecord` (`_id` INTEGER NOT NULL, `ad_show_time` TEXT, PRIMARY KEY(`_id`))");
                // Keyed by the text unique_id, so two rows can only coexist if their unique_id
                // strings differ; inserting the same id again conflicts with the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NowLog` (`unique_id` TEXT NOT NULL, `course_id` INTEGER NOT NULL, `section_id` INTEGER NOT NULL, `up_state` INTEGER NOT NULL, `user` TEXT, `practice_duration` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `course_type` TEXT, `start_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `play_completed` INTEGER NOT NULL, `play_mode` TEXT, `page_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `page_title` TEXT, `category_title` TEXT, PRIMARY KEY(`unique_id`))");
                // state carries DEFAULT 4, which only applies when an insert omits the column; the
                // validation below expects exactly the string "4" as this column's default, so
                // both places change together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DownLoadInfo` (`_id` TEXT NOT NULL, `track_id` TEXT, `url` TEXT, `file_name` TEXT, `file_size` INTEGER NOT NULL, `break_point` INTEGER NOT NULL, `state` INTEGER NOT NULL DEFAULT 4, `level` INTEGER NOT NULL, `error_code` INTEGER NOT NULL, `file_path` TEXT, `md5` TEXT, `name` TEXT, `cat_id` TEXT, `r_01` TEXT, `r_02` TEXT, `r_03` TEXT, `r_04` TEXT, `r_05` TEXT, PRIMARY KEY(`_id`))");
                // Course is keyed by _id; price columns are REAL NOT NULL, while text fields such
                // as free and vip_discount are nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`_id` INTEGER NOT NULL, `title` TEXT, `subtitle_new` TEXT, `content_new` TEXT, `title_img_new` TEXT, `content_img_new` TEXT, `label_img_new` TEXT, `sequence` INTEGER NOT NULL, `lecturer` INTEGER NOT NULL, `section_total_count` INTEGER NOT NULL, `collect_count` INTEGER NOT NULL, `join_user_count` INTEGER NOT NULL, `pay_count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `track_ids` TEXT, `type_new` TEXT, `free` TEXT, `coin_price` REAL NOT NULL, `vip_coin_price` REAL NOT NULL, `price` REAL NOT NULL, `vip_price` REAL NOT NULL, `type` TEXT, `teacher` TEXT, `teacher_name` TEXT, `small_num` INTEGER NOT NULL, `item_num` INTEGER NOT NULL, `was_listen_num` INTEGER NOT NULL, `thumb_img` TEXT, `subtitle` TEXT, `resource_type` TEXT, `discount_price` REAL NOT NULL, `vip_discount` TEXT, `coin_discount_price` REAL NOT NULL, `playing_background_img` TEXT, `body_img_new` TEXT, `is_collect` INTEGER NOT NULL, `share_button_status` TEXT, `share_button_url` TEXT, `is_micro_course` INTEGER NOT NULL, `micro_course_link_url` TEXT, `micro_course_banner` TEXT, `is_share` INTEGER NOT NULL, `share_title` TEXT, `share_description` TEXT, `type_subcat` TEXT, `category_name` TEXT, `duration` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `is_listen_over` INTEGER NOT NULL, `is_history_listen` INTEGER NOT NULL, `model_id` INTEGER NOT NULL, `sleep_type_id` INTEGER NOT NULL, `content_details_title` TEXT, `content_details_url` TEXT, `content_practice` TEXT, `content_introduction` TEXT, `content_suitable` TEXT, `time_free_end` TEXT, `free_start_time` TEXT, `future_subscribe` INTEGER NOT NULL, `splay_count` INTEGER NOT NULL, `quotes` TEXT, `display_position` TEXT, `category_type` TEXT, `display_time` TEXT, `is_lock` INTEGER NOT NULL, `ad_id` INTEGER NOT NULL, `imgUrl` TEXT, `tag` TEXT, `lessionsID` TEXT, `update_status` INTEGER NOT NULL, `play_url` TEXT, `sections_id` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `page_title` TEXT, `category_title` TEXT, PRIMARY KEY(`_id`))");
                // The table is named PayOrder even though the validation message names its entity
                // OrderProduct; product_id is the key, so one row is kept per product id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PayOrder` (`product_id` INTEGER NOT NULL, `type` TEXT, `product_name` TEXT, `pay_time` TEXT, PRIMARY KEY(`product_id`))");
                // Track rows carry course_id and group_id as plain integers; no foreign key links
                // them to Course or track_group, so the database does not check those ids.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Track` (`_id` INTEGER NOT NULL, `type` TEXT, `title` TEXT, `subtitle` TEXT, `course_id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `url` TEXT, `video_url` TEXT, `document_url` TEXT, `main_duration` INTEGER NOT NULL, `audio_id` INTEGER NOT NULL, `free` TEXT, `track_size` INTEGER NOT NULL, `share_img` TEXT, `share_button_status` TEXT, `share_button_url` TEXT, `section_play_count` INTEGER NOT NULL, `resource_type` TEXT, `created_at` TEXT, `update_date` TEXT, `main_length` TEXT, `play_background_img` TEXT, `track_radio_detail_title` TEXT, `track_radio_detail_content` TEXT, `track_radio_detail_url` TEXT, `current_status` TEXT, `language` TEXT, `en` INTEGER NOT NULL, `cn` INTEGER NOT NULL, `section_quotes` TEXT, `track_completed` INTEGER NOT NULL, `is_like` INTEGER NOT NULL, `is_listen` INTEGER NOT NULL, `show_index` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `guest_name` TEXT, `pre_duration` INTEGER NOT NULL, `background_sound_url` TEXT, `track_thumb` TEXT, `thumb_img` TEXT, `finish_page_star` INTEGER NOT NULL, `finish_page_comment` INTEGER NOT NULL, `finish_page_timer` INTEGER NOT NULL, `page_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `page_title` TEXT, `category_title` TEXT, PRIMARY KEY(`_id`))");
                // group_id is the primary key; course_id and order_num are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `track_group` (`group_id` INTEGER NOT NULL, `title` TEXT, `course_id` INTEGER NOT NULL, `order_num` INTEGER NOT NULL, `unlock_date` TEXT, PRIMARY KEY(`group_id`))");
                // only_id is a text key and the parent of sleep_monitor_table rows; sleep_time and
                // wake_up_time are required integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_record_table` (`only_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `sleep_time` INTEGER NOT NULL, `wake_up_time` INTEGER NOT NULL, PRIMARY KEY(`only_id`))");
                // id is AUTOINCREMENT, so SQLite assigns ids that never reuse a value of a deleted
                // row. Deleting a sleep_record_table row deletes its samples through ON DELETE
                // CASCADE, but only on connections where onOpen has switched foreign keys on.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_monitor_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sleep_only_id` TEXT, `point_time` INTEGER NOT NULL, `decibel` INTEGER NOT NULL, `light` INTEGER NOT NULL, `move` INTEGER NOT NULL, FOREIGN KEY(`sleep_only_id`) REFERENCES `sleep_record_table`(`only_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign-key column; the validation below expects it under exactly
                // this name, ascending and non-unique, so renaming it here alone fails the schema
                // check.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sleep_monitor_table_sleep_only_id` ON `sleep_monitor_table` (`sleep_only_id`)");
                // id is the key but is not AUTOINCREMENT; sleep_only_id has no foreign key here,
                // so deleting a sleep record leaves its rows in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sleep_sound_bite_table` (`id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `sound_features` TEXT, `sleep_only_id` TEXT, `local_path` TEXT, `oss_path` TEXT, PRIMARY KEY(`id`))");
                // Room's bookkeeping table; its single row holds the schema identity hash that is
                // checked on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one row; the hash written
                // here must equal the first hash string passed to RoomOpenHelper, otherwise the
                // next open of this file fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1cc012852a4725d38da86b202558275e')");
            }

            // Called when Room falls back to recreating the database instead of migrating; it
            // removes all eleven tables, after which Room recreates them through createAllTables,
            // so any data is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `User`");
                _db.execSQL("DROP TABLE IF EXISTS `AdRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `NowLog`");
                _db.execSQL("DROP TABLE IF EXISTS `DownLoadInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `Course`");
                _db.execSQL("DROP TABLE IF EXISTS `PayOrder`");
                _db.execSQL("DROP TABLE IF EXISTS `Track`");
                _db.execSQL("DROP TABLE IF EXISTS `track_group`");
                _db.execSQL("DROP TABLE IF EXISTS `sleep_record_table`");
                _db.execSQL("DROP TABLE IF EXISTS `sleep_monitor_table`");
                _db.execSQL("DROP TABLE IF EXISTS `sleep_sound_bite_table`");
                // mCallbacks is null when no callbacks were registered on the builder, so the
                // guard avoids a NullPointerException before telling each callback that a
                // destructive migration ran.
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after createAllTables on a new file, giving registered callbacks a chance to
            // seed data into the fresh tables.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is stored before anything else so the invalidation tracker and
                // callbacks below can reach the open connection.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection so observers of the eleven tables
                // listed in createInvalidationTracker are notified when those tables are written.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        // Callbacks see the connection only after foreign keys and tracking are
                        // active.
                        mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // Runs before any migration step, removing Room's FTS sync triggers so a migration can
            // alter tables without them firing.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks each of the eleven tables in turn against the expected shape and returns at
            // the first mismatch with a message showing both sides; only if all match does it
            // return a valid result. The column list, foreign keys and indices are all compared,
            // so a migration must reproduce them exactly.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, SQL type, whether it is NOT NULL, its position in
                // the primary key (0 when not part of it) and its default text. For userId, true
                // and 1 mean NOT NULL and first key column, matching PRIMARY KEY(`userId`) in the
                // create statement.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(50);
                _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("login_type", new TableInfo.Column("login_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("range_age", new TableInfo.Column("range_age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("user_is_manger", new TableInfo.Column("user_is_manger", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("register_time", new TableInfo.Column("register_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("user_practice_num", new TableInfo.Column("user_practice_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("practice_minute_count", new TableInfo.Column("practice_minute_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("continue_day_count", new TableInfo.Column("continue_day_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("user_binding", new TableInfo.Column("user_binding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("coupons_num", new TableInfo.Column("coupons_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("invit_polite_url", new TableInfo.Column("invit_polite_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_login", new TableInfo.Column("is_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("is_question", new TableInfo.Column("is_question", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("level_score", new TableInfo.Column("level_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("level_total_score", new TableInfo.Column("level_total_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("nickname_color", new TableInfo.Column("nickname_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("reg_days", new TableInfo.Column("reg_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sleep_total_time", new TableInfo.Column("sleep_total_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sleep_average_time", new TableInfo.Column("sleep_average_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sleep_average_quality", new TableInfo.Column("sleep_average_quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("gift_address_url", new TableInfo.Column("gift_address_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // now_vip is marked false for NOT NULL, matching its plain INTEGER column, so a
                // file where a migration added it as NOT NULL would fail this check.
                _columnsUser.put("now_vip", new TableInfo.Column("now_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("now_vip_forever", new TableInfo.Column("now_vip_forever", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("now_expire_time", new TableInfo.Column("now_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("now_expire_notice", new TableInfo.Column("now_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("now_user_coin_count", new TableInfo.Column("now_user_coin_count", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("yoga_vip", new TableInfo.Column("yoga_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("yoga_expire_time", new TableInfo.Column("yoga_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("yoga_expire_notice", new TableInfo.Column("yoga_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("excellent_vip", new TableInfo.Column("excellent_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("excellent_expire_time", new TableInfo.Column("excellent_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("excellent_expire_notice", new TableInfo.Column("excellent_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("book_vip", new TableInfo.Column("book_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("book_expire_time", new TableInfo.Column("book_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("book_expire_notice", new TableInfo.Column("book_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sport_vip", new TableInfo.Column("sport_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sport_expire_time", new TableInfo.Column("sport_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("sport_expire_notice", new TableInfo.Column("sport_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("training_camp_vip", new TableInfo.Column("training_camp_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("training_camp_expire_time", new TableInfo.Column("training_camp_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("training_camp_expire_notice", new TableInfo.Column("training_camp_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("wooden_fish_vip", new TableInfo.Column("wooden_fish_vip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("wooden_fish_expire_time", new TableInfo.Column("wooden_fish_expire_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("wooden_fish_expire_notice", new TableInfo.Column("wooden_fish_expire_notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean User must have no foreign keys and no indices in the file; an
                // index added by a migration alone would make the comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // Reads the actual columns, foreign keys and indices of the named table from the
                // open file; a table that does not exist yields an info with no columns, which
                // never equals the expected one.
                final TableInfo _existingUser = TableInfo.read(_db, "User");
                // equals compares name, columns, foreign keys and indices together, so any
                // difference stops validation here and reports User as the failing table.
                if (! _infoUser.equals(_existingUser)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found infos so the differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "User(com.lanbetra.now.bean.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // AdRecord expects just its integer key and one nullable text column.
                final HashMap<String, TableInfo.Column> _columnsAdRecord = new HashMap<String, TableInfo.Column>(2);
                _columnsAdRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdRecord.put("ad_show_time", new TableInfo.Column("ad_show_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdRecord = new TableInfo("AdRecord", _columnsAdRecord, _foreignKeysAdRecord, _indicesAdRecord);
                final TableInfo _existingAdRecord = TableInfo.read(_db, "AdRecord");
                if (! _infoAdRecord.equals(_existingAdRecord)) {
                    // Reports AdRecord first if it alone differs; tables later in the list are not
                    // checked after a failure.
                    return new RoomOpenHelper.ValidationResult(false, "AdRecord(com.lanbetra.now.bean.AdRecord).\n"
                            + " Expected:\n" + _infoAdRecord + "\n"
                            + " Found:\n" + _existingAdRecord);
                }
                // unique_id is TEXT with key position 1, matching the text primary key in the
                // NowLog create statement.
                final HashMap<String, TableInfo.Column> _columnsNowLog = new HashMap<String, TableInfo.Column>(16);
                _columnsNowLog.put("unique_id", new TableInfo.Column("unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("section_id", new TableInfo.Column("section_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("up_state", new TableInfo.Column("up_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("practice_duration", new TableInfo.Column("practice_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("course_type", new TableInfo.Column("course_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("play_completed", new TableInfo.Column("play_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("play_mode", new TableInfo.Column("play_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNowLog.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNowLog = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNowLog = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNowLog = new TableInfo("NowLog", _columnsNowLog, _foreignKeysNowLog, _indicesNowLog);
                final TableInfo _existingNowLog = TableInfo.read(_db, "NowLog");
                if (! _infoNowLog.equals(_existingNowLog)) {
                    return new RoomOpenHelper.ValidationResult(false, "NowLog(com.lanbetra.now.bean.NowLog).\n"
                            + " Expected:\n" + _infoNowLog + "\n"
                            + " Found:\n" + _existingNowLog);
                }
                // DownLoadInfo uses a TEXT key _id, unlike the integer keys of most other tables.
                final HashMap<String, TableInfo.Column> _columnsDownLoadInfo = new HashMap<String, TableInfo.Column>(18);
                _columnsDownLoadInfo.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("track_id", new TableInfo.Column("track_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("break_point", new TableInfo.Column("break_point", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is compared as the text "4", matching DEFAULT 4 in the create
                // statement; a column with no default or a different one fails the check.
                _columnsDownLoadInfo.put("state", new TableInfo.Column("state", "INTEGER", true, 0, "4", TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("error_code", new TableInfo.Column("error_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // r_01 through r_05 are nullable TEXT columns and must exist under these exact
                // names.
                _columnsDownLoadInfo.put("r_01", new TableInfo.Column("r_01", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("r_02", new TableInfo.Column("r_02", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("r_03", new TableInfo.Column("r_03", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("r_04", new TableInfo.Column("r_04", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDownLoadInfo.put("r_05", new TableInfo.Column("r_05", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownLoadInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownLoadInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownLoadInfo = new TableInfo("DownLoadInfo", _columnsDownLoadInfo, _foreignKeysDownLoadInfo, _indicesDownLoadInfo);
                final TableInfo _existingDownLoadInfo = TableInfo.read(_db, "DownLoadInfo");
                if (! _infoDownLoadInfo.equals(_existingDownLoadInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "DownLoadInfo(com.lanbetra.now.bean.DownLoadInfo).\n"
                            + " Expected:\n" + _infoDownLoadInfo + "\n"
                            + " Found:\n" + _existingDownLoadInfo);
                }
                // Course has the widest expected column set; every column from its create
                // statement must appear here with the same type and nullability.
                final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(77);
                _columnsCourse.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("subtitle_new", new TableInfo.Column("subtitle_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_new", new TableInfo.Column("content_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("title_img_new", new TableInfo.Column("title_img_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_img_new", new TableInfo.Column("content_img_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("label_img_new", new TableInfo.Column("label_img_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("lecturer", new TableInfo.Column("lecturer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("section_total_count", new TableInfo.Column("section_total_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("collect_count", new TableInfo.Column("collect_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("join_user_count", new TableInfo.Column("join_user_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("pay_count", new TableInfo.Column("pay_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("track_ids", new TableInfo.Column("track_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("type_new", new TableInfo.Column("type_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("free", new TableInfo.Column("free", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The price columns are REAL and NOT NULL; storing them as INTEGER in a migrated
                // file would fail validation.
                _columnsCourse.put("coin_price", new TableInfo.Column("coin_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("vip_coin_price", new TableInfo.Column("vip_coin_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("vip_price", new TableInfo.Column("vip_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("teacher", new TableInfo.Column("teacher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("teacher_name", new TableInfo.Column("teacher_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("small_num", new TableInfo.Column("small_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("item_num", new TableInfo.Column("item_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("was_listen_num", new TableInfo.Column("was_listen_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("thumb_img", new TableInfo.Column("thumb_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("resource_type", new TableInfo.Column("resource_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("discount_price", new TableInfo.Column("discount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("vip_discount", new TableInfo.Column("vip_discount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("coin_discount_price", new TableInfo.Column("coin_discount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("playing_background_img", new TableInfo.Column("playing_background_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("body_img_new", new TableInfo.Column("body_img_new", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_collect", new TableInfo.Column("is_collect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("share_button_status", new TableInfo.Column("share_button_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("share_button_url", new TableInfo.Column("share_button_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_micro_course", new TableInfo.Column("is_micro_course", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("micro_course_link_url", new TableInfo.Column("micro_course_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("micro_course_banner", new TableInfo.Column("micro_course_banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_share", new TableInfo.Column("is_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("share_title", new TableInfo.Column("share_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("share_description", new TableInfo.Column("share_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("type_subcat", new TableInfo.Column("type_subcat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_listen_over", new TableInfo.Column("is_listen_over", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_history_listen", new TableInfo.Column("is_history_listen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("model_id", new TableInfo.Column("model_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("sleep_type_id", new TableInfo.Column("sleep_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_details_title", new TableInfo.Column("content_details_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_details_url", new TableInfo.Column("content_details_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_practice", new TableInfo.Column("content_practice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_introduction", new TableInfo.Column("content_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("content_suitable", new TableInfo.Column("content_suitable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("time_free_end", new TableInfo.Column("time_free_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("free_start_time", new TableInfo.Column("free_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("future_subscribe", new TableInfo.Column("future_subscribe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("splay_count", new TableInfo.Column("splay_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("quotes", new TableInfo.Column("quotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("display_position", new TableInfo.Column("display_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("display_time", new TableInfo.Column("display_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("is_lock", new TableInfo.Column("is_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("ad_id", new TableInfo.Column("ad_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("lessionsID", new TableInfo.Column("lessionsID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("update_status", new TableInfo.Column("update_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("play_url", new TableInfo.Column("play_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("sections_id", new TableInfo.Column("sections_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                final TableInfo _existingCourse = TableInfo.read(_db, "Course");
                if (! _infoCourse.equals(_existingCourse)) {
                    return new RoomOpenHelper.ValidationResult(false, "Course(com.lanbetra.now.bean.Course).\n"
                            + " Expected:\n" + _infoCourse + "\n"
                            + " Found:\n" + _existingCourse);
                }
                // PayOrder keys on product_id; the other three columns are nullable text.
                final HashMap<String, TableInfo.Column> _columnsPayOrder = new HashMap<String, TableInfo.Column>(4);
                _columnsPayOrder.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayOrder.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayOrder.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPayOrder.put("pay_time", new TableInfo.Column("pay_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPayOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPayOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPayOrder = new TableInfo("PayOrder", _columnsPayOrder, _foreignKeysPayOrder, _indicesPayOrder);
                final TableInfo _existingPayOrder = TableInfo.read(_db, "PayOrder");
                if (! _infoPayOrder.equals(_existingPayOrder)) {
                    // The table is PayOrder, but the message names the OrderProduct entity that
                    // maps to it.
                    return new RoomOpenHelper.ValidationResult(false, "PayOrder(com.lanbetra.now.bean.OrderProduct).\n"
                            + " Expected:\n" + _infoPayOrder + "\n"
                            + " Found:\n" + _existingPayOrder);
                }
                // Track expects its integer key _id plus course_id and group_id as required
                // integers with no foreign keys.
                final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(47);
                _columnsTrack.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("document_url", new TableInfo.Column("document_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("main_duration", new TableInfo.Column("main_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("audio_id", new TableInfo.Column("audio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("free", new TableInfo.Column("free", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_size", new TableInfo.Column("track_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("share_img", new TableInfo.Column("share_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("share_button_status", new TableInfo.Column("share_button_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("share_button_url", new TableInfo.Column("share_button_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("section_play_count", new TableInfo.Column("section_play_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("resource_type", new TableInfo.Column("resource_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("main_length", new TableInfo.Column("main_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("play_background_img", new TableInfo.Column("play_background_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_radio_detail_title", new TableInfo.Column("track_radio_detail_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_radio_detail_content", new TableInfo.Column("track_radio_detail_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_radio_detail_url", new TableInfo.Column("track_radio_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("current_status", new TableInfo.Column("current_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // en and cn are required INTEGER columns; their names are used as they stand.
                _columnsTrack.put("en", new TableInfo.Column("en", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("cn", new TableInfo.Column("cn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("section_quotes", new TableInfo.Column("section_quotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_completed", new TableInfo.Column("track_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("is_like", new TableInfo.Column("is_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("is_listen", new TableInfo.Column("is_listen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("show_index", new TableInfo.Column("show_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("guest_name", new TableInfo.Column("guest_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("pre_duration", new TableInfo.Column("pre_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("background_sound_url", new TableInfo.Column("background_sound_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("track_thumb", new TableInfo.Column("track_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("thumb_img", new TableInfo.Column("thumb_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("finish_page_star", new TableInfo.Column("finish_page_star", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("finish_page_comment", new TableInfo.Column("finish_page_comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("finish_page_timer", new TableInfo.Column("finish_page_timer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrack.put("category_title", new TableInfo.Column("category_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrack = new TableInfo("Track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
                final TableInfo _existingTrack = TableInfo.read(_db, "Track");
                if (! _infoTrack.equals(_existingTrack)) {
                    return new RoomOpenHelper.ValidationResult(false, "Track(com.lanbetra.now.bean.Track).\n"
                            + " Expected:\n" + _infoTrack + "\n"
                            + " Found:\n" + _existingTrack);
                }
                // The expected track_group shape; its variable names say TrackGroup while the
                // table name is track_group.
                final HashMap<String, TableInfo.Column> _columnsTrackGroup = new HashMap<String, TableInfo.Column>(5);
                _columnsTrackGroup.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackGroup.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackGroup.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrackGroup.put("unlock_date", new TableInfo.Column("unlock_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrackGroup = new TableInfo("track_group", _columnsTrackGroup, _foreignKeysTrackGroup, _indicesTrackGroup);
                final TableInfo _existingTrackGroup = TableInfo.read(_db, "track_group");
                if (! _infoTrackGroup.equals(_existingTrackGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "track_group(com.lanbetra.now.bean.GroupTrack).\n"
                            + " Expected:\n" + _infoTrackGroup + "\n"
                            + " Found:\n" + _existingTrackGroup);
                }
                // sleep_record_table expects only_id as a TEXT key and three required integers.
                final HashMap<String, TableInfo.Column> _columnsSleepRecordTable = new HashMap<String, TableInfo.Column>(4);
                _columnsSleepRecordTable.put("only_id", new TableInfo.Column("only_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepRecordTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepRecordTable.put("sleep_time", new TableInfo.Column("sleep_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepRecordTable.put("wake_up_time", new TableInfo.Column("wake_up_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepRecordTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepRecordTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepRecordTable = new TableInfo("sleep_record_table", _columnsSleepRecordTable, _foreignKeysSleepRecordTable, _indicesSleepRecordTable);
                final TableInfo _existingSleepRecordTable = TableInfo.read(_db, "sleep_record_table");
                if (! _infoSleepRecordTable.equals(_existingSleepRecordTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "sleep_record_table(com.lanbetra.now.sleep.SleepRecord).\n"
                            + " Expected:\n" + _infoSleepRecordTable + "\n"
                            + " Found:\n" + _existingSleepRecordTable);
                }
                // sleep_monitor_table is the only table here with a foreign key and an index, both
                // compared below.
                final HashMap<String, TableInfo.Column> _columnsSleepMonitorTable = new HashMap<String, TableInfo.Column>(6);
                _columnsSleepMonitorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // sleep_only_id is nullable; SQLite does not check a foreign key whose child value
                // is null, so a sample may exist without a parent record.
                _columnsSleepMonitorTable.put("sleep_only_id", new TableInfo.Column("sleep_only_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepMonitorTable.put("point_time", new TableInfo.Column("point_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepMonitorTable.put("decibel", new TableInfo.Column("decibel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepMonitorTable.put("light", new TableInfo.Column("light", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepMonitorTable.put("move", new TableInfo.Column("move", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepMonitorTable = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action,
                // then the child and parent column lists; CASCADE and NO ACTION must match the
                // create statement.
                _foreignKeysSleepMonitorTable.add(new TableInfo.ForeignKey("sleep_record_table", "CASCADE", "NO ACTION",Arrays.asList("sleep_only_id"), Arrays.asList("only_id")));
                final HashSet<TableInfo.Index> _indicesSleepMonitorTable = new HashSet<TableInfo.Index>(1);
                // Expected index: name as created, not unique, on sleep_only_id in ascending
                // order.
                _indicesSleepMonitorTable.add(new TableInfo.Index("index_sleep_monitor_table_sleep_only_id", false, Arrays.asList("sleep_only_id"),Arrays.asList("ASC")));
                final TableInfo _infoSleepMonitorTable = new TableInfo("sleep_monitor_table", _columnsSleepMonitorTable, _foreignKeysSleepMonitorTable, _indicesSleepMonitorTable);
                final TableInfo _existingSleepMonitorTable = TableInfo.read(_db, "sleep_monitor_table");
                if (! _infoSleepMonitorTable.equals(_existingSleepMonitorTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "sleep_monitor_table(com.lanbetra.now.sleep.SleepMonitor).\n"
                            + " Expected:\n" + _infoSleepMonitorTable + "\n"
                            + " Found:\n" + _existingSleepMonitorTable);
                }
                // sleep_sound_bite_table expects no foreign keys or indices even though it stores
                // a sleep_only_id column.
                final HashMap<String, TableInfo.Column> _columnsSleepSoundBiteTable = new HashMap<String, TableInfo.Column>(7);
                _columnsSleepSoundBiteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("sound_features", new TableInfo.Column("sound_features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("sleep_only_id", new TableInfo.Column("sleep_only_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSleepSoundBiteTable.put("oss_path", new TableInfo.Column("oss_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSleepSoundBiteTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSleepSoundBiteTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSleepSoundBiteTable = new TableInfo("sleep_sound_bite_table", _columnsSleepSoundBiteTable, _foreignKeysSleepSoundBiteTable, _indicesSleepSoundBiteTable);
                final TableInfo _existingSleepSoundBiteTable = TableInfo.read(_db, "sleep_sound_bite_table");
                if (! _infoSleepSoundBiteTable.equals(_existingSleepSoundBiteTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "sleep_sound_bite_table(com.lanbetra.now.sleep.SleepSoundBite).\n"
                            + " Expected:\n" + _infoSleepSoundBiteTable + "\n"
                            + " Found:\n" + _existingSleepSoundBiteTable);
                }
                // Every table matched, so opening continues; the null message is unused on
                // success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing needs to run after migrations; onOpen still runs afterwards and enables
            // foreign keys.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "1cc012852a4725d38da86b202558275e", "88475f65a4574ee63f87e3e3a9f10896");
        // Passes the configured file name and this helper as the callback; with a null name the
        // SQLite helper opens an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory from the configuration builds the actual SQLite helper, so the storage
        // backend can be swapped there without touching the schema hooks.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Deletes every row from all eleven tables in one transaction while leaving the tables and
     * schema version in place.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, since deleting from every table can block.
        super.assertNotMainThread();
        // Gets the writable database first; the deletes below run on this connection inside Room's
        // transaction.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes commit together, so a failure part way leaves every table as it was.
            super.beginTransaction();
            // Defers foreign-key checks to commit time, so the order in the list below does not
            // matter; by commit both sleep_record_table and sleep_monitor_table are empty and
            // nothing is left to violate the key.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // The list must name every table; a table left out keeps its rows after a clear.
            for (String _table : new String[]{"User","AdRecord","NowLog","DownLoadInfo","Course","PayOrder","Track","track_group","sleep_record_table","sleep_monitor_table","sleep_sound_bite_table"}) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            // Marks success only after all deletes ran; if any execSQL throws, endTransaction
            // rolls back.
            super.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, committing when marked successful and rolling back
            // otherwise.
            super.endTransaction();
        }
    }

    /**
     * Lists the tables whose writes notify observers; both maps are empty because this schema has
     * no FTS shadow tables and no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names must match those created in createAllTables; a name missing here means
        // writes to that table never notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","AdRecord","NowLog","DownLoadInfo","Course","PayOrder","Track","track_group","sleep_record_table","sleep_monitor_table","sleep_sound_bite_table");
    }

    /**
     * Returns the shared AdRecordDao, creating it on the first call.
     */
    @Override
    public AdRecordDao getAdRecordDao() {
        // Fast path without locking once the field is set; volatile makes this read safe.
        if (_adRecordDao != null) {
            return _adRecordDao;
        } else {
            // Two threads may both see null above; the lock plus the second null check ensures
            // only one AdRecordDaoImpl is ever assigned.
            synchronized(this) {
                if(_adRecordDao == null) {
                    _adRecordDao = new AdRecordDaoImpl(this);
                }
                return _adRecordDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single CourseDaoImpl bound to this database.
     */
    @Override
    public CourseDao getCourseDao() {
        if (_courseDao != null) {
            return _courseDao;
        } else {
            synchronized(this) {
                if(_courseDao == null) {
                    _courseDao = new CourseDaoImpl(this);
                }
                return _courseDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single DownLoadInfoDaoImpl bound to this database.
     */
    @Override
    public DownLoadInfoDao getDownLoadInfoDao() {
        if (_downLoadInfoDao != null) {
            return _downLoadInfoDao;
        } else {
            synchronized(this) {
                if(_downLoadInfoDao == null) {
                    _downLoadInfoDao = new DownLoadInfoDaoImpl(this);
                }
                return _downLoadInfoDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single NowLogDaoImpl bound to this database.
     */
    @Override
    public NowLogDao getNowLogDao() {
        if (_nowLogDao != null) {
            return _nowLogDao;
        } else {
            synchronized(this) {
                if(_nowLogDao == null) {
                    _nowLogDao = new NowLogDaoImpl(this);
                }
                return _nowLogDao;
            }
        }
    }

    /**
     * Returns the OrderProductDao, built once as an OrderProductDaoImpl.
     */
    @Override
    public OrderProductDao getOrderProductDao() {
        if (_orderProductDao != null) {
            return _orderProductDao;
        } else {
            synchronized(this) {
                if(_orderProductDao == null) {
                    _orderProductDao = new OrderProductDaoImpl(this);
                }
                return _orderProductDao;
            }
        }
    }

    /**
     * Returns a SleepSampleDao backed by a SleepMonitorDaoImpl, created once and cached in
     * _sleepSampleDao.
     */
    @Override
    public SleepSampleDao getSleepSoundBiteDao() {
        if (_sleepSampleDao != null) {
            return _sleepSampleDao;
        } else {
            synchronized(this) {
                if(_sleepSampleDao == null) {
                    _sleepSampleDao = new SleepMonitorDaoImpl(this);
                }
                return _sleepSampleDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single SleepRecordDaoImpl bound to this database.
     */
    @Override
    public SleepRecordDao getSleepRecordDao() {
        if (_sleepRecordDao != null) {
            return _sleepRecordDao;
        } else {
            synchronized(this) {
                if(_sleepRecordDao == null) {
                    _sleepRecordDao = new SleepRecordDaoImpl(this);
                }
                return _sleepRecordDao;
            }
        }
    }

    /**
     * Returns a SleepEmptyDao backed by a SleepSoundBiteDaoImpl, created once and cached in
     * _sleepEmptyDao.
     */
    @Override
    public SleepEmptyDao getSleepMonitorDao() {
        if (_sleepEmptyDao != null) {
            return _sleepEmptyDao;
        } else {
            synchronized(this) {
                if(_sleepEmptyDao == null) {
                    _sleepEmptyDao = new SleepSoundBiteDaoImpl(this);
                }
                return _sleepEmptyDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single TrackDaoImpl bound to this database.
     */
    @Override
    public TrackDao getTrackDao() {
        if (_trackDao != null) {
            return _trackDao;
        } else {
            synchronized(this) {
                if(_trackDao == null) {
                    _trackDao = new TrackDaoImpl(this);
                }
                return _trackDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single GroupTrackDaoImpl bound to this database.
     */
    @Override
    public GroupTrackDao getGroupTrackDao() {
        if (_groupTrackDao != null) {
            return _groupTrackDao;
        } else {
            synchronized(this) {
                if(_groupTrackDao == null) {
                    _groupTrackDao = new GroupTrackDaoImpl(this);
                }
                return _groupTrackDao;
            }
        }
    }

    /**
     * Same once-only pattern, yielding a single UserDao_Impl bound to this database.
     */
    @Override
    public UserDao getUserDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    /**
     * No automatic migrations exist, so moving from an older version relies only on migrations
     * given to the builder or on destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * No auto-migration specs are needed, so the builder is not required to supply any.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation needs, so Room can
     * check at build time that the required converters were supplied.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _daoDependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
        _daoDependenciesMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _daoDependenciesMap.put(AdRecordDao.class, AdRecordDaoImpl.getRequiredConverters());
        _daoDependenciesMap.put(NowLogDao.class, NowLogDaoImpl.getRequiredConverters());
        _daoDependenciesMap.put(DownLoadInfoDao.class, DownLoadInfoDaoImpl.getRequiredConverters());
        // CourseDao takes its list from CourseDaoImpl.emptyClassList rather than
        // getRequiredConverters.
        _daoDependenciesMap.put(CourseDao.class, CourseDaoImpl.emptyClassList());
        _daoDependenciesMap.put(OrderProductDao.class, OrderProductDaoImpl.getRequiredConverters());
        // TrackDao likewise takes its list from TrackDaoImpl.emptyClassList.
        _daoDependenciesMap.put(TrackDao.class, TrackDaoImpl.emptyClassList());
        _daoDependenciesMap.put(GroupTrackDao.class, GroupTrackDaoImpl.getRequiredConverters());
        // SleepSampleDao is paired with SleepMonitorDaoImpl's converters, matching the class
        // getSleepSoundBiteDao creates.
        _daoDependenciesMap.put(SleepSampleDao.class, SleepMonitorDaoImpl.getRequiredConverters());
        _daoDependenciesMap.put(SleepRecordDao.class, SleepRecordDaoImpl.getRequiredConverters());
        // SleepEmptyDao is paired with SleepSoundBiteDaoImpl's converters, matching the class
        // getSleepMonitorDao creates.
        _daoDependenciesMap.put(SleepEmptyDao.class, SleepSoundBiteDaoImpl.getRequiredConverters());
        return _daoDependenciesMap;
    }
}
