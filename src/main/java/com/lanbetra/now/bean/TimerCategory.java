/*
 * Carries one timer category entry: display text, a background image, an optional Subscribe sku
 * and a list of TimerCourseTeacher items, all behind plain accessors. Serializing an entry also
 * serializes the nested Subscribe and every item in the list.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 定时关闭实体
 */
public class TimerCategory implements Serializable {

    String bg_img;
    String desc;
    int id;
    String profile;
    Subscribe sku;
    String subtitle;
    /**
     * The nested class is not static, so each item in this list holds an implicit reference to a
     * TimerCategory.
     */
    List<TimerCourseTeacher> teacher_list;
    String title;
    int type;

    public String getBg_img() {
        return bg_img;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getProfile() {
        return profile;
    }

    public Subscribe getSku() {
        return sku;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<TimerCourseTeacher> getTeacher_list() {
        return teacher_list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * Stores the given reference, so changes made to that Subscribe elsewhere are visible through
     * getSku.
     */
    public void setSku(Subscribe sku) {
        this.sku = sku;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTeacher_list(List<TimerCourseTeacher> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * As a non-static inner class, it needs an enclosing instance to be created, as in outer.new
     * TimerCourseTeacher(). Serializing one also writes out that enclosing TimerCategory,
     * including its sku and list.
     */
    public class TimerCourseTeacher implements Serializable{

        String avatar;
        int course_id;
        int id;
        int section_id;
        String title;

        public String getAvatar() {
            return avatar;
        }

        public int getCourse_id() {
            return course_id;
        }

        public int getId() {
            return id;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
