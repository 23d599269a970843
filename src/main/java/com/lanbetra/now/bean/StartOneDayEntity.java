/*
 * Describes one item in a day-by-day list: ids for the item, its course and section, display
 * strings, a status, a label that may be text or an image, and two booleans for whether a top and
 * a bottom line are shown. It extends CommonBuriedPointEntity and brings the parent into both
 * equals (through super.equals) and hashCode (as the starting value), so the parent's equality
 * also governs this class. Both methods cover all 20 own fields, including purely visual ones such
 * as the line flags and icon_type.
 */
package com.lanbetra.now.bean;

public class StartOneDayEntity extends CommonBuriedPointEntity {
    private int id;
    private String label;
    /**
     * Starts at -1, which is neither listed style, so a bean whose style was never set stays
     * distinguishable from a text label (0).
     */
    private int label_style = -1;  //0：文字 ；1：图片；
    private String banner;
    private String thumb_img;    //图片
    private String title;   //标题
    private String subtitle;    //副标题
    private String duration_title;  //时长
    private String tag;
    /**
     * Held as a String, unlike the int lessionsID in StartOneDayCommonEntity; equality here is
     * textual, so "7" and "07" differ.
     */
    private String lessionsID;
    private int course_id;
    private int section_id;
    private String unique_key;
    private int status; //状态   0-待解锁 1-进行中 2-已完结
    private String start_day_type;  //专题类型：day-每日练习；mediatap-媒体检测，
    private String start_day_duration_type;  //时长类型，
    /**
     * With accessors named isShowTopLine() and setShowTopLine(), the JavaBeans property name is
     * showTopLine even though the field keeps the is prefix.
     */
    private boolean isShowTopLine;  //是否显示头线
    private boolean isShowBottomLine;   //是否显示尾线
    private int icon_type;  //类型：0，播放图标过关图标
    private String course_title;    //关联的课程标题

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartOneDayEntity)) return false;
        // super.equals runs before any field here, so if the parent rejects the pair nothing below
        // is compared; whether a subclass instance can match depends on the parent's check as well
        // as this instanceof.
        if (!super.equals(o)) return false;

        StartOneDayEntity that = (StartOneDayEntity) o;

        // Primitive and boolean fields come first, so cheap mismatches return before any string
        // comparison.
        if (getId() != that.getId()) return false;
        if (getCourse_id() != that.getCourse_id()) return false;
        if (getSection_id() != that.getSection_id()) return false;
        // status takes part, so the same item before and after moving from one status to another
        // (for example 0 to 1) compares unequal.
        if (getStatus() != that.getStatus()) return false;
        if (isShowTopLine() != that.isShowTopLine()) return false;
        if (isShowBottomLine() != that.isShowBottomLine()) return false;
        if (getIcon_type() != that.getIcon_type()) return false;
        if (getLabel_style() != that.getLabel_style()) return false;
        // Strings all follow the same pattern: two nulls match, and a null against a value does
        // not.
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
        if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) return false;
        if (getLessionsID() != null ? !getLessionsID().equals(that.getLessionsID()) : that.getLessionsID() != null)
            return false;
        if (getUnique_key() != null ? !getUnique_key().equals(that.getUnique_key()) : that.getUnique_key() != null)
            return false;
        if (getStart_day_type() != null ? !getStart_day_type().equals(that.getStart_day_type()) : that.getStart_day_type() != null)
            return false;
        if (getStart_day_duration_type() != null ? !getStart_day_duration_type().equals(that.getStart_day_duration_type()) : that.getStart_day_duration_type() != null)
            return false;
        return getCourse_title() != null ? getCourse_title().equals(that.getCourse_title()) : that.getCourse_title() == null;
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode keeps hashes consistent with equals, which also consults the
        // parent.
        int result = super.hashCode();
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
        result = 31 * result + (getUnique_key() != null ? getUnique_key().hashCode() : 0);
        result = 31 * result + getStatus();
        result = 31 * result + (getStart_day_type() != null ? getStart_day_type().hashCode() : 0);
        result = 31 * result + (getStart_day_duration_type() != null ? getStart_day_duration_type().hashCode() : 0);
        // Booleans fold in as 1 or 0: with result r before this step, a shown top line gives
        // 31*r+1 and a hidden one gives 31*r.
        result = 31 * result + (isShowTopLine() ? 1 : 0);
        result = 31 * result + (isShowBottomLine() ? 1 : 0);
        result = 31 * result + getIcon_type();
        // label_style is folded second to last although equals checks it among the ints; the order
        // of terms need not match equals, only the set of fields.
        result = 31 * result + getLabel_style();
        result = 31 * result + (getCourse_title() != null ? getCourse_title().hashCode() : 0);
        return result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getUnique_key() {
        return unique_key;
    }

    public void setUnique_key(String unique_key) {
        this.unique_key = unique_key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStart_day_type() {
        return start_day_type;
    }

    public void setStart_day_type(String start_day_type) {
        this.start_day_type = start_day_type;
    }

    public String getStart_day_duration_type() {
        return start_day_duration_type;
    }

    public void setStart_day_duration_type(String start_day_duration_type) {
        this.start_day_duration_type = start_day_duration_type;
    }

    public boolean isShowTopLine() {
        return isShowTopLine;
    }

    public void setShowTopLine(boolean showTopLine) {
        isShowTopLine = showTopLine;
    }

    public boolean isShowBottomLine() {
        return isShowBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public int getLabel_style() {
        return label_style;
    }

    /**
     * Any int is accepted; values other than 0 and 1 are stored as given.
     */
    public void setLabel_style(int label_style) {
        this.label_style = label_style;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }
}
