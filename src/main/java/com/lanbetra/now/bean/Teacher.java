/*
 * Holds one teacher's profile: name, avatar and background images, a type code and its
 * description, content text, several counts, share button settings and a Course list. It is
 * Serializable, so serializing a Teacher also serializes courses_list, and that succeeds only when
 * the list's elements are serializable too. Getters for the first fields are grouped apart from
 * their setters further down.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class Teacher implements Serializable {
    private int id;
    private String uname;
    private String avatar;
    private String bgavatar;
    private String type;
    private String type_description;
    private String content;
    /**
     * tcount and course_count are separate ints. Nothing here derives one from the other or from
     * the size of courses_list.
     */
    private int tcount;
    private int course_count;
    /**
     * listerCount is a String and listerUserCount an int. No code here converts between them or
     * keeps them in step.
     */
    private String listerCount;
    private int listerUserCount;
    private int page_id;
    private int category_id;
    /**
     * share_button_status is a String, not a boolean, so any test of it compares text. It and
     * share_button_url stay null until set.
     */
    private String share_button_status;
    private String share_button_url;
    private List<Course> courses_list;
    /**
     * Both constants are Strings like type, so matching needs equals rather than ==.
     * "1".equals(teacher.getType()) returns false for a null type, while getType().equals("1")
     * throws NullPointerException.
     */
    public static final String TEACHER_TYPE_NOW = "1";
    public static final String TEACHER_TYPE_SOLE = "2";

    public int getId() {
        return id;
    }

    public String getUname() {
        return uname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBgavatar() {
        return bgavatar;
    }

    public String getType() {
        return type;
    }

    public String getType_description() {
        return type_description;
    }

    public String getContent() {
        return content;
    }

    public int getTcount() {
        return tcount;
    }

    public void setTcount(int tcount) {
        this.tcount = tcount;
    }

    public int getCourse_count() {
        return course_count;
    }

    public void setCourse_count(int course_count) {
        this.course_count = course_count;
    }

    public String getListerCount() {
        return listerCount;
    }

    public void setListerCount(String listerCount) {
        this.listerCount = listerCount;
    }

    public int getListerUserCount() {
        return listerUserCount;
    }

    public void setListerUserCount(int listerUserCount) {
        this.listerUserCount = listerUserCount;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getShare_button_status() {
        return share_button_status;
    }

    public void setShare_button_status(String share_button_status) {
        this.share_button_status = share_button_status;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }

    public List<Course> getCourses_list() {
        return courses_list;
    }

    public void setCourses_list(List<Course> courses_list) {
        this.courses_list = courses_list;
    }

    // The JSON converter fills beans through setters.
    public void setId(int id) {
        this.id = id;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBgavatar(String bgavatar) {
        this.bgavatar = bgavatar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_description(String type_description) {
        this.type_description = type_description;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
