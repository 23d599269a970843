package com.lanbetra.now.bean;

import java.io.Serializable;

public class DayVoice implements Serializable {
    private int voiceId;
    private String title;
    private String voice_url;
    private String thumb_url;
    private String background_url;
    private String play_date;
    private String thinking_content;
    private String why_everyday_listen_detail;
    private String share_title;
    private String share_description;
    private String share_button_url;

    public int getVoiceId() {
        return voiceId;
    }

    public String getTitle() {
        return title;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getBackground_url() {
        return background_url;
    }

    public String getPlay_date() {
        return play_date;
    }

    public String getThinking_content() {
        return thinking_content;
    }

    public String getWhy_everyday_listen_detail() {
        return why_everyday_listen_detail;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_button_url() {
        return share_button_url;
    }
}
