package com.lanbetra.now.bean;

public class UserExperience {
    private String title;
    private String time;
    private String cdate;
    private long ctime;
    private String dtitle;
    private String dcontent;
    private String updated_at;
    private boolean header;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getCdate() {
        return cdate;
    }

    public long getCtime() {
        return ctime;
    }

    public String getDtitle() {
        return dtitle;
    }

    public String getDcontent() {
        return dcontent;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
