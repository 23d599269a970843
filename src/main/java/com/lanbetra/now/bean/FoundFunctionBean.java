package com.lanbetra.now.bean;

public class FoundFunctionBean extends NoticeTip {
    private int id;
    private String title;
    private String type;
    private int func_type;
    private String icon_url;
    private String jump_url;
    private int cat_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getFunc_type() {
        return func_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getCat_id() {
        return cat_id;
    }
}
