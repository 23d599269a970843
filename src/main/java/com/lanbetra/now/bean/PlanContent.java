/*
 * Holds a plan id, a text string and a PlanCurrent.Plan object. The plan_id field here is separate
 * from the plan_id inside plan, so the two can differ.
 */
package com.lanbetra.now.bean;

public class PlanContent {
    private int plan_id;
    private String text;
    private PlanCurrent.Plan plan;

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PlanCurrent.Plan getPlan() {
        return plan;
    }

    public void setPlan(PlanCurrent.Plan plan) {
        this.plan = plan;
    }
}
