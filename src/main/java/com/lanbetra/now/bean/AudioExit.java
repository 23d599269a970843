/*
 * Mutable holder that pairs an id and tag_name with an int is_input and a boolean select; getters
 * return the stored values and setters replace them without checks.
 */
package com.lanbetra.now.bean;

public class AudioExit {
    private int id;
    private String tag_name;
    private int is_input;
    /**
     * select starts false and changes only through setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getIs_input() {
        return is_input;
    }

    public void setIs_input(int is_input) {
        this.is_input = is_input;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
