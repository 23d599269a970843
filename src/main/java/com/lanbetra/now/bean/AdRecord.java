/*
 * Room entity that stores one ad display time as text, keyed by an id the caller supplies rather
 * than one the database generates.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class AdRecord {
    /**
     * Because autoGenerate is false, the id must be set before inserting; if it is left unset it
     * stays 0.
     */
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name="_id")
    @NonNull
    int id;

    @ColumnInfo(name = "ad_show_time")
    String adShowTime;

    public String getAdShowTime() {
        return adShowTime;
    }

    public int getId() {
        return id;
    }

    public void setAdShowTime(String adShowTime) {
        this.adShowTime = adShowTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AdRecord{" +
                "id=" + id +
                ", adShowTime='" + adShowTime + '\'' +
                '}';
    }

    public AdRecord(int id, String adShowTime) {
        this.id = id;
        this.adShowTime = adShowTime;
    }

    @Ignore
    public AdRecord() {
    }
}
