package com.lanbetra.now.bean;

public class ChatBookTab implements java.io.Serializable {
    private String title;
    private String type;
    private int is_show;
    private int is_default;
    private String redirect_url;
    private String background_url;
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
}
