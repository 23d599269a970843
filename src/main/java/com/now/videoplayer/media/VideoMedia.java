package com.now.videoplayer.media;

/**
 * A video to play: its url and the title shown over it.
 */
public class VideoMedia {
    private final String url;
    private String title;

    public VideoMedia(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
