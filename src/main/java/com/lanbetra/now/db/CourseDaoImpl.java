/*
 * Stores and loads Course records in the SQLite table named Course through Room. The table has 77
 * columns, and this code maps each one to the matching Course getter and setter. Each read borrows
 * a pooled RoomSQLiteQuery, binds its arguments and runs it on the shared RoomDatabase. It then
 * looks up every column index by name once, copies each cursor row into a new Course, closes the
 * cursor and returns the query to the pool. Writes go through one insertion adapter, built in the
 * constructor, which upserts with INSERT OR REPLACE inside a transaction. The database handle and
 * that adapter are the only state; both are set at construction, so calls need no particular order
 * once the instance exists.
 */
package com.lanbetra.now.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanbetra.now.bean.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of CourseDao that keeps no cache. Every read goes to the database and
 * returns newly built Course objects, so changing a returned object leaves the stored row alone
 * until that object is passed back to insertCourse or insertCourses. Each query and transaction
 * runs synchronously on the calling thread, after Room checks that no suspending transaction is
 * active.
 */
public final class CourseDaoImpl extends CourseDao {
  /**
   * Shared Room database that every query and transaction here goes through. It is final and set
   * once from the constructor argument. No method in this class opens or closes it, so the caller
   * must keep it open for as long as this object is used.
   */
  private final RoomDatabase __db;

