/*
 * Holds one record of twenty-two values plus a list of Course objects. The values are filled
 * through plain setters and read back through matching getters, and no value is checked. Equality
 * and hashing are value-based over every field, so two instances built from the same data compare
 * equal and land in the same hash bucket. Changing any field after an instance is put in a
 * HashSet, or used as a HashMap key, changes its hash and leaves it unreachable there.
 */
package com.lanbetra.now.bean;

import java.util.List;

/**
 * 首页 vip小专题
 */
public class HomeVipProject {

    /**
     * Times, text and image references are kept as raw strings exactly as set. The int fields take
     * any value and read as 0 when never set. Nothing here parses or validates them.
     */
    private String add_time;
    private String child_list;
    private int click_count;
    private String content;
    private String description;
    private int disable_channel;
    private String edit_time;
    private int enable_channel;
    private int hide_title;
    private int id;
    private int is_show;
    private int lan;
    private String large_img;
    private String lets_go;
    private int lv_type;
    private String medium_img;
    private int order_num;
    private int show_template;
    private String thumb_img;
    private String title;
    private String trabecula_img;

    /**
     * Null until setCourses is called; equals and hashCode treat a null list as a value that
     * matches only another null list.
     */
    private List<Course> courses;

    public List<Course> getCourses() {
        return courses;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getCourses and also change this object's equality and hash.
     */
    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getChild_list() {
        return child_list;
    }

    public void setChild_list(String child_list) {
        this.child_list = child_list;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDisable_channel() {
        return disable_channel;
    }

    public void setDisable_channel(int disable_channel) {
        this.disable_channel = disable_channel;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }

    public int getEnable_channel() {
        return enable_channel;
    }

    public void setEnable_channel(int enable_channel) {
        this.enable_channel = enable_channel;
    }

    public int getHide_title() {
        return hide_title;
    }

    public void setHide_title(int hide_title) {
        this.hide_title = hide_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getLan() {
        return lan;
    }

    public void setLan(int lan) {
        this.lan = lan;
    }

    public String getLarge_img() {
        return large_img;
    }

    public void setLarge_img(String large_img) {
        this.large_img = large_img;
    }

    public String getLets_go() {
        return lets_go;
    }

    public void setLets_go(String lets_go) {
        this.lets_go = lets_go;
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

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getShow_template() {
        return show_template;
    }

    public void setShow_template(int show_template) {
        this.show_template = show_template;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTrabecula_img() {
        return trabecula_img;
    }

    public void setTrabecula_img(String trabecula_img) {
        this.trabecula_img = trabecula_img;
    }

    /**
     * Compares exactly the fields that hashCode mixes in, which keeps the rule that equal objects
     * have equal hash codes; a field added to the class has to be added to both methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test rejects null and other types but accepts subclasses, so a subclass
        // instance with the same field values compares equal to a plain HomeVipProject.
        if (!(o instanceof HomeVipProject)) return false;
        HomeVipProject project = (HomeVipProject) o;
        // The int fields are checked first with ==, so a mismatch there returns false before any
        // string or list comparison runs. Each reference field then counts as equal when both
        // sides are null, or when equals on this side's value returns true; for example title "A"
        // against "A" passes, while "A" against null fails.
        return getLv_type() == project.getLv_type() &&
                getEnable_channel() == project.getEnable_channel() &&
                getShow_template() == project.getShow_template() &&
                getClick_count() == project.getClick_count() &&
                getIs_show() == project.getIs_show() &&
                getDisable_channel() == project.getDisable_channel() &&
                getLan() == project.getLan() &&
                getHide_title() == project.getHide_title() &&
                getId() == project.getId() &&
                getOrder_num() == project.getOrder_num() &&
                (getCourses() != null ? getCourses().equals(project.getCourses()) : project.getCourses() == null) &&
                (getChild_list() != null ? getChild_list().equals(project.getChild_list()) : project.getChild_list() == null) &&
                (getEdit_time() != null ? getEdit_time().equals(project.getEdit_time()) : project.getEdit_time() == null) &&
                (getMedium_img() != null ? getMedium_img().equals(project.getMedium_img()) : project.getMedium_img() == null) &&
                (getLarge_img() != null ? getLarge_img().equals(project.getLarge_img()) : project.getLarge_img() == null) &&
                (getDescription() != null ? getDescription().equals(project.getDescription()) : project.getDescription() == null) &&
                (getTitle() != null ? getTitle().equals(project.getTitle()) : project.getTitle() == null) &&
                (getContent() != null ? getContent().equals(project.getContent()) : project.getContent() == null) &&
                (getThumb_img() != null ? getThumb_img().equals(project.getThumb_img()) : project.getThumb_img() == null) &&
                (getLets_go() != null ? getLets_go().equals(project.getLets_go()) : project.getLets_go() == null) &&
                (getAdd_time() != null ? getAdd_time().equals(project.getAdd_time()) : project.getAdd_time() == null) &&
                (getTrabecula_img() != null ? getTrabecula_img().equals(project.getTrabecula_img()) : project.getTrabecula_img() == null);
    }

    /**
     * Folds each field into a running int with the usual 31 multiplier, in a fixed order; null
     * references add 0 and overflow simply wraps around, so the result can be negative.
     */
    @Override
    public int hashCode() {
        // Example: with lv_type 2 and courses null, the first two steps give 2 and then 31 * 2 + 0
        // = 62, and every later step multiplies the running total by 31 again before adding the
        // next field.
        int result = getLv_type();
        // Uses the list's own hashCode, which under the List contract combines each element's
        // hashCode, so the courses must not change while this hash is relied on.
        result = 31 * result + (getCourses() != null ? getCourses().hashCode() : 0);
        result = 31 * result + (getChild_list() != null ? getChild_list().hashCode() : 0);
        result = 31 * result + (getEdit_time() != null ? getEdit_time().hashCode() : 0);
        result = 31 * result + (getMedium_img() != null ? getMedium_img().hashCode() : 0);
        // The int fields are added as they are, so a field holding 0 adds nothing beyond the
        // multiplication by 31.
        result = 31 * result + getEnable_channel();
        result = 31 * result + getShow_template();
        result = 31 * result + (getLarge_img() != null ? getLarge_img().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getClick_count();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + getIs_show();
        result = 31 * result + getDisable_channel();
        result = 31 * result + getLan();
        result = 31 * result + getHide_title();
        result = 31 * result + getId();
        result = 31 * result + getOrder_num();
        result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        result = 31 * result + (getLets_go() != null ? getLets_go().hashCode() : 0);
        result = 31 * result + (getAdd_time() != null ? getAdd_time().hashCode() : 0);
        result = 31 * result + (getTrabecula_img() != null ? getTrabecula_img().hashCode() : 0);
        return result;
    }
}
