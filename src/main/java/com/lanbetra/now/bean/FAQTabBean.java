/*
 * One FAQ category, with an id, category_name, sequence, status, two timestamp strings and a list
 * of FAQTableDetailBean entries. All members are plain accessors, and the timestamps stay as
 * unparsed strings.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class FAQTabBean {

    private int id;
    private String category_name;
    private int sequence;
    private int status;
    private String created_at;
    /**
     * Spelled upated_at, and its accessors getUpated_at and setUpated_at keep that spelling,
     * unlike updated_at in FAQTableDetailBean.
     */
    private String upated_at;
    /**
     * getDetail returns this list as stored, or null when it was never set.
     */
    private List<FAQTableDetailBean> detail;

    public String getCategory_name() {
        return category_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<FAQTableDetailBean> getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public String getUpated_at() {
        return upated_at;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDetail(List<FAQTableDetailBean> detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpated_at(String upated_at) {
        this.upated_at = upated_at;
    }
}
