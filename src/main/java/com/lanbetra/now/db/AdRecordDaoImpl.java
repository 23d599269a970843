/*
 * Saves and lists AdRecord rows, each an integer _id and a nullable ad_show_time string, through a
 * Room database. Inserts go through one insertion adapter built in the constructor and run inside
 * a transaction; the read maps every row of the table to a new AdRecord, then closes the cursor
 * and releases its pooled query.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanbetra.now.bean.AdRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRecordDaoImpl implements AdRecordDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<AdRecord> insertionAdapter;

    public AdRecordDaoImpl(RoomDatabase __db) {
        this.db = __db;
        // Built once per DAO and reused by every insert, which runs createQuery's SQL and fills
        // its two placeholders through bind.
        this.insertionAdapter = new EntityInsertionAdapter<AdRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AdRecord` (`_id`,`ad_show_time`) VALUES (?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AdRecord value) {
                statement.bindLong(1, value.getId());
                // bindString rejects null, so a missing show time is stored as SQL NULL instead.
                if (value.getAdShowTime() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAdShowTime());
                }
            }
        };
    }

    @Override
    public void insertAdRecord(final AdRecord ad) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // insert back.
            insertionAdapter.insert(ad);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<AdRecord> getAllAdRecords() {
        final String _sql = "SELECT * FROM AdRecord";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false keeps the cursor unbuffered and null means the query cannot be cancelled.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAdShowTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ad_show_time");
            final List<AdRecord> _result = new ArrayList<AdRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AdRecord _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpAdShowTime;
                // A NULL show time comes back as null, not as an empty string.
                if (_cursor.isNull(_cursorIndexOfAdShowTime)) {
                    _tmpAdShowTime = null;
                } else {
                    _tmpAdShowTime = _cursor.getString(_cursorIndexOfAdShowTime);
                }
                _item = new AdRecord(_tmpId,_tmpAdShowTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No column here needs a type converter, so the list is empty and immutable.
        return Collections.emptyList();
    }
}
