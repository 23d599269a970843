/*
 * Holds a certificate's title, course title and creation date as strings. It is Serializable, and
 * since all three fields are Strings an instance serializes with no further conditions.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class PlanCertificate implements Serializable {
    private String title;
    private String course_title;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
