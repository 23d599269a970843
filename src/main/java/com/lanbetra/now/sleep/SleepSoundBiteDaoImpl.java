/*
 * Builds three statements against sleep_sound_bite_table from the given database: an
 * insert-or-replace of a whole sound bite, a delete of one bite by id, and a delete of all bites
 * belonging to one sleep record.
 */
package com.lanbetra.now.sleep;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepSoundBiteDaoImpl implements SleepEmptyDao {

    public SleepSoundBiteDaoImpl(RoomDatabase __db) {
        new EntityInsertionAdapter<SleepSoundBite>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert with an existing id overwrite that row; the seven
                // placeholders follow the column order listed here.
                return "INSERT OR REPLACE INTO `sleep_sound_bite_table` (`id`,`start_time`,`end_time`,`sound_features`,`sleep_only_id`,`local_path`,`oss_path`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepSoundBite value) {
                // id and both times are primitives and are always bound as integers; the four
                // string fields bind NULL when null, since bindString rejects a null value.
                stmt.bindLong(1, value.getId());

                stmt.bindLong(2, value.getStartTime());
                stmt.bindLong(3, value.getEndTime());
                if (value.getSoundFeatures() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSoundFeatures());
                }
                if (value.getSleepOnlyId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSleepOnlyId());
                }
                if (value.getLocalPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLocalPath());
                }
                if (value.getOssPath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOssPath());
                }
            }
        };

        new EntityDeletionOrUpdateAdapter<SleepSoundBite>(__db) {
            @Override
            public String createQuery() {
                // Only the key is bound, so the row is matched by id alone and the other fields of
                // the passed object play no part.
                return "DELETE FROM `sleep_sound_bite_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SleepSoundBite value) {
                stmt.bindLong(1, value.getId());
            }
        };

        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every bite whose sleep_only_id equals the bound value; with NULL bound
                // it matches no row.
                final String _query = "DELETE FROM sleep_sound_bite_table WHERE sleep_only_id=?";
                return _query;
            }
        };
    }

    // Empty since no column needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
