/*
 * Room entity for one night of sleep, keyed by a string only_id, with sleep and wake-up times and
 * a user id; the point list is kept in memory only and travels with the record when it is turned
 * into JSON.
 */
package com.lanbetra.now.sleep;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lanbetra.now.util.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "sleep_record_table")
public class SleepRecord {

    @PrimaryKey
    @ColumnInfo(name = "only_id")
    @NonNull
    public String onlyId;

    @ColumnInfo(name = "sleep_time")
    public long sleepTime;
    @ColumnInfo(name = "wake_up_time")
    public long wakeUpTime;
    @ColumnInfo(name = "user_id")
    public int userId;

    @Ignore
    public String pointList;

    public void setOnlyId(String onlyId) {
        this.onlyId = onlyId;
    }

    public void setPointList(String pointList) {
        this.pointList = pointList;
    }

    @Override
    public String toString() {
        return "SleepRecord{" +
                "user_id=" + userId +
                ", sleep_time=" + DateUtil.formatTimestamp(sleepTime, "yyyy-MM-dd HH:mm:ss") +
                ", wake_up_time=" + DateUtil.formatTimestamp(wakeUpTime, "yyyy-MM-dd HH:mm:ss") +
                ", only_id='" + onlyId + '\'' +
                ", point_list='" + pointList + '\'' +
                '}';
    }

    /**
     * putOpt skips a null value, so a null pointList or onlyId leaves its key out. Times are
     * divided by 1000 with integer division, e.g. 5999 becomes 5. A JSONException is only printed,
     * and the object built so far is still returned.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("unique_key", onlyId);
            jsonObject.putOpt("sleep_time", sleepTime / 1000);
            jsonObject.putOpt("wake_up_time", wakeUpTime / 1000);
            jsonObject.putOpt("point_list", pointList);
        } catch (JSONException e){
            e.printStackTrace();
        }
        return jsonObject;
    }
}
