package com.lanbetra.now.bean;

import java.io.Serializable;

public class Diary implements Serializable {
    private int id;
    private String content;
    private String create_time;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
