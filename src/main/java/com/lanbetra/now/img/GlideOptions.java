package com.lanbetra.now.img;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of GlideRequests' stored defaults.
 */
public final class GlideOptions extends RequestOptions {
}
