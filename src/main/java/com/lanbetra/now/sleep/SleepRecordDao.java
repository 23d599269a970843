/*
 * Room DAO for sleep_record_table. It reads every record together with its monitor rows, inserts
 * or replaces a record, sets one record's wake-up time by only_id, and clears the table.
 */
package com.lanbetra.now.sleep;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Records of sleep_record_table; each record comes with its monitor rows.
 */
@Dao
public interface SleepRecordDao {

    @Transaction
    @Query("SELECT * FROM sleep_record_table")
    List<SleepAndMonitor> getAllRecords();

    /**
     * A record with an existing primary key overwrites the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SleepRecord sleep);

    /**
     * When no row has this only_id, nothing changes.
     */
    @Query("UPDATE sleep_record_table SET wake_up_time=? WHERE only_id=?")
    void updateWakeUpTime(long wakeUpTime, String onlyId);

    @Query("DELETE FROM sleep_record_table")
    void deleteAll();
}
