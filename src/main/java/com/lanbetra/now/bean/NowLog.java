/*
 * Room entity mapped to the NowLog table, with the column names taken from the ColumnInfo
 * annotations. getJson() turns one row into a JSONObject, adding inherited page and category
 * fields from CommonBuriedPointEntity. The upState, user and isVipUser columns are not part of
 * that JSON. The user column is reachable through two getter/setter pairs.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONException;
import org.json.JSONObject;

@Entity(tableName = "NowLog")
public class NowLog extends CommonBuriedPointEntity {
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "unique_id")
    @NonNull
    private String id;

    @ColumnInfo(name = "course_id")
    private int catId;

    @ColumnInfo(name = "section_id")
    private int trackId;

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "finish_time")
    private long finishTime;

    @ColumnInfo(name = "play_completed")
    private int completed;

    /**
     * Stored only in the table; getJson() never writes it.
     */
    @ColumnInfo(name = "up_state")
    private boolean upState;

    @ColumnInfo(name = "user")
    private String user;

    @ColumnInfo(name = "play_mode")
    private String playMode;

    /**
     * Written to JSON under the key "duration", not under its column name.
     */
    @ColumnInfo(name = "practice_duration")
    private int practice_duration;

    @ColumnInfo(name = "is_vip")
    private boolean isVipUser;

    @ColumnInfo(name = "course_type")
    private String courseType;


    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * course_type is derived: "zip_video" and "breath" pass through unchanged; for any other
     * value, including null, catId 1 gives "daily" and any other catId gives "course". For
     * example, courseType "video" with catId 7 becomes "course". putOpt leaves out null values, so
     * a null id or playMode has no key at all. On a JSONException the stack trace is printed and
     * the partly filled object is still returned.
     */
    public JSONObject getJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("unique_id", id);

            if("zip_video".equals(courseType)){
                jsonObject.put("course_type",courseType);
            }else if("breath".equals(courseType)){
                jsonObject.put("course_type",courseType);
            }else{
                jsonObject.put("course_type",catId == 1 ? "daily" : "course");
            }

            jsonObject.putOpt("course_id", catId );
            jsonObject.putOpt("section_id", trackId);
            jsonObject.putOpt("start_time", startTime);
            jsonObject.putOpt("finish_time", finishTime);
            jsonObject.putOpt("duration", practice_duration);
            jsonObject.putOpt("completed", completed);
            // Inherited accessors from CommonBuriedPointEntity.
            jsonObject.putOpt("page_id", getPage_id());
            jsonObject.putOpt("category_id", getCategory_id());
            jsonObject.putOpt("play_mode", playMode);
            jsonObject.putOpt("page_title", getPage_title());
            jsonObject.putOpt("category_title", getCategory_title());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    public String getPlayMode() {
        return playMode;
    }

    public void setPlayMode(String playMode) {
        this.playMode = playMode;
    }

    public int getPractice_duration() {
        return practice_duration;
    }

    public void setPractice_duration(int practice_duration) {
        this.practice_duration = practice_duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTrackId() {
        return trackId;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean isUpState() {
        return upState;
    }

    public void setUpState(boolean upState) {
        this.upState = upState;
    }

    /**
     * Alias of getUser(): both read the same user field, so either pair can be used.
     */
    public String getUserId() {
        return user;
    }

    public void setUserId(String userId) {
        this.user = userId;
    }

    public boolean isVipUser() {
        return isVipUser;
    }

    public void setVipUser(boolean vipUser) {
        isVipUser = vipUser;
    }
}
