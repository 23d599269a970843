package com.lanbetra.now.bean;

public class MonitoringReportChartAxisEntity {
    private String label;
    private float value;
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }
}
