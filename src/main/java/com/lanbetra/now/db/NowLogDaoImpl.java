/*
 * Persists NowLog records in the NowLog table through a RoomDatabase and reads them back in three
 * ways: by id, by upload state and user, or as the set of finished sections for a user. The
 * constructor builds three reusable pieces: an insert-or-replace adapter that binds sixteen
 * fields, a delete adapter keyed on unique_id, and a shared statement that empties the table. Each
 * write method wraps its piece in a transaction that commits only when the statement finishes.
 * Each read takes a pooled query, binds its arguments, maps cursor rows to new NowLog objects or
 * integers, and closes the cursor and releases the query in a finally block.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lanbetra.now.bean.NowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NowLogDaoImpl implements NowLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NowLog> __insertionAdapterOfNowLog;

  private final EntityDeletionOrUpdateAdapter<NowLog> __deletionAdapterOfNowLog;

  /**
   * This statement is compiled once and shared by all deleteAll calls, so every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NowLogDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNowLog = new EntityInsertionAdapter<NowLog>(__db) {
      @Override
      public String createQuery() {
        // The order of these sixteen columns fixes the 1-based index each bind call below must
        // use. Adding a field means changing this list and the binds together.
        return "INSERT OR REPLACE INTO `NowLog` (`unique_id`,`course_id`,`section_id`,`up_state`,`user`,`practice_duration`,`is_vip`,`course_type`,`start_time`,`finish_time`,`play_completed`,`play_mode`,`page_id`,`category_id`,`page_title`,`category_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NowLog value) {
        // Nullable strings are written as SQL NULL, while the int and long fields are bound as
        // they are.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Property names differ from column names here: catId is stored in course_id and trackId
        // in section_id. The read methods below use the same mapping.
        stmt.bindLong(2, value.getCatId());
        stmt.bindLong(3, value.getTrackId());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0. The reads turn any non-zero
        // value back into true.
        _tmp = value.isUpState() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUser());
        }
        stmt.bindLong(6, value.getPractice_duration());
        final int _tmp_1;
        _tmp_1 = value.isVipUser() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getCourseType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCourseType());
        }
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getFinishTime());
        // The completed value is stored as a plain integer in play_completed. queryListByStateDis
        // counts only rows where it equals 1.
        stmt.bindLong(11, value.getCompleted());
        if (value.getPlayMode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayMode());
        }
        stmt.bindLong(13, value.getPage_id());
        stmt.bindLong(14, value.getCategory_id());
        if (value.getPage_title() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPage_title());
        }
        if (value.getCategory_title() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategory_title());
        }
      }
    };
    this.__deletionAdapterOfNowLog = new EntityDeletionOrUpdateAdapter<NowLog>(__db) {
      @Override
      public String createQuery() {
        // Only unique_id identifies the row to delete; every other field of the passed object is
        // ignored.
        return "DELETE FROM `NowLog` WHERE `unique_id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, NowLog value) {
        // A null id binds NULL. Because NULL = NULL is never true in SQL, no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NowLog";
        return _query;
      }
    };
  }

  @Override
  public void insertNowLog(NowLog log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR REPLACE, inserting a log whose key already exists overwrites the stored row
      // instead of throwing.
      __insertionAdapterOfNowLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNowLog(NowLog nowLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one object. If no row matches, nothing changes and no
      // error is raised.
      __deletionAdapterOfNowLog.handle(nowLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction opens and given back only after it ends, so no
    // other caller can reuse it while this delete runs.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release runs even when the delete throws, so the shared statement is never left held.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public NowLog getByUniqueId(String id) {
    final String _sql = "SELECT * FROM NowLog WHERE unique_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id makes the WHERE clause compare against NULL. That matches no row, so the method
    // then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by column name before any row is read, so the mapping does not
      // depend on the table's column order.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfUpState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "up_state");
      final int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfPracticeDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "practice_duration");
      final int _cursorIndexOfIsVipUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfCourseType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course_type");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfFinishTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "play_completed");
      final int _cursorIndexOfPlayMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "play_mode");
      final int _cursorIndexOfPageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final NowLog _result;
      // Only the first matching row is read. With no match the result is null, not an empty
      // object.
      if (_cursor.moveToFirst()) {
        _result = new NowLog();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        _result.setCatId(_tmpCatId);
        final int _tmpTrackId;
        _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
        _result.setTrackId(_tmpTrackId);
        // For example, an up_state of 1 gives true and 0 gives false; a stored 2 would also read
        // as true.
        final boolean _tmpUpState;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpState);
        _tmpUpState = _tmp != 0;
        _result.setUpState(_tmpUpState);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _result.setUser(_tmpUser);
        final int _tmpPractice_duration;
        _tmpPractice_duration = _cursor.getInt(_cursorIndexOfPracticeDuration);
        _result.setPractice_duration(_tmpPractice_duration);
        final boolean _tmpIsVipUser;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsVipUser);
        _tmpIsVipUser = _tmp_1 != 0;
        _result.setVipUser(_tmpIsVipUser);
        final String _tmpCourseType;
        if (_cursor.isNull(_cursorIndexOfCourseType)) {
          _tmpCourseType = null;
        } else {
          _tmpCourseType = _cursor.getString(_cursorIndexOfCourseType);
        }
        _result.setCourseType(_tmpCourseType);
        // Start and finish times are read with getLong, the same width used to bind them in the
        // insert adapter.
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpFinishTime;
        _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
        _result.setFinishTime(_tmpFinishTime);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _result.setCompleted(_tmpCompleted);
        final String _tmpPlayMode;
        if (_cursor.isNull(_cursorIndexOfPlayMode)) {
          _tmpPlayMode = null;
        } else {
          _tmpPlayMode = _cursor.getString(_cursorIndexOfPlayMode);
        }
        _result.setPlayMode(_tmpPlayMode);
        final int _tmpPage_id;
        _tmpPage_id = _cursor.getInt(_cursorIndexOfPageId);
        _result.setPage_id(_tmpPage_id);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategory_id(_tmpCategory_id);
        final String _tmpPage_title;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPage_title = null;
        } else {
          _tmpPage_title = _cursor.getString(_cursorIndexOfPageTitle);
        }
        _result.setPage_title(_tmpPage_title);
        final String _tmpCategory_title;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategory_title = null;
        } else {
          _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _result.setCategory_title(_tmpCategory_title);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NowLog> getByUpStateAndUser(boolean upState, String user) {
    // Both conditions must hold. For example, upState true binds 1, so only rows with up_state 1
    // for this exact user are returned.
    final String _sql = "SELECT * FROM NowLog WHERE up_state = ? AND user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    _tmp = upState ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null user binds NULL. Then user = NULL is never true, so the list comes back empty.
    if (user == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfCatId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfTrackId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfUpState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "up_state");
      final int _cursorIndexOfUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfPracticeDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "practice_duration");
      final int _cursorIndexOfIsVipUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
      final int _cursorIndexOfCourseType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course_type");
      final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfFinishTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfCompleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "play_completed");
      final int _cursorIndexOfPlayMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "play_mode");
      final int _cursorIndexOfPageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // The list is sized from the row count, and no matching rows gives an empty list, not null.
      final List<NowLog> _result = new ArrayList<NowLog>(_cursor.getCount());
      // Each row becomes a new NowLog filled column by column, with the same null checks and 0/1
      // flag handling as getByUniqueId.
      while (_cursor.moveToNext()) {
        final NowLog _item;
        _item = new NowLog();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpCatId;
        _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
        _item.setCatId(_tmpCatId);
        final int _tmpTrackId;
        _tmpTrackId = _cursor.getInt(_cursorIndexOfTrackId);
        _item.setTrackId(_tmpTrackId);
        final boolean _tmpUpState;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpState);
        _tmpUpState = _tmp_1 != 0;
        _item.setUpState(_tmpUpState);
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        _item.setUser(_tmpUser);
        final int _tmpPractice_duration;
        _tmpPractice_duration = _cursor.getInt(_cursorIndexOfPracticeDuration);
        _item.setPractice_duration(_tmpPractice_duration);
        final boolean _tmpIsVipUser;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsVipUser);
        _tmpIsVipUser = _tmp_2 != 0;
        _item.setVipUser(_tmpIsVipUser);
        final String _tmpCourseType;
        if (_cursor.isNull(_cursorIndexOfCourseType)) {
          _tmpCourseType = null;
        } else {
          _tmpCourseType = _cursor.getString(_cursorIndexOfCourseType);
        }
        _item.setCourseType(_tmpCourseType);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpFinishTime;
        _tmpFinishTime = _cursor.getLong(_cursorIndexOfFinishTime);
        _item.setFinishTime(_tmpFinishTime);
        final int _tmpCompleted;
        _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
        _item.setCompleted(_tmpCompleted);
        final String _tmpPlayMode;
        if (_cursor.isNull(_cursorIndexOfPlayMode)) {
          _tmpPlayMode = null;
        } else {
          _tmpPlayMode = _cursor.getString(_cursorIndexOfPlayMode);
        }
        _item.setPlayMode(_tmpPlayMode);
        final int _tmpPage_id;
        _tmpPage_id = _cursor.getInt(_cursorIndexOfPageId);
        _item.setPage_id(_tmpPage_id);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategory_id(_tmpCategory_id);
        final String _tmpPage_title;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPage_title = null;
        } else {
          _tmpPage_title = _cursor.getString(_cursorIndexOfPageTitle);
        }
        _item.setPage_title(_tmpPage_title);
        final String _tmpCategory_title;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategory_title = null;
        } else {
          _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _item.setCategory_title(_tmpCategory_title);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> queryListByStateDis(String user) {
    // DISTINCT collapses repeated values. For example, completed rows for sections 5, 5 and 7 give
    // [5, 7], in no guaranteed order since there is no ORDER BY.
    final String _sql = "SELECT DISTINCT section_id FROM NowLog WHERE play_completed = 1 AND user = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (user == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, user);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The query selects a single column, so index 0 is always section_id and no lookup by name
        // is needed.
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list reports that no type converters are used: every field is bound directly as an
   * integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
