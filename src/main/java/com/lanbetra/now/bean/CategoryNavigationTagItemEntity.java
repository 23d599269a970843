/*
 * Holds one navigation tag entry (its icon, tag, lessionsID, title, parent_tag and an expand flag)
 * on top of the inherited page and category fields. equals and hashCode cover the inherited fields
 * through the parent and then all six fields here.
 */
package com.lanbetra.now.bean;

public class CategoryNavigationTagItemEntity extends CommonBuriedPointEntity {

    private String icon;
    private String tag;
    private String lessionsID;
    private String title;
    /**
     * Part of equals and hashCode, so flipping it changes equality and the hash of an instance
     * kept in a hash-based collection.
     */
    private boolean expand;
    private String parent_tag;

    public CategoryNavigationTagItemEntity() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getParent_tag() {
        return parent_tag;
    }

    public void setParent_tag(String parent_tag) {
        this.parent_tag = parent_tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CategoryNavigationTagItemEntity)) return false;
        // The inherited page and category fields must match before any tag field is compared.
        if (!super.equals(o)) return false;

        CategoryNavigationTagItemEntity that = (CategoryNavigationTagItemEntity) o;

        // The boolean is checked first; the strings then use the null-matches-only-null pattern.
        if (isExpand() != that.isExpand()) return false;
        if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null)
            return false;
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null)
            return false;
        if (getLessionsID() != null ? !getLessionsID().equals(that.getLessionsID()) : that.getLessionsID() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        return getParent_tag() != null ? getParent_tag().equals(that.getParent_tag()) : that.getParent_tag() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash and folds each field in with 31 * result + value, over the
        // same field set that equals compares.
        int result = super.hashCode();
        result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getLessionsID() != null ? getLessionsID().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (isExpand() ? 1 : 0);
        result = 31 * result + (getParent_tag() != null ? getParent_tag().hashCode() : 0);
        return result;
    }
}
