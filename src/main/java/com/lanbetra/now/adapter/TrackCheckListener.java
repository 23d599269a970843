/*
 * Checkbox handler for a track row. It keeps DownloadAdapter.selectedIds in step with the check
 * state, keyed by String.valueOf of the track id. It then notifies the adapter's listener with the
 * position and track, if a listener is set.
 */
package com.lanbetra.now.adapter;

import android.widget.CompoundButton;

import com.lanbetra.now.bean.Track;

class TrackCheckListener implements CompoundButton.OnCheckedChangeListener{
    final DownloadAdapter adapter;
    final Track track;
    final int position;

    TrackCheckListener(DownloadAdapter adapter, Track track, int position) {
        this.adapter = adapter;
        this.track = track;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            adapter.selectedIds.add(String.valueOf(track.getId()));
        else
            adapter.selectedIds.remove(String.valueOf(track.getId()));

        if (adapter.hasListener())
            adapter.listener.onItemAction(position, track);
    }
}
