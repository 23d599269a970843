/*
 * Holds a book's listener count, a share link and its list of section tracks, as plain fields with
 * getters and setters and no checks.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class BookDetail {

    int listen_users_count;
    String share_button_url;
    /**
     * The sections list is stored and returned as the same reference, without copying.
     */
    List<Track> sections_list;

    public int getListen_users_count() {
        return listen_users_count;
    }

    public void setListen_users_count(int listen_users_count) {
        this.listen_users_count = listen_users_count;
    }

    public String getShare_button_url() {
        return share_button_url;
    }

    public void setShare_button_url(String share_button_url) {
        this.share_button_url = share_button_url;
    }

    public List<Track> getSections_list() {
        return sections_list;
    }

    public void setSections_list(List<Track> sections_list) {
        this.sections_list = sections_list;
    }


}
