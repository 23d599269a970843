/*
 * Carries one content section: integer settings such as template, type, visibility, ordering and a
 * click count, several image and text strings, and the list of Course items shown under it. Apart
 * from getters and setters, its only logic is equality. equals and hashCode cover the same 22
 * fields, including click_count and the nested course list, so two copies of one section are
 * unequal as soon as any counter, string or course differs.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SportBean {
    /**
     * fid : 2
     * lv_type : 2
     * medium_img :
     * resource_type :
     * show_template : 2
     * category_type : sport
     * description :
     * click_count : 4690
     * category_model : sport_carousel
     * title : 精品大赏
     * is_show : 1
     * is_top : 0
     * sequence : 0
     * show_model_type : 0
     * lan : 0
     * index_no : 0
     * id : 5
     * is_show_more : 1
     * more_title : 查看更多
     * thumb_img :
     */

    private int fid;
    private int lv_type;                    //课程类型（1.每日专享 2.热门推荐3.微课） 1为数据推荐也可以就0
    private String medium_img;
    private String resource_type;
    private int show_template;              //资源展示模板（1.头图 2.标签 3.每日专享图片） 1头图 0标签或者热门推荐
    private String category_type;
    private String large_img;               //背景图
    private String description;             //资源描述
    /**
     * Part of equals and hashCode, so a changed count alone makes two otherwise identical sections
     * unequal.
     */
    private int click_count;
    private String category_model;          //sport_carousel
    private String title;                   //标题
    private int is_show;
    private int is_top;
    private int sequence;
    private int show_model_type;
    private int lan;
    private int index_no;
    private int id;
    private int is_show_more;
    private String more_title;
    private String thumb_img;               //缩略图
    /**
     * Compared with List.equals, element by element in order using Course.equals; a null list and
     * an empty list are never equal.
     */
    private List<Course> course;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using instanceof rather than a class check lets an instance of a subclass compare equal
        // to a SportBean when all these fields match.
        if (!(o instanceof SportBean)) return false;

        SportBean bean = (SportBean) o;

        // The twelve int fields are checked first, so a mismatch there returns before any string
        // or list comparison runs.
        if (getFid() != bean.getFid()) return false;
        if (getLv_type() != bean.getLv_type()) return false;
        if (getShow_template() != bean.getShow_template()) return false;
        if (getClick_count() != bean.getClick_count()) return false;
        if (getIs_show() != bean.getIs_show()) return false;
        if (getIs_top() != bean.getIs_top()) return false;
        if (getSequence() != bean.getSequence()) return false;
        if (getShow_model_type() != bean.getShow_model_type()) return false;
        if (getLan() != bean.getLan()) return false;
        if (getIndex_no() != bean.getIndex_no()) return false;
        // id is compared like any other field rather than used alone as identity, so two beans
        // with the same id but different titles are unequal.
        if (getId() != bean.getId()) return false;
        if (getIs_show_more() != bean.getIs_show_more()) return false;
        // Each string test handles null: two nulls count as equal, and a null against any non-null
        // value counts as different.
        if (getMedium_img() != null ? !getMedium_img().equals(bean.getMedium_img()) : bean.getMedium_img() != null)
            return false;
        if (getResource_type() != null ? !getResource_type().equals(bean.getResource_type()) : bean.getResource_type() != null)
            return false;
        if (getCategory_type() != null ? !getCategory_type().equals(bean.getCategory_type()) : bean.getCategory_type() != null)
            return false;
        if (getLarge_img() != null ? !getLarge_img().equals(bean.getLarge_img()) : bean.getLarge_img() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(bean.getDescription()) : bean.getDescription() != null)
            return false;
        if (getCategory_model() != null ? !getCategory_model().equals(bean.getCategory_model()) : bean.getCategory_model() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(bean.getTitle()) : bean.getTitle() != null) return false;
        if (getMore_title() != null ? !getMore_title().equals(bean.getMore_title()) : bean.getMore_title() != null)
            return false;
        if (getThumb_img() != null ? !getThumb_img().equals(bean.getThumb_img()) : bean.getThumb_img() != null)
            return false;
        return getCourse() != null ? getCourse().equals(bean.getCourse()) : bean.getCourse() == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same 22 fields that equals uses, so equal
        // beans always hash alike; int overflow simply wraps.
        int result = getFid();
        result = 31 * result + getLv_type();
        // Worked start: fid 2 and lv_type 2 give 2, then 31*2+2 = 64; a null medium_img then gives
        // 31*64+0 = 1984, so null strings still shift the result.
        result = 31 * result + (getMedium_img() != null ? getMedium_img().hashCode() : 0);
        result = 31 * result + (getResource_type() != null ? getResource_type().hashCode() : 0);
        // show_template is folded between two strings, so the order of terms differs from equals;
        // only the set of fields has to match, not their order.
        result = 31 * result + getShow_template();
        result = 31 * result + (getCategory_type() != null ? getCategory_type().hashCode() : 0);
        result = 31 * result + (getLarge_img() != null ? getLarge_img().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getClick_count();
        result = 31 * result + (getCategory_model() != null ? getCategory_model().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getIs_show();
        result = 31 * result + getIs_top();
        result = 31 * result + getSequence();
        result = 31 * result + getShow_model_type();
        result = 31 * result + getLan();
        result = 31 * result + getIndex_no();
        result = 31 * result + getId();
        result = 31 * result + getIs_show_more();
        result = 31 * result + (getMore_title() != null ? getMore_title().hashCode() : 0);
        result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        // The list's hash comes from its elements' hashCode values, so changing a Course inside
        // the list after the bean is stored as a HashSet entry or HashMap key leaves it
        // unfindable.
        result = 31 * result + (getCourse() != null ? getCourse().hashCode() : 0);
        return result;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getLv_type() {
        return lv_type;
    }

    public void setLv_type(int lv_type) {
        this.lv_type = lv_type;
    }

    public String getMedium_img() {
        return medium_img;
    }

    public void setMedium_img(String medium_img) {
        this.medium_img = medium_img;
    }

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public int getShow_template() {
        return show_template;
    }

    public void setShow_template(int show_template) {
        this.show_template = show_template;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public String getLarge_img() {
        return large_img;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getCategory_model() {
        return category_model;
    }

    public void setCategory_model(String category_model) {
        this.category_model = category_model;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getShow_model_type() {
        return show_model_type;
    }

    public void setShow_model_type(int show_model_type) {
        this.show_model_type = show_model_type;
    }

    public int getLan() {
        return lan;
    }

    public void setLan(int lan) {
        this.lan = lan;
    }

    public int getIndex_no() {
        return index_no;
    }

    public void setIndex_no(int index_no) {
        this.index_no = index_no;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_show_more() {
        return is_show_more;
    }

    public void setIs_show_more(int is_show_more) {
        this.is_show_more = is_show_more;
    }

    public String getMore_title() {
        return more_title;
    }

    public void setMore_title(String more_title) {
        this.more_title = more_title;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean's state.
     */
    public List<Course> getCourse() {
        return course;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list also change this
     * bean's equals and hashCode results.
     */
    public void setCourse(List<Course> course) {
        this.course = course;
    }


}
