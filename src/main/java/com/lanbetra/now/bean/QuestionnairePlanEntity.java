/*
 * Plain holder for three strings, banner, growth_img and title, read and written through getters
 * and setters; unlike the nearby beans, it implements neither Serializable nor Parcelable.
 */
package com.lanbetra.now.bean;

public class QuestionnairePlanEntity {
    private String banner;
    private String growth_img;
    private String title;

    public String getBanner() {
        return banner;
    }

    public String getGrowth_img() {
        return growth_img;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setGrowth_img(String growth_img) {
        this.growth_img = growth_img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
