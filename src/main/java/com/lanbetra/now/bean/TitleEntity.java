/*
 * Holds a title made of content, an optional contentEnd and an int type; each of the four
 * constructors fills a different subset of those fields.
 */
package com.lanbetra.now.bean;

public class TitleEntity {

    private String content;
    private String contentEnd;
    private int type;

    /**
     * content and contentEnd stay null here, so callers that need text must set them afterwards.
     */
    public TitleEntity(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public String getContentEnd() {
        return contentEnd;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentEnd(String contentEnd) {
        this.contentEnd = contentEnd;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type stays 0 when the object is built from text alone.
     */
    public TitleEntity(String content) {
        this.content = content;
    }

    public TitleEntity(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public TitleEntity(String content, String contentEnd, int type) {
        this.content = content;
        this.contentEnd = contentEnd;
        this.type = type;
    }
}