  /**
   * Upsert helper that holds the INSERT OR REPLACE text and the rule for binding a Course into it.
   * Room's EntityInsertionAdapter compiles the statement on first use and reuses it across later
   * calls. Both insert methods therefore share one prepared statement instead of preparing the SQL
   * for every row.
   */
  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  /**
   * Builds the insertion adapter against the given database. No SQL is compiled or run here; the
   * adapter hands its query text to Room only when the first insert acquires a statement.
   */
  public CourseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      // Returns the upsert SQL. The order of names in the column list fixes the placeholder
      // positions: the first ? is `_id`, the fifteenth is `track_ids` and the 77th is
      // `category_title`. bind below must use exactly those positions, so adding, removing or
      // reordering a column means changing this list, the number of ? marks and every later bind
      // index together. With OR REPLACE, a stored row that collides on a uniqueness constraint is
      // deleted and the new row is written whole; the two are not merged.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Course` (`_id`,`title`,`subtitle_new`,`content_new`,`title_img_new`,`content_img_new`,`label_img_new`,`sequence`,`lecturer`,`section_total_count`,`collect_count`,`join_user_count`,`pay_count`,`play_count`,`track_ids`,`type_new`,`free`,`coin_price`,`vip_coin_price`,`price`,`vip_price`,`type`,`teacher`,`teacher_name`,`small_num`,`item_num`,`was_listen_num`,`thumb_img`,`subtitle`,`resource_type`,`discount_price`,`vip_discount`,`coin_discount_price`,`playing_background_img`,`body_img_new`,`is_collect`,`share_button_status`,`share_button_url`,`is_micro_course`,`micro_course_link_url`,`micro_course_banner`,`is_share`,`share_title`,`share_description`,`type_subcat`,`category_name`,`duration`,`is_new`,`is_listen_over`,`is_history_listen`,`model_id`,`sleep_type_id`,`content_details_title`,`content_details_url`,`content_practice`,`content_introduction`,`content_suitable`,`time_free_end`,`free_start_time`,`future_subscribe`,`splay_count`,`quotes`,`display_position`,`category_type`,`display_time`,`is_lock`,`ad_id`,`imgUrl`,`tag`,`lessionsID`,`update_status`,`play_url`,`sections_id`,`page_id`,`category_id`,`page_title`,`category_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Course into the compiled statement, one 1-based position per column. Each text
      // getter has an explicit bindNull branch because the platform's bindString throws on a null
      // value instead of storing SQL NULL. Numeric and boolean getters are bound directly without
      // such a branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, Course value) {
        // Position 1 is the `_id` column, which getCourseById and getCoursesByIds match on. It is
        // written with bindLong and read back with getInt into setId.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // subtitle_new at 3 and subtitle at 29 are separate text columns with separate getters, so
        // writing one never changes the other.
        if (value.getSubtitle_new() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle_new());
        }
        if (value.getContent_new() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_new());
        }
        // title_img_new, content_img_new and label_img_new (positions 5 to 7) are stored as plain
        // text, exactly as the getters return them, with no format check.
        if (value.getTitle_img_new() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle_img_new());
        }
        if (value.getContent_img_new() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_img_new());
        }
        if (value.getLabel_img_new() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel_img_new());
        }
        // Positions 8 to 14 are counts and ordering values stored as SQLite integers. sequence at
        // 8 is the column getCoursesByIds sorts on, so its value decides where a course appears in
        // that method's result.
        stmt.bindLong(8, value.getSequence());
        stmt.bindLong(9, value.getLecturer());
        stmt.bindLong(10, value.getSection_total_count());
        stmt.bindLong(11, value.getCollect_count());
        stmt.bindLong(12, value.getJoin_user_count());
        stmt.bindLong(13, value.getPay_count());
        stmt.bindLong(14, value.getPlay_count());
        // The Java property is trackIds but the column is `track_ids`. The read methods look the
        // column up by its SQL name, so a rename must be made on both sides.
        if (value.getTrackIds() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTrackIds());
        }
        if (value.getType_new() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getType_new());
        }
        // free is a text column, not a flag: the string the Course holds is stored as given and
        // returned as the same string, and a null stays SQL NULL.
        if (value.getFree() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFree());
        }
        // The four prices at 18 to 21 are bound as doubles and read back with getFloat into float
        // setters. For example, 9.9f bound as a double is stored as 9.899999618530273, and
        // getFloat narrows that back to exactly 9.9f, so the value survives the round trip even
        // though the stored REAL shows extra digits.
        stmt.bindDouble(18, value.getCoin_price());
        stmt.bindDouble(19, value.getVip_coin_price());
        stmt.bindDouble(20, value.getPrice());
        stmt.bindDouble(21, value.getVip_price());
        // Position 22 holds `type`, the column that both loadBookCourses (fixed value 'book') and
        // getCoursesByType filter on. A course saved with a null type is stored as NULL, and
        // neither of those queries can ever match it.
        if (value.getType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getType());
        }
        // teacher at 23 and teacher_name at 24 are text, while lecturer at 9 is an integer; the
        // three are independent columns.
        if (value.getTeacher() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTeacher());
        }
        if (value.getTeacher_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeacher_name());
        }
        // small_num, item_num and was_listen_num (25 to 27) are plain integers, read back with
        // getInt.
        stmt.bindLong(25, value.getSmall_num());
        stmt.bindLong(26, value.getItem_num());
        stmt.bindLong(27, value.getWas_listen_num());
        if (value.getThumb_img() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getThumb_img());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSubtitle());
        }
        if (value.getResource_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getResource_type());
        }
        // discount_price at 31 and coin_discount_price at 33 are bound as doubles like the other
        // prices. vip_discount at 32, between them, is text and takes the null-checked string
        // path.
        stmt.bindDouble(31, value.getDiscount_price());
        if (value.getVip_discount() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getVip_discount());
        }
        stmt.bindDouble(33, value.getCoin_discount_price());
        if (value.getPlaying_background_img() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPlaying_background_img());
        }
        if (value.getBody_img_new() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getBody_img_new());
        }
        // Booleans have no SQLite storage type, so each one becomes 1 for true or 0 for false
        // before binding. Seven columns take this path: is_collect, is_share, is_new,
        // is_listen_over, is_history_listen, future_subscribe and update_status.
        final int _tmp;
        _tmp = value.isIs_collect() ? 1 : 0;
        stmt.bindLong(36, _tmp);
        // share_button_status at 37 is text with its own null branch, unlike the is_share flag at
        // 42, which is stored as 1 or 0.
        if (value.getShare_button_status() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getShare_button_status());
        }
        if (value.getShare_button_url() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShare_button_url());
        }
        // is_micro_course is bound as a plain integer with no 1/0 conversion. Whatever number the
        // getter returns is stored as it is.
        stmt.bindLong(39, value.getIs_micro_course());
        if (value.getMicro_course_link_url() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getMicro_course_link_url());
        }
        if (value.getMicro_course_banner() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMicro_course_banner());
        }
        final int _tmp_1;
        _tmp_1 = value.isIs_share() ? 1 : 0;
        stmt.bindLong(42, _tmp_1);
        // share_title and share_description (43 and 44) are independent text columns; either can
        // be NULL while the other holds a value.
        if (value.getShare_title() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getShare_title());
        }
        if (value.getShare_description() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getShare_description());
        }
        if (value.getType_subcat() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getType_subcat());
        }
        if (value.getCategory_name() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCategory_name());
        }
        // The value of getShichang goes to the `duration` column at position 47. The read methods
        // map `duration` back to setShichang, so the Java name and the SQL name differ and a
        // change must be made on both sides together.
        stmt.bindLong(47, value.getShichang());
        // Positions 48 to 50 are three consecutive flags. Each is turned into 1 or 0 through its
        // own temporary before binding.
        final int _tmp_2;
        _tmp_2 = value.isIs_new() ? 1 : 0;
        stmt.bindLong(48, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isIs_listen_over() ? 1 : 0;
        stmt.bindLong(49, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isIs_history_listen() ? 1 : 0;
        stmt.bindLong(50, _tmp_4);
        stmt.bindLong(51, value.getModel_id());
        // getModel_sleep_id is stored under the column name `sleep_type_id` at 52, next to
        // model_id at 51. The readers map it back by that column name.
        stmt.bindLong(52, value.getModel_sleep_id());
        if (value.getContent_details_title() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getContent_details_title());
        }
        if (value.getContent_details_url() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getContent_details_url());
        }
        // getPractice, getIntroduction and getSuitable feed columns prefixed with `content_`
        // (content_practice, content_introduction and content_suitable, at 55 to 57). This is
        // another place where field names and column names differ.
        if (value.getPractice() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getPractice());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getIntroduction());
        }
        if (value.getSuitable() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSuitable());
        }
        // getFree_end_time writes to `time_free_end` at 58, while getFree_start_time keeps its own
        // name, `free_start_time`, at 59. Both are stored as text, so no date parsing or
        // validation happens here.
        if (value.getFree_end_time() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getFree_end_time());
        }
        if (value.getFree_start_time() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getFree_start_time());
        }
        // isSubscribe is written to the `future_subscribe` column at 60, as 1 or 0.
        final int _tmp_5;
        _tmp_5 = value.isSubscribe() ? 1 : 0;
        stmt.bindLong(60, _tmp_5);
        stmt.bindLong(61, value.getSplay_count());
        // quotes, display_position, category_type and display_time (62 to 65) are all text columns
        // with the usual null-to-NULL handling.
        if (value.getQuotes() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getQuotes());
        }
        if (value.getDisplay_position() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getDisplay_position());
        }
        if (value.getCategory_type() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getCategory_type());
        }
        if (value.getDisplay_time() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDisplay_time());
        }
        // is_lock at 66 and ad_id at 67 are plain integers like is_micro_course, not converted
        // flags.
        stmt.bindLong(66, value.getIs_lock());
        stmt.bindLong(67, value.getAd_id());
        if (value.getImgUrl() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getImgUrl());
        }
        if (value.getTag() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getTag());
        }
        // lessionsID at 70 is a text column. sections_id, page_id and category_id at 73 to 75 are
        // integers bound with bindLong.
        if (value.getLessionsID() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getLessionsID());
        }
        // update_status at 71 is the last of the seven flag columns that need the 1/0 conversion.
        final int _tmp_6;
        _tmp_6 = value.isUpdate_status() ? 1 : 0;
        stmt.bindLong(71, _tmp_6);
        if (value.getPlay_url() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getPlay_url());
        }
        stmt.bindLong(73, value.getSections_id());
        stmt.bindLong(74, value.getPage_id());
        stmt.bindLong(75, value.getCategory_id());
        if (value.getPage_title() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getPage_title());
        }
        // category_title is bound at 77, which matches the final placeholder in createQuery. A new
        // column added to the statement would continue at index 78.
        if (value.getCategory_title() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getCategory_title());
        }
      }
    };
    // These update statements are created but never kept or run.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Course SET is_history_listen = 'false' WHERE is_history_listen = 'true'";
        return _query;
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Course SET is_collect = 'false' WHERE is_collect = 'true'";
        return _query;
      }
    };
  }

  /**
   * Returns an immutable empty list of classes. Collections.emptyList hands back a shared
   * instance, so every call returns the same object and any attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Returns one page of courses whose type is exactly 'book'. max is bound as LIMIT and pageNum as
   * OFFSET, so pageNum counts rows to skip, not pages: max 10 with pageNum 20 returns the 21st to
   * 30th matching rows. In SQLite a negative LIMIT removes the upper bound. An OFFSET past the
   * last match gives an empty list, never null.
   */
  @Override
  public List<Course> loadBookCourses(final int pageNum, final int max) {
    // No ORDER BY is given, so which rows fall into a page follows the order in which SQLite
    // returns them, not any column the caller chooses.
    final String _sql = "SELECT * FROM Course WHERE type = 'book' LIMIT ? OFFSET ?";
    // Takes a query object from Room's shared pool, sized for two arguments. It must go back
    // through release once the cursor is finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments follow the order of the ? marks in the SQL: index 1 is the LIMIT value and index 2
    // the OFFSET. This is the reverse of the parameter order in the method signature.
    _statement.bindLong(_argIndex, max);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNum);
    // Room rejects this blocking call if it is made within a suspending (coroutine) transaction.
    // The check runs before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // Runs the query. The false and null arguments ask for the cursor as SQLite returns it,
    // without copying it into memory and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything that reads the cursor is inside this try, so the cursor is closed and the query
    // released even if a column lookup or a setter throws.
    try {
      // Column positions are resolved by name once per call, not once per row.
      // getColumnIndexOrThrow throws if a name is missing from the result. A table that lacks any
      // of these 77 columns therefore makes the whole read fail, not just the affected field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitleNew = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_new");
      final int _cursorIndexOfContentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_new");
      final int _cursorIndexOfTitleImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "title_img_new");
      final int _cursorIndexOfContentImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_img_new");
      final int _cursorIndexOfLabelImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "label_img_new");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLecturer = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer");
      final int _cursorIndexOfSectionTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_total_count");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_count");
      final int _cursorIndexOfJoinUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "join_user_count");
      final int _cursorIndexOfPayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_count");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "play_count");
      // The lookup uses the SQL name `track_ids`; the index feeds setTrackIds further down.
      final int _cursorIndexOfTrackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "track_ids");
      final int _cursorIndexOfTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "type_new");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_price");
      final int _cursorIndexOfVipCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_coin_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfSmallNum = CursorUtil.getColumnIndexOrThrow(_cursor, "small_num");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfWasListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "was_listen_num");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
      final int _cursorIndexOfVipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount");
      final int _cursorIndexOfCoinDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_discount_price");
      final int _cursorIndexOfPlayingBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_background_img");
      final int _cursorIndexOfBodyImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "body_img_new");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfIsMicroCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_micro_course");
      final int _cursorIndexOfMicroCourseLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_link_url");
      final int _cursorIndexOfMicroCourseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_banner");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "share_title");
      final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "share_description");
      final int _cursorIndexOfTypeSubcat = CursorUtil.getColumnIndexOrThrow(_cursor, "type_subcat");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      // The index is named after shichang but is looked up as `duration`. The string passed here,
      // not the variable name, decides which column is read.
      final int _cursorIndexOfShichang = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsListenOver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen_over");
      final int _cursorIndexOfIsHistoryListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_history_listen");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type_id");
      final int _cursorIndexOfContentDetailsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_title");
      final int _cursorIndexOfContentDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_url");
      final int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_practice");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "content_introduction");
      final int _cursorIndexOfSuitable = CursorUtil.getColumnIndexOrThrow(_cursor, "content_suitable");
      final int _cursorIndexOfFreeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_free_end");
      final int _cursorIndexOfFreeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_start_time");
      // `future_subscribe` is the column behind setSubscribe; its index is used in the flag
      // conversion below.
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "future_subscribe");
      final int _cursorIndexOfSplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "splay_count");
      final int _cursorIndexOfQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes");
      final int _cursorIndexOfDisplayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLessionsID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessionsID");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfSectionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sections_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // The list is presized to the cursor's row count, which makes the cursor count every
      // matching row before the loop starts. An empty page gives an empty, non-null list.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends when no rows remain. Each pass builds a new Course, so no two list entries share
      // an object.
      while(_cursor.moveToNext()) {
        final Course _item;
        // The Course starts empty and is filled field by field through its setters, in the same
        // order as the INSERT column list. Course lives in another package, so its no-argument
        // constructor and every setter used here must be public.
        _item = new Course();
        final int _tmpId;
        // Integer columns are read with getInt, with no isNull test, and passed straight to int
        // setters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // Text columns are tested with isNull first, so a stored NULL comes back as a Java null,
        // the same value bind turned into NULL on the way in.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpSubtitle_new;
        if (_cursor.isNull(_cursorIndexOfSubtitleNew)) {
          _tmpSubtitle_new = null;
        } else {
          _tmpSubtitle_new = _cursor.getString(_cursorIndexOfSubtitleNew);
        }
        _item.setSubtitle_new(_tmpSubtitle_new);
        final String _tmpContent_new;
        if (_cursor.isNull(_cursorIndexOfContentNew)) {
          _tmpContent_new = null;
        } else {
          _tmpContent_new = _cursor.getString(_cursorIndexOfContentNew);
        }
        _item.setContent_new(_tmpContent_new);
        final String _tmpTitle_img_new;
        if (_cursor.isNull(_cursorIndexOfTitleImgNew)) {
          _tmpTitle_img_new = null;
        } else {
          _tmpTitle_img_new = _cursor.getString(_cursorIndexOfTitleImgNew);
        }
        _item.setTitle_img_new(_tmpTitle_img_new);
        final String _tmpContent_img_new;
        if (_cursor.isNull(_cursorIndexOfContentImgNew)) {
          _tmpContent_img_new = null;
        } else {
          _tmpContent_img_new = _cursor.getString(_cursorIndexOfContentImgNew);
        }
        _item.setContent_img_new(_tmpContent_img_new);
        final String _tmpLabel_img_new;
        if (_cursor.isNull(_cursorIndexOfLabelImgNew)) {
          _tmpLabel_img_new = null;
        } else {
          _tmpLabel_img_new = _cursor.getString(_cursorIndexOfLabelImgNew);
        }
        _item.setLabel_img_new(_tmpLabel_img_new);
        // sequence is read into the object too, so callers can see the value that getCoursesByIds
        // sorts by.
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpLecturer;
        _tmpLecturer = _cursor.getInt(_cursorIndexOfLecturer);
        _item.setLecturer(_tmpLecturer);
        final int _tmpSection_total_count;
        _tmpSection_total_count = _cursor.getInt(_cursorIndexOfSectionTotalCount);
        _item.setSection_total_count(_tmpSection_total_count);
        final int _tmpCollect_count;
        _tmpCollect_count = _cursor.getInt(_cursorIndexOfCollectCount);
        _item.setCollect_count(_tmpCollect_count);
        final int _tmpJoin_user_count;
        _tmpJoin_user_count = _cursor.getInt(_cursorIndexOfJoinUserCount);
        _item.setJoin_user_count(_tmpJoin_user_count);
        final int _tmpPay_count;
        _tmpPay_count = _cursor.getInt(_cursorIndexOfPayCount);
        _item.setPay_count(_tmpPay_count);
        final int _tmpPlay_count;
        _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlayCount);
        _item.setPlay_count(_tmpPlay_count);
        final String _tmpTrackIds;
        if (_cursor.isNull(_cursorIndexOfTrackIds)) {
          _tmpTrackIds = null;
        } else {
          _tmpTrackIds = _cursor.getString(_cursorIndexOfTrackIds);
        }
        _item.setTrackIds(_tmpTrackIds);
        final String _tmpType_new;
        if (_cursor.isNull(_cursorIndexOfTypeNew)) {
          _tmpType_new = null;
        } else {
          _tmpType_new = _cursor.getString(_cursorIndexOfTypeNew);
        }
        _item.setType_new(_tmpType_new);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        // Prices are read with getFloat, which narrows the stored double back to the float the
        // setters take, reversing the widening done in bind.
        final float _tmpCoin_price;
        _tmpCoin_price = _cursor.getFloat(_cursorIndexOfCoinPrice);
        _item.setCoin_price(_tmpCoin_price);
        final float _tmpVip_coin_price;
        _tmpVip_coin_price = _cursor.getFloat(_cursorIndexOfVipCoinPrice);
        _item.setVip_coin_price(_tmpVip_coin_price);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpVip_price;
        _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
        _item.setVip_price(_tmpVip_price);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTeacher;
        if (_cursor.isNull(_cursorIndexOfTeacher)) {
          _tmpTeacher = null;
        } else {
          _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        }
        _item.setTeacher(_tmpTeacher);
        final String _tmpTeacher_name;
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _tmpTeacher_name = null;
        } else {
          _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
        }
        _item.setTeacher_name(_tmpTeacher_name);
        final int _tmpSmall_num;
        _tmpSmall_num = _cursor.getInt(_cursorIndexOfSmallNum);
        _item.setSmall_num(_tmpSmall_num);
        final int _tmpItem_num;
        _tmpItem_num = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItem_num(_tmpItem_num);
        final int _tmpWas_listen_num;
        _tmpWas_listen_num = _cursor.getInt(_cursorIndexOfWasListenNum);
        _item.setWas_listen_num(_tmpWas_listen_num);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final float _tmpDiscount_price;
        _tmpDiscount_price = _cursor.getFloat(_cursorIndexOfDiscountPrice);
        _item.setDiscount_price(_tmpDiscount_price);
        final String _tmpVip_discount;
        if (_cursor.isNull(_cursorIndexOfVipDiscount)) {
          _tmpVip_discount = null;
        } else {
          _tmpVip_discount = _cursor.getString(_cursorIndexOfVipDiscount);
        }
        _item.setVip_discount(_tmpVip_discount);
        final float _tmpCoin_discount_price;
        _tmpCoin_discount_price = _cursor.getFloat(_cursorIndexOfCoinDiscountPrice);
        _item.setCoin_discount_price(_tmpCoin_discount_price);
        final String _tmpPlaying_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayingBackgroundImg)) {
          _tmpPlaying_background_img = null;
        } else {
          _tmpPlaying_background_img = _cursor.getString(_cursorIndexOfPlayingBackgroundImg);
        }
        _item.setPlaying_background_img(_tmpPlaying_background_img);
        final String _tmpBody_img_new;
        if (_cursor.isNull(_cursorIndexOfBodyImgNew)) {
          _tmpBody_img_new = null;
        } else {
          _tmpBody_img_new = _cursor.getString(_cursorIndexOfBodyImgNew);
        }
        _item.setBody_img_new(_tmpBody_img_new);
        // Flags are read as int and compared with zero: 1 gives true and 0 gives false. Any other
        // nonzero value also gives true, so only an exact 0 reads as false.
        final boolean _tmpIs_collect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIs_collect = _tmp != 0;
        _item.setIs_collect(_tmpIs_collect);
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
        // is_micro_course is read with getInt and no != 0 test, just as bind stored it without
        // conversion, so the setter receives the stored number unchanged.
        final int _tmpIs_micro_course;
        _tmpIs_micro_course = _cursor.getInt(_cursorIndexOfIsMicroCourse);
        _item.setIs_micro_course(_tmpIs_micro_course);
        final String _tmpMicro_course_link_url;
        if (_cursor.isNull(_cursorIndexOfMicroCourseLinkUrl)) {
          _tmpMicro_course_link_url = null;
        } else {
          _tmpMicro_course_link_url = _cursor.getString(_cursorIndexOfMicroCourseLinkUrl);
        }
        _item.setMicro_course_link_url(_tmpMicro_course_link_url);
        final String _tmpMicro_course_banner;
        if (_cursor.isNull(_cursorIndexOfMicroCourseBanner)) {
          _tmpMicro_course_banner = null;
        } else {
          _tmpMicro_course_banner = _cursor.getString(_cursorIndexOfMicroCourseBanner);
        }
        _item.setMicro_course_banner(_tmpMicro_course_banner);
        final boolean _tmpIs_share;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIs_share = _tmp_1 != 0;
        _item.setIs_share(_tmpIs_share);
        final String _tmpShare_title;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShare_title = null;
        } else {
          _tmpShare_title = _cursor.getString(_cursorIndexOfShareTitle);
        }
        _item.setShare_title(_tmpShare_title);
        final String _tmpShare_description;
        if (_cursor.isNull(_cursorIndexOfShareDescription)) {
          _tmpShare_description = null;
        } else {
          _tmpShare_description = _cursor.getString(_cursorIndexOfShareDescription);
        }
        _item.setShare_description(_tmpShare_description);
        final String _tmpType_subcat;
        if (_cursor.isNull(_cursorIndexOfTypeSubcat)) {
          _tmpType_subcat = null;
        } else {
          _tmpType_subcat = _cursor.getString(_cursorIndexOfTypeSubcat);
        }
        _item.setType_subcat(_tmpType_subcat);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final int _tmpShichang;
        // The int read from `duration` goes to setShichang as it is, with no unit conversion.
        _tmpShichang = _cursor.getInt(_cursorIndexOfShichang);
        _item.setShichang(_tmpShichang);
        final boolean _tmpIs_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIs_new = _tmp_2 != 0;
        _item.setIs_new(_tmpIs_new);
        final boolean _tmpIs_listen_over;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsListenOver);
        _tmpIs_listen_over = _tmp_3 != 0;
        _item.setIs_listen_over(_tmpIs_listen_over);
        final boolean _tmpIs_history_listen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHistoryListen);
        _tmpIs_history_listen = _tmp_4 != 0;
        _item.setIs_history_listen(_tmpIs_history_listen);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final int _tmpModel_sleep_id;
        _tmpModel_sleep_id = _cursor.getInt(_cursorIndexOfModelSleepId);
        _item.setModel_sleep_id(_tmpModel_sleep_id);
        final String _tmpContent_details_title;
        if (_cursor.isNull(_cursorIndexOfContentDetailsTitle)) {
          _tmpContent_details_title = null;
        } else {
          _tmpContent_details_title = _cursor.getString(_cursorIndexOfContentDetailsTitle);
        }
        _item.setContent_details_title(_tmpContent_details_title);
        final String _tmpContent_details_url;
        if (_cursor.isNull(_cursorIndexOfContentDetailsUrl)) {
          _tmpContent_details_url = null;
        } else {
          _tmpContent_details_url = _cursor.getString(_cursorIndexOfContentDetailsUrl);
        }
        _item.setContent_details_url(_tmpContent_details_url);
        final String _tmpPractice;
        if (_cursor.isNull(_cursorIndexOfPractice)) {
          _tmpPractice = null;
        } else {
          _tmpPractice = _cursor.getString(_cursorIndexOfPractice);
        }
        _item.setPractice(_tmpPractice);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final String _tmpSuitable;
        if (_cursor.isNull(_cursorIndexOfSuitable)) {
          _tmpSuitable = null;
        } else {
          _tmpSuitable = _cursor.getString(_cursorIndexOfSuitable);
        }
        _item.setSuitable(_tmpSuitable);
        final String _tmpFree_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeEndTime)) {
          _tmpFree_end_time = null;
        } else {
          _tmpFree_end_time = _cursor.getString(_cursorIndexOfFreeEndTime);
        }
        _item.setFree_end_time(_tmpFree_end_time);
        final String _tmpFree_start_time;
        if (_cursor.isNull(_cursorIndexOfFreeStartTime)) {
          _tmpFree_start_time = null;
        } else {
          _tmpFree_start_time = _cursor.getString(_cursorIndexOfFreeStartTime);
        }
        _item.setFree_start_time(_tmpFree_start_time);
        final boolean _tmpSubscribe;
        final int _tmp_5;
        // future_subscribe becomes a boolean by the same != 0 rule as the other flags before
        // reaching setSubscribe.
        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribe);
        _tmpSubscribe = _tmp_5 != 0;
        _item.setSubscribe(_tmpSubscribe);
        final int _tmpSplay_count;
        _tmpSplay_count = _cursor.getInt(_cursorIndexOfSplayCount);
        _item.setSplay_count(_tmpSplay_count);
        final String _tmpQuotes;
        if (_cursor.isNull(_cursorIndexOfQuotes)) {
          _tmpQuotes = null;
        } else {
          _tmpQuotes = _cursor.getString(_cursorIndexOfQuotes);
        }
        _item.setQuotes(_tmpQuotes);
        final String _tmpDisplay_position;
        if (_cursor.isNull(_cursorIndexOfDisplayPosition)) {
          _tmpDisplay_position = null;
        } else {
          _tmpDisplay_position = _cursor.getString(_cursorIndexOfDisplayPosition);
        }
        _item.setDisplay_position(_tmpDisplay_position);
        final String _tmpCategory_type;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategory_type = null;
        } else {
          _tmpCategory_type = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _item.setCategory_type(_tmpCategory_type);
        final String _tmpDisplay_time;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplay_time = null;
        } else {
          _tmpDisplay_time = _cursor.getString(_cursorIndexOfDisplayTime);
        }
        _item.setDisplay_time(_tmpDisplay_time);
        final int _tmpIs_lock;
        // is_lock is read as an int and passed to setIs_lock without being turned into a boolean,
        // like is_micro_course.
        _tmpIs_lock = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setIs_lock(_tmpIs_lock);
        final int _tmpAd_id;
        _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
        _item.setAd_id(_tmpAd_id);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpLessionsID;
        if (_cursor.isNull(_cursorIndexOfLessionsID)) {
          _tmpLessionsID = null;
        } else {
          _tmpLessionsID = _cursor.getString(_cursorIndexOfLessionsID);
        }
        _item.setLessionsID(_tmpLessionsID);
        final boolean _tmpUpdate_status;
        final int _tmp_6;
        // update_status is the last converted flag in the row; it follows the same != 0 rule.
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _tmpUpdate_status = _tmp_6 != 0;
        _item.setUpdate_status(_tmpUpdate_status);
        final String _tmpPlay_url;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlay_url = null;
        } else {
          _tmpPlay_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlay_url(_tmpPlay_url);
        final int _tmpSections_id;
        // sections_id, page_id and category_id are read as plain ints, matching the bindLong calls
        // at positions 73 to 75.
        _tmpSections_id = _cursor.getInt(_cursorIndexOfSectionsId);
        _item.setSections_id(_tmpSections_id);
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
        // Each fully filled Course is appended in the order the cursor returned it.
        _result.add(_item);
      }
      // The list is returned from inside the try, and the finally block still runs afterwards. The
      // caller therefore gets a list whose cursor is already closed, which is harmless because
      // every value has already been copied out.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released. release returns the query
      // object to the pool for reuse, so it comes last and the object must not be touched after
      // it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one course by `_id`. A missing id returns null rather than throwing, so callers must
   * check the result. If more than one row matched, only the first is read and the rest are
   * ignored.
   */
  @Override
  public Course getCourseById(final int id) {
    final String _sql = "SELECT * FROM Course WHERE _id = ?";
    // Pooled query with room for one argument, the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups run before the cursor is moved. A missing column throws even when no row
      // matches, before the null result could be returned.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitleNew = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_new");
      final int _cursorIndexOfContentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_new");
      final int _cursorIndexOfTitleImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "title_img_new");
      final int _cursorIndexOfContentImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_img_new");
      final int _cursorIndexOfLabelImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "label_img_new");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLecturer = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer");
      final int _cursorIndexOfSectionTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_total_count");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_count");
      final int _cursorIndexOfJoinUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "join_user_count");
      final int _cursorIndexOfPayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_count");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "play_count");
      final int _cursorIndexOfTrackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "track_ids");
      final int _cursorIndexOfTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "type_new");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_price");
      final int _cursorIndexOfVipCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_coin_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfSmallNum = CursorUtil.getColumnIndexOrThrow(_cursor, "small_num");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfWasListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "was_listen_num");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
      final int _cursorIndexOfVipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount");
      final int _cursorIndexOfCoinDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_discount_price");
      final int _cursorIndexOfPlayingBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_background_img");
      final int _cursorIndexOfBodyImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "body_img_new");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfIsMicroCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_micro_course");
      final int _cursorIndexOfMicroCourseLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_link_url");
      final int _cursorIndexOfMicroCourseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_banner");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "share_title");
      final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "share_description");
      final int _cursorIndexOfTypeSubcat = CursorUtil.getColumnIndexOrThrow(_cursor, "type_subcat");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfShichang = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsListenOver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen_over");
      final int _cursorIndexOfIsHistoryListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_history_listen");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type_id");
      final int _cursorIndexOfContentDetailsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_title");
      final int _cursorIndexOfContentDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_url");
      final int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_practice");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "content_introduction");
      final int _cursorIndexOfSuitable = CursorUtil.getColumnIndexOrThrow(_cursor, "content_suitable");
      final int _cursorIndexOfFreeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_free_end");
      final int _cursorIndexOfFreeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_start_time");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "future_subscribe");
      final int _cursorIndexOfSplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "splay_count");
      final int _cursorIndexOfQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes");
      final int _cursorIndexOfDisplayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLessionsID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessionsID");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfSectionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sections_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // _result is final but is assigned in both branches below, so the compiler guarantees every
      // path sets it exactly once before the return.
      final Course _result;
      // moveToFirst returns false when nothing matched, which selects the null branch. When it
      // returns true, the cursor is on the first matching row, which is read below.
      if(_cursor.moveToFirst()) {
        // The object is created only when a row exists, so a null return means the id was not
        // found, never that the object was half filled.
        _result = new Course();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpSubtitle_new;
        if (_cursor.isNull(_cursorIndexOfSubtitleNew)) {
          _tmpSubtitle_new = null;
        } else {
          _tmpSubtitle_new = _cursor.getString(_cursorIndexOfSubtitleNew);
        }
        _result.setSubtitle_new(_tmpSubtitle_new);
        final String _tmpContent_new;
        if (_cursor.isNull(_cursorIndexOfContentNew)) {
          _tmpContent_new = null;
        } else {
          _tmpContent_new = _cursor.getString(_cursorIndexOfContentNew);
        }
        _result.setContent_new(_tmpContent_new);
        final String _tmpTitle_img_new;
        if (_cursor.isNull(_cursorIndexOfTitleImgNew)) {
          _tmpTitle_img_new = null;
        } else {
          _tmpTitle_img_new = _cursor.getString(_cursorIndexOfTitleImgNew);
        }
        _result.setTitle_img_new(_tmpTitle_img_new);
        final String _tmpContent_img_new;
        if (_cursor.isNull(_cursorIndexOfContentImgNew)) {
          _tmpContent_img_new = null;
        } else {
          _tmpContent_img_new = _cursor.getString(_cursorIndexOfContentImgNew);
        }
        _result.setContent_img_new(_tmpContent_img_new);
        final String _tmpLabel_img_new;
        if (_cursor.isNull(_cursorIndexOfLabelImgNew)) {
          _tmpLabel_img_new = null;
        } else {
          _tmpLabel_img_new = _cursor.getString(_cursorIndexOfLabelImgNew);
        }
        _result.setLabel_img_new(_tmpLabel_img_new);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _result.setSequence(_tmpSequence);
        final int _tmpLecturer;
        _tmpLecturer = _cursor.getInt(_cursorIndexOfLecturer);
        _result.setLecturer(_tmpLecturer);
        final int _tmpSection_total_count;
        _tmpSection_total_count = _cursor.getInt(_cursorIndexOfSectionTotalCount);
        _result.setSection_total_count(_tmpSection_total_count);
        final int _tmpCollect_count;
        _tmpCollect_count = _cursor.getInt(_cursorIndexOfCollectCount);
        _result.setCollect_count(_tmpCollect_count);
        final int _tmpJoin_user_count;
        _tmpJoin_user_count = _cursor.getInt(_cursorIndexOfJoinUserCount);
        _result.setJoin_user_count(_tmpJoin_user_count);
        final int _tmpPay_count;
        _tmpPay_count = _cursor.getInt(_cursorIndexOfPayCount);
        _result.setPay_count(_tmpPay_count);
        final int _tmpPlay_count;
        _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlayCount);
        _result.setPlay_count(_tmpPlay_count);
        final String _tmpTrackIds;
        if (_cursor.isNull(_cursorIndexOfTrackIds)) {
          _tmpTrackIds = null;
        } else {
          _tmpTrackIds = _cursor.getString(_cursorIndexOfTrackIds);
        }
        _result.setTrackIds(_tmpTrackIds);
        final String _tmpType_new;
        if (_cursor.isNull(_cursorIndexOfTypeNew)) {
          _tmpType_new = null;
        } else {
          _tmpType_new = _cursor.getString(_cursorIndexOfTypeNew);
        }
        _result.setType_new(_tmpType_new);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _result.setFree(_tmpFree);
        // Stored REAL values are narrowed with getFloat. A price written with more precision than
        // a float holds loses the extra digits at this point.
        final float _tmpCoin_price;
        _tmpCoin_price = _cursor.getFloat(_cursorIndexOfCoinPrice);
        _result.setCoin_price(_tmpCoin_price);
        final float _tmpVip_coin_price;
        _tmpVip_coin_price = _cursor.getFloat(_cursorIndexOfVipCoinPrice);
        _result.setVip_coin_price(_tmpVip_coin_price);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final float _tmpVip_price;
        _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
        _result.setVip_price(_tmpVip_price);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpTeacher;
        if (_cursor.isNull(_cursorIndexOfTeacher)) {
          _tmpTeacher = null;
        } else {
          _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        }
        _result.setTeacher(_tmpTeacher);
        final String _tmpTeacher_name;
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _tmpTeacher_name = null;
        } else {
          _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
        }
        _result.setTeacher_name(_tmpTeacher_name);
        final int _tmpSmall_num;
        _tmpSmall_num = _cursor.getInt(_cursorIndexOfSmallNum);
        _result.setSmall_num(_tmpSmall_num);
        final int _tmpItem_num;
        _tmpItem_num = _cursor.getInt(_cursorIndexOfItemNum);
        _result.setItem_num(_tmpItem_num);
        final int _tmpWas_listen_num;
        _tmpWas_listen_num = _cursor.getInt(_cursorIndexOfWasListenNum);
        _result.setWas_listen_num(_tmpWas_listen_num);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _result.setThumb_img(_tmpThumb_img);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _result.setSubtitle(_tmpSubtitle);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _result.setResource_type(_tmpResource_type);
        final float _tmpDiscount_price;
        _tmpDiscount_price = _cursor.getFloat(_cursorIndexOfDiscountPrice);
        _result.setDiscount_price(_tmpDiscount_price);
        final String _tmpVip_discount;
        if (_cursor.isNull(_cursorIndexOfVipDiscount)) {
          _tmpVip_discount = null;
        } else {
          _tmpVip_discount = _cursor.getString(_cursorIndexOfVipDiscount);
        }
        _result.setVip_discount(_tmpVip_discount);
        final float _tmpCoin_discount_price;
        _tmpCoin_discount_price = _cursor.getFloat(_cursorIndexOfCoinDiscountPrice);
        _result.setCoin_discount_price(_tmpCoin_discount_price);
        final String _tmpPlaying_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayingBackgroundImg)) {
          _tmpPlaying_background_img = null;
        } else {
          _tmpPlaying_background_img = _cursor.getString(_cursorIndexOfPlayingBackgroundImg);
        }
        _result.setPlaying_background_img(_tmpPlaying_background_img);
        final String _tmpBody_img_new;
        if (_cursor.isNull(_cursorIndexOfBodyImgNew)) {
          _tmpBody_img_new = null;
        } else {
          _tmpBody_img_new = _cursor.getString(_cursorIndexOfBodyImgNew);
        }
        _result.setBody_img_new(_tmpBody_img_new);
        final boolean _tmpIs_collect;
        final int _tmp;
        // is_collect is read as an int and turned into a boolean with != 0, so a stored 1 reads as
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIs_collect = _tmp != 0;
        _result.setIs_collect(_tmpIs_collect);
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
        final int _tmpIs_micro_course;
        _tmpIs_micro_course = _cursor.getInt(_cursorIndexOfIsMicroCourse);
        _result.setIs_micro_course(_tmpIs_micro_course);
        final String _tmpMicro_course_link_url;
        if (_cursor.isNull(_cursorIndexOfMicroCourseLinkUrl)) {
          _tmpMicro_course_link_url = null;
        } else {
          _tmpMicro_course_link_url = _cursor.getString(_cursorIndexOfMicroCourseLinkUrl);
        }
        _result.setMicro_course_link_url(_tmpMicro_course_link_url);
        final String _tmpMicro_course_banner;
        if (_cursor.isNull(_cursorIndexOfMicroCourseBanner)) {
          _tmpMicro_course_banner = null;
        } else {
          _tmpMicro_course_banner = _cursor.getString(_cursorIndexOfMicroCourseBanner);
        }
        _result.setMicro_course_banner(_tmpMicro_course_banner);
        final boolean _tmpIs_share;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIs_share = _tmp_1 != 0;
        _result.setIs_share(_tmpIs_share);
        final String _tmpShare_title;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShare_title = null;
        } else {
          _tmpShare_title = _cursor.getString(_cursorIndexOfShareTitle);
        }
        _result.setShare_title(_tmpShare_title);
        final String _tmpShare_description;
        if (_cursor.isNull(_cursorIndexOfShareDescription)) {
          _tmpShare_description = null;
        } else {
          _tmpShare_description = _cursor.getString(_cursorIndexOfShareDescription);
        }
        _result.setShare_description(_tmpShare_description);
        final String _tmpType_subcat;
        if (_cursor.isNull(_cursorIndexOfTypeSubcat)) {
          _tmpType_subcat = null;
        } else {
          _tmpType_subcat = _cursor.getString(_cursorIndexOfTypeSubcat);
        }
        _result.setType_subcat(_tmpType_subcat);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategory_name);
        final int _tmpShichang;
        _tmpShichang = _cursor.getInt(_cursorIndexOfShichang);
        _result.setShichang(_tmpShichang);
        final boolean _tmpIs_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIs_new = _tmp_2 != 0;
        _result.setIs_new(_tmpIs_new);
        final boolean _tmpIs_listen_over;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsListenOver);
        _tmpIs_listen_over = _tmp_3 != 0;
        _result.setIs_listen_over(_tmpIs_listen_over);
        final boolean _tmpIs_history_listen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHistoryListen);
        _tmpIs_history_listen = _tmp_4 != 0;
        _result.setIs_history_listen(_tmpIs_history_listen);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _result.setModel_id(_tmpModel_id);
        final int _tmpModel_sleep_id;
        _tmpModel_sleep_id = _cursor.getInt(_cursorIndexOfModelSleepId);
        _result.setModel_sleep_id(_tmpModel_sleep_id);
        final String _tmpContent_details_title;
        if (_cursor.isNull(_cursorIndexOfContentDetailsTitle)) {
          _tmpContent_details_title = null;
        } else {
          _tmpContent_details_title = _cursor.getString(_cursorIndexOfContentDetailsTitle);
        }
        _result.setContent_details_title(_tmpContent_details_title);
        final String _tmpContent_details_url;
        if (_cursor.isNull(_cursorIndexOfContentDetailsUrl)) {
          _tmpContent_details_url = null;
        } else {
          _tmpContent_details_url = _cursor.getString(_cursorIndexOfContentDetailsUrl);
        }
        _result.setContent_details_url(_tmpContent_details_url);
        final String _tmpPractice;
        if (_cursor.isNull(_cursorIndexOfPractice)) {
          _tmpPractice = null;
        } else {
          _tmpPractice = _cursor.getString(_cursorIndexOfPractice);
        }
        _result.setPractice(_tmpPractice);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _result.setIntroduction(_tmpIntroduction);
        final String _tmpSuitable;
        if (_cursor.isNull(_cursorIndexOfSuitable)) {
          _tmpSuitable = null;
        } else {
          _tmpSuitable = _cursor.getString(_cursorIndexOfSuitable);
        }
        _result.setSuitable(_tmpSuitable);
        final String _tmpFree_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeEndTime)) {
          _tmpFree_end_time = null;
        } else {
          _tmpFree_end_time = _cursor.getString(_cursorIndexOfFreeEndTime);
        }
        _result.setFree_end_time(_tmpFree_end_time);
        final String _tmpFree_start_time;
        if (_cursor.isNull(_cursorIndexOfFreeStartTime)) {
          _tmpFree_start_time = null;
        } else {
          _tmpFree_start_time = _cursor.getString(_cursorIndexOfFreeStartTime);
        }
        _result.setFree_start_time(_tmpFree_start_time);
        final boolean _tmpSubscribe;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribe);
        _tmpSubscribe = _tmp_5 != 0;
        _result.setSubscribe(_tmpSubscribe);
        final int _tmpSplay_count;
        _tmpSplay_count = _cursor.getInt(_cursorIndexOfSplayCount);
        _result.setSplay_count(_tmpSplay_count);
        final String _tmpQuotes;
        if (_cursor.isNull(_cursorIndexOfQuotes)) {
          _tmpQuotes = null;
        } else {
          _tmpQuotes = _cursor.getString(_cursorIndexOfQuotes);
        }
        _result.setQuotes(_tmpQuotes);
        final String _tmpDisplay_position;
        if (_cursor.isNull(_cursorIndexOfDisplayPosition)) {
          _tmpDisplay_position = null;
        } else {
          _tmpDisplay_position = _cursor.getString(_cursorIndexOfDisplayPosition);
        }
        _result.setDisplay_position(_tmpDisplay_position);
        final String _tmpCategory_type;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategory_type = null;
        } else {
          _tmpCategory_type = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _result.setCategory_type(_tmpCategory_type);
        final String _tmpDisplay_time;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplay_time = null;
        } else {
          _tmpDisplay_time = _cursor.getString(_cursorIndexOfDisplayTime);
        }
        _result.setDisplay_time(_tmpDisplay_time);
        final int _tmpIs_lock;
        // is_lock and ad_id are read as plain ints, as in the other read methods.
        _tmpIs_lock = _cursor.getInt(_cursorIndexOfIsLock);
        _result.setIs_lock(_tmpIs_lock);
        final int _tmpAd_id;
        _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
        _result.setAd_id(_tmpAd_id);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmpTag);
        final String _tmpLessionsID;
        if (_cursor.isNull(_cursorIndexOfLessionsID)) {
          _tmpLessionsID = null;
        } else {
          _tmpLessionsID = _cursor.getString(_cursorIndexOfLessionsID);
        }
        _result.setLessionsID(_tmpLessionsID);
        final boolean _tmpUpdate_status;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _tmpUpdate_status = _tmp_6 != 0;
        _result.setUpdate_status(_tmpUpdate_status);
        final String _tmpPlay_url;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlay_url = null;
        } else {
          _tmpPlay_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _result.setPlay_url(_tmpPlay_url);
        final int _tmpSections_id;
        _tmpSections_id = _cursor.getInt(_cursorIndexOfSectionsId);
        _result.setSections_id(_tmpSections_id);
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
        // No matching row: null is returned, and the finally block still closes the cursor and
        // releases the query.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fetches every course whose `_id` is in idList, sorted by sequence ascending, not by the order
   * of idList. Ids without a row are skipped silently, and repeated ids do not repeat rows, so the
   * result can be shorter than the input. For example, [7, 3, 7] with both ids stored gives two
   * courses, ordered by their sequence values. A null list throws NullPointerException at the
   * size() call.
   */
  @Override
  public List<Course> getCoursesByIds(final List<Integer> idList) {
    // The SQL is built on each call because the number of ? marks depends on the list size; unlike
    // the other queries it cannot be a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Course WHERE _id IN (");
    final int _inputSize = idList.size();
    // Appends one ? per element, separated by commas. Size 3 gives "?,?,?", which yields "SELECT *
    // FROM Course WHERE _id IN (?,?,?) ORDER BY sequence ASC". An empty list appends nothing and
    // leaves IN (), which SQLite accepts and which matches no rows, so the result is an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sequence ASC");
    final String _sql = _stringBuilder.toString();
    // One argument per list element; the query has no other arguments, hence the zero.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized from the computed argument count, so each list length gets a
    // statement with exactly as many slots as placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order to positions 1 to n. A null element is bound as SQL NULL, and
    // since NULL never equals any `_id` in an IN list, it adds no row.
    for (Integer _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      // The index also advances for null elements, which keeps positions aligned with the
      // placeholders.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Same blocking query call as in the other reads, with no in-memory copy and no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitleNew = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_new");
      final int _cursorIndexOfContentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_new");
      final int _cursorIndexOfTitleImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "title_img_new");
      final int _cursorIndexOfContentImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_img_new");
      final int _cursorIndexOfLabelImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "label_img_new");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLecturer = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer");
      final int _cursorIndexOfSectionTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_total_count");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_count");
      final int _cursorIndexOfJoinUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "join_user_count");
      final int _cursorIndexOfPayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_count");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "play_count");
      final int _cursorIndexOfTrackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "track_ids");
      final int _cursorIndexOfTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "type_new");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_price");
      final int _cursorIndexOfVipCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_coin_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfSmallNum = CursorUtil.getColumnIndexOrThrow(_cursor, "small_num");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfWasListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "was_listen_num");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
      final int _cursorIndexOfVipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount");
      final int _cursorIndexOfCoinDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_discount_price");
      final int _cursorIndexOfPlayingBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_background_img");
      final int _cursorIndexOfBodyImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "body_img_new");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfIsMicroCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_micro_course");
      final int _cursorIndexOfMicroCourseLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_link_url");
      final int _cursorIndexOfMicroCourseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_banner");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "share_title");
      final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "share_description");
      final int _cursorIndexOfTypeSubcat = CursorUtil.getColumnIndexOrThrow(_cursor, "type_subcat");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfShichang = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsListenOver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen_over");
      final int _cursorIndexOfIsHistoryListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_history_listen");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type_id");
      final int _cursorIndexOfContentDetailsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_title");
      final int _cursorIndexOfContentDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_url");
      final int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_practice");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "content_introduction");
      final int _cursorIndexOfSuitable = CursorUtil.getColumnIndexOrThrow(_cursor, "content_suitable");
      final int _cursorIndexOfFreeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_free_end");
      final int _cursorIndexOfFreeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_start_time");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "future_subscribe");
      final int _cursorIndexOfSplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "splay_count");
      final int _cursorIndexOfQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes");
      final int _cursorIndexOfDisplayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLessionsID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessionsID");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfSectionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sections_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // Capacity comes from the number of matched rows, which may be smaller than idList when ids
      // are missing or repeated.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // This is separate from the Integer _item used in the binding loop; it holds the Course
        // being filled for the current row.
        final Course _item_1;
        _item_1 = new Course();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpSubtitle_new;
        if (_cursor.isNull(_cursorIndexOfSubtitleNew)) {
          _tmpSubtitle_new = null;
        } else {
          _tmpSubtitle_new = _cursor.getString(_cursorIndexOfSubtitleNew);
        }
        _item_1.setSubtitle_new(_tmpSubtitle_new);
        final String _tmpContent_new;
        if (_cursor.isNull(_cursorIndexOfContentNew)) {
          _tmpContent_new = null;
        } else {
          _tmpContent_new = _cursor.getString(_cursorIndexOfContentNew);
        }
        _item_1.setContent_new(_tmpContent_new);
        final String _tmpTitle_img_new;
        if (_cursor.isNull(_cursorIndexOfTitleImgNew)) {
          _tmpTitle_img_new = null;
        } else {
          _tmpTitle_img_new = _cursor.getString(_cursorIndexOfTitleImgNew);
        }
        _item_1.setTitle_img_new(_tmpTitle_img_new);
        final String _tmpContent_img_new;
        if (_cursor.isNull(_cursorIndexOfContentImgNew)) {
          _tmpContent_img_new = null;
        } else {
          _tmpContent_img_new = _cursor.getString(_cursorIndexOfContentImgNew);
        }
        _item_1.setContent_img_new(_tmpContent_img_new);
        final String _tmpLabel_img_new;
        if (_cursor.isNull(_cursorIndexOfLabelImgNew)) {
          _tmpLabel_img_new = null;
        } else {
          _tmpLabel_img_new = _cursor.getString(_cursorIndexOfLabelImgNew);
        }
        _item_1.setLabel_img_new(_tmpLabel_img_new);
        final int _tmpSequence;
        // sequence is the ORDER BY key of this query, and the value read here explains the
        // position of each course in the returned list.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item_1.setSequence(_tmpSequence);
        final int _tmpLecturer;
        _tmpLecturer = _cursor.getInt(_cursorIndexOfLecturer);
        _item_1.setLecturer(_tmpLecturer);
        final int _tmpSection_total_count;
        _tmpSection_total_count = _cursor.getInt(_cursorIndexOfSectionTotalCount);
        _item_1.setSection_total_count(_tmpSection_total_count);
        final int _tmpCollect_count;
        _tmpCollect_count = _cursor.getInt(_cursorIndexOfCollectCount);
        _item_1.setCollect_count(_tmpCollect_count);
        final int _tmpJoin_user_count;
        _tmpJoin_user_count = _cursor.getInt(_cursorIndexOfJoinUserCount);
        _item_1.setJoin_user_count(_tmpJoin_user_count);
        final int _tmpPay_count;
        _tmpPay_count = _cursor.getInt(_cursorIndexOfPayCount);
        _item_1.setPay_count(_tmpPay_count);
        final int _tmpPlay_count;
        _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlayCount);
        _item_1.setPlay_count(_tmpPlay_count);
        final String _tmpTrackIds;
        if (_cursor.isNull(_cursorIndexOfTrackIds)) {
          _tmpTrackIds = null;
        } else {
          _tmpTrackIds = _cursor.getString(_cursorIndexOfTrackIds);
        }
        _item_1.setTrackIds(_tmpTrackIds);
        final String _tmpType_new;
        if (_cursor.isNull(_cursorIndexOfTypeNew)) {
          _tmpType_new = null;
        } else {
          _tmpType_new = _cursor.getString(_cursorIndexOfTypeNew);
        }
        _item_1.setType_new(_tmpType_new);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item_1.setFree(_tmpFree);
        final float _tmpCoin_price;
        _tmpCoin_price = _cursor.getFloat(_cursorIndexOfCoinPrice);
        _item_1.setCoin_price(_tmpCoin_price);
        final float _tmpVip_coin_price;
        _tmpVip_coin_price = _cursor.getFloat(_cursorIndexOfVipCoinPrice);
        _item_1.setVip_coin_price(_tmpVip_coin_price);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final float _tmpVip_price;
        _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
        _item_1.setVip_price(_tmpVip_price);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item_1.setType(_tmpType);
        final String _tmpTeacher;
        if (_cursor.isNull(_cursorIndexOfTeacher)) {
          _tmpTeacher = null;
        } else {
          _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        }
        _item_1.setTeacher(_tmpTeacher);
        final String _tmpTeacher_name;
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _tmpTeacher_name = null;
        } else {
          _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
        }
        _item_1.setTeacher_name(_tmpTeacher_name);
        final int _tmpSmall_num;
        _tmpSmall_num = _cursor.getInt(_cursorIndexOfSmallNum);
        _item_1.setSmall_num(_tmpSmall_num);
        final int _tmpItem_num;
        _tmpItem_num = _cursor.getInt(_cursorIndexOfItemNum);
        _item_1.setItem_num(_tmpItem_num);
        final int _tmpWas_listen_num;
        _tmpWas_listen_num = _cursor.getInt(_cursorIndexOfWasListenNum);
        _item_1.setWas_listen_num(_tmpWas_listen_num);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item_1.setThumb_img(_tmpThumb_img);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item_1.setSubtitle(_tmpSubtitle);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item_1.setResource_type(_tmpResource_type);
        final float _tmpDiscount_price;
        _tmpDiscount_price = _cursor.getFloat(_cursorIndexOfDiscountPrice);
        _item_1.setDiscount_price(_tmpDiscount_price);
        final String _tmpVip_discount;
        if (_cursor.isNull(_cursorIndexOfVipDiscount)) {
          _tmpVip_discount = null;
        } else {
          _tmpVip_discount = _cursor.getString(_cursorIndexOfVipDiscount);
        }
        _item_1.setVip_discount(_tmpVip_discount);
        final float _tmpCoin_discount_price;
        _tmpCoin_discount_price = _cursor.getFloat(_cursorIndexOfCoinDiscountPrice);
        _item_1.setCoin_discount_price(_tmpCoin_discount_price);
        final String _tmpPlaying_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayingBackgroundImg)) {
          _tmpPlaying_background_img = null;
        } else {
          _tmpPlaying_background_img = _cursor.getString(_cursorIndexOfPlayingBackgroundImg);
        }
        _item_1.setPlaying_background_img(_tmpPlaying_background_img);
        final String _tmpBody_img_new;
        if (_cursor.isNull(_cursorIndexOfBodyImgNew)) {
          _tmpBody_img_new = null;
        } else {
          _tmpBody_img_new = _cursor.getString(_cursorIndexOfBodyImgNew);
        }
        _item_1.setBody_img_new(_tmpBody_img_new);
        final boolean _tmpIs_collect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIs_collect = _tmp != 0;
        _item_1.setIs_collect(_tmpIs_collect);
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
        final int _tmpIs_micro_course;
        _tmpIs_micro_course = _cursor.getInt(_cursorIndexOfIsMicroCourse);
        _item_1.setIs_micro_course(_tmpIs_micro_course);
        final String _tmpMicro_course_link_url;
        if (_cursor.isNull(_cursorIndexOfMicroCourseLinkUrl)) {
          _tmpMicro_course_link_url = null;
        } else {
          _tmpMicro_course_link_url = _cursor.getString(_cursorIndexOfMicroCourseLinkUrl);
        }
        _item_1.setMicro_course_link_url(_tmpMicro_course_link_url);
        final String _tmpMicro_course_banner;
        if (_cursor.isNull(_cursorIndexOfMicroCourseBanner)) {
          _tmpMicro_course_banner = null;
        } else {
          _tmpMicro_course_banner = _cursor.getString(_cursorIndexOfMicroCourseBanner);
        }
        _item_1.setMicro_course_banner(_tmpMicro_course_banner);
        final boolean _tmpIs_share;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIs_share = _tmp_1 != 0;
        _item_1.setIs_share(_tmpIs_share);
        final String _tmpShare_title;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShare_title = null;
        } else {
          _tmpShare_title = _cursor.getString(_cursorIndexOfShareTitle);
        }
        _item_1.setShare_title(_tmpShare_title);
        final String _tmpShare_description;
        if (_cursor.isNull(_cursorIndexOfShareDescription)) {
          _tmpShare_description = null;
        } else {
          _tmpShare_description = _cursor.getString(_cursorIndexOfShareDescription);
        }
        _item_1.setShare_description(_tmpShare_description);
        final String _tmpType_subcat;
        if (_cursor.isNull(_cursorIndexOfTypeSubcat)) {
          _tmpType_subcat = null;
        } else {
          _tmpType_subcat = _cursor.getString(_cursorIndexOfTypeSubcat);
        }
        _item_1.setType_subcat(_tmpType_subcat);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item_1.setCategory_name(_tmpCategory_name);
        final int _tmpShichang;
        _tmpShichang = _cursor.getInt(_cursorIndexOfShichang);
        _item_1.setShichang(_tmpShichang);
        final boolean _tmpIs_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIs_new = _tmp_2 != 0;
        _item_1.setIs_new(_tmpIs_new);
        final boolean _tmpIs_listen_over;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsListenOver);
        _tmpIs_listen_over = _tmp_3 != 0;
        _item_1.setIs_listen_over(_tmpIs_listen_over);
        final boolean _tmpIs_history_listen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHistoryListen);
        _tmpIs_history_listen = _tmp_4 != 0;
        _item_1.setIs_history_listen(_tmpIs_history_listen);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item_1.setModel_id(_tmpModel_id);
        final int _tmpModel_sleep_id;
        _tmpModel_sleep_id = _cursor.getInt(_cursorIndexOfModelSleepId);
        _item_1.setModel_sleep_id(_tmpModel_sleep_id);
        final String _tmpContent_details_title;
        if (_cursor.isNull(_cursorIndexOfContentDetailsTitle)) {
          _tmpContent_details_title = null;
        } else {
          _tmpContent_details_title = _cursor.getString(_cursorIndexOfContentDetailsTitle);
        }
        _item_1.setContent_details_title(_tmpContent_details_title);
        final String _tmpContent_details_url;
        if (_cursor.isNull(_cursorIndexOfContentDetailsUrl)) {
          _tmpContent_details_url = null;
        } else {
          _tmpContent_details_url = _cursor.getString(_cursorIndexOfContentDetailsUrl);
        }
        _item_1.setContent_details_url(_tmpContent_details_url);
        final String _tmpPractice;
        if (_cursor.isNull(_cursorIndexOfPractice)) {
          _tmpPractice = null;
        } else {
          _tmpPractice = _cursor.getString(_cursorIndexOfPractice);
        }
        _item_1.setPractice(_tmpPractice);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item_1.setIntroduction(_tmpIntroduction);
        final String _tmpSuitable;
        if (_cursor.isNull(_cursorIndexOfSuitable)) {
          _tmpSuitable = null;
        } else {
          _tmpSuitable = _cursor.getString(_cursorIndexOfSuitable);
        }
        _item_1.setSuitable(_tmpSuitable);
        final String _tmpFree_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeEndTime)) {
          _tmpFree_end_time = null;
        } else {
          _tmpFree_end_time = _cursor.getString(_cursorIndexOfFreeEndTime);
        }
        _item_1.setFree_end_time(_tmpFree_end_time);
        final String _tmpFree_start_time;
        if (_cursor.isNull(_cursorIndexOfFreeStartTime)) {
          _tmpFree_start_time = null;
        } else {
          _tmpFree_start_time = _cursor.getString(_cursorIndexOfFreeStartTime);
        }
        _item_1.setFree_start_time(_tmpFree_start_time);
        final boolean _tmpSubscribe;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribe);
        _tmpSubscribe = _tmp_5 != 0;
        _item_1.setSubscribe(_tmpSubscribe);
        final int _tmpSplay_count;
        _tmpSplay_count = _cursor.getInt(_cursorIndexOfSplayCount);
        _item_1.setSplay_count(_tmpSplay_count);
        final String _tmpQuotes;
        if (_cursor.isNull(_cursorIndexOfQuotes)) {
          _tmpQuotes = null;
        } else {
          _tmpQuotes = _cursor.getString(_cursorIndexOfQuotes);
        }
        _item_1.setQuotes(_tmpQuotes);
        final String _tmpDisplay_position;
        if (_cursor.isNull(_cursorIndexOfDisplayPosition)) {
          _tmpDisplay_position = null;
        } else {
          _tmpDisplay_position = _cursor.getString(_cursorIndexOfDisplayPosition);
        }
        _item_1.setDisplay_position(_tmpDisplay_position);
        final String _tmpCategory_type;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategory_type = null;
        } else {
          _tmpCategory_type = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _item_1.setCategory_type(_tmpCategory_type);
        final String _tmpDisplay_time;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplay_time = null;
        } else {
          _tmpDisplay_time = _cursor.getString(_cursorIndexOfDisplayTime);
        }
        _item_1.setDisplay_time(_tmpDisplay_time);
        final int _tmpIs_lock;
        _tmpIs_lock = _cursor.getInt(_cursorIndexOfIsLock);
        _item_1.setIs_lock(_tmpIs_lock);
        final int _tmpAd_id;
        _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
        _item_1.setAd_id(_tmpAd_id);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item_1.setImgUrl(_tmpImgUrl);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item_1.setTag(_tmpTag);
        final String _tmpLessionsID;
        if (_cursor.isNull(_cursorIndexOfLessionsID)) {
          _tmpLessionsID = null;
        } else {
          _tmpLessionsID = _cursor.getString(_cursorIndexOfLessionsID);
        }
        _item_1.setLessionsID(_tmpLessionsID);
        final boolean _tmpUpdate_status;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _tmpUpdate_status = _tmp_6 != 0;
        _item_1.setUpdate_status(_tmpUpdate_status);
        final String _tmpPlay_url;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlay_url = null;
        } else {
          _tmpPlay_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item_1.setPlay_url(_tmpPlay_url);
        final int _tmpSections_id;
        _tmpSections_id = _cursor.getInt(_cursorIndexOfSectionsId);
        _item_1.setSections_id(_tmpSections_id);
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
        // Courses are appended in cursor order, which the ORDER BY makes ascending by sequence.
        // Rows with equal sequence values come in no defined order among themselves.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every course whose `type` equals courseType, in no specified order. A type with no
   * rows gives an empty list. Passing 'book' gives the same set of rows that loadBookCourses
   * spreads across its pages.
   */
  @Override
  public List<Course> getCoursesByType(final String courseType) {
    // The type value is bound as a parameter, not pasted into the SQL text, so quotes or other
    // characters in courseType cannot change the query.
    final String _sql = "SELECT * FROM Course WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null courseType is bound as SQL NULL. In SQL, `type = NULL` is never true, so the result
    // is an empty list, not the courses whose type is NULL.
    if (courseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseType);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread once the transaction check above has passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitleNew = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_new");
      final int _cursorIndexOfContentNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_new");
      final int _cursorIndexOfTitleImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "title_img_new");
      final int _cursorIndexOfContentImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "content_img_new");
      final int _cursorIndexOfLabelImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "label_img_new");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfLecturer = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer");
      final int _cursorIndexOfSectionTotalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "section_total_count");
      final int _cursorIndexOfCollectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "collect_count");
      final int _cursorIndexOfJoinUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "join_user_count");
      final int _cursorIndexOfPayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_count");
      final int _cursorIndexOfPlayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "play_count");
      final int _cursorIndexOfTrackIds = CursorUtil.getColumnIndexOrThrow(_cursor, "track_ids");
      final int _cursorIndexOfTypeNew = CursorUtil.getColumnIndexOrThrow(_cursor, "type_new");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "free");
      final int _cursorIndexOfCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_price");
      final int _cursorIndexOfVipCoinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_coin_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVipPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_price");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher");
      final int _cursorIndexOfTeacherName = CursorUtil.getColumnIndexOrThrow(_cursor, "teacher_name");
      final int _cursorIndexOfSmallNum = CursorUtil.getColumnIndexOrThrow(_cursor, "small_num");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfWasListenNum = CursorUtil.getColumnIndexOrThrow(_cursor, "was_listen_num");
      final int _cursorIndexOfThumbImg = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_img");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_type");
      final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_price");
      final int _cursorIndexOfVipDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_discount");
      final int _cursorIndexOfCoinDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_discount_price");
      final int _cursorIndexOfPlayingBackgroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_background_img");
      final int _cursorIndexOfBodyImgNew = CursorUtil.getColumnIndexOrThrow(_cursor, "body_img_new");
      final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_collect");
      final int _cursorIndexOfShareButtonStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_status");
      final int _cursorIndexOfShareButtonUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_button_url");
      final int _cursorIndexOfIsMicroCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_micro_course");
      final int _cursorIndexOfMicroCourseLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_link_url");
      final int _cursorIndexOfMicroCourseBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "micro_course_banner");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "is_share");
      final int _cursorIndexOfShareTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "share_title");
      final int _cursorIndexOfShareDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "share_description");
      final int _cursorIndexOfTypeSubcat = CursorUtil.getColumnIndexOrThrow(_cursor, "type_subcat");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfShichang = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfIsListenOver = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listen_over");
      final int _cursorIndexOfIsHistoryListen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_history_listen");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleep_type_id");
      final int _cursorIndexOfContentDetailsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_title");
      final int _cursorIndexOfContentDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_details_url");
      final int _cursorIndexOfPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "content_practice");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "content_introduction");
      final int _cursorIndexOfSuitable = CursorUtil.getColumnIndexOrThrow(_cursor, "content_suitable");
      final int _cursorIndexOfFreeEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time_free_end");
      final int _cursorIndexOfFreeStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_start_time");
      final int _cursorIndexOfSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "future_subscribe");
      final int _cursorIndexOfSplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "splay_count");
      final int _cursorIndexOfQuotes = CursorUtil.getColumnIndexOrThrow(_cursor, "quotes");
      final int _cursorIndexOfDisplayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_position");
      final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
      final int _cursorIndexOfDisplayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "display_time");
      final int _cursorIndexOfIsLock = CursorUtil.getColumnIndexOrThrow(_cursor, "is_lock");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgUrl");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfLessionsID = CursorUtil.getColumnIndexOrThrow(_cursor, "lessionsID");
      final int _cursorIndexOfUpdateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "update_status");
      final int _cursorIndexOfPlayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "play_url");
      final int _cursorIndexOfSectionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sections_id");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
      // Sized from the cursor's row count, so appending every row never needs to grow the list.
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Course _item;
        _item = new Course();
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
        final String _tmpSubtitle_new;
        if (_cursor.isNull(_cursorIndexOfSubtitleNew)) {
          _tmpSubtitle_new = null;
        } else {
          _tmpSubtitle_new = _cursor.getString(_cursorIndexOfSubtitleNew);
        }
        _item.setSubtitle_new(_tmpSubtitle_new);
        final String _tmpContent_new;
        if (_cursor.isNull(_cursorIndexOfContentNew)) {
          _tmpContent_new = null;
        } else {
          _tmpContent_new = _cursor.getString(_cursorIndexOfContentNew);
        }
        _item.setContent_new(_tmpContent_new);
        final String _tmpTitle_img_new;
        if (_cursor.isNull(_cursorIndexOfTitleImgNew)) {
          _tmpTitle_img_new = null;
        } else {
          _tmpTitle_img_new = _cursor.getString(_cursorIndexOfTitleImgNew);
        }
        _item.setTitle_img_new(_tmpTitle_img_new);
        final String _tmpContent_img_new;
        if (_cursor.isNull(_cursorIndexOfContentImgNew)) {
          _tmpContent_img_new = null;
        } else {
          _tmpContent_img_new = _cursor.getString(_cursorIndexOfContentImgNew);
        }
        _item.setContent_img_new(_tmpContent_img_new);
        final String _tmpLabel_img_new;
        if (_cursor.isNull(_cursorIndexOfLabelImgNew)) {
          _tmpLabel_img_new = null;
        } else {
          _tmpLabel_img_new = _cursor.getString(_cursorIndexOfLabelImgNew);
        }
        _item.setLabel_img_new(_tmpLabel_img_new);
        final int _tmpSequence;
        // sequence is read for each row even though this query does not sort by it.
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        _item.setSequence(_tmpSequence);
        final int _tmpLecturer;
        _tmpLecturer = _cursor.getInt(_cursorIndexOfLecturer);
        _item.setLecturer(_tmpLecturer);
        final int _tmpSection_total_count;
        _tmpSection_total_count = _cursor.getInt(_cursorIndexOfSectionTotalCount);
        _item.setSection_total_count(_tmpSection_total_count);
        final int _tmpCollect_count;
        _tmpCollect_count = _cursor.getInt(_cursorIndexOfCollectCount);
        _item.setCollect_count(_tmpCollect_count);
        final int _tmpJoin_user_count;
        _tmpJoin_user_count = _cursor.getInt(_cursorIndexOfJoinUserCount);
        _item.setJoin_user_count(_tmpJoin_user_count);
        final int _tmpPay_count;
        _tmpPay_count = _cursor.getInt(_cursorIndexOfPayCount);
        _item.setPay_count(_tmpPay_count);
        final int _tmpPlay_count;
        _tmpPlay_count = _cursor.getInt(_cursorIndexOfPlayCount);
        _item.setPlay_count(_tmpPlay_count);
        final String _tmpTrackIds;
        if (_cursor.isNull(_cursorIndexOfTrackIds)) {
          _tmpTrackIds = null;
        } else {
          _tmpTrackIds = _cursor.getString(_cursorIndexOfTrackIds);
        }
        _item.setTrackIds(_tmpTrackIds);
        final String _tmpType_new;
        if (_cursor.isNull(_cursorIndexOfTypeNew)) {
          _tmpType_new = null;
        } else {
          _tmpType_new = _cursor.getString(_cursorIndexOfTypeNew);
        }
        _item.setType_new(_tmpType_new);
        final String _tmpFree;
        if (_cursor.isNull(_cursorIndexOfFree)) {
          _tmpFree = null;
        } else {
          _tmpFree = _cursor.getString(_cursorIndexOfFree);
        }
        _item.setFree(_tmpFree);
        final float _tmpCoin_price;
        _tmpCoin_price = _cursor.getFloat(_cursorIndexOfCoinPrice);
        _item.setCoin_price(_tmpCoin_price);
        final float _tmpVip_coin_price;
        _tmpVip_coin_price = _cursor.getFloat(_cursorIndexOfVipCoinPrice);
        _item.setVip_coin_price(_tmpVip_coin_price);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final float _tmpVip_price;
        _tmpVip_price = _cursor.getFloat(_cursorIndexOfVipPrice);
        _item.setVip_price(_tmpVip_price);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTeacher;
        if (_cursor.isNull(_cursorIndexOfTeacher)) {
          _tmpTeacher = null;
        } else {
          _tmpTeacher = _cursor.getString(_cursorIndexOfTeacher);
        }
        _item.setTeacher(_tmpTeacher);
        final String _tmpTeacher_name;
        if (_cursor.isNull(_cursorIndexOfTeacherName)) {
          _tmpTeacher_name = null;
        } else {
          _tmpTeacher_name = _cursor.getString(_cursorIndexOfTeacherName);
        }
        _item.setTeacher_name(_tmpTeacher_name);
        final int _tmpSmall_num;
        _tmpSmall_num = _cursor.getInt(_cursorIndexOfSmallNum);
        _item.setSmall_num(_tmpSmall_num);
        final int _tmpItem_num;
        _tmpItem_num = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItem_num(_tmpItem_num);
        final int _tmpWas_listen_num;
        _tmpWas_listen_num = _cursor.getInt(_cursorIndexOfWasListenNum);
        _item.setWas_listen_num(_tmpWas_listen_num);
        final String _tmpThumb_img;
        if (_cursor.isNull(_cursorIndexOfThumbImg)) {
          _tmpThumb_img = null;
        } else {
          _tmpThumb_img = _cursor.getString(_cursorIndexOfThumbImg);
        }
        _item.setThumb_img(_tmpThumb_img);
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        _item.setSubtitle(_tmpSubtitle);
        final String _tmpResource_type;
        if (_cursor.isNull(_cursorIndexOfResourceType)) {
          _tmpResource_type = null;
        } else {
          _tmpResource_type = _cursor.getString(_cursorIndexOfResourceType);
        }
        _item.setResource_type(_tmpResource_type);
        final float _tmpDiscount_price;
        _tmpDiscount_price = _cursor.getFloat(_cursorIndexOfDiscountPrice);
        _item.setDiscount_price(_tmpDiscount_price);
        final String _tmpVip_discount;
        if (_cursor.isNull(_cursorIndexOfVipDiscount)) {
          _tmpVip_discount = null;
        } else {
          _tmpVip_discount = _cursor.getString(_cursorIndexOfVipDiscount);
        }
        _item.setVip_discount(_tmpVip_discount);
        final float _tmpCoin_discount_price;
        _tmpCoin_discount_price = _cursor.getFloat(_cursorIndexOfCoinDiscountPrice);
        _item.setCoin_discount_price(_tmpCoin_discount_price);
        final String _tmpPlaying_background_img;
        if (_cursor.isNull(_cursorIndexOfPlayingBackgroundImg)) {
          _tmpPlaying_background_img = null;
        } else {
          _tmpPlaying_background_img = _cursor.getString(_cursorIndexOfPlayingBackgroundImg);
        }
        _item.setPlaying_background_img(_tmpPlaying_background_img);
        final String _tmpBody_img_new;
        if (_cursor.isNull(_cursorIndexOfBodyImgNew)) {
          _tmpBody_img_new = null;
        } else {
          _tmpBody_img_new = _cursor.getString(_cursorIndexOfBodyImgNew);
        }
        _item.setBody_img_new(_tmpBody_img_new);
        final boolean _tmpIs_collect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCollect);
        _tmpIs_collect = _tmp != 0;
        _item.setIs_collect(_tmpIs_collect);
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
        final int _tmpIs_micro_course;
        _tmpIs_micro_course = _cursor.getInt(_cursorIndexOfIsMicroCourse);
        _item.setIs_micro_course(_tmpIs_micro_course);
        final String _tmpMicro_course_link_url;
        if (_cursor.isNull(_cursorIndexOfMicroCourseLinkUrl)) {
          _tmpMicro_course_link_url = null;
        } else {
          _tmpMicro_course_link_url = _cursor.getString(_cursorIndexOfMicroCourseLinkUrl);
        }
        _item.setMicro_course_link_url(_tmpMicro_course_link_url);
        final String _tmpMicro_course_banner;
        if (_cursor.isNull(_cursorIndexOfMicroCourseBanner)) {
          _tmpMicro_course_banner = null;
        } else {
          _tmpMicro_course_banner = _cursor.getString(_cursorIndexOfMicroCourseBanner);
        }
        _item.setMicro_course_banner(_tmpMicro_course_banner);
        final boolean _tmpIs_share;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIs_share = _tmp_1 != 0;
        _item.setIs_share(_tmpIs_share);
        final String _tmpShare_title;
        if (_cursor.isNull(_cursorIndexOfShareTitle)) {
          _tmpShare_title = null;
        } else {
          _tmpShare_title = _cursor.getString(_cursorIndexOfShareTitle);
        }
        _item.setShare_title(_tmpShare_title);
        final String _tmpShare_description;
        if (_cursor.isNull(_cursorIndexOfShareDescription)) {
          _tmpShare_description = null;
        } else {
          _tmpShare_description = _cursor.getString(_cursorIndexOfShareDescription);
        }
        _item.setShare_description(_tmpShare_description);
        final String _tmpType_subcat;
        if (_cursor.isNull(_cursorIndexOfTypeSubcat)) {
          _tmpType_subcat = null;
        } else {
          _tmpType_subcat = _cursor.getString(_cursorIndexOfTypeSubcat);
        }
        _item.setType_subcat(_tmpType_subcat);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategory_name(_tmpCategory_name);
        final int _tmpShichang;
        // The `duration` value reaches setShichang unchanged, just as in the other read methods.
        _tmpShichang = _cursor.getInt(_cursorIndexOfShichang);
        _item.setShichang(_tmpShichang);
        final boolean _tmpIs_new;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIs_new = _tmp_2 != 0;
        _item.setIs_new(_tmpIs_new);
        final boolean _tmpIs_listen_over;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsListenOver);
        _tmpIs_listen_over = _tmp_3 != 0;
        _item.setIs_listen_over(_tmpIs_listen_over);
        final boolean _tmpIs_history_listen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsHistoryListen);
        _tmpIs_history_listen = _tmp_4 != 0;
        _item.setIs_history_listen(_tmpIs_history_listen);
        final int _tmpModel_id;
        _tmpModel_id = _cursor.getInt(_cursorIndexOfModelId);
        _item.setModel_id(_tmpModel_id);
        final int _tmpModel_sleep_id;
        _tmpModel_sleep_id = _cursor.getInt(_cursorIndexOfModelSleepId);
        _item.setModel_sleep_id(_tmpModel_sleep_id);
        final String _tmpContent_details_title;
        if (_cursor.isNull(_cursorIndexOfContentDetailsTitle)) {
          _tmpContent_details_title = null;
        } else {
          _tmpContent_details_title = _cursor.getString(_cursorIndexOfContentDetailsTitle);
        }
        _item.setContent_details_title(_tmpContent_details_title);
        final String _tmpContent_details_url;
        if (_cursor.isNull(_cursorIndexOfContentDetailsUrl)) {
          _tmpContent_details_url = null;
        } else {
          _tmpContent_details_url = _cursor.getString(_cursorIndexOfContentDetailsUrl);
        }
        _item.setContent_details_url(_tmpContent_details_url);
        final String _tmpPractice;
        if (_cursor.isNull(_cursorIndexOfPractice)) {
          _tmpPractice = null;
        } else {
          _tmpPractice = _cursor.getString(_cursorIndexOfPractice);
        }
        _item.setPractice(_tmpPractice);
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        _item.setIntroduction(_tmpIntroduction);
        final String _tmpSuitable;
        if (_cursor.isNull(_cursorIndexOfSuitable)) {
          _tmpSuitable = null;
        } else {
          _tmpSuitable = _cursor.getString(_cursorIndexOfSuitable);
        }
        _item.setSuitable(_tmpSuitable);
        final String _tmpFree_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeEndTime)) {
          _tmpFree_end_time = null;
        } else {
          _tmpFree_end_time = _cursor.getString(_cursorIndexOfFreeEndTime);
        }
        _item.setFree_end_time(_tmpFree_end_time);
        final String _tmpFree_start_time;
        if (_cursor.isNull(_cursorIndexOfFreeStartTime)) {
          _tmpFree_start_time = null;
        } else {
          _tmpFree_start_time = _cursor.getString(_cursorIndexOfFreeStartTime);
        }
        _item.setFree_start_time(_tmpFree_start_time);
        final boolean _tmpSubscribe;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSubscribe);
        _tmpSubscribe = _tmp_5 != 0;
        _item.setSubscribe(_tmpSubscribe);
        final int _tmpSplay_count;
        _tmpSplay_count = _cursor.getInt(_cursorIndexOfSplayCount);
        _item.setSplay_count(_tmpSplay_count);
        final String _tmpQuotes;
        if (_cursor.isNull(_cursorIndexOfQuotes)) {
          _tmpQuotes = null;
        } else {
          _tmpQuotes = _cursor.getString(_cursorIndexOfQuotes);
        }
        _item.setQuotes(_tmpQuotes);
        final String _tmpDisplay_position;
        if (_cursor.isNull(_cursorIndexOfDisplayPosition)) {
          _tmpDisplay_position = null;
        } else {
          _tmpDisplay_position = _cursor.getString(_cursorIndexOfDisplayPosition);
        }
        _item.setDisplay_position(_tmpDisplay_position);
        final String _tmpCategory_type;
        if (_cursor.isNull(_cursorIndexOfCategoryType)) {
          _tmpCategory_type = null;
        } else {
          _tmpCategory_type = _cursor.getString(_cursorIndexOfCategoryType);
        }
        _item.setCategory_type(_tmpCategory_type);
        final String _tmpDisplay_time;
        if (_cursor.isNull(_cursorIndexOfDisplayTime)) {
          _tmpDisplay_time = null;
        } else {
          _tmpDisplay_time = _cursor.getString(_cursorIndexOfDisplayTime);
        }
        _item.setDisplay_time(_tmpDisplay_time);
        final int _tmpIs_lock;
        _tmpIs_lock = _cursor.getInt(_cursorIndexOfIsLock);
        _item.setIs_lock(_tmpIs_lock);
        final int _tmpAd_id;
        _tmpAd_id = _cursor.getInt(_cursorIndexOfAdId);
        _item.setAd_id(_tmpAd_id);
        final String _tmpImgUrl;
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpLessionsID;
        if (_cursor.isNull(_cursorIndexOfLessionsID)) {
          _tmpLessionsID = null;
        } else {
          _tmpLessionsID = _cursor.getString(_cursorIndexOfLessionsID);
        }
        _item.setLessionsID(_tmpLessionsID);
        final boolean _tmpUpdate_status;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfUpdateStatus);
        _tmpUpdate_status = _tmp_6 != 0;
        _item.setUpdate_status(_tmpUpdate_status);
        final String _tmpPlay_url;
        if (_cursor.isNull(_cursorIndexOfPlayUrl)) {
          _tmpPlay_url = null;
        } else {
          _tmpPlay_url = _cursor.getString(_cursorIndexOfPlayUrl);
        }
        _item.setPlay_url(_tmpPlay_url);
        final int _tmpSections_id;
        _tmpSections_id = _cursor.getInt(_cursorIndexOfSectionsId);
        _item.setSections_id(_tmpSections_id);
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

  /**
   * Writes one course through the shared upsert statement. If a stored row collides on a
   * uniqueness constraint, OR REPLACE removes it first, so all 77 columns take this Course's
   * values. Fields left at their defaults on the object overwrite whatever was stored.
   */
  @Override
  public void insertCourse(final Course course) {
    __db.assertNotSuspendingTransaction();
    // beginTransaction opens a transaction, or nests inside one the caller already holds. The
    // insert is kept only if setTransactionSuccessful runs before endTransaction.
    __db.beginTransaction();
    try {
      // The adapter fills the statement through bind above and executes it. An exception here
      // skips the success mark, so endTransaction rolls the insert back.
      __insertionAdapterOfCourse.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. Leaving the transaction open would keep the database's write lock
      // held.
      __db.endTransaction();
    }
  }

  /**
   * Upserts a whole list in one transaction: either every course is written or, if any insert
   * throws, none is. An empty list commits a transaction that writes nothing. An entry that
   * collides on a key with an earlier entry in the same list replaces it, so the last duplicate
   * wins.
   */
  @Override
  public void insertCourses(final List<Course> courseList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement for all elements and rebinds it for each Course,
      // instead of preparing the SQL once per item.
      __insertionAdapterOfCourse.insert(courseList);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; the writes are committed only if the success mark
      // above was set.
      __db.endTransaction();
    }
  }
}
