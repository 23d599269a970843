/*
 * Carries one configured ad or pop-up resource: text and image fields, type codes, a label flag,
 * click-to-close and countdown defaults, a purchase button and a list of subscription items. It
 * extends AdBaseSource, so the source, countdown and close settings come from there. The equality
 * and hash methods here chain to the parent's before comparing their own fields. toString prints
 * only a subset of fields, so two resources that print alike may still differ.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  弹窗 统一配置 资源实体
 */
public class AdResourceBean extends AdBaseSource implements Serializable {
    private int id;
    private String title;
    private String sub_title;
    private String imgURL;
    private String thumb_img;
    private String tag;
    private String lessionsID;
    private String category_type;
    private int ad_type;
    private int pop_type;
    private boolean is_show_ad_label;
    // 是否是 点任何地方消失
    private boolean is_click_auto_close = true;
    private int alert_type;
    private String link_title;
    // 展示倒计时时间
    private int ad_timer_time = 3;
    /**
     * The setter keeps the list it is given, and equals compares it with List.equals, which checks
     * elements one by one in order. The same items in a different order therefore count as
     * different.
     */
    private List<Subscribe> sku_list;
    /**
     * Compared through its own equals and hashed through its own hashCode, so the button's notion
     * of equality carries into this bean's.
     */
    private SkuPayButton button;

    public List<Subscribe> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<Subscribe> sku_list) {
        this.sku_list = sku_list;
    }

    public SkuPayButton getButton() {
        return button;
    }

    public void setButton(SkuPayButton button) {
        this.button = button;
    }

    public int getAd_timer_time() {
        return ad_timer_time;
    }

    public boolean isIs_click_auto_close() {
        return is_click_auto_close;
    }

    public void setIs_click_auto_close(boolean is_click_auto_close) {
        this.is_click_auto_close = is_click_auto_close;
    }

    public void setAd_timer_time(int ad_timer_time) {
        this.ad_timer_time = ad_timer_time;
    }

    public String getLink_title() {
        return link_title;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public int getAlert_type() {
        return alert_type;
    }

    public void setAlert_type(int alert_type) {
        this.alert_type = alert_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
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

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getPop_type() {
        return pop_type;
    }

    public void setPop_type(int pop_type) {
        this.pop_type = pop_type;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public boolean isIs_show_ad_label() {
        return is_show_ad_label;
    }

    public void setIs_show_ad_label(boolean is_show_ad_label) {
        this.is_show_ad_label = is_show_ad_label;
    }

    /**
     * Prints only id, title, the two image fields, tag, lessionsID, category_type and pop_type. It
     * leaves out sub_title, ad_type, alert_type, the flags, link_title, the button, the sku list
     * and all parent fields.
     */
    @Override
    public String toString() {
        return "AdResourceBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", imgURL='" + imgURL + '\'' +
                ", thumb_img='" + thumb_img + '\'' +
                ", tag='" + tag + '\'' +
                ", lessionsID='" + lessionsID + '\'' +
                ", category_type='" + category_type + '\'' +
                ", pop_type=" + pop_type +
                '}';
    }

    /**
     * Returns false at once unless the other object is an AdResourceBean whose parent part is
     * equal. It then checks the seven primitive fields, then the eight strings, the button and the
     * sku list, with null on both sides counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdResourceBean)) return false;
        if (!super.equals(o)) return false;

        AdResourceBean that = (AdResourceBean) o;

        if (getId() != that.getId()) return false;
        if (getPop_type() != that.getPop_type()) return false;
        if (getAd_type() != that.getAd_type()) return false;
        if (isIs_show_ad_label() != that.isIs_show_ad_label()) return false;
        if (getAd_timer_time() != that.getAd_timer_time()) return false;
        if (getAlert_type() != that.getAlert_type()) return false;
        if (isIs_click_auto_close() != that.isIs_click_auto_close()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSub_title() != null ? !getSub_title().equals(that.getSub_title()) : that.getSub_title() != null)
            return false;
        if (getImgURL() != null ? !getImgURL().equals(that.getImgURL()) : that.getImgURL() != null)
            return false;
        if (getThumb_img() != null ? !getThumb_img().equals(that.getThumb_img()) : that.getThumb_img() != null)
            return false;
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null)
            return false;
        if (getLessionsID() != null ? !getLessionsID().equals(that.getLessionsID()) : that.getLessionsID() != null)
            return false;
        if (getCategory_type() != null ? !getCategory_type().equals(that.getCategory_type()) : that.getCategory_type() != null)
            return false;
        if (getLink_title() != null ? !getLink_title().equals(that.getLink_title()) : that.getLink_title() != null)
            return false;
        if (getButton() != null ? !getButton().equals(that.getButton()) : that.getButton() != null)
            return false;
        return (getSku_list() != null ? getSku_list().equals(that.getSku_list()) : that.getSku_list() == null);
    }

    /**
     * Starts from the parent hash and adds the same seventeen fields that equals compares; each
     * step is 31 times the running value plus the field's hash, with null references adding 0 and
     * booleans adding 1 or 0. For example, with a parent hash of 0 and id 5 the result is 5 after
     * the first step, and a null title then makes it 155.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
        result = 31 * result + (getImgURL() != null ? getImgURL().hashCode() : 0);
        result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getLessionsID() != null ? getLessionsID().hashCode() : 0);
        result = 31 * result + (getCategory_type() != null ? getCategory_type().hashCode() : 0);
        result = 31 * result + getPop_type();
        result = 31 * result + getAd_type();
        result = 31 * result + (isIs_show_ad_label() ? 1 : 0);
        result = 31 * result + getAd_timer_time();
        result = 31 * result + (getLink_title() != null ? getLink_title().hashCode() : 0);
        result = 31 * result + getAlert_type();
        result = 31 * result + (isIs_click_auto_close() ? 1 : 0);
        result = 31 * result + (getButton() != null ? getButton().hashCode() : 0);
        result = 31 * result + (getSku_list() != null ? getSku_list().hashCode() : 0);
        return result;
    }
}
