/*
 * Large mutable holder of one content entry's display data: several titles and type texts, image
 * addresses, avatar data, counts and a singleCourse flag. Every setter stores its argument
 * unchanged and every getter returns the stored value, so no field is derived from another, and
 * unset fields read as null, 0 or false.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class ChildEntity {
    private int id;
    private String title;
    /**
     * subtitle and subtitle_new are kept side by side and neither is filled from the other, so a
     * reader that prefers one must handle the other being null.
     */
    private String subtitle;
    private String subtitle_new;
    private String content;
    /**
     * type, type_new and type_description are three separate Strings with no link enforced between
     * them.
     */
    private String type;
    private String type_new;
    private String type_description;
    private String url;
    private String tex;
    private String baoming;
    /**
     * thumb_img, img_new and body_img_new are independent image addresses; setting one leaves the
     * others unchanged.
     */
    private String thumb_img;
    private String img_new;
    private String body_img_new;
    private String avatar;
    /**
     * avatars holds the very list reference passed to setAvatars, so later changes to that list
     * also show through getAvatars.
     */
    private List<String> avatars;
    private String uname;
    /**
     * The count fields are plain ints with no range check, so negative values are kept as given.
     */
    private int small_num;
    private int course_num;
    private int listerCount;
    /**
     * buyCountFormat is text, separate from the int counts above; nothing here formats one into
     * the other.
     */
    private String buyCountFormat;
    /**
     * singleCourse is a boolean read through isSingleCourse, and it starts false.
     */
    private boolean singleCourse;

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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle_new() {
        return subtitle_new;
    }

    public void setSubtitle_new(String subtitle_new) {
        this.subtitle_new = subtitle_new;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_new() {
        return type_new;
    }

    public void setType_new(String type_new) {
        this.type_new = type_new;
    }

    public String getType_description() {
        return type_description;
    }

    public void setType_description(String type_description) {
        this.type_description = type_description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTex() {
        return tex;
    }

    public void setTex(String tex) {
        this.tex = tex;
    }

    public String getBaoming() {
        return baoming;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getImg_new() {
        return img_new;
    }

    public void setImg_new(String img_new) {
        this.img_new = img_new;
    }

    public String getBody_img_new() {
        return body_img_new;
    }

    public void setBody_img_new(String body_img_new) {
        this.body_img_new = body_img_new;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public int getSmall_num() {
        return small_num;
    }

    public void setSmall_num(int small_num) {
        this.small_num = small_num;
    }

    public int getCourse_num() {
        return course_num;
    }

    public void setCourse_num(int course_num) {
        this.course_num = course_num;
    }

    public int getListerCount() {
        return listerCount;
    }

    public void setListerCount(int listerCount) {
        this.listerCount = listerCount;
    }

    public String getBuyCountFormat() {
        return buyCountFormat;
    }

    public void setBuyCountFormat(String buyCountFormat) {
        this.buyCountFormat = buyCountFormat;
    }

    public boolean isSingleCourse() {
        return singleCourse;
    }

    public void setSingleCourse(boolean singleCourse) {
        this.singleCourse = singleCourse;
    }
}
