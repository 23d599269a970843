package com.now.videoplayer.media;

/** A video given by its url. */
public class VideoMediaItem extends VideoMedia {
    public VideoMediaItem(String url) {
        super(url);
    }
}
