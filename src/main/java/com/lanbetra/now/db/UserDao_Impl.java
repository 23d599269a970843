/*
 * Stores a User, including seven optional membership-right objects flattened into extra columns,
 * in the User table of a Room database, and reads it back. The constructor prepares three
 * statement holders that share __db: an insert-or-replace adapter, an update adapter keyed on
 * userId, and a delete of every row. insertUser, updateUser and deleteAll each run one of these
 * inside a transaction of its own. Both adapters bind the same 50 values at the same positions, so
 * a change to the column order must be made in both SQL strings, both bind methods and the cursor
 * reads in getLoginUser. getLoginUser rebuilds a User from the first matching row and turns each
 * all-NULL column group back into a null right object.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.VipBookRight;
import com.lanbetra.now.bean.VipExpandRight;
import com.lanbetra.now.bean.VipNowRight;
import com.lanbetra.now.bean.VipSportRight;
import com.lanbetra.now.bean.VipTrainingCampRight;
import com.lanbetra.now.bean.VipWoodenFishRight;
import com.lanbetra.now.bean.VipYogaRight;

import java.util.Collections;
import java.util.List;

/** Room DAO 实现：User 表的插入、更新、删除与登录用户查询 */
public final class UserDao_Impl implements UserDao {
    /**
     * Database every statement and transaction in this class runs against. It is passed to each
     * adapter, so all of them use the same connection pool and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Inserts User rows. It holds the 50-column INSERT OR REPLACE statement and the bind logic
     * that fills it from a User. Room compiles the statement when it is first used and reuses it
     * afterwards.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Rewrites an existing User row. It holds the UPDATE OR REPLACE statement and binds the same
     * 50 values as the insert adapter, plus the key for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Reusable compiled statement that empties the table. It is acquired and released around each
     * call to deleteAll, so it can be shared between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the statement holders and does no database work, so creating this object never
     * touches the database file. The SQL is compiled lazily when a method first uses one of the
     * holders.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter. createQuery and bind must agree column by column, because bind fills
        // placeholders purely by position.
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            // Lists 50 columns and 50 placeholders in the order bind uses. With OR REPLACE, a row
            // that violates a uniqueness constraint (for example an existing row with the same
            // userId) is deleted first and the new row is inserted, so inserting an existing user
            // overwrites it instead of failing.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `User` (`userId`,`token`,`login_type`,`username`,`nickname`,`avatar`,`gender`,`range_age`,`user_is_manger`,`register_time`,`user_practice_num`,`practice_minute_count`,`continue_day_count`,`user_binding`,`coupons_num`,`invit_polite_url`,`is_login`,`is_question`,`level`,`level_score`,`level_total_score`,`nickname_color`,`reg_days`,`sleep_total_time`,`sleep_average_time`,`sleep_average_quality`,`gift_address_url`,`now_vip`,`now_vip_forever`,`now_expire_time`,`now_expire_notice`,`now_user_coin_count`,`yoga_vip`,`yoga_expire_time`,`yoga_expire_notice`,`excellent_vip`,`excellent_expire_time`,`excellent_expire_notice`,`book_vip`,`book_expire_time`,`book_expire_notice`,`sport_vip`,`sport_expire_time`,`sport_expire_notice`,`training_camp_vip`,`training_camp_expire_time`,`training_camp_expire_notice`,`wooden_fish_vip`,`wooden_fish_expire_time`,`wooden_fish_expire_notice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 50 in the same order as the column list. Nullable object
            // fields become SQL NULL, booleans become 0 or 1, and each right object fills its own
            // block of columns. A missing right object fills its block with NULLs.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // userId goes to position 1, matching the first column named in createQuery.
                stmt.bindLong(1, value.getId());
                // Each nullable String column follows the same pattern: a null getter result is
                // written as NULL and anything else as text. Passing null to bindString would not
                // be valid, which is why the explicit branch is needed.
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                if (value.getLogin_type() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogin_type());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getRange_age() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRange_age());
                }
                // The manager value is a primitive, so it is always written as an integer and can
                // never be NULL in this column.
                stmt.bindLong(9, value.getIs_manager());
                if (value.getCreated_at() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCreated_at());
                }
                stmt.bindLong(11, value.getUser_practice_num());
                stmt.bindLong(12, value.getPractice_minute_count());
                stmt.bindLong(13, value.getContinue_day_count());
                // Booleans have no native SQLite type, so they are stored as 1 for true and 0 for
                // false. getLoginUser reads back any non-zero value as true.
                stmt.bindLong(14, value.isBinding_mobile() ? 1L : 0L);
                stmt.bindLong(15, value.getCoupons_num());
                if (value.getInvit_polite_url() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInvit_polite_url());
                }
                // Stores the login state as 1 or 0. This is the value that getLoginUser filters on
                // when it binds its isLogin argument the same way.
                stmt.bindLong(17, value.isLogin() ? 1L : 0L);
                // is_question is read straight from the public field rather than through a getter,
                // and it is bound as an integer.
                stmt.bindLong(18, value.is_question);
                stmt.bindLong(19, value.getLevel());
                stmt.bindLong(20, value.getLevel_score());
                stmt.bindLong(21, value.getLevel_total_score());
                if (value.getNickname_color() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getNickname_color());
                }
                if (value.getRegDays() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getRegDays());
                }
                stmt.bindLong(24, value.getSleep_total_time());
                stmt.bindLong(25, value.getSleep_average_time());
                stmt.bindLong(26, value.getSleep_average_quality());
                if (value.getGift_address_url() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getGift_address_url());
                }
                // The now_vip object fills positions 28 to 32. When it is null, all five columns
                // get NULL, and getLoginUser reads such a row back with a null now_vip.
                final VipNowRight _tmpNow_vip = value.now_vip;
                if (_tmpNow_vip != null) {
                    // is_vip and vip_forever are primitive booleans here, so a present now_vip
                    // always writes non-NULL values to positions 28 and 29. As a result it is
                    // never read back as null.
                    stmt.bindLong(28, _tmpNow_vip.isIs_vip() ? 1L : 0L);
                    stmt.bindLong(29, _tmpNow_vip.isVip_forever() ? 1L : 0L);
                    if (_tmpNow_vip.getExpire_time() == null) {
                        stmt.bindNull(30);
                    } else {
                        // The expire time is a boxed value, so null becomes NULL and any other
                        // value is stored as a 64-bit integer.
                        stmt.bindLong(30, _tmpNow_vip.getExpire_time());
                    }
                    if (_tmpNow_vip.getExpire_notice() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpNow_vip.getExpire_notice());
                    }
                    // The coin count is always bound as a floating-point number whenever now_vip
                    // is present. getLoginUser reads it back as a float.
                    stmt.bindDouble(32, _tmpNow_vip.getCoin_count());
                } else {
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // The yoga right fills positions 33 to 35. Its is_vip is a Boolean with three
                // states, unlike the primitive flags of now_vip.
                final VipYogaRight _tmpYoga = value.yoga;
                if (_tmpYoga != null) {
                    // Maps the Boolean to an Integer before binding so that three states survive:
                    // null becomes NULL, true becomes 1 and false becomes 0. For example,
                    // getIs_vip() returning false binds 0, not NULL.
                    final Integer _tmp;
                    if (_tmpYoga.getIs_vip() == null) {
                        _tmp = null;
                    } else {
                        _tmp = _tmpYoga.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmp);
                    }
                    // A null expire time stays NULL. Otherwise the value is widened to a long for
                    // bindLong.
                    if (_tmpYoga.getExpire_time() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmpYoga.getExpire_time());
                    }
                    if (_tmpYoga.getExpire_notice() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpYoga.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                }
                // The excellent right (VipExpandRight) fills positions 36 to 38 and uses the same
                // three-state pattern as yoga. If the object is present but all three of its
                // fields are null, it writes three NULLs, and getLoginUser then returns null for
                // it.
                final VipExpandRight _tmpExcellent = value.excellent;
                if (_tmpExcellent != null) {
                    // A null flag stays NULL, true becomes 1 and false becomes 0, the same
                    // conversion used for yoga.
                    final Integer _tmp_1;
                    if (_tmpExcellent.getIs_vip() == null) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _tmpExcellent.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_1 == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindLong(36, _tmp_1);
                    }
                    if (_tmpExcellent.getExpire_time() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindLong(37, _tmpExcellent.getExpire_time());
                    }
                    if (_tmpExcellent.getExpire_notice() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpExcellent.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }
                // The book right fills positions 39 to 41 with the same null handling: NULL for a
                // null flag, time or notice, and three NULLs when the object itself is null.
                final VipBookRight _tmpBook = value.book;
                if (_tmpBook != null) {
                    final Integer _tmp_2;
                    if (_tmpBook.getIs_vip() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _tmpBook.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindLong(39, _tmp_2);
                    }
                    if (_tmpBook.getExpire_time() == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindLong(40, _tmpBook.getExpire_time());
                    }
                    if (_tmpBook.getExpire_notice() == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, _tmpBook.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                }
                // The now_sport field fills positions 42 to 44, whose column names start with
                // sport_ rather than now_.
                final VipSportRight _tmpNow_sport = value.now_sport;
                if (_tmpNow_sport != null) {
                    final Integer _tmp_3;
                    if (_tmpNow_sport.getIs_vip() == null) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _tmpNow_sport.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_3 == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindLong(42, _tmp_3);
                    }
                    if (_tmpNow_sport.getExpire_time() == null) {
                        stmt.bindNull(43);
                    } else {
                        stmt.bindLong(43, _tmpNow_sport.getExpire_time());
                    }
                    if (_tmpNow_sport.getExpire_notice() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindString(44, _tmpNow_sport.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                }
                // The training camp right fills positions 45 to 47, using the same three-state
                // flag and nullable time and notice.
                final VipTrainingCampRight _tmpTraining_camp = value.training_camp;
                if (_tmpTraining_camp != null) {
                    final Integer _tmp_4;
                    if (_tmpTraining_camp.getIs_vip() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _tmpTraining_camp.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindLong(45, _tmp_4);
                    }
                    if (_tmpTraining_camp.getExpire_time() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindLong(46, _tmpTraining_camp.getExpire_time());
                    }
                    if (_tmpTraining_camp.getExpire_notice() == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, _tmpTraining_camp.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                }
                // The wooden fish right fills the last three value positions, 48 to 50. The insert
                // statement has no further placeholders after these.
                final VipWoodenFishRight _tmpWooden_fish = value.wooden_fish;
                if (_tmpWooden_fish != null) {
                    final Integer _tmp_5;
                    if (_tmpWooden_fish.getIs_vip() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _tmpWooden_fish.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_5 == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindLong(48, _tmp_5);
                    }
                    if (_tmpWooden_fish.getExpire_time() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindLong(49, _tmpWooden_fish.getExpire_time());
                    }
                    if (_tmpWooden_fish.getExpire_notice() == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindString(50, _tmpWooden_fish.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                }
            }
        };
        // The update adapter uses the same bind layout as the insert adapter plus one trailing key
        // parameter. Room runs its statement once for each entity passed to handle.
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            // Sets all 50 columns, then matches the row by userId in the WHERE clause. OR REPLACE
            // means a uniqueness conflict caused by the new values removes the conflicting row
            // instead of aborting the update.
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `User` SET `userId` = ?,`token` = ?,`login_type` = ?,`username` = ?,`nickname` = ?,`avatar` = ?,`gender` = ?,`range_age` = ?,`user_is_manger` = ?,`register_time` = ?,`user_practice_num` = ?,`practice_minute_count` = ?,`continue_day_count` = ?,`user_binding` = ?,`coupons_num` = ?,`invit_polite_url` = ?,`is_login` = ?,`is_question` = ?,`level` = ?,`level_score` = ?,`level_total_score` = ?,`nickname_color` = ?,`reg_days` = ?,`sleep_total_time` = ?,`sleep_average_time` = ?,`sleep_average_quality` = ?,`gift_address_url` = ?,`now_vip` = ?,`now_vip_forever` = ?,`now_expire_time` = ?,`now_expire_notice` = ?,`now_user_coin_count` = ?,`yoga_vip` = ?,`yoga_expire_time` = ?,`yoga_expire_notice` = ?,`excellent_vip` = ?,`excellent_expire_time` = ?,`excellent_expire_notice` = ?,`book_vip` = ?,`book_expire_time` = ?,`book_expire_notice` = ?,`sport_vip` = ?,`sport_expire_time` = ?,`sport_expire_notice` = ?,`training_camp_vip` = ?,`training_camp_expire_time` = ?,`training_camp_expire_notice` = ?,`wooden_fish_vip` = ?,`wooden_fish_expire_time` = ?,`wooden_fish_expire_notice` = ? WHERE `userId` = ?";
            }

            // Positions 1 to 50 repeat the insert binding exactly, and position 51 supplies the
            // WHERE key. Any change to the insert bind needs the same change here.
            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Sets userId to its own value, so the key of the matched row stays the same.
                stmt.bindLong(1, value.getId());
                if (value.getToken() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getToken());
                }
                if (value.getLogin_type() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogin_type());
                }
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvatar());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getRange_age() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getRange_age());
                }
                stmt.bindLong(9, value.getIs_manager());
                if (value.getCreated_at() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCreated_at());
                }
                stmt.bindLong(11, value.getUser_practice_num());
                stmt.bindLong(12, value.getPractice_minute_count());
                stmt.bindLong(13, value.getContinue_day_count());
                stmt.bindLong(14, value.isBinding_mobile() ? 1L : 0L);
                stmt.bindLong(15, value.getCoupons_num());
                if (value.getInvit_polite_url() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getInvit_polite_url());
                }
                // Writes the login flag as 1 or 0, so updating a user with isLogin false makes
                // that row invisible to getLoginUser(true).
                stmt.bindLong(17, value.isLogin() ? 1L : 0L);
                stmt.bindLong(18, value.is_question);
                stmt.bindLong(19, value.getLevel());
                stmt.bindLong(20, value.getLevel_score());
                stmt.bindLong(21, value.getLevel_total_score());
                if (value.getNickname_color() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getNickname_color());
                }
                if (value.getRegDays() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getRegDays());
                }
                stmt.bindLong(24, value.getSleep_total_time());
                stmt.bindLong(25, value.getSleep_average_time());
                stmt.bindLong(26, value.getSleep_average_quality());
                if (value.getGift_address_url() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getGift_address_url());
                }
                // now_vip is bound the same way as in the insert adapter. Setting it to null on
                // the user clears positions 28 to 32 in the stored row.
                final VipNowRight _tmpNow_vip = value.now_vip;
                if (_tmpNow_vip != null) {
                    stmt.bindLong(28, _tmpNow_vip.isIs_vip() ? 1L : 0L);
                    stmt.bindLong(29, _tmpNow_vip.isVip_forever() ? 1L : 0L);
                    if (_tmpNow_vip.getExpire_time() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindLong(30, _tmpNow_vip.getExpire_time());
                    }
                    if (_tmpNow_vip.getExpire_notice() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpNow_vip.getExpire_notice());
                    }
                    stmt.bindDouble(32, _tmpNow_vip.getCoin_count());
                } else {
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // The yoga block keeps the same three-state Boolean conversion and NULL handling
                // used by the insert adapter.
                final VipYogaRight _tmpYoga = value.yoga;
                if (_tmpYoga != null) {
                    final Integer _tmp;
                    if (_tmpYoga.getIs_vip() == null) {
                        _tmp = null;
                    } else {
                        _tmp = _tmpYoga.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmp);
                    }
                    if (_tmpYoga.getExpire_time() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindLong(34, _tmpYoga.getExpire_time());
                    }
                    if (_tmpYoga.getExpire_notice() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpYoga.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                }
                // The excellent, book, sport, training camp and wooden fish blocks below follow
                // the same per-field null checks as in the insert adapter.
                final VipExpandRight _tmpExcellent = value.excellent;
                if (_tmpExcellent != null) {
                    final Integer _tmp_1;
                    if (_tmpExcellent.getIs_vip() == null) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _tmpExcellent.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_1 == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindLong(36, _tmp_1);
                    }
                    if (_tmpExcellent.getExpire_time() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindLong(37, _tmpExcellent.getExpire_time());
                    }
                    if (_tmpExcellent.getExpire_notice() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpExcellent.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                }
                final VipBookRight _tmpBook = value.book;
                if (_tmpBook != null) {
                    final Integer _tmp_2;
                    if (_tmpBook.getIs_vip() == null) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _tmpBook.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_2 == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindLong(39, _tmp_2);
                    }
                    if (_tmpBook.getExpire_time() == null) {
                        stmt.bindNull(40);
                    } else {
                        stmt.bindLong(40, _tmpBook.getExpire_time());
                    }
                    if (_tmpBook.getExpire_notice() == null) {
                        stmt.bindNull(41);
                    } else {
                        stmt.bindString(41, _tmpBook.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                }
                final VipSportRight _tmpNow_sport = value.now_sport;
                if (_tmpNow_sport != null) {
                    final Integer _tmp_3;
                    if (_tmpNow_sport.getIs_vip() == null) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _tmpNow_sport.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_3 == null) {
                        stmt.bindNull(42);
                    } else {
                        stmt.bindLong(42, _tmp_3);
                    }
                    if (_tmpNow_sport.getExpire_time() == null) {
                        stmt.bindNull(43);
                    } else {
                        stmt.bindLong(43, _tmpNow_sport.getExpire_time());
                    }
                    if (_tmpNow_sport.getExpire_notice() == null) {
                        stmt.bindNull(44);
                    } else {
                        stmt.bindString(44, _tmpNow_sport.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                }
                final VipTrainingCampRight _tmpTraining_camp = value.training_camp;
                if (_tmpTraining_camp != null) {
                    final Integer _tmp_4;
                    if (_tmpTraining_camp.getIs_vip() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _tmpTraining_camp.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindLong(45, _tmp_4);
                    }
                    if (_tmpTraining_camp.getExpire_time() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindLong(46, _tmpTraining_camp.getExpire_time());
                    }
                    if (_tmpTraining_camp.getExpire_notice() == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, _tmpTraining_camp.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                    stmt.bindNull(47);
                }
                final VipWoodenFishRight _tmpWooden_fish = value.wooden_fish;
                if (_tmpWooden_fish != null) {
                    final Integer _tmp_5;
                    if (_tmpWooden_fish.getIs_vip() == null) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _tmpWooden_fish.getIs_vip() ? 1 : 0;
                    }
                    if (_tmp_5 == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindLong(48, _tmp_5);
                    }
                    if (_tmpWooden_fish.getExpire_time() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindLong(49, _tmpWooden_fish.getExpire_time());
                    }
                    if (_tmpWooden_fish.getExpire_notice() == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindString(50, _tmpWooden_fish.getExpire_notice());
                    }
                } else {
                    stmt.bindNull(48);
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                }
                // The WHERE key comes from the same getId() as position 1. If the id matches no
                // row, nothing changes and no error is raised.
                stmt.bindLong(51, value.getId());
            }
        };
        // A single-statement holder. Its compiled statement is borrowed with acquire and must be
        // handed back with release after each use.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every User row is removed, logged in or not.
                final String _query = "DELETE FROM User";
                return _query;
            }
        };
    }

    /**
     * Writes one user inside an explicit transaction, so the insert is committed as a single unit.
     */
    @Override
    public void insertUser(final User user) {
        // Throws if called from inside a suspending Room transaction, where a blocking call like
        // this one is not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row id returned by the insert is not used, so callers get no feedback on whether
            // an existing row was replaced.
            __insertionAdapterOfUser.insert(user);
            // The transaction is marked successful only after the insert returns. If insert
            // throws, this line is skipped and endTransaction rolls the change back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs even when an exception is thrown, so the transaction is always closed and the
            // connection is not left locked.
            __db.endTransaction();
        }
    }

    /**
     * Applies the user's current field values to the row whose userId matches, inside a
     * transaction of its own.
     */
    @Override
    public void updateUser(final User user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, but it is discarded here. Updating a user
            // that was never inserted silently affects 0 rows.
            __updateAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the User table. This is typically used when clearing the local user, for example
     * after logging out.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends.
        // A later call can then reuse the same compiled statement instead of compiling it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is ignored. An already empty table simply deletes 0 rows.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released in finally after endTransaction, so it is returned to the
            // holder even if the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Returns the first User whose is_login column matches isLogin, or null when none matches.
     * Right objects whose columns are all NULL come back as null.
     */
    @Override
    public User getLoginUser(final boolean isLogin) {
        // Selects every column, so the reads below locate each column by name rather than by
        // position.
        final String _sql = "SELECT * FROM User WHERE is_login = ?";
        // Borrows a pooled query object sized for one argument. It is returned through release in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the flag as 1 or 0, the same encoding both adapters use for is_login.
        // getLoginUser(true) therefore matches rows written with isLogin() true.
        _statement.bindLong(_argIndex, isLogin ? 1L : 0L);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal, so the cursor must stay open until every field has been read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws if a column is missing, so a schema without one of these
            // names fails here rather than returning a partly filled User.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "login_type");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfRangeAge = CursorUtil.getColumnIndexOrThrow(_cursor, "range_age");
            final int _cursorIndexOfIsManager = CursorUtil.getColumnIndexOrThrow(_cursor, "user_is_manger");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
            final int _cursorIndexOfUserPracticeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "user_practice_num");
            final int _cursorIndexOfPracticeMinuteCount = CursorUtil.getColumnIndexOrThrow(_cursor, "practice_minute_count");
            final int _cursorIndexOfContinueDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "continue_day_count");
            final int _cursorIndexOfIsBindingMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_binding");
            final int _cursorIndexOfCouponsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_num");
            final int _cursorIndexOfInvitPoliteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "invit_polite_url");
            final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "is_login");
            final int _cursorIndexOfIsQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "is_question");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfLevelScore = CursorUtil.getColumnIndexOrThrow(_cursor, "level_score");
            final int _cursorIndexOfLevelTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "level_total_score");
            final int _cursorIndexOfNicknameColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname_color");
            final int _cursorIndexOfRegDays = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_days");
            final int _cursorIndexOfSleepTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_total_time");
            final int _cursorIndexOfSleepAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_average_time");
            final int _cursorIndexOfSleepAverageQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_average_quality");
            final int _cursorIndexOfGiftAddressUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "gift_address_url");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "now_vip");
            final int _cursorIndexOfVipForever = CursorUtil.getColumnIndexOrThrow(_cursor, "now_vip_forever");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "now_expire_time");
            final int _cursorIndexOfExpireNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "now_expire_notice");
            final int _cursorIndexOfCoinCount = CursorUtil.getColumnIndexOrThrow(_cursor, "now_user_coin_count");
            final int _cursorIndexOfIsVipYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "yoga_vip");
            final int _cursorIndexOfExpireTimeYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "yoga_expire_time");
            final int _cursorIndexOfExpireNoticeYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "yoga_expire_notice");
            final int _cursorIndexOfIsVipExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "excellent_vip");
            final int _cursorIndexOfExpireTimeExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "excellent_expire_time");
            final int _cursorIndexOfExpireNoticeExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "excellent_expire_notice");
            final int _cursorIndexOfIsVipBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book_vip");
            final int _cursorIndexOfExpireTimeBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book_expire_time");
            final int _cursorIndexOfExpireNoticeBook = CursorUtil.getColumnIndexOrThrow(_cursor, "book_expire_notice");
            final int _cursorIndexOfIsVipSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_vip");
            final int _cursorIndexOfExpireTimeSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_expire_time");
            final int _cursorIndexOfExpireNoticeSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport_expire_notice");
            final int _cursorIndexOfIsVipTrainingCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "training_camp_vip");
            final int _cursorIndexOfExpireTimeTrainingCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "training_camp_expire_time");
            final int _cursorIndexOfExpireNoticeTrainingCamp = CursorUtil.getColumnIndexOrThrow(_cursor, "training_camp_expire_notice");
            final int _cursorIndexOfIsVipWoodenFish = CursorUtil.getColumnIndexOrThrow(_cursor, "wooden_fish_vip");
            final int _cursorIndexOfExpireTimeWoodenFish = CursorUtil.getColumnIndexOrThrow(_cursor, "wooden_fish_expire_time");
            final int _cursorIndexOfExpireNoticeWoodenFish = CursorUtil.getColumnIndexOrThrow(_cursor, "wooden_fish_expire_notice");
            final User _result;
            // Only the first row is used. With no ORDER BY, the row returned when several users
            // share the same login flag is not defined by the SQL.
            if (_cursor.moveToFirst()) {
                final VipNowRight _tmpNow_vip;
                // now_vip is treated as absent only when all five of its columns are NULL. A row
                // with, say, only now_expire_time set still produces a VipNowRight with the other
                // fields filled from their columns.
                if (_cursor.isNull(_cursorIndexOfIsVip) && _cursor.isNull(_cursorIndexOfVipForever) && _cursor.isNull(_cursorIndexOfExpireTime) && _cursor.isNull(_cursorIndexOfExpireNotice) && _cursor.isNull(_cursorIndexOfCoinCount)) {
                    _tmpNow_vip = null;
                } else {
                    _tmpNow_vip = new VipNowRight();
                    final boolean _tmpIs_vip;
                    // is_vip and vip_forever are read without a null check because the bean holds
                    // primitive booleans. Any non-zero value counts as true, so a stored 2 reads
                    // as true.
                    _tmpIs_vip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
                    _tmpNow_vip.setIs_vip(_tmpIs_vip);
                    final boolean _tmpVip_forever;
                    _tmpVip_forever = _cursor.getInt(_cursorIndexOfVipForever) != 0;
                    _tmpNow_vip.setVip_forever(_tmpVip_forever);
                    final Long _tmpExpire_time;
                    // The expire time keeps null as null and otherwise is read as a long into the
                    // boxed Long.
                    if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                        _tmpExpire_time = null;
                    } else {
                        _tmpExpire_time = _cursor.getLong(_cursorIndexOfExpireTime);
                    }
                    _tmpNow_vip.setExpire_time(_tmpExpire_time);
                    final String _tmpExpire_notice;
                    if (_cursor.isNull(_cursorIndexOfExpireNotice)) {
                        _tmpExpire_notice = null;
                    } else {
                        _tmpExpire_notice = _cursor.getString(_cursorIndexOfExpireNotice);
                    }
                    _tmpNow_vip.setExpire_notice(_tmpExpire_notice);
                    final float _tmpCoin_count;
                    // Read as a float although it was written with bindDouble, so values are
                    // narrowed to float precision on the way back.
                    _tmpCoin_count = _cursor.getFloat(_cursorIndexOfCoinCount);
                    _tmpNow_vip.setCoin_count(_tmpCoin_count);
                }
                final VipYogaRight _tmpYoga;
                // The yoga object is rebuilt only if at least one of its three columns is
                // non-NULL, mirroring how bind writes three NULLs for a null object.
                if (_cursor.isNull(_cursorIndexOfIsVipYoga) && _cursor.isNull(_cursorIndexOfExpireTimeYoga) && _cursor.isNull(_cursorIndexOfExpireNoticeYoga)) {
                    _tmpYoga = null;
                } else {
                    _tmpYoga = new VipYogaRight();
                    final Boolean _tmpIs_vip_1;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfIsVipYoga)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsVipYoga);
                    }
                    // Rebuilds the three-state Boolean: NULL becomes null, 0 becomes false, and
                    // any other integer becomes true. For example, a stored 1 becomes
                    // Boolean.TRUE.
                    _tmpIs_vip_1 = _tmp == null ? null : _tmp != 0;
                    _tmpYoga.setIs_vip(_tmpIs_vip_1);
                    final Integer _tmpExpire_time_1;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeYoga)) {
                        _tmpExpire_time_1 = null;
                    } else {
                        // The yoga expire time is read as an int into an Integer, matching the
                        // Integer type of this setter, while most other right groups read theirs
                        // as a long.
                        _tmpExpire_time_1 = _cursor.getInt(_cursorIndexOfExpireTimeYoga);
                    }
                    _tmpYoga.setExpire_time(_tmpExpire_time_1);
                    final String _tmpExpire_notice_1;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeYoga)) {
                        _tmpExpire_notice_1 = null;
                    } else {
                        _tmpExpire_notice_1 = _cursor.getString(_cursorIndexOfExpireNoticeYoga);
                    }
                    _tmpYoga.setExpire_notice(_tmpExpire_notice_1);
                }
                final VipExpandRight _tmpExcellent;
                // The excellent group is rebuilt under the same all-NULL rule. Its expire time is
                // also read as an int, like yoga's.
                if (_cursor.isNull(_cursorIndexOfIsVipExpand) && _cursor.isNull(_cursorIndexOfExpireTimeExpand) && _cursor.isNull(_cursorIndexOfExpireNoticeExpand)) {
                    _tmpExcellent = null;
                } else {
                    _tmpExcellent = new VipExpandRight();
                    final Boolean _tmpIs_vip_2;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfIsVipExpand)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVipExpand);
                    }
                    _tmpIs_vip_2 = _tmp_1 == null ? null : _tmp_1 != 0;
                    _tmpExcellent.setIs_vip(_tmpIs_vip_2);
                    final Integer _tmpExpire_time_2;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeExpand)) {
                        _tmpExpire_time_2 = null;
                    } else {
                        _tmpExpire_time_2 = _cursor.getInt(_cursorIndexOfExpireTimeExpand);
                    }
                    _tmpExcellent.setExpire_time(_tmpExpire_time_2);
                    final String _tmpExpire_notice_2;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeExpand)) {
                        _tmpExpire_notice_2 = null;
                    } else {
                        _tmpExpire_notice_2 = _cursor.getString(_cursorIndexOfExpireNoticeExpand);
                    }
                    _tmpExcellent.setExpire_notice(_tmpExpire_notice_2);
                }
                final VipBookRight _tmpBook;
                // The book group is rebuilt under the same all-NULL rule, with its expire time
                // read as a long.
                if (_cursor.isNull(_cursorIndexOfIsVipBook) && _cursor.isNull(_cursorIndexOfExpireTimeBook) && _cursor.isNull(_cursorIndexOfExpireNoticeBook)) {
                    _tmpBook = null;
                } else {
                    _tmpBook = new VipBookRight();
                    final Boolean _tmpIs_vip_3;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfIsVipBook)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipBook);
                    }
                    _tmpIs_vip_3 = _tmp_2 == null ? null : _tmp_2 != 0;
                    _tmpBook.setIs_vip(_tmpIs_vip_3);
                    final Long _tmpExpire_time_3;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeBook)) {
                        _tmpExpire_time_3 = null;
                    } else {
                        _tmpExpire_time_3 = _cursor.getLong(_cursorIndexOfExpireTimeBook);
                    }
                    _tmpBook.setExpire_time(_tmpExpire_time_3);
                    final String _tmpExpire_notice_3;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeBook)) {
                        _tmpExpire_notice_3 = null;
                    } else {
                        _tmpExpire_notice_3 = _cursor.getString(_cursorIndexOfExpireNoticeBook);
                    }
                    _tmpBook.setExpire_notice(_tmpExpire_notice_3);
                }
                final VipSportRight _tmpNow_sport;
                // The sport group reads the sport_ columns into the object that ends up in the
                // User's now_sport field.
                if (_cursor.isNull(_cursorIndexOfIsVipSport) && _cursor.isNull(_cursorIndexOfExpireTimeSport) && _cursor.isNull(_cursorIndexOfExpireNoticeSport)) {
                    _tmpNow_sport = null;
                } else {
                    _tmpNow_sport = new VipSportRight();
                    final Boolean _tmpIs_vip_4;
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfIsVipSport)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsVipSport);
                    }
                    _tmpIs_vip_4 = _tmp_3 == null ? null : _tmp_3 != 0;
                    _tmpNow_sport.setIs_vip(_tmpIs_vip_4);
                    final Long _tmpExpire_time_4;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeSport)) {
                        _tmpExpire_time_4 = null;
                    } else {
                        _tmpExpire_time_4 = _cursor.getLong(_cursorIndexOfExpireTimeSport);
                    }
                    _tmpNow_sport.setExpire_time(_tmpExpire_time_4);
                    final String _tmpExpire_notice_4;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeSport)) {
                        _tmpExpire_notice_4 = null;
                    } else {
                        _tmpExpire_notice_4 = _cursor.getString(_cursorIndexOfExpireNoticeSport);
                    }
                    _tmpNow_sport.setExpire_notice(_tmpExpire_notice_4);
                }
                final VipTrainingCampRight _tmpTraining_camp;
                // The training camp group follows the same rule: null if all three columns are
                // NULL, otherwise a Boolean flag and a Long time that may each be null.
                if (_cursor.isNull(_cursorIndexOfIsVipTrainingCamp) && _cursor.isNull(_cursorIndexOfExpireTimeTrainingCamp) && _cursor.isNull(_cursorIndexOfExpireNoticeTrainingCamp)) {
                    _tmpTraining_camp = null;
                } else {
                    _tmpTraining_camp = new VipTrainingCampRight();
                    final Boolean _tmpIs_vip_5;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfIsVipTrainingCamp)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsVipTrainingCamp);
                    }
                    _tmpIs_vip_5 = _tmp_4 == null ? null : _tmp_4 != 0;
                    _tmpTraining_camp.setIs_vip(_tmpIs_vip_5);
                    final Long _tmpExpire_time_5;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeTrainingCamp)) {
                        _tmpExpire_time_5 = null;
                    } else {
                        _tmpExpire_time_5 = _cursor.getLong(_cursorIndexOfExpireTimeTrainingCamp);
                    }
                    _tmpTraining_camp.setExpire_time(_tmpExpire_time_5);
                    final String _tmpExpire_notice_5;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeTrainingCamp)) {
                        _tmpExpire_notice_5 = null;
                    } else {
                        _tmpExpire_notice_5 = _cursor.getString(_cursorIndexOfExpireNoticeTrainingCamp);
                    }
                    _tmpTraining_camp.setExpire_notice(_tmpExpire_notice_5);
                }
                final VipWoodenFishRight _tmpWooden_fish;
                // The wooden fish group is the last right object, built from the wooden_fish_
                // columns under the same all-NULL rule.
                if (_cursor.isNull(_cursorIndexOfIsVipWoodenFish) && _cursor.isNull(_cursorIndexOfExpireTimeWoodenFish) && _cursor.isNull(_cursorIndexOfExpireNoticeWoodenFish)) {
                    _tmpWooden_fish = null;
                } else {
                    _tmpWooden_fish = new VipWoodenFishRight();
                    final Boolean _tmpIs_vip_6;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIsVipWoodenFish)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVipWoodenFish);
                    }
                    _tmpIs_vip_6 = _tmp_5 == null ? null : _tmp_5 != 0;
                    _tmpWooden_fish.setIs_vip(_tmpIs_vip_6);
                    final Long _tmpExpire_time_6;
                    if (_cursor.isNull(_cursorIndexOfExpireTimeWoodenFish)) {
                        _tmpExpire_time_6 = null;
                    } else {
                        _tmpExpire_time_6 = _cursor.getLong(_cursorIndexOfExpireTimeWoodenFish);
                    }
                    _tmpWooden_fish.setExpire_time(_tmpExpire_time_6);
                    final String _tmpExpire_notice_6;
                    if (_cursor.isNull(_cursorIndexOfExpireNoticeWoodenFish)) {
                        _tmpExpire_notice_6 = null;
                    } else {
                        _tmpExpire_notice_6 = _cursor.getString(_cursorIndexOfExpireNoticeWoodenFish);
                    }
                    _tmpWooden_fish.setExpire_notice(_tmpExpire_notice_6);
                }
                // The User is created only after all seven right objects have been resolved. They
                // are attached at the end, once the plain columns have been copied.
                _result = new User();
                final int _tmpId;
                // userId is read with getInt, so the key must fit in an int even though the
                // adapters bind it as a long.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpToken;
                // Each nullable text column maps NULL to null and otherwise copies the string
                // unchanged.
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                _result.setToken(_tmpToken);
                final String _tmpLogin_type;
                if (_cursor.isNull(_cursorIndexOfLoginType)) {
                    _tmpLogin_type = null;
                } else {
                    _tmpLogin_type = _cursor.getString(_cursorIndexOfLoginType);
                }
                _result.setLogin_type(_tmpLogin_type);
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result.setUsername(_tmpUsername);
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                }
                _result.setNickname(_tmpNickname);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _result.setAvatar(_tmpAvatar);
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                final String _tmpRange_age;
                if (_cursor.isNull(_cursorIndexOfRangeAge)) {
                    _tmpRange_age = null;
                } else {
                    _tmpRange_age = _cursor.getString(_cursorIndexOfRangeAge);
                }
                _result.setRange_age(_tmpRange_age);
                final int _tmpIs_manager;
                // Integer columns such as this one are read without a null check because the User
                // fields are primitives.
                _tmpIs_manager = _cursor.getInt(_cursorIndexOfIsManager);
                _result.setIs_manager(_tmpIs_manager);
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreated_at(_tmpCreated_at);
                final int _tmpUser_practice_num;
                _tmpUser_practice_num = _cursor.getInt(_cursorIndexOfUserPracticeNum);
                _result.setUser_practice_num(_tmpUser_practice_num);
                final int _tmpPractice_minute_count;
                _tmpPractice_minute_count = _cursor.getInt(_cursorIndexOfPracticeMinuteCount);
                _result.setPractice_minute_count(_tmpPractice_minute_count);
                final int _tmpContinue_day_count;
                _tmpContinue_day_count = _cursor.getInt(_cursorIndexOfContinueDayCount);
                _result.setContinue_day_count(_tmpContinue_day_count);
                final boolean _tmpBinding_mobile;
                // Mobile binding is stored as 1 or 0, and any non-zero value reads back as true.
                _tmpBinding_mobile = _cursor.getInt(_cursorIndexOfIsBindingMobile) != 0;
                _result.setBinding_mobile(_tmpBinding_mobile);
                final int _tmpCoupons_num;
                _tmpCoupons_num = _cursor.getInt(_cursorIndexOfCouponsNum);
                _result.setCoupons_num(_tmpCoupons_num);
                final String _tmpInvit_polite_url;
                if (_cursor.isNull(_cursorIndexOfInvitPoliteUrl)) {
                    _tmpInvit_polite_url = null;
                } else {
                    _tmpInvit_polite_url = _cursor.getString(_cursorIndexOfInvitPoliteUrl);
                }
                _result.setInvit_polite_url(_tmpInvit_polite_url);
                final boolean _tmpIs_login;
                // For the returned row this always equals the isLogin argument, since the WHERE
                // clause filtered on it.
                _tmpIs_login = _cursor.getInt(_cursorIndexOfIsLogin) != 0;
                _result.setLogin(_tmpIs_login);
                final int _tmpIs_question;
                _tmpIs_question = _cursor.getInt(_cursorIndexOfIsQuestion);
                // Assigned directly to the public field, mirroring how the adapters read
                // is_question without a getter.
                _result.is_question = _tmpIs_question;
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _result.setLevel(_tmpLevel);
                final int _tmpLevel_score;
                _tmpLevel_score = _cursor.getInt(_cursorIndexOfLevelScore);
                _result.setLevel_score(_tmpLevel_score);
                final int _tmpLevel_total_score;
                _tmpLevel_total_score = _cursor.getInt(_cursorIndexOfLevelTotalScore);
                _result.setLevel_total_score(_tmpLevel_total_score);
                final String _tmpNickname_color;
                if (_cursor.isNull(_cursorIndexOfNicknameColor)) {
                    _tmpNickname_color = null;
                } else {
                    _tmpNickname_color = _cursor.getString(_cursorIndexOfNicknameColor);
                }
                _result.setNickname_color(_tmpNickname_color);
                final String _tmpRegDays;
                if (_cursor.isNull(_cursorIndexOfRegDays)) {
                    _tmpRegDays = null;
                } else {
                    _tmpRegDays = _cursor.getString(_cursorIndexOfRegDays);
                }
                _result.setRegDays(_tmpRegDays);
                final int _tmpSleep_total_time;
                _tmpSleep_total_time = _cursor.getInt(_cursorIndexOfSleepTotalTime);
                _result.setSleep_total_time(_tmpSleep_total_time);
                final int _tmpSleep_average_time;
                _tmpSleep_average_time = _cursor.getInt(_cursorIndexOfSleepAverageTime);
                _result.setSleep_average_time(_tmpSleep_average_time);
                final int _tmpSleep_average_quality;
                _tmpSleep_average_quality = _cursor.getInt(_cursorIndexOfSleepAverageQuality);
                _result.setSleep_average_quality(_tmpSleep_average_quality);
                final String _tmpGift_address_url;
                if (_cursor.isNull(_cursorIndexOfGiftAddressUrl)) {
                    _tmpGift_address_url = null;
                } else {
                    _tmpGift_address_url = _cursor.getString(_cursorIndexOfGiftAddressUrl);
                }
                _result.setGift_address_url(_tmpGift_address_url);
                // Attaches the right objects built above. Each can be null when its column group
                // was entirely NULL in the row.
                _result.now_vip = _tmpNow_vip;
                _result.yoga = _tmpYoga;
                _result.excellent = _tmpExcellent;
                _result.book = _tmpBook;
                _result.now_sport = _tmpNow_sport;
                _result.training_camp = _tmpTraining_camp;
                _result.wooden_fish = _tmpWooden_fish;
            } else {
                // No row matched the login flag. Callers must handle the null result, for example
                // when no user is logged in.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even if a column lookup
            // throws, so neither resource leaks.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because no column in this DAO needs a type converter. Every value maps
     * directly to an integer, real or text column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
