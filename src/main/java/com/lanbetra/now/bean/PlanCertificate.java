package com.lanbetra.now.bean;

import java.io.Serializable;

public class PlanCertificate implements Serializable {
    private String title;
    private String course_title;
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getCreated_at() {
        return created_at;
    }
}
