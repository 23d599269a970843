/*
 * Carries the title, sub_title and tips strings together with one
 * PlanCourseEntity.CourseListEntity as plan_course. It has no logic, and every field is null until
 * its setter runs.
 */
package com.lanbetra.now.bean;

public class VipPlanPopupEntity {
    private String title;
    private String sub_title;
    private PlanCourseEntity.CourseListEntity plan_course;
    private String tips;

    public PlanCourseEntity.CourseListEntity getPlan_course() {
        return plan_course;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setPlan_course(PlanCourseEntity.CourseListEntity plan_course) {
        this.plan_course = plan_course;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
