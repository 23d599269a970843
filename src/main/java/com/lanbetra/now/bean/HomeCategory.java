/*
 * Plain data holder extending NoticeTip, with a getter and setter for each field and no logic of
 * its own beyond value equality. equals first requires NoticeTip's equals to pass and then
 * compares every field declared here. hashCode starts from NoticeTip's hashCode and mixes in the
 * same set of fields, which keeps the two methods consistent. A field added here must go into both
 * methods, or equal objects could hash differently.
 */
package com.lanbetra.now.bean;

public class HomeCategory extends NoticeTip{
    private String icon_url;
    /**
     * min_version_code and max_version_code are stored as plain ints; nothing in this class checks
     * them against each other or against any version.
     */
    private int min_version_code;
    private String title;
    private int func_type;
    private int cat_id;
    private String type;
    /**
     * is_top, isshow_more and isshow_title are kept as ints rather than booleans, and this class
     * gives no meaning to their values.
     */
    private int is_top;
    private int sequence;
    private String show_type;
    private String jump_url;
    /**
     * display_position, show_type and type are free strings; nothing here restricts them to a
     * fixed set of values.
     */
    private String display_position;
    private int isshow_more;
    private int id;
    private int isshow_title;
    private int max_version_code;
    /**
     * large_icon, medium_icon and icon_url are three separate image fields, each compared and
     * hashed on its own.
     */
    private String large_icon;
    private String medium_icon;


    public int getCat_id() {
        return cat_id;
    }

    public String getDisplay_position() {
        return display_position;
    }

    public int getFunc_type() {
        return func_type;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getId() {
        return id;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getIsshow_more() {
        return isshow_more;
    }

    public int getIsshow_title() {
        return isshow_title;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getLarge_icon() {
        return large_icon;
    }

    public int getMax_version_code() {
        return max_version_code;
    }

    public String getMedium_icon() {
        return medium_icon;
    }

    public int getMin_version_code() {
        return min_version_code;
    }

    public int getSequence() {
        return sequence;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public void setDisplay_position(String display_position) {
        this.display_position = display_position;
    }

    public void setFunc_type(int func_type) {
        this.func_type = func_type;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public void setIsshow_more(int isshow_more) {
        this.isshow_more = isshow_more;
    }

    public void setIsshow_title(int isshow_title) {
        this.isshow_title = isshow_title;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setLarge_icon(String large_icon) {
        this.large_icon = large_icon;
    }

    public void setMax_version_code(int max_version_code) {
        this.max_version_code = max_version_code;
    }

    public void setMedium_icon(String medium_icon) {
        this.medium_icon = medium_icon;
    }

    public void setMin_version_code(int min_version_code) {
        this.min_version_code = min_version_code;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits first. The instanceof test then rejects null and unrelated types
        // before any getter is called on o.
        if (this == o) return true;
        if (!(o instanceof HomeCategory)) return false;
        // Delegating to NoticeTip makes the inherited state part of equality; if it differs, the
        // fields below are never compared.
        if (!super.equals(o)) return false;

        HomeCategory that = (HomeCategory) o;

        // Int fields are compared first because they are cheap; the string fields below use the
        // null-safe pattern, in which two nulls are equal.
        if (getMin_version_code() != that.getMin_version_code()) return false;
        if (getFunc_type() != that.getFunc_type()) return false;
        if (getCat_id() != that.getCat_id()) return false;
        if (getIs_top() != that.getIs_top()) return false;
        if (getSequence() != that.getSequence()) return false;
        if (getIsshow_more() != that.getIsshow_more()) return false;
        if (getId() != that.getId()) return false;
        if (getIsshow_title() != that.getIsshow_title()) return false;
        if (getMax_version_code() != that.getMax_version_code()) return false;
        if (getIcon_url() != null ? !getIcon_url().equals(that.getIcon_url()) : that.getIcon_url() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
            return false;
        if (getShow_type() != null ? !getShow_type().equals(that.getShow_type()) : that.getShow_type() != null)
            return false;
        if (getJump_url() != null ? !getJump_url().equals(that.getJump_url()) : that.getJump_url() != null)
            return false;
        if (getDisplay_position() != null ? !getDisplay_position().equals(that.getDisplay_position()) : that.getDisplay_position() != null)
            return false;
        if (getLarge_icon() != null ? !getLarge_icon().equals(that.getLarge_icon()) : that.getLarge_icon() != null)
            return false;
        // The last comparison returns its result directly instead of branching to false.
        return getMedium_icon() != null ? getMedium_icon().equals(that.getMedium_icon()) : that.getMedium_icon() == null;
    }

    @Override
    public int hashCode() {
        // Seeding the hash with super.hashCode matches the super.equals call above, so objects
        // that NoticeTip considers different tend to hash apart.
        int result = super.hashCode();
        // The field order differs from equals, which only changes the hash value, not its
        // consistency. A null string adds 0, so its step just multiplies the running result by 31.
        result = 31 * result + (getIcon_url() != null ? getIcon_url().hashCode() : 0);
        result = 31 * result + getMin_version_code();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + getFunc_type();
        result = 31 * result + getCat_id();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + getIs_top();
        result = 31 * result + getSequence();
        result = 31 * result + (getShow_type() != null ? getShow_type().hashCode() : 0);
        result = 31 * result + (getJump_url() != null ? getJump_url().hashCode() : 0);
        result = 31 * result + (getDisplay_position() != null ? getDisplay_position().hashCode() : 0);
        result = 31 * result + getIsshow_more();
        result = 31 * result + getId();
        result = 31 * result + getIsshow_title();
        result = 31 * result + getMax_version_code();
        result = 31 * result + (getLarge_icon() != null ? getLarge_icon().hashCode() : 0);
        result = 31 * result + (getMedium_icon() != null ? getMedium_icon().hashCode() : 0);
        return result;
    }
}
