/*
 * Wraps one text string. The no-argument constructor leaves it null until setText runs.
 */
package com.lanbetra.now.bean;

public class SearchEmpty {
    private String text;

    public SearchEmpty() {
    }

    public SearchEmpty(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
