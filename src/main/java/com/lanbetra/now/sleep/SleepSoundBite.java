/*
 * Room entity for a sound segment within a sleep session: start and end times, a feature string,
 * the owning record's only_id, a local path and an oss path. Its fields are private, so Room reads
 * them through the getters, and the DAO binds them the same way.
 */
package com.lanbetra.now.sleep;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sleep_sound_bite_table")
public class SleepSoundBite {

    /**
     * Plain primary key without autoGenerate, so the row is stored under whatever id value the
     * object holds.
     */
    @PrimaryKey
    private int id;

    @ColumnInfo(name = "start_time")
    private long startTime;
    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "sound_features")
    private String soundFeatures;
    /**
     * Holds a record's only_id, but unlike the monitor table no foreign key is declared here, so
     * deleting a record does not remove these rows.
     */
    @ColumnInfo(name = "sleep_only_id")
    private String sleepOnlyId;
    @ColumnInfo(name = "local_path")
    private String localPath;
    @ColumnInfo(name = "oss_path")
    private String ossPath;

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getSleepOnlyId() {
        return sleepOnlyId;
    }

    public String getSoundFeatures() {
        return soundFeatures;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSleepOnlyId(String sleepOnlyId) {
        this.sleepOnlyId = sleepOnlyId;
    }

    public void setSoundFeatures(String soundFeatures) {
        this.soundFeatures = soundFeatures;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Leaves out id.
     */
    @Override
    public String toString() {
        return "SleepSoundBite{" +
                "start_time=" + startTime +
                ", end_time=" + endTime +
                ", sound_features=" + soundFeatures +
                ", sleep_only_id='" + sleepOnlyId + '\'' +
                ", local_path='" + localPath + '\'' +
                ", oss_path='" + ossPath + '\'' +
                '}';
    }
}
