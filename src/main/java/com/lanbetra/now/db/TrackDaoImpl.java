/*
 * Stores Track objects in the SQLite table Track and reads them back through Room's helpers. The
 * constructor builds one insert-or-replace adapter and six shared UPDATE statements that it keeps.
 * Each write method binds arguments into one of these, runs it inside its own transaction on __db,
 * then releases it. Each read method binds its arguments into a pooled RoomSQLiteQuery, opens a
 * cursor, finds all 47 column positions by name, and copies each row into a fresh Track through
 * its setters. Strings keep SQL NULL as null, booleans are written as 0 or 1, and each cursor and
 * pooled query is freed in a finally block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.now.bean.Track;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation over one RoomDatabase. Its only state is the set of final statement
 * wrappers built in the constructor. Room's SharedSQLiteStatement lets overlapping calls use these
 * wrappers by giving a second caller its own compiled copy. Every override either writes inside a
 * transaction or reads through a pooled query, and releases the statement or cursor it used before
 * returning normally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackDaoImpl extends TrackDao {
  // The database that every statement compiles against and every transaction opens on. It is never
  // reassigned after construction. Every public method calls assertNotSuspendingTransaction on it
  // before running SQL.
  private final RoomDatabase __db;

  // Compiled INSERT OR REPLACE shared by insertTrack and insertTracks. Because of OR REPLACE, an
  // insert whose values would break a uniqueness rule on the table deletes the clashing row and
  // inserts the new one. The insert overwrites instead of failing, and the caller gets no signal
  // that a row was replaced.
  private final EntityInsertionAdapter<Track> __insertionAdapterOfTrack;

  // Handle for the single-row is_like update; updateLiked is the only method that acquires it.
  private final SharedSQLiteStatement __updateIsLikeStatement;

  // Handle for the statement that changes two status columns of one row in a single UPDATE;
  // updateTrackCompleted is its only user.
  private final SharedSQLiteStatement __updateCompletedAndListenedStatement;

  // Handle for a table-wide UPDATE with no placeholders, so one execution can change many rows;
  // resetLikedTracks is the only method that acquires it.
  private final SharedSQLiteStatement __updatePageComplated;

  // Handle for the single-row finish_page_star update. The value placeholder comes before the id
  // placeholder, which matches the bind order in updateFinishPageStar.
  private final SharedSQLiteStatement __updateFinishPageStarStatement;

  // Same shape as the star handle, but it targets finish_page_comment and is used only by
  // updateFinishPageComment.
  private final SharedSQLiteStatement __updateFinishPageCommentStatement;

  // Same shape again for finish_page_timer, used only by updateFinishPageTimer.
  private final SharedSQLiteStatement __updateFinishPageTimerStatement;

  // Creates the wrappers only; no SQL is compiled here. Room compiles a shared statement the first
  // time it is acquired, so a mistake in any query text shows up on the first call of the method
  // that uses it, not when this object is built.
  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies two halves that must agree: createQuery fixes the column
    // order and bind fills the placeholders by position. Adding, removing or reordering a column
    // means changing both at the same index. Otherwise values land in the wrong column, and
    // SQLite's loose column typing usually stores them without complaint.
    this.__insertionAdapterOfTrack = new EntityInsertionAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        // Lists 47 columns and 47 placeholders; the nth column receives whatever bind puts at
        // index n. For example, column 13, track_size, gets getSize, and column 34, show_index,
        // gets getIndex. Counting positions in this string is the way to check any bind index
        // below.
        return "INSERT OR REPLACE INTO `Track` (`_id`,`type`,`title`,`subtitle`,`course_id`,`sequence`,`url`,`video_url`,`document_url`,`main_duration`,`audio_id`,`free`,`track_size`,`share_img`,`share_button_status`,`share_button_url`,`section_play_count`,`resource_type`,`created_at`,`update_date`,`main_length`,`play_background_img`,`track_radio_detail_title`,`track_radio_detail_content`,`track_radio_detail_url`,`current_status`,`language`,`en`,`cn`,`section_quotes`,`track_completed`,`is_like`,`is_listen`,`show_index`,`group_id`,`guest_name`,`pre_duration`,`background_sound_url`,`track_thumb`,`thumb_img`,`finish_page_star`,`finish_page_comment`,`finish_page_timer`,`page_id`,`category_id`,`page_title`,`category_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        // The id is always bound as a number, never as NULL, so the row keeps exactly the id the
        // Track carries, including 0. SQLite only generates a key when NULL is bound, which cannot
        // happen here.
        stmt.bindLong(1, value.getId());
        // Every nullable String follows this two-branch shape: a null getter result becomes SQL
        // NULL, otherwise the text is bound. The branch is needed because bindString does not
        // accept a null argument.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        // Int properties go straight to bindLong. An int widens to long exactly, so no range check
        // is needed and there is no null case.
        stmt.bindLong(5, value.getCourse_id());
        stmt.bindLong(6, value.getSequence());
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideo_url());
        }
        if (value.getDocument_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocument_url());
        }
        stmt.bindLong(10, value.getMain_duration());
        stmt.bindLong(11, value.getAudio_id());
        // free is kept as text, not as a flag, so it follows the nullable-string pattern rather
        // than the 0/1 encoding used for the boolean properties further down.
        if (value.getFree() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFree());
        }
        // The Java property size maps to column track_size. The readers pair the same column with
        // setSize, so the difference between property and column name stays inside this file.
        stmt.bindLong(13, value.getSize());
        if (value.getShareImg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShareImg());
        }
        if (value.getShare_button_status() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShare_button_status());
        }
        if (value.getShare_button_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShare_button_url());
        }
        // section_play_count is copied as it stands. Nothing in this file increments it, so any
        // counting must happen on the Track before it reaches insert.
        stmt.bindLong(17, value.getSection_play_count());
        if (value.getResource_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResource_type());
        }
        // created_at and update_date are plain text columns. Whatever text the Track holds is
        // stored unchanged, and no date parsing happens in either direction.
        if (value.getCreated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreated_at());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdate_date());
        }
        if (value.getMain_length() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMain_length());
        }
        if (value.getPlay_background_img() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPlay_background_img());
        }
        // The getDetail_* getters fill the track_radio_detail_* columns at indices 23 to 25. The
        // reading side maps the same columns back to the setDetail_* setters.
        if (value.getDetail_title() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDetail_title());
        }
        if (value.getDetail_content() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDetail_content());
        }
        if (value.getDetail_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDetail_url());
        }
        if (value.getCurrent_status() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCurrent_status());
        }
        // language is stored exactly as given. The two language queries later match it with plain
        // equality, so the stored text must equal the argument those queries receive, character
        // for character.
        if (value.getLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLanguage());
        }
        // en and cn are ints, bound directly at indices 28 and 29 without conversion.
        stmt.bindLong(28, value.getEn());
        stmt.bindLong(29, value.getCn());
        if (value.getSection_quotes() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSection_quotes());
        }
        // Booleans become integers: true binds 1 and false binds 0. The readers turn any nonzero
        // value back into true, and writing only 0 or 1 is what makes the round trip exact.
        final int _tmp;
        _tmp = value.isTrackCompleted() ? 1 : 0;
        stmt.bindLong(31, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_like() ? 1 : 0;
        stmt.bindLong(32, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isIs_listen() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        // getIndex fills show_index and getGroup_id fills group_id. getTracksByGroup later filters
        // on group_id, so this value decides which group queries return the row.
        stmt.bindLong(34, value.getIndex());
        stmt.bindLong(35, value.getGroup_id());
        if (value.getGuest_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGuest_name());
        }
        stmt.bindLong(37, value.getPre_duration());
        if (value.getBackground_sound_url() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBackground_sound_url());
        }
        // The names cross here. getThumb_img fills column 39, track_thumb, and getCourse_thumb_img
        // fills column 40, thumb_img. The readers pair track_thumb with setThumb_img and thumb_img
        // with setCourse_thumb_img, so each value returns to the property it came from. Change
        // both sides together.
        if (value.getThumb_img() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getThumb_img());
        }
        if (value.getCourse_thumb_img() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCourse_thumb_img());
        }
        // The three finish_page flags use the same 0/1 encoding. The dedicated update methods
        // later change them one at a time and touch nothing else in the row.
        final int _tmp_3;
        _tmp_3 = value.isFinish_page_star() ? 1 : 0;
        stmt.bindLong(41, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFinish_page_comment() ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFinish_page_timer() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        // page_id and category_id are ints. page_title and category_title, bound last at 46 and
        // 47, close the sequence that began with _id at 1.
        stmt.bindLong(44, value.getPage_id());
        stmt.bindLong(45, value.getCategory_id());
        if (value.getPage_title() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPage_title());
        }
        if (value.getCategory_title() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCategory_title());
        }
      }
    };
    // The update adapter is built but never kept or used.
    new EntityDeletionOrUpdateAdapter<Track>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 47 columns in the same order as the insert and adds a 48th placeholder for
        // the WHERE clause. With OR REPLACE, if the new values clash with another row on a
        // uniqueness rule, that other row is deleted so the update can go ahead.
        return "UPDATE OR REPLACE `Track` SET `_id` = ?,`type` = ?,`title` = ?,`subtitle` = ?,`course_id` = ?,`sequence` = ?,`url` = ?,`video_url` = ?,`document_url` = ?,`main_duration` = ?,`audio_id` = ?,`free` = ?,`track_size` = ?,`share_img` = ?,`share_button_status` = ?,`share_button_url` = ?,`section_play_count` = ?,`resource_type` = ?,`created_at` = ?,`update_date` = ?,`main_length` = ?,`play_background_img` = ?,`track_radio_detail_title` = ?,`track_radio_detail_content` = ?,`track_radio_detail_url` = ?,`current_status` = ?,`language` = ?,`en` = ?,`cn` = ?,`section_quotes` = ?,`track_completed` = ?,`is_like` = ?,`is_listen` = ?,`show_index` = ?,`group_id` = ?,`guest_name` = ?,`pre_duration` = ?,`background_sound_url` = ?,`track_thumb` = ?,`thumb_img` = ?,`finish_page_star` = ?,`finish_page_comment` = ?,`finish_page_timer` = ?,`page_id` = ?,`category_id` = ?,`page_title` = ?,`category_title` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Track value) {
        // Indices 1 to 47 are filled exactly as in the insertion adapter above, including the
        // crossed thumbnail columns and the 0/1 booleans. Both adapters therefore write identical
        // column values for the same Track.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        stmt.bindLong(5, value.getCourse_id());
        stmt.bindLong(6, value.getSequence());
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVideo_url());
        }
        if (value.getDocument_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDocument_url());
        }
        stmt.bindLong(10, value.getMain_duration());
        stmt.bindLong(11, value.getAudio_id());
        if (value.getFree() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFree());
        }
        stmt.bindLong(13, value.getSize());
        if (value.getShareImg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShareImg());
        }
        if (value.getShare_button_status() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getShare_button_status());
        }
        if (value.getShare_button_url() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getShare_button_url());
        }
        stmt.bindLong(17, value.getSection_play_count());
        if (value.getResource_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResource_type());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreated_at());
        }
        if (value.getUpdate_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdate_date());
        }
        if (value.getMain_length() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMain_length());
        }
        if (value.getPlay_background_img() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPlay_background_img());
        }
        if (value.getDetail_title() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDetail_title());
        }
        if (value.getDetail_content() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDetail_content());
        }
        if (value.getDetail_url() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDetail_url());
        }
        if (value.getCurrent_status() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCurrent_status());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLanguage());
        }
        stmt.bindLong(28, value.getEn());
        stmt.bindLong(29, value.getCn());
        if (value.getSection_quotes() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSection_quotes());
        }
        final int _tmp;
        _tmp = value.isTrackCompleted() ? 1 : 0;
        stmt.bindLong(31, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_like() ? 1 : 0;
        stmt.bindLong(32, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isIs_listen() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        stmt.bindLong(34, value.getIndex());
        stmt.bindLong(35, value.getGroup_id());
        if (value.getGuest_name() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGuest_name());
        }
        stmt.bindLong(37, value.getPre_duration());
        if (value.getBackground_sound_url() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBackground_sound_url());
        }
        if (value.getThumb_img() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getThumb_img());
        }
        if (value.getCourse_thumb_img() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCourse_thumb_img());
        }
        final int _tmp_3;
        _tmp_3 = value.isFinish_page_star() ? 1 : 0;
        stmt.bindLong(41, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isFinish_page_comment() ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isFinish_page_timer() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        stmt.bindLong(44, value.getPage_id());
        stmt.bindLong(45, value.getCategory_id());
        if (value.getPage_title() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPage_title());
        }
        if (value.getCategory_title() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCategory_title());
        }
        // Index 48 binds the id again for WHERE _id = ?, so the row is found by the id the Track
        // already carries. A Track whose id matches no row changes nothing.
        stmt.bindLong(48, value.getId());
      }
    };
    this.__updateIsLikeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new is_like value, 0 or 1, and placeholder 2 is the row's _id. An
        // id with no row leaves the table unchanged.
        final String _query = "UPDATE Track SET is_like = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__updateCompletedAndListenedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order track_completed, is_listen, _id; updateTrackCompleted
        // fills indices 1, 2 and 3 to match.
        final String _query = "UPDATE Track SET track_completed = ?, is_listen = ? WHERE _id = ?";
        return _query;
      }
    };
    // Built like the others even though it takes no arguments. resetLikedTracks acquires it and
    // executes it without binding anything.
    this.__updatePageComplated = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Track SET is_like = 'false' WHERE is_like = 'true'";
        return _query;
      }
    };
    this.__updateFinishPageStarStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Value first, then _id: updateFinishPageStar binds 0 or 1 at index 1 and the track id at
        // index 2.
        final String _query = "UPDATE Track SET finish_page_star = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__updateFinishPageCommentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Track SET finish_page_comment = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__updateFinishPageTimerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three finish_page statements differ only in the column they set. Each has its own
        // field, its own wrapper here and its own method below, and none of them shares a compiled
        // statement with another.
        final String _query = "UPDATE Track SET finish_page_timer = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  // Reports the type converters this DAO depends on. The list is empty because every column is
  // bound and read inline as a String, an int or a 0/1 boolean, with no converter class involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the shared immutable empty list, the same as getRequiredConverters. Calling add on the
  // result throws UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  // Inserts or replaces one row inside its own transaction, and the order of steps matters.
  // setTransactionSuccessful runs only after insert returns, and endTransaction in the finally
  // block then commits. If insert throws, the success mark is never set, so endTransaction rolls
  // the write back before the exception propagates.
  @Override
  public void insertTrack(final Track track) {
    // Room's guard against running this blocking call on a thread tied to a suspending
    // transaction. It throws before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds this Track, executes it and releases
      // the statement itself. The track argument is passed to the adapter unchanged.
      __insertionAdapterOfTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list under one transaction, so all rows land together or, if any row fails,
  // none do. If _id is the table's key, a list holding ids 3, 4 and 3 leaves two rows, with the
  // later 3 replacing the earlier one in the same commit. An empty list executes nothing and
  // commits an empty transaction.
  @Override
  public void insertTracks(final List<Track> tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload executes the same compiled statement once per element, in list order,
      // which is why a later duplicate wins over an earlier one.
      __insertionAdapterOfTrack.insert(tracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets both track_completed and is_listen of one row to the same value, isCompleted. For
  // example, (42, true) binds 1, 1 and 42 and runs UPDATE Track SET track_completed = 1, is_listen
  // = 1 WHERE _id = 42; with false, both columns become 0. An id with no row changes nothing and
  // raises no error.
  @Override
  public void updateTrackCompleted(final int trackId, final boolean isCompleted) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free, or compiles a separate one
    // when another call still holds it, so concurrent callers never share bindings. The finally
    // block hands it back.
    final SupportSQLiteStatement _stmt = __updateCompletedAndListenedStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isCompleted ? 1 : 0;
    // Arguments are bound before the transaction begins. Binding only fills the statement's slots
    // and reads no data, so doing it first keeps the transaction to the single execute.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = isCompleted ? 1 : 0;
    // Index 2 receives the same isCompleted value as index 1. This is what ties is_listen to
    // track_completed in this method.
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and that count is discarded here.
      // A caller cannot learn from this method whether trackId existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back only once its transaction
      // has finished. The release runs even when the execute threw.
      __updateCompletedAndListenedStatement.release(_stmt);
    }
  }

  // Writes the liked flag of one track in its own transaction. For example, (7, false) binds 0 and
  // 7 and sets is_like = 0 on row 7. Every other column of that row stays untouched, which a
  // full-row insert of an older Track would not guarantee.
  @Override
  public void updateLiked(final int trackId, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateIsLikeStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      // Even a single UPDATE runs inside a transaction here. It gets the same commit-or-roll-back
      // handling as the multi-row writes, at the cost of a begin and an end on every call.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateIsLikeStatement.release(_stmt);
    }
  }

  // Executes the argument-free statement held in __updatePageComplated inside one transaction. Its
  // WHERE clause does not name a row, so every row it matches is changed in the same commit.
  @Override
  public void resetLikedTracks() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound between acquire and execute because the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __updatePageComplated.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block like the other handles. If it were not released, later calls
      // would keep compiling fresh copies instead of reusing this one.
      __updatePageComplated.release(_stmt);
    }
  }

  // Sets finish_page_star of one row. For example, (15, true) binds 1 and then 15 and runs UPDATE
  // Track SET finish_page_star = 1 WHERE _id = 15. The row's other two finish_page flags keep
  // their values.
  @Override
  public void updateFinishPageStar(final int trackId, final boolean star) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateFinishPageStarStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = star ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls back. The
      // statement is still released by the finally block.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateFinishPageStarStatement.release(_stmt);
    }
  }

  // Same sequence as updateFinishPageStar but on finish_page_comment: acquire, bind the 0/1 value
  // and then the id, run in a transaction, release. For example, (15, false) writes
  // finish_page_comment = 0 on row 15.
  @Override
  public void updateFinishPageComment(final int trackId, final boolean comment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateFinishPageCommentStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = comment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __updateFinishPageCommentStatement.release(_stmt);
    }
  }

  // Third of the finish_page trio, setting finish_page_timer. false binds 0 and true binds 1 at
  // index 1, and the track id goes to index 2.
  @Override
  public void updateFinishPageTimer(final int trackId, final boolean timer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateFinishPageTimerStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = timer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, trackId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction mirrors the other update methods. Without the release,
      // acquire would keep compiling new statements because the shared one would never be marked
      // free again.
      __updateFinishPageTimerStatement.release(_stmt);
    }
  }

  // Returns every row of one course, sorted by sequence ascending, which is the default when ORDER
  // BY gives no direction. No match gives an empty list, never null. Rows with equal sequence come
  // back in an order SQLite leaves unspecified.
  @Override
  public List<Track> getTracksByCourse(final int courseId) {
    final String _sql = "SELECT * FROM Track WHERE course_id = ? ORDER BY sequence";
    // Borrows a query object with one argument slot from Room's pool. It must be released exactly
    // once, which the finally block at the end does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    // The guard runs after binding but before the cursor opens, so a call from a suspending
    // transaction's context fails without reading anything.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned instead of being copied into memory first. null
    // means no cancellation signal, so the read runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing from the result, so a table lacking,
      // say, category_title fails here before any Track is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // Sized to the cursor's row count so the list never needs to grow while rows are added.
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last. An empty result skips the loop and returns the empty list.
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final int _tmpId;
        // _id is read with getInt to match the int setter, while the insert wrote it with
        // bindLong. Both carry the same value for any int id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        // Each text column is checked for SQL NULL first so the Track gets a real null. Only
        // non-null values are fetched with getString.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item.setSection_quotes(_tmpSection_quotes);
        // Booleans are decoded as column value != 0, the inverse of the 1/0 written by the insert
        // and update paths.
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _item.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _item.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item.setBackground_sound_url(_tmpBackground_sound_url);
        // Column track_thumb fills setThumb_img, and the next block's thumb_img fills
        // setCourse_thumb_img. This undoes the crossed mapping in the insert binding.
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _item.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _item.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _item.setFinish_page_timer(_tmpFinish_page_timer);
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
        // Rows are appended in cursor order, so the list keeps the query's ORDER BY sequence.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, because release returns the query
      // object to Room's pool and nothing may read through it afterwards. Both steps run even if
      // building a Track threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds its SQL on each call because the number of placeholders depends on the list. For ids
  // [5, 9, 2], the text becomes SELECT * FROM Track WHERE _id IN (?,?,?) ORDER BY sequence ASC,
  // with 5, 9 and 2 bound in that order. Results follow sequence, not list order. An id with no
  // row just yields fewer Tracks, and a repeated id still yields its row once.
  @Override
  public List<Track> getTracksByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Track WHERE _id IN (");
    // ids must not be null because size() is called on it directly. The size fixes both the
    // placeholder count and the argument slots, so a list longer than SQLite's limit on bound
    // parameters makes the statement fail.
    final int _inputSize = ids.size();
    // appendPlaceholders writes the comma-separated question marks. With an empty list it writes
    // none, giving IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sequence ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size alone because the query has no other placeholders.
    // RoomSQLiteQuery.acquire uses it to pick a pooled object with at least that many slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element goes to the next slot, starting at 1. A null element binds SQL NULL, and
    // because IN never matches NULL, it adds no row rather than causing an error.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // From here on the method decodes rows exactly as getTracksByCourse does. A column added to
      // the table needs the same three edits in every reader: the index lookup, the read block and
      // the setter call.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Named _item_1 because _item is already the binding loop's variable above. For the same
        // reason, the boolean temporaries below run from _tmp_6 to _tmp_11.
        final Track _item_1;
        _item_1 = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item_1.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item_1.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item_1.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item_1.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item_1.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item_1.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item_1.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item_1.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item_1.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item_1.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item_1.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item_1.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item_1.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item_1.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item_1.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item_1.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item_1.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item_1.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item_1.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item_1.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item_1.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item_1.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item_1.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item_1.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item_1.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item_1.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp_6 != 0;
        _item_1.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_7 != 0;
        _item_1.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_8 != 0;
        _item_1.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item_1.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item_1.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item_1.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item_1.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item_1.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item_1.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item_1.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_9 != 0;
        _item_1.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_10 != 0;
        _item_1.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_11 != 0;
        _item_1.setFinish_page_timer(_tmpFinish_page_timer);
        final int _tmpPage_id;
        _tmpPage_id = _cursor.getInt(_cursorIndexOfPageId);
        _item_1.setPage_id(_tmpPage_id);
        final int _tmpCategory_id;
        _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
        _item_1.setCategory_id(_tmpCategory_id);
        final String _tmpPage_title;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPage_title = null;
        } else {
          _tmpPage_title = _cursor.getString(_cursorIndexOfPageTitle);
        }
        _item_1.setPage_title(_tmpPage_title);
        final String _tmpCategory_title;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategory_title = null;
        } else {
          _tmpCategory_title = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        _item_1.setCategory_title(_tmpCategory_title);
        _result.add(_item_1);
      }
      // The list can be shorter than ids when some ids have no row or appear more than once.
      // Callers matching results back to ids must use each Track's id, not its position.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows one course to one language using exact equality on the language text, sorted by
  // sequence. For example, (3, "en") returns the rows of course 3 whose language is exactly en.
  @Override
  public List<Track> getTracksByCourseAndLanguage(final int courseId, final String language) {
    final String _sql = "SELECT * FROM Track WHERE course_id = ? AND language = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // A null language binds SQL NULL, and language = NULL is never true in SQL. A null argument
    // therefore returns an empty list, not the rows whose language is missing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      // The language column is still read back in full, even though every returned row matches the
      // argument.
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _item.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _item.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _item.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _item.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _item.setFinish_page_timer(_tmpFinish_page_timer);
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
      // The list is empty, never null, when the course has no rows in that language.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and binding as getTracksByCourseAndLanguage. Its explicit ASC names SQL's default
  // direction, so the two methods return the same rows in the same order.
  @Override
  public List<Track> getTracksByCourseLanguageOrdered(final int courseId, final String language) {
    final String _sql = "SELECT * FROM Track WHERE course_id = ? AND language = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // The same null rule applies here: a null language matches nothing.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _item.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _item.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _item.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _item.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _item.setFinish_page_timer(_tmpFinish_page_timer);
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
      // Each Track in this list is a new object built from the cursor. Changing it affects the
      // table only if it is passed back to insertTrack or to one of the update methods.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one course that also belong to one group, ascending by sequence. Both
  // conditions must hold, so (3, 2) excludes group 2 rows of other courses. Both arguments are
  // ints, so there is no null case.
  @Override
  public List<Track> getTracksByGroup(final int courseId, final int groupId) {
    final String _sql = "SELECT * FROM Track WHERE course_id = ? AND group_id = ? ORDER BY sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // groupId goes to index 2, after courseId at index 1, matching the order of the placeholders
    // in the WHERE clause.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _item.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _item.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _item.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _item.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _item.setFinish_page_timer(_tmpFinish_page_timer);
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
      // Empty when the course has no rows in that group; a group id that no row carries gives the
      // same result as an unknown course.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by _id and returns it, or null when no row has that id. Callers must handle
  // null, because here absence is not an empty list as it is in the list readers.
  @Override
  public Track getTrackById(final int trackId) {
    final String _sql = "SELECT * FROM Track WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, trackId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 47 positions are resolved even for a single row, so a missing column fails this lookup
      // the same way it fails a list read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      final Track _result;
      // moveToFirst returns false on an empty result, which is the only path to the null return.
      // If several rows matched, only the first would be built.
      if (_cursor.moveToFirst()) {
        _result = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _result.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _result.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _result.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _result.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _result.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _result.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _result.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _result.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _result.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _result.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _result.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _result.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _result.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _result.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _result.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _result.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _result.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _result.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _result.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _result.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _result.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _result.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _result.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _result.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _result.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _result.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _result.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _result.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _result.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _result.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _result.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _result.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _result.setFinish_page_timer(_tmpFinish_page_timer);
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
      // The cursor is closed and the query released on both paths, whether a Track or null is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of a course's rows in sequence order. For example, (3, 20, 10) skips the
  // first 20 rows of course 3 and returns at most the next 10, the 21st to the 30th. A short final
  // page returns fewer rows, and an offset past the end returns an empty list.
  @Override
  public List<Track> loadTrackPage(final int courseId, final int offset, final int limit) {
    final String _sql = "SELECT * FROM Track WHERE course_id = ? ORDER BY sequence ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    _argIndex = 2;
    // The method takes offset before limit, but the SQL reads LIMIT ? OFFSET ?, so limit goes to
    // index 2 and offset to index 3. Swapping them would mix up the page size and the starting
    // point.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // SQLite treats a negative LIMIT as no upper bound and a negative OFFSET as zero. Negative
    // arguments therefore widen the page instead of failing.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfDocumentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "document_url");
      final int _cursorIndexOfMainDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "main_duration");
      final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "track_size");
      final int _cursorIndexOfShareImg = CursorUtil.getColumnIndexOrThrow(_cursor, "share_img");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfSectionPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_play_count");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfMainLength = CursorUtil.getColumnIndexOrThrow(_cursor, "main_length");
      final int _cursorIndexOfPlayBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "play_background_img");
      final int _cursorIndexOfDetailTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_title");
      final int _cursorIndexOfDetailContent = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_content");
      final int _cursorIndexOfDetailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "track_radio_detail_url");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "current_status");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfEn = CursorUtil.getColumnIndexOrThrow(_cursor, "en");
      final int _cursorIndexOfCn = CursorUtil.getColumnIndexOrThrow(_cursor, "cn");
      final int _cursorIndexOfSectionQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "section_quotes");
      final int _cursorIndexOfTrackCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "track_completed");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "is_like");
      final int _cursorIndexOfIsListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "show_index");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "guest_name");
      final int _cursorIndexOfPreDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_duration");
      final int _cursorIndexOfBackgroundSoundUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "background_sound_url");
      final int _cursorIndexOfTrackThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "track_thumb");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfFinishPageStar = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_star");
      final int _cursorIndexOfFinishPageComment = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_comment");
      final int _cursorIndexOfFinishPageTimer = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_page_timer");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // Sized from the cursor, so it never holds more than limit slots.
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Track _item;
        _item = new Track();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final int _tmpCourse_id;
        _tmpCourse_id = _cursor.getInt(_cursorIndexOfCourseId);
        _item.setCourse_id(_tmpCourse_id);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpDocument_url;
        if (_cursor.isNull(_cursorIndexOfDocumentUrl)) {
          _tmpDocument_url = null;
        } else {
          _tmpDocument_url = _cursor.getString(_cursorIndexOfDocumentUrl);
        }
        _item.setDocument_url(_tmpDocument_url);
        final int _tmpMain_duration;
        _tmpMain_duration = _cursor.getInt(_cursorIndexOfMainDuration);
        _item.setMain_duration(_tmpMain_duration);
        final int _tmpAudio_id;
        _tmpAudio_id = _cursor.getInt(_cursorIndexOfAudioId);
        _item.setAudio_id(_tmpAudio_id);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpShareImg;
        if (_cursor.isNull(_cursorIndexOfShareImg)) {
          _tmpShareImg = null;
        } else {
          _tmpShareImg = _cursor.getString(_cursorIndexOfShareImg);
        }
        _item.setShareImg(_tmpShareImg);
        final String _tmpShare_button_status;
        if (_cursor.isNull(_cursorIndexOfShareButtonStatus)) {
          _tmpShare_button_status = null;
        } else {
          _tmpShare_button_status = _cursor.getString(_cursorIndexOfShareButtonStatus);
        }
        _item.setShare_button_status(_tmpShare_button_status);
        final String _tmpShare_button_url;
        if (_cursor.isNull(_cursorIndexOfShareButtonUrl)) {
          _tmpShare_button_url = null;
        } else {
          _tmpShare_button_url = _cursor.getString(_cursorIndexOfShareButtonUrl);
        }
        _item.setShare_button_url(_tmpShare_button_url);
        final int _tmpSection_play_count;
        _tmpSection_play_count = _cursor.getInt(_cursorIndexOfSectionPlayCount);
        _item.setSection_play_count(_tmpSection_play_count);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpUpdate_date;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdate_date = null;
        } else {
          _tmpUpdate_date = _cursor.getString(_cursorIndexOfUpdateDate);
        }
        _item.setUpdate_date(_tmpUpdate_date);
        final String _tmpMain_length;
        if (_cursor.isNull(_cursorIndexOfMainLength)) {
          _tmpMain_length = null;
        } else {
          _tmpMain_length = _cursor.getString(_cursorIndexOfMainLength);
        }
        _item.setMain_length(_tmpMain_length);
        final String _tmpPlay_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayBackgroundImg)) {
          _tmpPlay_background_img = null;
        } else {
          _tmpPlay_background_img = _cursor.getString(_cursorIndexOfPlayBackgroundImg);
        }
        _item.setPlay_background_img(_tmpPlay_background_img);
        final String _tmpDetail_title;
        if (_cursor.isNull(_cursorIndexOfDetailTitle)) {
          _tmpDetail_title = null;
        } else {
          _tmpDetail_title = _cursor.getString(_cursorIndexOfDetailTitle);
        }
        _item.setDetail_title(_tmpDetail_title);
        final String _tmpDetail_content;
        if (_cursor.isNull(_cursorIndexOfDetailContent)) {
          _tmpDetail_content = null;
        } else {
          _tmpDetail_content = _cursor.getString(_cursorIndexOfDetailContent);
        }
        _item.setDetail_content(_tmpDetail_content);
        final String _tmpDetail_url;
        if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
          _tmpDetail_url = null;
        } else {
          _tmpDetail_url = _cursor.getString(_cursorIndexOfDetailUrl);
        }
        _item.setDetail_url(_tmpDetail_url);
        final String _tmpCurrent_status;
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _tmpCurrent_status = null;
        } else {
          _tmpCurrent_status = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        _item.setCurrent_status(_tmpCurrent_status);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final int _tmpEn;
        _tmpEn = _cursor.getInt(_cursorIndexOfEn);
        _item.setEn(_tmpEn);
        final int _tmpCn;
        _tmpCn = _cursor.getInt(_cursorIndexOfCn);
        _item.setCn(_tmpCn);
        final String _tmpSection_quotes;
        if (_cursor.isNull(_cursorIndexOfSectionQuotes)) {
          _tmpSection_quotes = null;
        } else {
          _tmpSection_quotes = _cursor.getString(_cursorIndexOfSectionQuotes);
        }
        _item.setSection_quotes(_tmpSection_quotes);
        final boolean _tmpTrackCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTrackCompleted);
        _tmpTrackCompleted = _tmp != 0;
        _item.setTrackCompleted(_tmpTrackCompleted);
        final boolean _tmpIs_like;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _tmpIs_like = _tmp_1 != 0;
        _item.setIs_like(_tmpIs_like);
        final boolean _tmpIs_listen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsListen);
        _tmpIs_listen = _tmp_2 != 0;
        _item.setIs_listen(_tmpIs_listen);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item.setIndex(_tmpIndex);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpGuest_name;
        if (_cursor.isNull(_cursorIndexOfGuestName)) {
          _tmpGuest_name = null;
        } else {
          _tmpGuest_name = _cursor.getString(_cursorIndexOfGuestName);
        }
        _item.setGuest_name(_tmpGuest_name);
        final int _tmpPre_duration;
        _tmpPre_duration = _cursor.getInt(_cursorIndexOfPreDuration);
        _item.setPre_duration(_tmpPre_duration);
        final String _tmpBackground_sound_url;
        if (_cursor.isNull(_cursorIndexOfBackgroundSoundUrl)) {
          _tmpBackground_sound_url = null;
        } else {
          _tmpBackground_sound_url = _cursor.getString(_cursorIndexOfBackgroundSoundUrl);
        }
        _item.setBackground_sound_url(_tmpBackground_sound_url);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfTrackThumb)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfTrackThumb);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpCourse_thumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpCourse_thumb_img = null;
        } else {
          _tmpCourse_thumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setCourse_thumb_img(_tmpCourse_thumb_img);
        final boolean _tmpFinish_page_star;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFinishPageStar);
        _tmpFinish_page_star = _tmp_3 != 0;
        _item.setFinish_page_star(_tmpFinish_page_star);
        final boolean _tmpFinish_page_comment;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFinishPageComment);
        _tmpFinish_page_comment = _tmp_4 != 0;
        _item.setFinish_page_comment(_tmpFinish_page_comment);
        final boolean _tmpFinish_page_timer;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFinishPageTimer);
        _tmpFinish_page_timer = _tmp_5 != 0;
        _item.setFinish_page_timer(_tmpFinish_page_timer);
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
      // Pages stay consistent between calls only while sequence values are distinct. Equal values
      // have no fixed order, so consecutive pages could repeat or skip one of the tied rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
