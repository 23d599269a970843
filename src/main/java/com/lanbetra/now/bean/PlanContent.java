package com.lanbetra.now.bean;

public class PlanContent {
    private int plan_id;
    private String text;
    private PlanCurrent.Plan plan;

    public int getPlan_id() {
        return plan_id;
    }

    public String getText() {
        return text;
    }

    public PlanCurrent.Plan getPlan() {
        return plan;
    }
}
