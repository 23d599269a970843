package com.lanbetra.now.bean;

public class SleepCategory {
    private int id;
    private String category_name;
    private int count;
    private int model_id;

    public SleepCategory(int id, String category_name, int count, int model_id) {
        this.id = id;
        this.category_name = category_name;
        this.count = count;
        this.model_id = model_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getModel_id() {
        return model_id;
    }

    public void setModel_id(int model_id) {
        this.model_id = model_id;
    }
}
