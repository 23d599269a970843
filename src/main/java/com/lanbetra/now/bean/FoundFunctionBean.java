/*
 * Describes one function entry with an id, title, type, numeric function type, icon and jump
 * address strings and a category id, on top of whatever its superclass NoticeTip adds. Each field
 * has a plain getter and setter, and the int fields read 0 until set.
 */
package com.lanbetra.now.bean;

public class FoundFunctionBean extends NoticeTip {
    private int id;
    private String title;
    private String type;
    /**
     * Kept separate from the String type field; the two are stored and returned independently.
     */
    private int func_type;
    private String icon_url;
    private String jump_url;
    private int cat_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getFunc_type() {
        return func_type;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }
}
