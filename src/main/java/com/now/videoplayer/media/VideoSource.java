package com.now.videoplayer.media;

/** A video given by its url. */
public class VideoSource extends VideoMedia {
    public VideoSource(String url) {
        super(url);
    }
}
