package com.now.videoplayer.media;

/** A video given by its url. */
public class SimpleMediaSource extends VideoMedia {
    public SimpleMediaSource(String url) {
        super(url);
    }
}
