/*
 * Supplies the page_id, category_id, page_title and category_title fields that both navigation
 * entities inherit, with value equality over all four. Subclasses call super.equals and seed their
 * hashCode with super.hashCode, so these fields take part in their equality too.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class CommonBuriedPointEntity implements  Serializable{
    private int page_id;
    private int category_id;
    private String page_title;
    private String category_title;

    public CommonBuriedPointEntity() {
    }

    /**
     * Leaves page_title and category_title null; use the four-argument form to set them at
     * construction.
     */
    public CommonBuriedPointEntity(int page_id, int category_id) {
        this.page_id = page_id;
        this.category_id = category_id;
    }

    public CommonBuriedPointEntity(int page_id, int category_id, String page_title, String category_title) {
        this.page_id = page_id;
        this.category_id = category_id;
        this.page_title = page_title;
        this.category_title = category_title;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof admits subclass instances, so a subclass object can be passed in here.
        if (!(o instanceof CommonBuriedPointEntity)) return false;

        CommonBuriedPointEntity that = (CommonBuriedPointEntity) o;

        // The ints are compared first, then the two titles, each null matching only null.
        if (getPage_id() != that.getPage_id()) return false;
        if (getCategory_id() != that.getCategory_id()) return false;
        if (getPage_title() != null ? !getPage_title().equals(that.getPage_title()) : that.getPage_title() != null)
            return false;
        return getCategory_title() != null ? getCategory_title().equals(that.getCategory_title()) : that.getCategory_title() == null;
    }

    @Override
    public int hashCode() {
        // Example: page_id 2, category_id 5 and both titles null give 2, then 31 * 2 + 5 = 67,
        // then 31 * 67 = 2077, then 31 * 2077 = 64387.
        int result = getPage_id();
        result = 31 * result + getCategory_id();
        result = 31 * result + (getPage_title() != null ? getPage_title().hashCode() : 0);
        result = 31 * result + (getCategory_title() != null ? getCategory_title().hashCode() : 0);
        return result;
    }
}
