/*
 * Holds a tag with an id, a name and a checked flag that starts false.
 */
package com.lanbetra.now.bean;

public class MoodTag {
    private int id;
    private String tag_name;
    private boolean checked;

    public MoodTag() {
    }

    /**
     * Sets only the name; id stays 0 and checked stays false.
     */
    public MoodTag(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getId() {
        return id;
    }

    public String getTag_name() {
        return tag_name;
    }

    /**
     * Changed only by setChecked within this class.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
