package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class Mood implements Serializable {
    private int id;
    private String face_name;
    private String img;
    private List<String> celebrated;
    private String background_start_color;
    private String background_end_color;

    public int getId() {
        return id;
    }

    public String getFace_name() {
        return face_name;
    }

    public String getImg() {
        return img;
    }

    public List<String> getCelebrated() {
        return celebrated;
    }

    public String getBackground_start_color() {
        return background_start_color;
    }

    public String getBackground_end_color() {
        return background_end_color;
    }
}
