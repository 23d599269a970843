/*
 * Data holder extending CommonBuriedPointEntity that pairs a category id, title, subtitle and
 * layout tag with a nested ActivityEntity. equals first requires the superclass's equals to pass,
 * then compares the own fields and finally the nested ActivityEntity by its own value-based
 * equals, so the comparison goes deep. hashCode follows the same path, starting from
 * super.hashCode.
 */
package com.lanbetra.now.bean;

public class HomePracticeActivityEntity extends CommonBuriedPointEntity {
    private int cat_id;
    private String title;
    private String subtitle;
    private String layout_tag;

    /**
     * May be null. equals and hashCode treat a null activity as equal only to another null
     * activity.
     */
    private ActivityEntity activity;

    public ActivityEntity getActivity() {
        return activity;
    }

    public int getCat_id() {
        return cat_id;
    }

    public String getLayout_tag() {
        return layout_tag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActivity(ActivityEntity activity) {
        this.activity = activity;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setLayout_tag(String layout_tag) {
        this.layout_tag = layout_tag;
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
        if (!(o instanceof HomePracticeActivityEntity)) return false;
        // Superclass state must match before any field here is looked at, which ties equality to
        // the inherited data.
        if (!super.equals(o)) return false;

        HomePracticeActivityEntity that = (HomePracticeActivityEntity) o;

        if (getCat_id() != that.getCat_id()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getLayout_tag() != null ? !getLayout_tag().equals(that.getLayout_tag()) : that.getLayout_tag() != null)
            return false;
        // Delegates to ActivityEntity.equals below, so two distinct ActivityEntity objects with
        // the same number and image count as equal.
        return getActivity() != null ? getActivity().equals(that.getActivity()) : that.getActivity() == null;
    }

    @Override
    public int hashCode() {
        // Mixes in the same fields as equals, with 0 for each null, so equal entities hash alike.
        int result = super.hashCode();
        result = 31 * result + getCat_id();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLayout_tag() != null ? getLayout_tag().hashCode() : 0);
        result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
        return result;
    }

    /**
     * Static, so it holds no reference to an outer HomePracticeActivityEntity and can be created
     * and compared on its own.
     */
    public static class ActivityEntity {
        private int activity_num;
        private String bubble_image;

        public int getActivity_num() {
            return activity_num;
        }

        public String getBubble_image() {
            return bubble_image;
        }

        public void setActivity_num(int activity_num) {
            this.activity_num = activity_num;
        }

        public void setBubble_image(String bubble_image) {
            this.bubble_image = bubble_image;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivityEntity)) return false;

            ActivityEntity that = (ActivityEntity) o;

            if (getActivity_num() != that.getActivity_num()) return false;
            // A null bubble_image equals only another null; otherwise String.equals decides.
            return getBubble_image() != null ? getBubble_image().equals(that.getBubble_image()) : that.getBubble_image() == null;
        }

        @Override
        public int hashCode() {
            // Example: activity_num 3 and a null bubble_image give 3 * 31 + 0 = 93.
            int result = getActivity_num();
            result = 31 * result + (getBubble_image() != null ? getBubble_image().hashCode() : 0);
            return result;
        }
    }
}
