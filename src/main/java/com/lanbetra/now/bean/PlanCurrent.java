/*
 * Groups a current plan with its course, a list of Track sections, related courses and a related
 * question string. The nested static Plan class carries a plan id and a completion flag and is
 * also used by PlanContent.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class PlanCurrent {
    private Plan plan;
    private Course course;
    /**
     * Null until set; the Track objects are stored by reference in the order given.
     */
    private List<Track> section;
    private List<Course> relation_course;
    /**
     * A single String, unlike relation_course, which is a list.
     */
    private String relation_question;

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public List<Track> getSection() {
        return section;
    }

    public void setSection(List<Track> section) {
        this.section = section;
    }

    public List<Course> getRelation_course() {
        return relation_course;
    }

    public void setRelation_course(List<Course> relation_course) {
        this.relation_course = relation_course;
    }

    public String getRelation_question() {
        return relation_question;
    }

    public void setRelation_question(String relation_question) {
        this.relation_question = relation_question;
    }

    public static class Plan {
        private int plan_id;
        /**
         * A boolean that reads false until set, so a new Plan counts as not complete.
         */
        private boolean complete_status;

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public boolean isComplete_status() {
            return complete_status;
        }

        public void setComplete_status(boolean complete_status) {
            this.complete_status = complete_status;
        }
    }
}
