/*
 * Cached views of a sent chat row, filled once when ChatAdapter inflates item_sent.
 */
package com.lanbetra.now.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class SentViewHolder {
    TextView text;
    ImageView avatar;
    ImageView image;
}
