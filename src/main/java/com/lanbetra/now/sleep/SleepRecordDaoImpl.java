/*
 * Reads and writes sleep records and loads each one together with its monitor samples.
 * getAllRecords runs inside one transaction: it reads all record rows, gathers their distinct
 * only_id values into a map of empty lists, fills those lists with __fetchSleepMonitors, then
 * rewinds the cursor and pairs each row with its list. The insert, wake-up update and delete-all
 * each run in their own transaction; the update and delete reuse shared statements that are
 * acquired before and released after each call.
 */
package com.lanbetra.now.sleep;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepRecordDaoImpl implements SleepRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepRecord> __insertionAdapterOfSleepRecord;

  // Prepared once and reused: acquire hands out the statement, and release must follow each use so
  // later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWakeUpTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SleepRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepRecord = new EntityInsertionAdapter<SleepRecord>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE on the only_id key: inserting a record with an existing id replaces that row.
        return "INSERT OR REPLACE INTO `sleep_record_table` (`only_id`,`user_id`,`sleep_time`,`wake_up_time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepRecord value) {
        if (value.onlyId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.onlyId);
        }
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.sleepTime);
        stmt.bindLong(4, value.wakeUpTime);
      }
    };
    this.__preparedStmtOfUpdateWakeUpTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sleep_record_table SET wake_up_time=? WHERE only_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sleep_record_table";
        return _query;
      }
    };
  }

  // Fills each record's monitor list in the map, querying at most 999 keys at a time.
  private void __fetchSleepMonitors(
      final ArrayMap<String, ArrayList<SleepMonitor>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite by default allows at most 999 bound parameters per statement, so larger maps are
    // split: for 2500 keys the loop queries chunks of 999, 999 and 502 by recursing on each
    // sub-map.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<SleepMonitor>> _tmpInnerMap = new ArrayMap<String, ArrayList<SleepMonitor>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as the outer map, so monitors the recursive call
        // adds land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchSleepMonitors(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<SleepMonitor>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; skipped when the key count is an exact multiple of 999,
      // since that chunk was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchSleepMonitors(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`sleep_only_id`,`point_time`,`decibel`,`light`,`move` FROM `sleep_monitor_table` WHERE `sleep_only_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One ? per key, comma separated, e.g. three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are numbered from 1.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sleep_only_id");
      // Without the key column no row can be matched to a record, so the lists stay empty; the
      // finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order in which the SELECT above names its six columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfSleepOnlyId = 1;
      final int _cursorIndexOfPointTime = 2;
      final int _cursorIndexOfDecibel = 3;
      final int _cursorIndexOfLight = 4;
      final int _cursorIndexOfMove = 5;
      while(_cursor.moveToNext()) {
        // Rows with a null key, or a key not in this map, add nothing.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<SleepMonitor> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SleepMonitor _monitor;
            _monitor = new SleepMonitor();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _monitor.id = null;
            } else {
              _monitor.id = _cursor.getLong(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfSleepOnlyId)) {
              _monitor.sleepOnlyId = null;
            } else {
              _monitor.sleepOnlyId = _cursor.getString(_cursorIndexOfSleepOnlyId);
            }
            _monitor.pointTime = _cursor.getLong(_cursorIndexOfPointTime);
            _monitor.decibel = _cursor.getInt(_cursorIndexOfDecibel);
            _monitor.light = _cursor.getInt(_cursorIndexOfLight);
            _monitor.move = _cursor.getInt(_cursorIndexOfMove);
            _tmpRelation.add(_monitor);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<SleepAndMonitor> getAllRecords() {
    final String _sql = "SELECT * FROM sleep_record_table";
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    __db.assertNotSuspendingTransaction();
    // Both the record query and the monitor query run inside this one transaction, so they read
    // the same state of the two tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "only_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_time");
        final int _cursorIndexOfWakeUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wake_up_time");
        // Maps each distinct only_id to the list that will receive its samples; a repeated key
        // finds its existing list and reuses it.
        final ArrayMap<String, ArrayList<SleepMonitor>> _collectionSleepMonitors = new ArrayMap<String, ArrayList<SleepMonitor>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfOnlyId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfOnlyId);
            ArrayList<SleepMonitor> _tmpSleepMonitorsCollection = _collectionSleepMonitors.get(_tmpKey);
            if (_tmpSleepMonitorsCollection == null) {
              _tmpSleepMonitorsCollection = new ArrayList<SleepMonitor>();
              _collectionSleepMonitors.put(_tmpKey, _tmpSleepMonitorsCollection);
            }
          }
        }
        // Rewinds to before the first row so the second pass starts again from row one after the
        // first pass reached the end.
        _cursor.moveToPosition(-1);
        __fetchSleepMonitors(_collectionSleepMonitors);
        // Sized from the row count, since every row yields exactly one result item.
        final List<SleepAndMonitor> _result = new ArrayList<SleepAndMonitor>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SleepRecord _tmpSleepRecord;
          // The record is left null only when all four columns are null; any one non-null column
          // yields a record.
          if (!(_cursor.isNull(_cursorIndexOfOnlyId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfSleepTime) && _cursor.isNull(_cursorIndexOfWakeUpTime))) {
            _tmpSleepRecord = new SleepRecord();
            if (_cursor.isNull(_cursorIndexOfOnlyId)) {
              _tmpSleepRecord.onlyId = null;
            } else {
              _tmpSleepRecord.onlyId = _cursor.getString(_cursorIndexOfOnlyId);
            }
            _tmpSleepRecord.userId = _cursor.getInt(_cursorIndexOfUserId);
            _tmpSleepRecord.sleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
            _tmpSleepRecord.wakeUpTime = _cursor.getLong(_cursorIndexOfWakeUpTime);
          }  else  {
            _tmpSleepRecord = null;
          }
          ArrayList<SleepMonitor> _tmpMonitors = null;
          if (!_cursor.isNull(_cursorIndexOfOnlyId)) {
            final String _tmpRecordKey = _cursor.getString(_cursorIndexOfOnlyId);
            _tmpMonitors = _collectionSleepMonitors.get(_tmpRecordKey);
          }
          // A row with no only_id gets an empty list, so callers of getAllRecords never receive a
          // null monitor list.
          if (_tmpMonitors == null) {
            _tmpMonitors = new ArrayList<SleepMonitor>();
          }
          final SleepAndMonitor _item = new SleepAndMonitor();
          _item.sleepRecord = _tmpSleepRecord;
          _item.setSleepMonitors(_tmpMonitors);
          _result.add(_item);
        }
        // Marked successful only after every row is built; an exception before this makes the
        // outer finally end the transaction without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled query object on both normal return and
        // exception, before the transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(SleepRecord sleep) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepRecord.insert(sleep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWakeUpTime(long wakeUpTime, String onlyId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction starts; a null onlyId binds NULL, and since
    // only_id = NULL is never true in SQL, that call updates no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWakeUpTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wakeUpTime);
    _argIndex = 2;
    if (onlyId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, onlyId);
    }
    __db.beginTransaction();
    try {
      // Touches at most one row since only_id is the primary key; an unknown id changes nothing
      // and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWakeUpTime.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Deletes every record row; the monitor table's foreign key declares ON DELETE CASCADE, so its
    // samples go too where foreign keys are enforced.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
