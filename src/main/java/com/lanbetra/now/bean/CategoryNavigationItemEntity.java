/*
 * Carries one category navigation item: display text, images, media paths, course and section ids,
 * status and flag fields, plus the page and category fields it inherits from
 * CommonBuriedPointEntity. Each field is reached through a plain getter and setter pair named
 * after the snake_case field, so the caller fills the object and then reads it back.
 * isSingleCourse is the only derived reading, and it tests type_subcat against a fixed word.
 * equals and hashCode extend the parent's versions field by field, so two items match only when
 * the inherited fields and every compared field here match.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class CategoryNavigationItemEntity extends CommonBuriedPointEntity {
    private String label;
    private String banner;
    private String thumb_img;
    private String title;
    private String subtitle;
    private String duration_title;
    private String tag;
    private String lessionsID;
    private int course_id;
    private int section_id;
    private String tex;
    private String description;
    private boolean is_sign;
    private String baoming;
    private String button_title;
    private int status;
    /**
     * Starts at -1 rather than Java's default 0, so a style that was never set reads differently
     * from an explicit 0. That -1 also enters equals and hashCode like any set value.
     */
    private int label_style = -1;
    private String label_img;
    private String course_tag;
    private String thumb;
    private String media_path;
    private String audio_path;
    private int play_count;
    private int is_new_end_time;
    private boolean is_new;
    private String parent_tag;
    private String layout_type;
    private int practice_num;
    /**
     * Compared with List.equals, so the same tags in a different order make two items unequal. A
     * null list equals only another null list.
     */
    private List<String> tag_list;
    /**
     * Left out of both equals and hashCode, so two items that differ only here still compare
     * equal.
     */
    private String type_new;
    /**
     * Read by isSingleCourse. Unlike type_new, it takes part in equals and hashCode.
     */
    private String type_subcat;

    private int id;
    /**
     * Also left out of equals and hashCode, so toggling it on an item kept in a HashSet or used as
     * a HashMap key does not move its hash. Changing any compared field there would make the
     * stored item unreachable by lookup.
     */
    private boolean show_new_flag;

    /**
     * Leaves every String and tag_list null, every int 0 except label_style (-1), and every
     * boolean false. The implicit super() leaves the inherited page and category fields at 0 and
     * null.
     */
    public CategoryNavigationItemEntity() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDuration_title() {
        return duration_title;
    }

    public void setDuration_title(String duration_title) {
        this.duration_title = duration_title;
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

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getTex() {
        return tex;
    }

    public void setTex(String tex) {
        this.tex = tex;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public String getBaoming() {
        return baoming;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel_img() {
        return label_img;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }

    public String getCourse_tag() {
        return course_tag;
    }

    public void setCourse_tag(String course_tag) {
        this.course_tag = course_tag;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMedia_path() {
        return media_path;
    }

    public void setMedia_path(String media_path) {
        this.media_path = media_path;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public int getPlay_count() {
        return play_count;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    /**
     * Returns -1 until setLabel_style is called, because of the field initializer.
     */
    public int getLabel_style() {
        return label_style;
    }

    public void setLabel_style(int label_style) {
        this.label_style = label_style;
    }

    public int getIs_new_end_time() {
        return is_new_end_time;
    }

    public void setIs_new_end_time(int is_new_end_time) {
        this.is_new_end_time = is_new_end_time;
    }

    public boolean isIs_new() {
        return is_new;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public boolean isShow_new_flag() {
        return show_new_flag;
    }

    public void setShow_new_flag(boolean show_new_flag) {
        this.show_new_flag = show_new_flag;
    }

    public String getParent_tag() {
        return parent_tag;
    }

    public void setParent_tag(String parent_tag) {
        this.parent_tag = parent_tag;
    }

    public String getLayout_type() {
        return layout_type;
    }

    public void setLayout_type(String layout_type) {
        this.layout_type = layout_type;
    }

    public int getPractice_num() {
        return practice_num;
    }

    public void setPractice_num(int practice_num) {
        this.practice_num = practice_num;
    }

    public List<String> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<String> tag_list) {
        this.tag_list = tag_list;
    }

    public String getType_new() {
        return type_new;
    }

    public void setType_new(String type_new) {
        this.type_new = type_new;
    }

    public String getType_subcat() {
        return type_subcat;
    }

    public void setType_subcat(String type_subcat) {
        this.type_subcat = type_subcat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True only when type_subcat is exactly "singles". A null value, "Singles" or "singles " all
     * give false, since String.equals is case- and space-sensitive.
     */
    public boolean isSingleCourse(){

        // Calling equals on the literal keeps this from throwing when type_subcat is null.
        return "singles".equals(getType_subcat());
    }

    @Override
    public boolean equals(Object o) {
        // A matching reference short-circuits the field-by-field walk.
        if (this == o) return true;
        // instanceof also rejects null, and it lets a subclass instance pass this check.
        if (!(o instanceof CategoryNavigationItemEntity)) return false;
        // Compares the inherited page_id, category_id, page_title and category_title first. A
        // mismatch there ends the check before any field of this class is read.
        if (!super.equals(o)) return false;

        CategoryNavigationItemEntity that = (CategoryNavigationItemEntity) o;

        // Primitive fields are checked before the strings, so cheap int and boolean mismatches
        // return false without any String.equals call.
        if (getId() != that.getId()) return false;
        if (getCourse_id() != that.getCourse_id()) return false;
        if (getSection_id() != that.getSection_id()) return false;
        if (isIs_sign() != that.isIs_sign()) return false;
        if (getStatus() != that.getStatus()) return false;
        if (getLabel_style() != that.getLabel_style()) return false;
        if (getPlay_count() != that.getPlay_count()) return false;
        if (getIs_new_end_time() != that.getIs_new_end_time()) return false;
        if (isIs_new() != that.isIs_new()) return false;
        if (getPractice_num() != that.getPractice_num()) return false;
        // Each string check uses the same null-safe pattern: if this side is non-null, its equals
        // decides; otherwise the other side must also be null. So null matches only null and never
        // an empty string.
        if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null)
            return false;
        if (getBanner() != null ? !getBanner().equals(that.getBanner()) : that.getBanner() != null)
            return false;
        if (getThumb_img() != null ? !getThumb_img().equals(that.getThumb_img()) : that.getThumb_img() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getDuration_title() != null ? !getDuration_title().equals(that.getDuration_title()) : that.getDuration_title() != null)
            return false;
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null)
            return false;
        if (getLessionsID() != null ? !getLessionsID().equals(that.getLessionsID()) : that.getLessionsID() != null)
            return false;
        if (getTex() != null ? !getTex().equals(that.getTex()) : that.getTex() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)
            return false;
        if (getBaoming() != null ? !getBaoming().equals(that.getBaoming()) : that.getBaoming() != null)
            return false;
        if (getButton_title() != null ? !getButton_title().equals(that.getButton_title()) : that.getButton_title() != null)
            return false;
        if (getLabel_img() != null ? !getLabel_img().equals(that.getLabel_img()) : that.getLabel_img() != null)
            return false;
        if (getCourse_tag() != null ? !getCourse_tag().equals(that.getCourse_tag()) : that.getCourse_tag() != null)
            return false;
        if (getThumb() != null ? !getThumb().equals(that.getThumb()) : that.getThumb() != null)
            return false;
        if (getMedia_path() != null ? !getMedia_path().equals(that.getMedia_path()) : that.getMedia_path() != null)
            return false;
        if (getAudio_path() != null ? !getAudio_path().equals(that.getAudio_path()) : that.getAudio_path() != null)
            return false;
        if (getParent_tag() != null ? !getParent_tag().equals(that.getParent_tag()) : that.getParent_tag() != null)
            return false;
        if (getLayout_type() != null ? !getLayout_type().equals(that.getLayout_type()) : that.getLayout_type() != null)
            return false;
        if (getTag_list() != null ? !getTag_list().equals(that.getTag_list()) : that.getTag_list() != null)
            return false;
        // Last compared field; its result is returned directly instead of through another if.
        return getType_subcat() != null ? getType_subcat().equals(that.getType_subcat()) : that.getType_subcat() == null;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the parent's hashCode so the inherited page and category fields
        // count too, which keeps it consistent with the super.equals call in equals.
        int result = super.hashCode();
        // Each step multiplies the running value by 31 and adds one field; a null string or list
        // adds 0, and a boolean adds 1 or 0. Int overflow simply wraps. Example: a parent hash of
        // 64387 and id 3 give 31 * 64387 + 3 = 1995997 + 3 = 1996000.
        result = 31 * result + getId();
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getBanner() != null ? getBanner().hashCode() : 0);
        result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getDuration_title() != null ? getDuration_title().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getLessionsID() != null ? getLessionsID().hashCode() : 0);
        result = 31 * result + getCourse_id();
        result = 31 * result + getSection_id();
        result = 31 * result + (getTex() != null ? getTex().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (isIs_sign() ? 1 : 0);
        result = 31 * result + (getBaoming() != null ? getBaoming().hashCode() : 0);
        result = 31 * result + (getButton_title() != null ? getButton_title().hashCode() : 0);
        result = 31 * result + getStatus();
        result = 31 * result + getLabel_style();
        result = 31 * result + (getLabel_img() != null ? getLabel_img().hashCode() : 0);
        result = 31 * result + (getCourse_tag() != null ? getCourse_tag().hashCode() : 0);
        result = 31 * result + (getThumb() != null ? getThumb().hashCode() : 0);
        result = 31 * result + (getMedia_path() != null ? getMedia_path().hashCode() : 0);
        result = 31 * result + (getAudio_path() != null ? getAudio_path().hashCode() : 0);
        result = 31 * result + getPlay_count();
        result = 31 * result + getIs_new_end_time();
        result = 31 * result + (isIs_new() ? 1 : 0);
        result = 31 * result + (getParent_tag() != null ? getParent_tag().hashCode() : 0);
        result = 31 * result + (getLayout_type() != null ? getLayout_type().hashCode() : 0);
        result = 31 * result + getPractice_num();
        result = 31 * result + (getTag_list() != null ? getTag_list().hashCode() : 0);
        // Covers the same fields as equals, so equal items always hash equal. type_new and
        // show_new_flag are skipped here too.
        result = 31 * result + (getType_subcat() != null ? getType_subcat().hashCode() : 0);
        return result;
    }
}
