/*
 * Wraps a single keyword string with a plain getter and setter.
 */
package com.lanbetra.now.bean;

public class KeyWord {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
