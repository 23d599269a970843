/* Stand-in for the Glide WebP integration (com.bumptech.glide.integration.webp): only the members this app calls. */
package com.bumptech.glide.integration.webp.decoder;

/** How animation frames are cached; this stand-in keeps one frame whatever the choice. */
public enum WebpFrameCacheStrategy {
    AUTO
}
