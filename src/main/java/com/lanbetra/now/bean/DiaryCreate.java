/*
 * Collects the values for a new diary entry: an int id and five Strings, each stored as given.
 */
package com.lanbetra.now.bean;

public class DiaryCreate {
    private int id;
    private String content;
    private String title;
    private String course_id;
    private String section_id;
    private String log_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * title has a setter but no getter in this class, so a value stored here cannot be read back
     * through a method.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * course_id and section_id are Strings even though id is an int, so numeric ids must be
     * converted before they are set.
     */
    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }
}
