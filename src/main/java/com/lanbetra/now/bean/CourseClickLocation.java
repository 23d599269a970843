/*
 * Holds three strings recording where a course was clicked: a parent category name, a category
 * name and a location. It implements Serializable, so instances can pass through Java
 * serialization with these three values.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class CourseClickLocation implements Serializable {

    /**
     * These fields are package-private, so code in this package can read and write them without
     * the accessors.
     */
    String parentCategoryName;
    String categoryName;
    String location;

    public CourseClickLocation(String parentCategoryName, String categoryName, String location) {
        this.parentCategoryName = parentCategoryName;
        this.categoryName = categoryName;
        this.location = location;

    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLocation() {
        return location;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }
}
