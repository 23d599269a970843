/*
 * Declares a binding subclass with a static table mapping seven view ids to slot numbers, and a
 * dirty-flag word that starts fully set.
 */
package com.lanbetra.now.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetra.now.R;

public class CommentItemBinding2 extends LayoutViewReplyCustomerServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load, with each id given its own slot from 1 to 7, for example
        // R.id.tvReply to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvNickName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvImgBg, 6);
        sViewsWithIds.put(R.id.tvReply, 7);
    }
    /**
     * All 64 bits are set, so every flag starts dirty.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayoutCompatHolder rootViewHolder = null;
}
