package com.lanbetra.now.sleep;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

/**
 * Snapshots of sleep_monitor_table (noise, light, movement), backed by SleepMonitorDaoImpl.
 */
@Dao
public interface SleepSampleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SleepMonitor sleep);
}
