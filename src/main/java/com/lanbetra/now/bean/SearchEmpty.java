package com.lanbetra.now.bean;

public class SearchEmpty {
    private String text;

    public SearchEmpty(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
