/*
 * Groups the parts of one course's detail: the course itself, its teacher, a subscription record,
 * a list of related courses and two share-button strings. It is only a holder. Every member is a
 * plain getter or setter with no checks, so nulls pass straight through to callers.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDetail implements Serializable {

    private String share_button_url;
    private Course course_info;
    private String share_button_status;
    private Teacher teacher_info;
    private Subscribe course_subscribe;
    /**
     * Stays null until setRelated_courses_list is called, and getRelated_courses_list then returns
     * null, so a caller must check before iterating.
     */
    private List<Course> related_courses_list;

    /**
     * Writes the same course_info field as setCourse_info below, so either name can be used and
     * the last call wins.
     */
    public void setCourse(Course course_info) {
        this.course_info = course_info;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }

    public void setShare_button_status(String share_button_status) {
        this.share_button_status = share_button_status;
    }

    public void setTeacher_info(Teacher teacher_info) {
        this.teacher_info = teacher_info;
    }

    public void setCourse_info(Course course_info) {
        this.course_info = course_info;
    }

    public void setCourse_subscribe(Subscribe course_subscribe) {
        this.course_subscribe = course_subscribe;
    }

    public void setRelated_courses_list(List<Course> related_courses_list) {
        this.related_courses_list = related_courses_list;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public Course getCourse_info() {
        return course_info;
    }

    public String getShare_button_status() {
        return share_button_status;
    }

    public Subscribe getCourse_subscribe() {
        return course_subscribe;
    }

    public List<Course> getRelated_courses_list() {
        return related_courses_list;
    }

    public Teacher getTeacher_info() {
        return teacher_info;
    }
}
