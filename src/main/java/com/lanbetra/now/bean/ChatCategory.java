/*
 * Pairs a title with an int pageNum; it can be built empty and filled through setters, or filled
 * at once by the two-argument constructor.
 */
package com.lanbetra.now.bean;

public class ChatCategory {
    private String title;
    private int pageNum;

    /**
     * Leaves title null and pageNum 0.
     */
    public ChatCategory() {
    }

    public ChatCategory(String title, int pageNum) {
        this.title = title;
        this.pageNum = pageNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
