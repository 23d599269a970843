package com.lanbetra.now.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptions {

    /** Display options showing placeholderRes while loading and on failure, cached in memory and on disk. */
    public static DisplayImageOptions buildSquareOptions(int placeholderRes) {
        return new DisplayImageOptions.Builder().showImageOnLoading(placeholderRes).showImageOnFail(placeholderRes).cacheInMemory(true).cacheOnDisk(true).build();
    }
}
