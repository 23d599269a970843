/*
 * A Room entity for the DownLoadInfo table, with one row per download keyed by a caller-supplied
 * string _id. Besides the source url, md5, names and cat_id, it stores file size, a break point,
 * an error code, a level, a track id, a state and five string columns r_01 to r_05. The only logic
 * is setStateSuccess and createFilePathFormId, which derives filePath from _id.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "DownLoadInfo")
public class DownLoadInfo implements Serializable {


    @NonNull
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = false) // 不自增加
    private String _id;
    @ColumnInfo(name = "url")
    private String url;
    @ColumnInfo(name = "md5")
    private String md5;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "file_name")
    private String fileName;
    @ColumnInfo(name = "file_path")
    private String filePath;
    @ColumnInfo(name = "cat_id")
    private String cat_id;
    /**
     * fileSize and breakPoint are long, so values above Integer.MAX_VALUE (2147483647) fit.
     */
    @ColumnInfo(name = "file_size")
    private long fileSize;
    @ColumnInfo(name = "break_point")
    private long breakPoint;
    @ColumnInfo(name = "error_code")
    private int errorCode;
    @ColumnInfo(name = "level")
    private int level;
    @ColumnInfo(name = "track_id")
    private String trackId;
    /**
     * defaultValue 4 is only the column default in the table schema. A new Java object still
     * starts with state 0 until a setter runs, so the schema default applies only where a row is
     * written without this column.
     */
    @ColumnInfo(defaultValue = "4", name = "state")
    private int state;
    @ColumnInfo(name = "r_01")
    private String r_01;
    @ColumnInfo(name = "r_02")
    private String r_02;
    @ColumnInfo(name = "r_03")
    private String r_03;
    @ColumnInfo(name = "r_04")
    private String r_04;
    @ColumnInfo(name = "r_05")
    private String r_05;

    public long getBreakPoint() {
        return breakPoint;
    }

    public String getCat_id() {
        return cat_id;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getLevel() {
        return level;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getR_01() {
        return r_01;
    }

    public String getR_02() {
        return r_02;
    }

    public String getR_03() {
        return r_03;
    }

    public String getR_04() {
        return r_04;
    }

    public String getR_05() {
        return r_05;
    }

    public int getState() {
        return state;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUrl() {
        return url;
    }

    public String get_id() {
        return _id;
    }

    public void setBreakPoint(long breakPoint) {
        this.breakPoint = breakPoint;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setR_01(String r_01) {
        this.r_01 = r_01;
    }

    public void setR_02(String r_02) {
        this.r_02 = r_02;
    }

    public void setR_03(String r_03) {
        this.r_03 = r_03;
    }

    public void setR_04(String r_04) {
        this.r_04 = r_04;
    }

    public void setR_05(String r_05) {
        this.r_05 = r_05;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Sets state to the fixed value 5 and touches no other field, such as errorCode or breakPoint.
     */
    public void setStateSuccess(){
        this.state = 5;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(String id) {
        _id = id;
    }

    /**
     * The file is named by the id, in the download folder chosen in the settings (the app's files
     * folder while none is chosen).
     */
    public void createFilePathFormId() {
        // Reads the static download root when this runs, so filePath is fixed at that moment. A
        // later change to the root does not update paths already computed.
        String root = com.lanbetra.now.constant.ConsDownLoad.downLoadRootPath;
        // new File(parent, child).getPath() joins the two parts with the separator. For example,
        // root /data/dl and _id abc123 give /data/dl/abc123. _id must be set first, because a null
        // child makes the File constructor throw NullPointerException.
        filePath = new java.io.File(root != null ? root
                : com.lanbetra.now.MyApplication.getInstance().getFilesDir().getPath(), _id).getPath();
    }
}
