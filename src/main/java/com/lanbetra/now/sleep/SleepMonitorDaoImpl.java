/*
 * Writes monitor samples to sleep_monitor_table through a prepared insert statement whose six
 * placeholders match the entity's columns in the order the bind method fills them.
 */
package com.lanbetra.now.sleep;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepMonitorDaoImpl implements SleepSampleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SleepMonitor> __insertionAdapterOfSleepMonitor;

  public SleepMonitorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepMonitor = new EntityInsertionAdapter<SleepMonitor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a sample whose id already exists overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `sleep_monitor_table` (`id`,`sleep_only_id`,`point_time`,`decibel`,`light`,`move`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepMonitor value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.sleepOnlyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sleepOnlyId);
        }
        stmt.bindLong(3, value.pointTime);
        stmt.bindLong(4, value.decibel);
        stmt.bindLong(5, value.light);
        stmt.bindLong(6, value.move);
      }
    };
  }

  @Override
  public void insert(SleepMonitor sleep) {
    // Throws if called from within a suspending transaction, then wraps the single insert in its
    // own transaction; without setTransactionSuccessful before endTransaction the insert would be
    // rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepMonitor.insert(sleep);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because every column maps to a primitive, Long or String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
