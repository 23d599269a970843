/*
 * Stores and reads DownLoadInfo rows through a Room database: one upsert, two deletes and three
 * queries. Each write runs in a transaction that commits only when setTransactionSuccessful is
 * reached before endTransaction, so an exception rolls it back. Each read takes a pooled
 * RoomSQLiteQuery, maps all eighteen columns of every row into a new DownLoadInfo, and closes the
 * cursor and releases the query in finally. The insert adapter and the cat_id delete are built
 * once in the constructor and reused; the two track_id methods build their SQL per call, since the
 * placeholder count follows the list size.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lanbetra.now.bean.DownLoadInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All methods of an instance work against the one RoomDatabase passed to the constructor.
 */
public final class DownLoadInfoDaoImpl implements DownLoadInfoDao {
    private final RoomDatabase db;

    /**
     * Upserts one DownLoadInfo into all eighteen columns; its SQL is prepared once and reused by
     * insertDownLoadInfo.
     */
    private final EntityInsertionAdapter<DownLoadInfo> insertionAdapter;

    /**
     * Cached delete-by-cat_id statement; each acquire must be paired with release so the compiled
     * statement can be handed out again.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public DownLoadInfoDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DownLoadInfo>(__db) {
            @Override
            public String createQuery() {
                // The eighteen placeholders follow the column list in order and bind fills them by
                // index 1 to 18, so adding or moving a column means changing both the list and
                // every index in bind. OR REPLACE removes a row that collides on a primary-key or
                // unique column and writes the new one in its place, so saving the same key twice
                // leaves one row.
                return "INSERT OR REPLACE INTO `DownLoadInfo` (`_id`,`track_id`,`url`,`file_name`,`file_size`,`break_point`,`state`,`level`,`error_code`,`file_path`,`md5`,`name`,`cat_id`,`r_01`,`r_02`,`r_03`,`r_04`,`r_05`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DownLoadInfo value) {
                // Every String field is null-checked because bindString rejects null; a null field
                // is stored as SQL NULL.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.get_id());
                }
                if (value.getTrackId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTrackId());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUrl());
                }
                if (value.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getFileName());
                }
                // The five numeric fields, indexes 5 to 9, are bound as long values with no null
                // check.
                statement.bindLong(5, value.getFileSize());
                statement.bindLong(6, value.getBreakPoint());
                statement.bindLong(7, value.getState());
                statement.bindLong(8, value.getLevel());
                statement.bindLong(9, value.getErrorCode());
                // From here the remaining text fields, file_path to r_05, use the same
                // null-to-NULL rule at indexes 10 to 18.
                if (value.getFilePath() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getFilePath());
                }
                if (value.getMd5() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getMd5());
                }
                if (value.getName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getName());
                }
                if (value.getCat_id() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getCat_id());
                }
                if (value.getR_01() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getR_01());
                }
                if (value.getR_02() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getR_02());
                }
                if (value.getR_03() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getR_03());
                }
                if (value.getR_04() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getR_04());
                }
                if (value.getR_05() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getR_05());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With a single ? the IN list has one value, so this deletes rows whose cat_id
                // equals the bound argument.
                final String _query = "DELETE FROM DownLoadInfo WHERE cat_id IN (?)";
                return _query;
            }
        };
    }

    @Override
    public void insertDownLoadInfo(final DownLoadInfo downLoadInfo) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // row back.
            insertionAdapter.insert(downLoadInfo);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteByCourseId(final int courseId) {
        this.db.assertNotSuspendingTransaction();
        // Takes the shared statement from the helper; the argument is bound before the transaction
        // opens.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, courseId);
        this.db.beginTransaction();
        try {
            // The number of deleted rows is ignored, so a course with no rows finishes without
            // error.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Runs after endTransaction and even when the delete throws, so the shared statement
            // is always returned for the next caller.
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public void deleteByTrackIds(final List<String> trackIds) {
        this.db.assertNotSuspendingTransaction();
        // The IN list gets one placeholder per id: for ids a, b and c the SQL becomes DELETE FROM
        // DownLoadInfo WHERE track_id IN (?,?,?) and the loop binds a, b, c at indexes 1, 2 and 3.
        // A null list throws NullPointerException at size() before anything runs.
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DownLoadInfo WHERE track_id IN (");
        final int _inputSize = trackIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on every call because the SQL text varies with the list
        // length, unlike the cached cat_id delete.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : trackIds) {
            // A null id is bound as SQL NULL, which never satisfies an IN test, so it removes no
            // rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // All matching rows go in one statement inside one transaction, so a failure leaves none
        // of them deleted.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<DownLoadInfo> getFinishedDownloads() {
        // The state filter is written into the SQL as the literal '5', so nothing is bound and the
        // query is acquired with an argument count of 0. No ORDER BY is given, so callers must not
        // rely on row order.
        final String _sql = "SELECT * FROM DownLoadInfo WHERE state IN ('5')";
        // Taken from Room's shared query pool; the release in finally returns it for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // at once instead of filling the wrong field.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfBreakPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "break_point");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfMd5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            final int _cursorIndexOfR01 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_01");
            final int _cursorIndexOfR02 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_02");
            final int _cursorIndexOfR03 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_03");
            final int _cursorIndexOfR04 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_04");
            final int _cursorIndexOfR05 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_05");
            // Presized to the row count so adding rows does not regrow the list.
            final List<DownLoadInfo> _result = new ArrayList<DownLoadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownLoadInfo _item;
                // A fresh DownLoadInfo per row is filled through setters, one column at a time.
                _item = new DownLoadInfo();
                final String _tmp_id;
                // Nullable text columns keep null instead of turning into empty strings.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_id = null;
                } else {
                    _tmp_id = _cursor.getString(_cursorIndexOfId);
                }
                _item.set_id(_tmp_id);
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                _item.setTrackId(_tmpTrackId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _item.setFileName(_tmpFileName);
                final long _tmpFileSize;
                // Numeric columns are read with no null check; a NULL there comes back from the
                // Android cursor as 0.
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final long _tmpBreakPoint;
                _tmpBreakPoint = _cursor.getLong(_cursorIndexOfBreakPoint);
                _item.setBreakPoint(_tmpBreakPoint);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                final int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                _item.setErrorCode(_tmpErrorCode);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpCatId;
                if (_cursor.isNull(_cursorIndexOfCatId)) {
                    _tmpCatId = null;
                } else {
                    _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                }
                _item.setCat_id(_tmpCatId);
                final String _tmpR_01;
                if (_cursor.isNull(_cursorIndexOfR01)) {
                    _tmpR_01 = null;
                } else {
                    _tmpR_01 = _cursor.getString(_cursorIndexOfR01);
                }
                _item.setR_01(_tmpR_01);
                final String _tmpR_02;
                if (_cursor.isNull(_cursorIndexOfR02)) {
                    _tmpR_02 = null;
                } else {
                    _tmpR_02 = _cursor.getString(_cursorIndexOfR02);
                }
                _item.setR_02(_tmpR_02);
                final String _tmpR_03;
                if (_cursor.isNull(_cursorIndexOfR03)) {
                    _tmpR_03 = null;
                } else {
                    _tmpR_03 = _cursor.getString(_cursorIndexOfR03);
                }
                _item.setR_03(_tmpR_03);
                final String _tmpR_04;
                if (_cursor.isNull(_cursorIndexOfR04)) {
                    _tmpR_04 = null;
                } else {
                    _tmpR_04 = _cursor.getString(_cursorIndexOfR04);
                }
                _item.setR_04(_tmpR_04);
                final String _tmpR_05;
                if (_cursor.isNull(_cursorIndexOfR05)) {
                    _tmpR_05 = null;
                } else {
                    _tmpR_05 = _cursor.getString(_cursorIndexOfR05);
                }
                _item.setR_05(_tmpR_05);
                _result.add(_item);
            }
            // No matching rows gives an empty list, never null.
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even when mapping throws, so
            // neither the cursor nor the pooled query leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownLoadInfo> getByCourseId(final int courseId) {
        // Lists the rows of one course; cat_id is compared with courseId bound as a long.
        final String _sql = "SELECT * FROM DownLoadInfo WHERE cat_id = ?";
        // Acquired with one argument slot, matching the single ? in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, courseId);
        this.db.assertNotSuspendingTransaction();
        // Runs the query against the shared database; the cursor is closed in finally below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
            // The lookups and the row mapping below are the same as in getFinishedDownloads; a
            // column change must be repeated in all three read methods and in bind.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfBreakPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "break_point");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfMd5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            final int _cursorIndexOfR01 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_01");
            final int _cursorIndexOfR02 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_02");
            final int _cursorIndexOfR03 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_03");
            final int _cursorIndexOfR04 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_04");
            final int _cursorIndexOfR05 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_05");
            final List<DownLoadInfo> _result = new ArrayList<DownLoadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownLoadInfo _item;
                _item = new DownLoadInfo();
                final String _tmp_id;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_id = null;
                } else {
                    _tmp_id = _cursor.getString(_cursorIndexOfId);
                }
                _item.set_id(_tmp_id);
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                _item.setTrackId(_tmpTrackId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _item.setFileName(_tmpFileName);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item.setFileSize(_tmpFileSize);
                final long _tmpBreakPoint;
                _tmpBreakPoint = _cursor.getLong(_cursorIndexOfBreakPoint);
                _item.setBreakPoint(_tmpBreakPoint);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item.setState(_tmpState);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item.setLevel(_tmpLevel);
                final int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                _item.setErrorCode(_tmpErrorCode);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item.setFilePath(_tmpFilePath);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item.setMd5(_tmpMd5);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpCatId;
                if (_cursor.isNull(_cursorIndexOfCatId)) {
                    _tmpCatId = null;
                } else {
                    _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                }
                _item.setCat_id(_tmpCatId);
                final String _tmpR_01;
                if (_cursor.isNull(_cursorIndexOfR01)) {
                    _tmpR_01 = null;
                } else {
                    _tmpR_01 = _cursor.getString(_cursorIndexOfR01);
                }
                _item.setR_01(_tmpR_01);
                final String _tmpR_02;
                if (_cursor.isNull(_cursorIndexOfR02)) {
                    _tmpR_02 = null;
                } else {
                    _tmpR_02 = _cursor.getString(_cursorIndexOfR02);
                }
                _item.setR_02(_tmpR_02);
                final String _tmpR_03;
                if (_cursor.isNull(_cursorIndexOfR03)) {
                    _tmpR_03 = null;
                } else {
                    _tmpR_03 = _cursor.getString(_cursorIndexOfR03);
                }
                _item.setR_03(_tmpR_03);
                final String _tmpR_04;
                if (_cursor.isNull(_cursorIndexOfR04)) {
                    _tmpR_04 = null;
                } else {
                    _tmpR_04 = _cursor.getString(_cursorIndexOfR04);
                }
                _item.setR_04(_tmpR_04);
                final String _tmpR_05;
                if (_cursor.isNull(_cursorIndexOfR05)) {
                    _tmpR_05 = null;
                } else {
                    _tmpR_05 = _cursor.getString(_cursorIndexOfR05);
                }
                _item.setR_05(_tmpR_05);
                _result.add(_item);
            }
            // Rows come back in SQLite's own order, as there is no ORDER BY; no match gives an
            // empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownLoadInfo> getByTrackIds(final List<String> trackIds) {
        // Builds one placeholder per id, as deleteByTrackIds does; a null list throws
        // NullPointerException at size().
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM DownLoadInfo WHERE track_id IN (");
        final int _inputSize = trackIds.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size: for three ids it is 3, which sizes the query's
        // binding slots so indexes 1 to 3 are valid.
        final int _argCount = 0 + _inputSize;
        // Taken from Room's query pool and released in finally after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order; a null entry is bound as SQL NULL and matches no row.
        for (String _item : trackIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        this.db.assertNotSuspendingTransaction();
        // Repeated ids in the list do not repeat rows, since IN only tests membership, so each
        // matching row appears once.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
            // The column lookups and mapping repeat those of the other two reads, except that each
            // row goes into _item_1.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "track_id");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            final int _cursorIndexOfBreakPoint = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "break_point");
            final int _cursorIndexOfState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "level");
            final int _cursorIndexOfErrorCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error_code");
            final int _cursorIndexOfFilePath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfMd5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            final int _cursorIndexOfR01 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_01");
            final int _cursorIndexOfR02 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_02");
            final int _cursorIndexOfR03 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_03");
            final int _cursorIndexOfR04 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_04");
            final int _cursorIndexOfR05 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "r_05");
            final List<DownLoadInfo> _result = new ArrayList<DownLoadInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownLoadInfo _item_1;
                _item_1 = new DownLoadInfo();
                final String _tmp_id;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_id = null;
                } else {
                    _tmp_id = _cursor.getString(_cursorIndexOfId);
                }
                _item_1.set_id(_tmp_id);
                final String _tmpTrackId;
                if (_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpTrackId = null;
                } else {
                    _tmpTrackId = _cursor.getString(_cursorIndexOfTrackId);
                }
                _item_1.setTrackId(_tmpTrackId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item_1.setUrl(_tmpUrl);
                final String _tmpFileName;
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                _item_1.setFileName(_tmpFileName);
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                _item_1.setFileSize(_tmpFileSize);
                final long _tmpBreakPoint;
                _tmpBreakPoint = _cursor.getLong(_cursorIndexOfBreakPoint);
                _item_1.setBreakPoint(_tmpBreakPoint);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item_1.setState(_tmpState);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _item_1.setLevel(_tmpLevel);
                final int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                _item_1.setErrorCode(_tmpErrorCode);
                final String _tmpFilePath;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                }
                _item_1.setFilePath(_tmpFilePath);
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                _item_1.setMd5(_tmpMd5);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item_1.setName(_tmpName);
                final String _tmpCatId;
                if (_cursor.isNull(_cursorIndexOfCatId)) {
                    _tmpCatId = null;
                } else {
                    _tmpCatId = _cursor.getString(_cursorIndexOfCatId);
                }
                _item_1.setCat_id(_tmpCatId);
                final String _tmpR_01;
                if (_cursor.isNull(_cursorIndexOfR01)) {
                    _tmpR_01 = null;
                } else {
                    _tmpR_01 = _cursor.getString(_cursorIndexOfR01);
                }
                _item_1.setR_01(_tmpR_01);
                final String _tmpR_02;
                if (_cursor.isNull(_cursorIndexOfR02)) {
                    _tmpR_02 = null;
                } else {
                    _tmpR_02 = _cursor.getString(_cursorIndexOfR02);
                }
                _item_1.setR_02(_tmpR_02);
                final String _tmpR_03;
                if (_cursor.isNull(_cursorIndexOfR03)) {
                    _tmpR_03 = null;
                } else {
                    _tmpR_03 = _cursor.getString(_cursorIndexOfR03);
                }
                _item_1.setR_03(_tmpR_03);
                final String _tmpR_04;
                if (_cursor.isNull(_cursorIndexOfR04)) {
                    _tmpR_04 = null;
                } else {
                    _tmpR_04 = _cursor.getString(_cursorIndexOfR04);
                }
                _item_1.setR_04(_tmpR_04);
                final String _tmpR_05;
                if (_cursor.isNull(_cursorIndexOfR05)) {
                    _tmpR_05 = null;
                } else {
                    _tmpR_05 = _cursor.getString(_cursorIndexOfR05);
                }
                _item_1.setR_05(_tmpR_05);
                _result.add(_item_1);
            }
            // Rows come back in SQLite's own order, not in the order of trackIds; ids with no row
            // are simply absent.
            return _result;
        } finally {
            // Closing the cursor and releasing the query happen even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No column here needs a type converter, so the list is empty and immutable.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
