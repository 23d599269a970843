/*
 * Flat record of about twenty plan- and lesson-related values, mostly int codes and strings, built
 * on CommonBuriedPointEntity. Apart from getters and setters, its only logic is equals and
 * hashCode. Both check the inherited state first and then all 22 declared fields. That lets a list
 * or diff treat two instances with the same content as the same item, while a change to any field
 * makes them differ.
 */
package com.lanbetra.now.bean;

public class PageRouteData extends CommonBuriedPointEntity {

    /**
     * The 13 int fields default to 0 and the 9 String fields to null until set. No setter checks
     * ranges or ties one field to another; for example, finish_days is not bounded by total_days.
     */
    private int id;
    private int plan_id;
    private String title;
    private String sub_title;
    private String imgURL;
    private String tag;
    /**
     * Kept as a String, while id and plan_id are ints.
     */
    private String lessionsID;
    private int sequence;
    private int layout_source_id;
    private int total_days;
    private int sign_status;
    private int finish_days;
    /**
     * Int flags and codes: no value is interpreted anywhere here, only stored and compared.
     */
    private int is_join_again;
    private String description;
    private int sign_time;
    private int label_style;
    private String group_name;
    private String group_title;
    private int current_sequence;
    private int status;
    private String cover_img;
    private int plan_tips_status;

    public String getCover_img() {
        return cover_img;
    }

    public int getCurrent_sequence() {
        return current_sequence;
    }

    public String getDescription() {
        return description;
    }

    public int getFinish_days() {
        return finish_days;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_title() {
        return group_title;
    }

    public int getId() {
        return id;
    }

    public String getImgURL() {
        return imgURL;
    }

    public int getIs_join_again() {
        return is_join_again;
    }

    public int getLabel_style() {
        return label_style;
    }

    public int getLayout_source_id() {
        return layout_source_id;
    }

    public String getLessionsID() {
        return lessionsID;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public int getPlan_tips_status() {
        return plan_tips_status;
    }

    public int getSequence() {
        return sequence;
    }

    public int getSign_status() {
        return sign_status;
    }

    public int getSign_time() {
        return sign_time;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_days() {
        return total_days;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCurrent_sequence(int current_sequence) {
        this.current_sequence = current_sequence;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinish_days(int finish_days) {
        this.finish_days = finish_days;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setIs_join_again(int is_join_again) {
        this.is_join_again = is_join_again;
    }

    public void setLabel_style(int label_style) {
        this.label_style = label_style;
    }

    public void setLayout_source_id(int layout_source_id) {
        this.layout_source_id = layout_source_id;
    }

    public void setLessionsID(String lessionsID) {
        this.lessionsID = lessionsID;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setPlan_tips_status(int plan_tips_status) {
        this.plan_tips_status = plan_tips_status;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public void setSign_time(int sign_time) {
        this.sign_time = sign_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_days(int total_days) {
        this.total_days = total_days;
    }

    /**
     * Every declared field takes part, so adding a field means updating both this method and
     * hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a subclass instance passes the type check; the comparison then
        // continues on the fields declared here.
        if (!(o instanceof PageRouteData)) return false;
        // Inherited state is compared first, so records from different pages or categories never
        // match even when their own fields do.
        if (!super.equals(o)) return false;

        PageRouteData data = (PageRouteData) o;

        // Cheap int comparisons come before the string ones, so a mismatch usually exits early.
        if (getId() != data.getId()) return false;
        if (getPlan_id() != data.getPlan_id()) return false;
        if (getSequence() != data.getSequence()) return false;
        if (getLayout_source_id() != data.getLayout_source_id()) return false;
        if (getTotal_days() != data.getTotal_days()) return false;
        if (getSign_status() != data.getSign_status()) return false;
        if (getFinish_days() != data.getFinish_days()) return false;
        if (getIs_join_again() != data.getIs_join_again()) return false;
        if (getSign_time() != data.getSign_time()) return false;
        if (getLabel_style() != data.getLabel_style()) return false;
        if (getCurrent_sequence() != data.getCurrent_sequence()) return false;
        if (getStatus() != data.getStatus()) return false;
        if (getPlan_tips_status() != data.getPlan_tips_status()) return false;
        // Each string check is null-safe: two nulls count as equal, and null against any value,
        // even "", does not.
        if (getTitle() != null ? !getTitle().equals(data.getTitle()) : data.getTitle() != null)
            return false;
        if (getSub_title() != null ? !getSub_title().equals(data.getSub_title()) : data.getSub_title() != null)
            return false;
        if (getImgURL() != null ? !getImgURL().equals(data.getImgURL()) : data.getImgURL() != null)
            return false;
        if (getTag() != null ? !getTag().equals(data.getTag()) : data.getTag() != null)
            return false;
        if (getLessionsID() != null ? !getLessionsID().equals(data.getLessionsID()) : data.getLessionsID() != null)
            return false;
        if (getDescription() != null ? !getDescription().equals(data.getDescription()) : data.getDescription() != null)
            return false;
        if (getGroup_name() != null ? !getGroup_name().equals(data.getGroup_name()) : data.getGroup_name() != null)
            return false;
        if (getGroup_title() != null ? !getGroup_title().equals(data.getGroup_title()) : data.getGroup_title() != null)
            return false;
        // Last field; reaching this line means everything else matched.
        return getCover_img() != null ? getCover_img().equals(data.getCover_img()) : data.getCover_img() == null;
    }

    /**
     * Same 22 fields as equals, in a different order, which is fine: only the set of fields must
     * match for the equals/hashCode contract to hold.
     */
    @Override
    public int hashCode() {
        // Starts from the parent's hash. For example, with parent hash h, id 5 and plan_id 2, the
        // result so far is 31*(31*h+5)+2, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + getId();
        result = 31 * result + getPlan_id();
        // A null string adds 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
        result = 31 * result + (getImgURL() != null ? getImgURL().hashCode() : 0);
        result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
        result = 31 * result + (getLessionsID() != null ? getLessionsID().hashCode() : 0);
        result = 31 * result + getSequence();
        result = 31 * result + getLayout_source_id();
        result = 31 * result + getTotal_days();
        result = 31 * result + getSign_status();
        result = 31 * result + getFinish_days();
        result = 31 * result + getIs_join_again();
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + getSign_time();
        result = 31 * result + getLabel_style();
        result = 31 * result + (getGroup_name() != null ? getGroup_name().hashCode() : 0);
        result = 31 * result + (getGroup_title() != null ? getGroup_title().hashCode() : 0);
        result = 31 * result + getCurrent_sequence();
        result = 31 * result + getStatus();
        result = 31 * result + (getCover_img() != null ? getCover_img().hashCode() : 0);
        // The final mixed value is returned as is; it is not cached, so it is recomputed on every
        // call.
        result = 31 * result + getPlan_tips_status();
        return result;
    }
}
