/*
 * Holds one plan entry: a course_id, a title, a title_img_new image string and two section counts.
 */
package com.lanbetra.now.bean;

public class TrainPlan {
    private int course_id;
    private String title;
    private String title_img_new;
    /**
     * The total and completed section counts are independent ints starting at 0. Nothing keeps
     * completed at or below total. A completed/total ratio divides by zero while total is 0, and
     * 3/10 in int division gives 0 unless one side is cast first.
     */
    private int section_total_count;
    private int user_completed_section_count;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img_new() {
        return title_img_new;
    }

    public void setTitle_img_new(String title_img_new) {
        this.title_img_new = title_img_new;
    }

    public int getSection_total_count() {
        return section_total_count;
    }

    public void setSection_total_count(int section_total_count) {
        this.section_total_count = section_total_count;
    }

    public int getUser_completed_section_count() {
        return user_completed_section_count;
    }

    public void setUser_completed_section_count(int user_completed_section_count) {
        this.user_completed_section_count = user_completed_section_count;
    }
}
