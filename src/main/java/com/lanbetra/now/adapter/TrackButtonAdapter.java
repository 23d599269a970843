/*
 * RecyclerView adapter for track download buttons. It keeps a map from each track id string to the
 * DownLoadViewHolder currently bound to it, so progress updates can reach the visible row without
 * a rebind. Binding puts the holder under its track's id, and recycling removes that entry.
 * refreshHolder updates progress and state colour for one id. clearDownloadInfo clears the
 * download info on one bound track, or on all of them.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.download.DownLoadViewHolder;
import com.sum.xlog.core.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackButtonAdapter extends RecyclerView.Adapter {
    private List tracks;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds only holders that are bound and not yet recycled, keyed by String.valueOf of the track
     * id.
     */
    public Map holders;

    public TrackButtonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        holders = new HashMap();
    }

    public DownLoadViewHolder createDownLoadViewHolder(ViewGroup parent, int viewType ) {
        i.b("TrackButton", "创建ViewHolder");
        return new DownLoadViewHolder(context,inflater.inflate(R.layout.download_button_item, null, false));
    }

    public void recycleViewHolder(DownLoadViewHolder holder) {
        i.a("TrackButton","===销毁ViewHolder %s===",holder.index);
        // Removal uses the track from the holder's last bind, so the entry made in bindViewHolder
        // is the one dropped.
        holders.remove(String.valueOf(holder.track.getId()));
        super.onViewRecycled(holder);
    }

    public void bindViewHolder(DownLoadViewHolder holder, int position) {
        Track track = (Track) tracks.get(position);
        holder.bind(track);
        holder.index = position;
        i.a("TrackButton","===刷新 ViewHolder %s===",holder.index);
        // If two holders bind the same track id, the later one replaces the earlier one in the
        // map.
        holders.put(String.valueOf(track.getId()),holder);
    }

    public void refreshHolder(String idStatus) {
        // An id with no bound holder, for example a track scrolled off screen, is ignored.
        DownLoadViewHolder holder = (DownLoadViewHolder) holders.get(idStatus);
        if (holder != null) {
            holder.updateProgress();
            holder.updateStateColor();
        }
    }

    public void setTracks(List tracks) {
        this.tracks = tracks;
        notifyDataSetChanged();
    }

    public void clearDownloadInfo(String id) {
        List vhs = new ArrayList();
        // A null or empty id selects every bound holder; otherwise only the holder for that id is
        // selected. That holder may be null and is skipped below.
        if (TextUtils.isEmpty(id)) {

            for (Object o:holders.entrySet())
                vhs.add(((Map.Entry)o).getValue());

        } else {
            vhs.add((DownLoadViewHolder)holders.get(id));
        }

        for (Object o : vhs) {
            DownLoadViewHolder vh = (DownLoadViewHolder)o;
            if (vh != null && vh.track != null) {
                vh.track.setContentDownLoadInfo(null);
                vh.track.setForeDownLoadInfo(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        return tracks != null ? tracks.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DownLoadViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDownLoadViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((DownLoadViewHolder) holder);
    }
}
