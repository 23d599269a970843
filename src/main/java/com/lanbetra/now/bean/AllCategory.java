package com.lanbetra.now.bean;

import java.util.List;

public class AllCategory {
    private String name;
    private List<Category> category;

    public String getName() {
        return name;
    }

    public List<Category> getCategory() {
        return category;
    }
}
