/*
 * Cached views of a received chat row, stored in the row's tag by ChatAdapter.
 */
package com.lanbetra.now.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ReceivedViewHolder {
    TextView text;
    ImageView avatar;
    ImageView image;
}
