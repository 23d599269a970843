/*
 * Holds one entry: title and time texts, a date kept both as the text cdate and as the long ctime,
 * a dtitle and dcontent pair, an updated_at string and a header flag.
 */
package com.lanbetra.now.bean;

public class UserExperience {
    private String title;
    private String time;
    /**
     * cdate and ctime are stored apart. No code here derives one from the other, so if both are
     * read, both must be set.
     */
    private String cdate;
    /**
     * A long, so values beyond the int range fit. It defaults to 0 when never set.
     */
    private long ctime;
    private String dtitle;
    private String dcontent;
    private String updated_at;
    /**
     * header defaults to false, and its getter is isHeader by bean naming for booleans.
     */
    private boolean header;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getDcontent() {
        return dcontent;
    }

    public void setDcontent(String dcontent) {
        this.dcontent = dcontent;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
