/*
 * Rebuilds a horizontal row of avatars each time a URL list is set. Each URL is loaded with Glide
 * as a circle crop, with a default placeholder.
 */
package com.lanbetra.now.view.pile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lanbetra.now.R;

import java.util.List;

/**
 * A row of round avatars, each overlapping the one before it by a third.
 */
public class PileAvertView extends LinearLayout {

    private final int avatarSize;

    public PileAvertView(Context context) {
        this(context, null);
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileAvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 20dp in pixels; at density 3 each avatar is 60 px square.
        avatarSize = (int) (getResources().getDisplayMetrics().density * 20);
    }

    public void setAvertImages(List<String> urls) {
        // Clears the old row so a repeat call replaces it; an empty list leaves the view empty.
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(avatarSize, avatarSize);
            // A negative left margin pulls each later avatar over its neighbour. With 60 px
            // avatars it is -20, so they sit 40 px apart, and later ones draw on top.
            lp.leftMargin = i == 0 ? 0 : -avatarSize / 3;
            addView(avatar, lp);
            Glide.with(avatar).load(urls.get(i)).placeholder(R.mipmap.icon_default_user_img).circleCrop().into(avatar);
        }
    }
}
