package com.lanbetra.now.bean;

public class UserBinding {
    private int id;
    private String type;
    private String name;
    private String icon;
    private boolean is_binding;
    private boolean is_show;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isIs_binding() {
        return is_binding;
    }

    public boolean isIs_show() {
        return is_show;
    }
}
