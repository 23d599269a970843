/*
 * Data holder extending CommonBuriedPointEntity that carries a category id, title, subtitle,
 * layout tag, a list of image strings and a DiscoverCategory. equals requires the superclass's
 * equals to pass and then checks each own field. Whether recent_practice matches is decided by
 * DiscoverCategory's equals, while the list is compared element by element. hashCode starts from
 * super.hashCode and covers the same fields.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class HomePracticeRecentEntity extends CommonBuriedPointEntity{
    private int cat_id;
    private String title;
    private String subtitle;
    private String layout_tag;
    /**
     * Order matters for equality: List.equals compares elements pairwise, so the same images in a
     * different order make two entities unequal.
     */
    private List<String> recent_course_image;
    /**
     * Compared and hashed through DiscoverCategory's own equals and hashCode, so this entity's
     * equality is only as deep as that class makes it.
     */
    private DiscoverCategory recent_practice;
    public int getCat_id() {
        return cat_id;
    }

    public String getLayout_tag() {
        return layout_tag;
    }

    public List<String> getRecent_course_image() {
        return recent_course_image;
    }

    public DiscoverCategory getRecent_practice() {
        return recent_practice;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setLayout_tag(String layout_tag) {
        this.layout_tag = layout_tag;
    }

    public void setRecent_course_image(List<String> recent_course_image) {
        this.recent_course_image = recent_course_image;
    }

    public void setRecent_practice(DiscoverCategory recent_practice) {
        this.recent_practice = recent_practice;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomePracticeRecentEntity)) return false;
        // The inherited state is checked before any field here, so entities that differ in the
        // superclass are never equal.
        if (!super.equals(o)) return false;

        HomePracticeRecentEntity that = (HomePracticeRecentEntity) o;

        if (getCat_id() != that.getCat_id()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getLayout_tag() != null ? !getLayout_tag().equals(that.getLayout_tag()) : that.getLayout_tag() != null)
            return false;
        // A null recent_practice equals only another null; otherwise DiscoverCategory.equals
        // decides.
        if (getRecent_practice() != null? !getRecent_practice().equals(that.getRecent_practice()) : that.getRecent_practice()!=null)
            return false;
        return getRecent_course_image() != null ? getRecent_course_image().equals(that.getRecent_course_image()) : that.getRecent_course_image() == null;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, each multiplied in by 31 and 0 for null, so equal entities
        // produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + getCat_id();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLayout_tag() != null ? getLayout_tag().hashCode() : 0);
        result = 31 * result + (getRecent_practice() != null ? getRecent_practice().hashCode() : 0);
        result = 31 * result + (getRecent_course_image() != null ? getRecent_course_image().hashCode() : 0);
        return result;
    }
}
