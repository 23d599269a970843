/*
 * Describes one mood choice with an id, face name, image, a list of celebrated strings and start
 * and end background color strings. It is Serializable, and the celebrated list serializes only if
 * its runtime List implementation does.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class Mood implements Serializable {
    private int id;
    private String face_name;
    private String img;
    /**
     * Stored by reference, so later changes to the passed list show through getCelebrated; null
     * until set.
     */
    private List<String> celebrated;
    /**
     * Start and end colors are kept as two unparsed strings, and no format is checked here.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setFace_name(String face_name) {
        this.face_name = face_name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setCelebrated(List<String> celebrated) {
        this.celebrated = celebrated;
    }

    public void setBackground_start_color(String background_start_color) {
        this.background_start_color = background_start_color;
    }

    public void setBackground_end_color(String background_end_color) {
        this.background_end_color = background_end_color;
    }
}
