package com.lanbetra.now.bean;

import java.util.List;

public class ChildEntity {
    private int id;
    private String title;
    private String subtitle;
    private String subtitle_new;
    private String content;
    private String type;
    private String type_new;
    private String type_description;
    private String url;
    private String tex;
    private String baoming;
    private String thumb_img;
    private String img_new;
    private String body_img_new;
    private String avatar;
    private List<String> avatars;
    private String uname;
    private int small_num;
    private int course_num;
    private int listerCount;
    private String buyCountFormat;
    private boolean singleCourse;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle_new() {
        return subtitle_new;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getType_new() {
        return type_new;
    }

    public String getType_description() {
        return type_description;
    }

    public String getUrl() {
        return url;
    }

    public String getTex() {
        return tex;
    }

    public String getBaoming() {
        return baoming;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getImg_new() {
        return img_new;
    }

    public String getBody_img_new() {
        return body_img_new;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public String getUname() {
        return uname;
    }

    public int getSmall_num() {
        return small_num;
    }

    public int getCourse_num() {
        return course_num;
    }

    public int getListerCount() {
        return listerCount;
    }

    public String getBuyCountFormat() {
        return buyCountFormat;
    }

    public boolean isSingleCourse() {
        return singleCourse;
    }
}
