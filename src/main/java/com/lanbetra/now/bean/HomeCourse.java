/*
 * Plain data holder extending NoticeTip, with one getter and setter per field and no other
 * behaviour. It overrides neither equals nor hashCode, so comparing two HomeCourse objects uses
 * whatever NoticeTip defines and ignores every field declared here.
 */
package com.lanbetra.now.bean;

public class HomeCourse  extends NoticeTip{
    private String course_type;
    private int id;
    private String icon_url;
    private int min_version_code;
    private int max_version_code;
    private int template_id_429;
    private String title;
    /**
     * created_at and updated_at are kept as raw strings; nothing here parses them or checks that
     * one comes after the other.
     */
    private String created_at;
    private String updated_at;
    private int source_id;
    private int source_type;
    private int state;
    /**
     * course_next is a string rather than a reference to another course, and this class does not
     * resolve it.
     */
    private String course_next;
    /**
     * details, state and source_type are plain ints whose values this class never interprets.
     */
    private int details;
    /**
     * middle_icon_url is stored alongside icon_url as an independent value; neither falls back to
     * the other when null.
     */
    private String middle_icon_url;
    private int sequence;

    public String getCourse_next() {
        return course_next;
    }

    public String getCourse_type() {
        return course_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDetails() {
        return details;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getId() {
        return id;
    }

    public int getMax_version_code() {
        return max_version_code;
    }

    public String getMiddle_icon_url() {
        return middle_icon_url;
    }

    public int getMin_version_code() {
        return min_version_code;
    }

    public int getSequence() {
        return sequence;
    }

    public int getSource_id() {
        return source_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public int getState() {
        return state;
    }

    public int getTemplate_id_429() {
        return template_id_429;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCourse_next(String course_next) {
        this.course_next = course_next;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDetails(int details) {
        this.details = details;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_version_code(int max_version_code) {
        this.max_version_code = max_version_code;
    }

    public void setMiddle_icon_url(String middle_icon_url) {
        this.middle_icon_url = middle_icon_url;
    }

    public void setMin_version_code(int min_version_code) {
        this.min_version_code = min_version_code;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTemplate_id_429(int template_id_429) {
        this.template_id_429 = template_id_429;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
