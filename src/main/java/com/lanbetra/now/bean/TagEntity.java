/*
 * Pairs a text value with a showImg flag; the one-argument constructor leaves showImg false.
 */
package com.lanbetra.now.bean;

public class TagEntity {

    private String text;
    private boolean showImg;

    public TagEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isShowImg() {
        return showImg;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public void setText(String text) {
        this.text = text;
    }

    public TagEntity(String text, boolean showImg) {
        this.text = text;
        this.showImg = showImg;
    }
}
