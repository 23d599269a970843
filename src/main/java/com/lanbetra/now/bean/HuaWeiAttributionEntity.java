/*
 * Holds four strings, a track ID and three recorded times, which are set together through the only
 * constructor and can be changed later one at a time through setters.
 */
package com.lanbetra.now.bean;

/**
 * 华为归因
 * 触点ID, 安装完成时间，启动下载时间和找到华为商店时间
 */
public class HuaWeiAttributionEntity  {
    /**
     触点ID
     */
    private String trackId;
    /*安装完成时间*/
    private String indexInstalledFinishTime;
    /*启动下载时间*/
    private String indexStartDownloadTime;
    /*找到华为商店时间*/
    private String indexEnterAgTime;

    /**
     * The arguments come in the order enter-store time, install-finish time, start-download time,
     * then track ID. This differs from the field order above, so callers passing positional values
     * must follow this order; no value is checked or parsed.
     */
    public HuaWeiAttributionEntity(String indexEnterAgTime, String indexInstalledFinishTime, String indexStartDownloadTime, String trackId) {
        this.indexEnterAgTime = indexEnterAgTime;
        this.indexInstalledFinishTime = indexInstalledFinishTime;
        this.indexStartDownloadTime = indexStartDownloadTime;
        this.trackId = trackId;
    }

    public String getIndexEnterAgTime() {
        return indexEnterAgTime;
    }

    public String getIndexInstalledFinishTime() {
        return indexInstalledFinishTime;
    }

    public String getIndexStartDownloadTime() {
        return indexStartDownloadTime;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setIndexEnterAgTime(String indexEnterAgTime) {
        this.indexEnterAgTime = indexEnterAgTime;
    }

    public void setIndexInstalledFinishTime(String indexInstalledFinishTime) {
        this.indexInstalledFinishTime = indexInstalledFinishTime;
    }

    public void setIndexStartDownloadTime(String indexStartDownloadTime) {
        this.indexStartDownloadTime = indexStartDownloadTime;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }
}
