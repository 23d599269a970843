/*
 * One FAQ entry: a question title and answer, with id, category_id, sequence, status and created
 * and updated timestamps. It has no logic of its own. Values are stored and returned exactly as
 * given, and the timestamps are kept as strings.
 */
package com.lanbetra.now.bean;

public class FAQTableDetailBean {

    private int id;
    /**
     * category_id is a plain int, and nothing here checks it against any FAQTabBean id.
     */
    private int category_id;
    private String question_title;
    private String question_answer;
    /**
     * sequence and status are ints with no range checks. Unset values read as 0, Java's default
     * for int fields.
     */
    private int sequence;
    private int status;
    private String created_at;
    private String updated_at;

    public int getCategory_id() {
        return category_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getQuestion_answer() {
        return question_answer;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public int getSequence() {
        return sequence;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion_answer(String question_answer) {
        this.question_answer = question_answer;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
