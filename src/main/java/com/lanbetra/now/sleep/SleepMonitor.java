/*
 * Room entity for one monitoring sample: sound level, light and movement values at one point in
 * time, linked to a sleep record by that record's only_id.
 */
package com.lanbetra.now.sleep;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.lanbetra.now.util.DateUtil;

/**
 * The foreign key declares ON DELETE CASCADE, so where SQLite enforces foreign keys, removing a
 * record row also removes its samples; the index on sleep_only_id backs the lookups by record.
 */
@Entity(tableName = "sleep_monitor_table",
        foreignKeys = {@ForeignKey(entity = SleepRecord.class,
                parentColumns = "only_id",
                childColumns = "sleep_only_id",
                onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = "sleep_only_id")}
)
public class SleepMonitor {

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public Long id;

    public int decibel;
    public int light;
    public int move;

    @ColumnInfo(name = "point_time")
    public long pointTime;

    @ColumnInfo(name = "sleep_only_id")
    public String sleepOnlyId;

    public int getDecibel() {
        return decibel;
    }

    @Override
    public String toString() {
        return "SleepMonitor{" +
                "id=" + id +
                ", sleep_only_id='" + sleepOnlyId + '\'' +
                ", point_time=" + DateUtil.formatTimestamp(pointTime, "yyyy-MM-dd HH:mm:ss") +
                ", decibel=" + decibel +
                ", light=" + light +
                ", move=" + move +
                '}';
    }
}
