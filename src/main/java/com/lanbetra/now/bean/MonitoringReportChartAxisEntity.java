package com.lanbetra.now.bean;

public class MonitoringReportChartAxisEntity {
    private String label;
    private float value;

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }
}
