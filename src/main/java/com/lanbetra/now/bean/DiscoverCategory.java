/*
 * Describes one entry of a discover category listing, layered on NoticeTip. It holds ids, a title
 * and subtitle, a jump URL, display and icon strings, integer flags and a pair of version codes.
 * Its main behavior is value equality. equals and hashCode both cover all nineteen fields declared
 * here, after first deferring to NoticeTip, so two separately built instances with the same values
 * count as equal in hash-based collections.
 */
package com.lanbetra.now.bean;

public class DiscoverCategory extends NoticeTip {

    private int id;
    private int func_type;
    private String title;
    private String subtitle;
    private int cat_id;
    private String type;
    private String jump_url;
    private int sequence;
    private String display_position;
    private String large_icon;
    private String medium_icon;
    private String icon_url;
    /**
     * isshow_title, isshow_more and is_top are stored as ints, not booleans. Any value is
     * accepted, not only 0 and 1, and each takes part in equality.
     */
    private int isshow_title;
    private int isshow_more;
    private int is_top;
    private String show_type;
    /**
     * min_version_code and max_version_code are plain ints with no range check, and nothing in
     * this class enforces min <= max.
     */
    private int min_version_code;
    private int max_version_code;
    private String icon_url_new;

    /**
     * The checks run from cheapest to most specific. The same reference returns true at once. A
     * value that is not a DiscoverCategory returns false; instanceof also accepts subclasses and
     * rejects null. Then NoticeTip's equals must agree before any field here is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscoverCategory)) return false;
        if (!super.equals(o)) return false;

        DiscoverCategory category = (DiscoverCategory) o;

        // The nine int fields are compared first with !=. The first mismatch returns false without
        // reading any string field.
        if (getId() != category.getId()) return false;
        if (getFunc_type() != category.getFunc_type()) return false;
        if (getCat_id() != category.getCat_id()) return false;
        if (getSequence() != category.getSequence()) return false;
        if (getIsshow_title() != category.getIsshow_title()) return false;
        if (getIsshow_more() != category.getIsshow_more()) return false;
        if (getIs_top() != category.getIs_top()) return false;
        if (getMin_version_code() != category.getMin_version_code()) return false;
        if (getMax_version_code() != category.getMax_version_code()) return false;
        // Each string comparison is null-safe: two nulls count as equal, null against a value such
        // as "A" is unequal, and otherwise String.equals decides.
        if (getTitle() != null ? !getTitle().equals(category.getTitle()) : category.getTitle() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(category.getSubtitle()) : category.getSubtitle() != null)
            return false;
        if (getType() != null ? !getType().equals(category.getType()) : category.getType() != null)
            return false;
        if (getJump_url() != null ? !getJump_url().equals(category.getJump_url()) : category.getJump_url() != null)
            return false;
        if (getDisplay_position() != null ? !getDisplay_position().equals(category.getDisplay_position()) : category.getDisplay_position() != null)
            return false;
        if (getLarge_icon() != null ? !getLarge_icon().equals(category.getLarge_icon()) : category.getLarge_icon() != null)
            return false;
        if (getMedium_icon() != null ? !getMedium_icon().equals(category.getMedium_icon()) : category.getMedium_icon() != null)
            return false;
        if (getIcon_url() != null ? !getIcon_url().equals(category.getIcon_url()) : category.getIcon_url() != null)
            return false;
        if (getShow_type() != null ? !getShow_type().equals(category.getShow_type()) : category.getShow_type() != null)
            return false;
        // The last field, icon_url_new, is returned as the result of the same null-safe test
        // instead of going through an if.
        return getIcon_url_new() != null ? getIcon_url_new().equals(category.getIcon_url_new()) : category.getIcon_url_new() == null;
    }

    /**
     * Must stay in step with equals. Any field added to or removed from one has to change in the
     * other too, or two equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        // Starts from NoticeTip's hash and folds each field in as result = 31 * result + value,
        // where a string adds its hashCode or 0 for null. With a parent hash of 0, id 2 and
        // func_type 1, the first two steps give 2 and then 31 * 2 + 1 = 63. Overflow wraps around
        // as Java int arithmetic defines, which leaves the hash well defined.
        int result = super.hashCode();
        // Fields are folded in declaration order, not in the order equals checks them. The order
        // only changes the resulting number; equal objects still get equal hashes.
        result = 31 * result + getId();
        result = 31 * result + getFunc_type();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + getCat_id();
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + (getJump_url() != null ? getJump_url().hashCode() : 0);
        result = 31 * result + getSequence();
        result = 31 * result + (getDisplay_position() != null ? getDisplay_position().hashCode() : 0);
        result = 31 * result + (getLarge_icon() != null ? getLarge_icon().hashCode() : 0);
        result = 31 * result + (getMedium_icon() != null ? getMedium_icon().hashCode() : 0);
        result = 31 * result + (getIcon_url() != null ? getIcon_url().hashCode() : 0);
        result = 31 * result + getIsshow_title();
        result = 31 * result + getIsshow_more();
        result = 31 * result + getIs_top();
        result = 31 * result + (getShow_type() != null ? getShow_type().hashCode() : 0);
        result = 31 * result + getMin_version_code();
        result = 31 * result + getMax_version_code();
        result = 31 * result + (getIcon_url_new() != null ? getIcon_url_new().hashCode() : 0);
        return result;
    }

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

    public String getIcon_url_new() {
        return icon_url_new;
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

    public String getSubtitle() {
        return subtitle;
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

    public void setIcon_url_new(String icon_url_new) {
        this.icon_url_new = icon_url_new;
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

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
