/*
 * Lists a course's tracks with index, title, play count, duration and try/video tags, and styles
 * each row by playback and completion state. setData keeps only tracks flagged isTrackCn, in their
 * original order, and stores the course used for try-play and permission checks. setCourseRecord
 * supplies the ids of completed tracks. When a row binds, the player singleton decides whether it
 * shows as playing or paused; otherwise login state and the completion set decide the color and
 * completed label. Taps go to one listener, and getIndex maps a track id back to the position
 * recorded when its row was last bound.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 音轨列表
 */
public class TrackContentAdapter extends RecyclerView.Adapter<TrackContentAdapter.ViewHolder> {

    private static final String TAG = "TrackContentAdapter";

    private Context mContext;
    private List<Track> tracks;
    private Course mCourse;
    private LayoutInflater inflater;

    /**
     * Ids of completed tracks. Null until setCourseRecord is called, which trackNameColor treats
     * as nothing completed.
     */
    private Set<Integer> trackRecord;
    private int size;

    private AdapterOnItemClick adapterOnItemClick;

    private HashMap<String, Integer> trackIndexMap;

    public void setAdapterOnItemClick(AdapterOnItemClick adapterOnItemClick) {
        this.adapterOnItemClick = adapterOnItemClick;
    }

    public TrackContentAdapter(Context mContext) {
        this.mContext = mContext;

        inflater = LayoutInflater.from(mContext);

        trackIndexMap = new HashMap<>();
    }

    /**
     * A null list returns early and keeps the previous rows and course. Example: tracks A
     * (flagged), B (not flagged) and C (flagged) become two rows, "1 A" and "2 C", so row numbers
     * count only the kept tracks.
     */
    public void setData(List<Track> list, Course course) {

        if (list == null) {
            return;
        }

        List<Track> results = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            Track track = list.get(i);

            if (track.isTrackCn()) {
                results.add(track);
            }
        }

        // Cleared before the list is swapped, because old positions no longer match. getIndex
        // returns -1 for a track until its new row binds.
        trackIndexMap.clear();
        this.tracks = results;
        this.mCourse = course;
        notifyDataSetChanged();
    }

    /**
     * Kept by reference; the full notify repaints every row's completed state.
     */
    public void setCourseRecord(Set<Integer> trackRecord) {
        this.trackRecord = trackRecord;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports the filtered list's size and stores it in size as a side effect. Before setData
        // it reports zero rows.
        return tracks != null ? size = tracks.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_track_audio_item, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {

        Track track = tracks.get(pos);

        // Maps track id to row position as rows are bound. Only rows bound so far are mapped, and
        // entries are cleared when setData replaces the list.
        trackIndexMap.put(String.valueOf(track.getId()), pos);

        boolean isPlaying = PlayCenter.getInstance().isCurrentTrackPlaying(track.getId());

        boolean isPause = PlayCenter.getInstance().isCurrentTrackPaused(track.getId());

        // Numbering is 1-based, so position 0 shows "1".
        holder.trackIndex.setText(String.valueOf(pos + 1));

        holder.trackName.setText(track.getTitle());
        holder.trackPlayCountTv.setText(track.getSectionPlayCount());

        holder.trackLengthTxt.setText(DateUtil.getTimeStr(track.getMain_duration()));

        // Depends on the course stored by setData, so that call must precede binding.
        if (TrackMgr.getInstance().isTryPlay(mCourse, track)) {
            holder.trackTryTxt.setVisibility(View.VISIBLE);
        } else {
            holder.trackTryTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(track.getVideo_url())) {
            holder.tagVideoImg.setVisibility(View.VISIBLE);
        } else {
            holder.tagVideoImg.setVisibility(View.GONE);
        }

        // Captures the bind-time position. A listener must be set before any tap, or this call
        // throws a NullPointerException.
        holder.trackItemRly.setOnClickListener(v -> adapterOnItemClick.onClick(pos, track));

        // Playing takes priority over paused. Both show the playing marker, hide the completed
        // label and use the main color, differing only in the icon. The last two branches set the
        // same views to the same values, and trackNameColor overrides the black_50 color they set
        // first.
        if (isPlaying) {

            holder.playingView.setVisibility(View.VISIBLE);

            holder.trackCompleteTxt.setVisibility(View.GONE);

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.main_color));

            holder.trackPlayImg.setImageResource(R.mipmap.icon_play_track_playing);

        } else if (isPause) {

            holder.playingView.setVisibility(View.VISIBLE);

            holder.trackCompleteTxt.setVisibility(View.GONE);

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.main_color));

            holder.trackPlayImg.setImageResource(R.mipmap.icon_track_pause);

        } else if (TrackMgr.getInstance().isPermissionPlay(mCourse, track)) {

            holder.playingView.setVisibility(View.GONE);

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.black_50));

            trackNameColor(holder, track);

            holder.trackPlayImg.setImageResource(R.mipmap.icon_track_pause);

        } else {

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.black_50));

            holder.playingView.setVisibility(View.GONE);

            trackNameColor(holder, track);

            holder.trackPlayImg.setImageResource(R.mipmap.icon_track_pause);
        }
    }

    /**
     * A row shows as complete only when a user is logged in, a record set exists and it contains
     * the track id. Otherwise the label hides and the default color applies, so recycled rows drop
     * an earlier completed state.
     */
    private void trackNameColor(ViewHolder holder, Track mTrack) {

        if (UserMgr.getInstance().isLogin() && trackRecord != null && trackRecord.contains(mTrack.getId())) {

            holder.trackCompleteTxt.setVisibility(View.VISIBLE);

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.color_track_complete));

        } else {

            holder.trackCompleteTxt.setVisibility(View.GONE);

            holder.trackName.setTextColor(mContext.getResources().getColor(R.color.color_track_default));
        }
    }

    /**
     * Keys are String.valueOf of the track id, so callers must pass the id in that same string
     * form. Example: after rows 0–4 of a 20-track list have bound, the id of the track at position
     * 10 returns -1 until that row scrolls into view.
     */
    public int getIndex(String id) {
        Integer integer = (trackIndexMap != null) ? trackIndexMap.get(id) : null;
        if (integer == null) {
            return -1;
        }

        return integer;
    }

    /**
     * Inner holder whose fields are filled by the generated binding class during ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView trackIndex;
        TextView trackName;
        SuperTextView trackTryTxt;
        TextView trackLengthTxt;
        ConstraintLayout trackItemRly;
        View playingView;
        TextView trackCompleteTxt;
        ImageView trackPlayImg;
        ImageView tagVideoImg;
        TextView trackPlayCountTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
