/*
 * Serializable, mutable holder of a tab's text, url and colour fields; all getters come first and
 * all setters follow, each returning or storing one field unchanged.
 */
package com.lanbetra.now.bean;

public class ChatBookTab implements java.io.Serializable {
    private String title;
    private String type;
    /**
     * is_show and is_default are ints rather than booleans, and this class does not limit them to
     * any set of values.
     */
    private int is_show;
    private int is_default;
    private String redirect_url;
    private String background_url;
    /**
     * background_color is kept as raw text, with no parsing or format check here.
     */
    private String background_color;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getBackground_url() {
        return background_url;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }
}
