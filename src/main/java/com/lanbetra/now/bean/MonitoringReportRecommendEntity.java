/*
 * Holds the recommendation link section of a report as four strings taken as given: a category
 * title, a lesson identifier under the key lessionsID, a tag and a background image reference.
 */
package com.lanbetra.now.bean;

public class MonitoringReportRecommendEntity {

    /**
     * category_title : categoryTitleText
     * lessionsID : lessionsId
     * tag : lessionsTag
     * bg_img : bgImgUrl
     */

    private String category_title;
    /**
     * Spelled and cased exactly like its sample key; renaming the field breaks that one-to-one
     * match.
     */
    private String lessionsID;
    private String tag;
    private String bg_img;

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

}
