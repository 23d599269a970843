/*
 * Holds one chart point as a text label, a float value and float x and y coordinates, each with a
 * plain getter and setter.
 */
package com.lanbetra.now.bean;

public class MonitoringReportChartAxisEntity {
    private String label;
    /**
     * Kept apart from x and y; setting one does not change the others.
     */
    private float value;
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
