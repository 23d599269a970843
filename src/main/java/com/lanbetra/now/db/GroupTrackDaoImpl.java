/*
 * Stores and reads rows of the track_group table as GroupTrack objects, using the RoomDatabase
 * passed to the constructor. Writes go through one insertion adapter, built once in the
 * constructor, which supplies the SQL and copies an object's five fields into its placeholders.
 * insertGroupTracks runs that adapter inside a transaction. getGroupTracks runs a pooled query for
 * one course and copies each cursor row into a new GroupTrack, closing the cursor and returning
 * the query to its pool however the read ends.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanbetra.now.bean.GroupTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GroupTrackDaoImpl implements GroupTrackDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupTrack> __insertionAdapterOfGroupTrack;

  public GroupTrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused. The placeholder order in createQuery must match the
    // bind calls below: position 1 gets the id, 2 the title, 3 the course, 4 the order and 5 the
    // unlock date.
    this.__insertionAdapterOfGroupTrack = new EntityInsertionAdapter<GroupTrack>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a key or unique constraint
        // is deleted and replaced, so the insert does not fail.
        return "INSERT OR REPLACE INTO `track_group` (`group_id`,`title`,`course_id`,`order_num`,`unlock_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, GroupTrack value) {
        stmt.bindLong(1, value.getId());
        // Null titles and unlock dates are written as SQL NULL, and getGroupTracks reads them back
        // as null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getCourse_id());
        stmt.bindLong(4, value.getOrder_num());
        if (value.getUnlock_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnlock_date());
        }
      }
    };
  }

  @Override
  public void insertGroupTracks(GroupTrack... track_Group) {
    // Room checks that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupTrack.insert(track_Group);
      // The transaction is marked successful only after every element has been inserted. If any
      // insert throws, endTransaction rolls all of them back, so one call stores either all the
      // tracks or none.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupTrack> getGroupTracks(int courseId) {
    final String _sql = "SELECT * FROM track_group WHERE course_id = ? ORDER BY order_num ASC";
    // The query comes from Room's shared pool with one argument slot, and the finally block must
    // hand it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor unsorted, and null means no cancellation signal is used.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column throws.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfOrderNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_num");
      final int _cursorIndexOfUnlockDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "unlock_date");
      // A course with no groups gives an empty list, never null. Tracks with the same order_num
      // come back in no set order.
      final List<GroupTrack> _result = new ArrayList<GroupTrack>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupTrack _item;
        _item = new GroupTrack();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpOrder_num;
        _tmpOrder_num = _cursor.getInt(_cursorIndexOfOrderNum);
        _item.setOrder_num(_tmpOrder_num);
        final String _tmpUnlock_date;
        if (_cursor.isNull(_cursorIndexOfUnlockDate)) {
          _tmpUnlock_date = null;
        } else {
          _tmpUnlock_date = _cursor.getString(_cursorIndexOfUnlockDate);
        }
        _item.setUnlock_date(_tmpUnlock_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
