/*
 * Carries one dated item's id, title, media URLs, text and sharing values as private fields with
 * plain getters and setters, and implements Serializable with only an int and Strings as fields.
 * Nothing is validated or derived, so a fresh instance reads 0 and null.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

public class DayVoice implements Serializable {
    /**
     * voiceId is camelCase while the other fields use snake_case; its accessors follow that as
     * getVoiceId and setVoiceId.
     */
    private int voiceId;
    private String title;
    private String voice_url;
    private String thumb_url;
    private String background_url;
    /**
     * play_date is kept as raw text; nothing here parses or compares it as a date.
     */
    private String play_date;
    private String thinking_content;
    private String why_everyday_listen_detail;
    /**
     * share_title, share_description and share_button_url are independent; each stays null until
     * its own setter runs.
     */
    private String share_title;
    private String share_description;
    private String share_button_url;

    public int getVoiceId() {
        return voiceId;
    }

    public void setVoiceId(int voiceId) {
        this.voiceId = voiceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getBackground_url() {
        return background_url;
    }

    public void setBackground_url(String background_url) {
        this.background_url = background_url;
    }

    public String getPlay_date() {
        return play_date;
    }

    public void setPlay_date(String play_date) {
        this.play_date = play_date;
    }

    public String getThinking_content() {
        return thinking_content;
    }

    public void setThinking_content(String thinking_content) {
        this.thinking_content = thinking_content;
    }

    public String getWhy_everyday_listen_detail() {
        return why_everyday_listen_detail;
    }

    public void setWhy_everyday_listen_detail(String why_everyday_listen_detail) {
        this.why_everyday_listen_detail = why_everyday_listen_detail;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }
}
