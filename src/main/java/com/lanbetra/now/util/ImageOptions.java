package com.lanbetra.now.util;

import com.b.a.b.d_2;
import com.b.a.b.f_2;

public class ImageOptions {

    /** Display options showing placeholderRes while loading and on failure, cached in memory and on disk. */
    public static d_2 buildSquareOptions(int placeholderRes) {
        return new f_2().a(placeholderRes).b(placeholderRes).b(true).a(true).a();
    }
}
