package com.lanbetra.now.bean;

import java.util.List;

public class PlanCurrent {
    private Plan plan;
    private Course course;
    private List<Track> section;
    private List<Course> relation_course;
    private String relation_question;

    public Plan getPlan() {
        return plan;
    }

    public Course getCourse() {
        return course;
    }

    public List<Track> getSection() {
        return section;
    }

    public List<Course> getRelation_course() {
        return relation_course;
    }

    public String getRelation_question() {
        return relation_question;
    }

    public static class Plan {
        private int plan_id;
        private boolean complete_status;

        public int getPlan_id() {
            return plan_id;
        }

        public boolean isComplete_status() {
            return complete_status;
        }
    }
}
