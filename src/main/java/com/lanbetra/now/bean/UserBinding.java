/*
 * Holds one binding entry: an id, type, name and icon, plus two flags, all read and written
 * through plain accessors.
 */
package com.lanbetra.now.bean;

public class UserBinding {
    private int id;
    private String type;
    private String name;
    private String icon;
    /**
     * The boolean getters are isIs_binding and isIs_show because bean naming puts "is" before the
     * capitalised field name. Both flags default to false.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIs_binding(boolean is_binding) {
        this.is_binding = is_binding;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
