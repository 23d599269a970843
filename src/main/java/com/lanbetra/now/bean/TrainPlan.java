package com.lanbetra.now.bean;

public class TrainPlan {
    private int course_id;
    private String title;
    private String title_img_new;
    private int section_total_count;
    private int user_completed_section_count;

    public int getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_img_new() {
        return title_img_new;
    }

    public int getSection_total_count() {
        return section_total_count;
    }

    public int getUser_completed_section_count() {
        return user_completed_section_count;
    }
}
