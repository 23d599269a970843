package com.lanbetra.now.listener2;

import android.view.View;

/**
 * Forwards a click to the listener with the source id fixed at construction.
 */
public final class ItemClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public ItemClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(sourceId, v);
    }

    public interface Listener {
        void onItemClick(int sourceId, View v);
    }
}
