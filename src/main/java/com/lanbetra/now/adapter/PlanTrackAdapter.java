/*
 * Lists a course's plan tracks with a status icon and a 1-based position number, and turns a tap
 * on the icon into playback, a payment window or a toast. `setNewData` filters the incoming list
 * before handing it to the base adapter, so positions count only the tracks that were kept.
 * `setCourse` should run before rows bind or anything plays, since the permission check, the pay
 * window and `PlayCenter` all use the stored course. `playCurrentPlan` gives the first track
 * marked current the same permission-then-play handling as a tap. Both paths cast the adapter's
 * context, so it must be an `AppCompatActivity`.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.payment.PayWindow;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanTrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

    /**
     * Course used for every permission check, pay window and playback request; null until
     * `setCourse` is called.
     */
    private Course course;

    public void setCourse(Course course) {
        this.course = course;
    }

    /**
     * Keeps only the Chinese tracks.
     */
    @Override
    public void setNewData(List<Track> data) {
        // A null list returns early and leaves the current rows in place, while an empty list
        // clears them.
        if (data == null) return;
        List<Track> cnTracks = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Track track = data.get(i);
            if (track.isTrackCn()) {
                cnTracks.add(track);
            }
        }
        // The base adapter receives the filtered copy, not the caller's list; for input [cn,
        // other, cn] the rows show positions 1 and 2.
        super.setNewData(cnTracks);
    }

    public PlanTrackAdapter() {
        super(R.layout.layout_plan_track_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Track track) {
        ImageView statusImg = helper.getView(R.id.plan_track_status_img);
        final TextView positionTxt = helper.getView(R.id.plan_track_position_txt);
        // Computed once per bind and captured by the click listener below, so a later change in
        // permission is seen only after the row binds again.
        boolean permission = TrackMgr.getInstance().isPermissionPlay(course, track);

        // Without permission the VIP icon shows whatever the track's status is.
        if (!permission) {
            statusImg.setImageResource(R.mipmap.icon_plan_track_vip);
        } else {
            // A status matching none of the three constants leaves the image the view already had.
            if (ConsCommon.PLAN_STATUS_COMPLETE.equals(track.getCurrent_status())) {
                statusImg.setImageResource(R.mipmap.icon_plan_track_complete);
            } else if (ConsCommon.PLAN_STATUS_CURRENT.equals(track.getCurrent_status())) {
                statusImg.setImageResource(R.mipmap.icon_plan_track_complete_ing);
            } else if (ConsCommon.PLAN_STATUS_INCOMPLETE.equals(track.getCurrent_status())) {
                statusImg.setImageResource(R.mipmap.icon_plan_track_no_complete);
            }
        }
        // Evaluated left to right as int then string: layout position 0 gives 0 + 1 = 1, then "1".
        positionTxt.setText(helper.getLayoutPosition() + 1 + "");


        // Complete and current tracks both play, incomplete ones show a centered long toast
        // instead, and any other status does nothing.
        statusImg.setOnClickListener(v -> {
            if (!permission) {
                PayWindow.showPayCourseWindow((AppCompatActivity) mContext, course);
            } else {
                if (ConsCommon.PLAN_STATUS_COMPLETE.equals(track.getCurrent_status())) {
                    play(track);
                } else if (ConsCommon.PLAN_STATUS_CURRENT.equals(track.getCurrent_status())) {
                    play(track);
                } else if (ConsCommon.PLAN_STATUS_INCOMPLETE.equals(track.getCurrent_status())) {
                    ToastUtils.showLongToastCenter("你不能快进你的人生哦");
                }
            }
        });
    }

    /**
     * Stops at the first current track; if none is marked current, nothing happens.
     */
    public void playCurrentPlan() {
        if (getData() == null) return;
        for (int i = 0; i < getData().size(); i++) {
            Track track = getData().get(i);
            if (ConsCommon.PLAN_STATUS_CURRENT.equals(track.getCurrent_status())) {
                if (!TrackMgr.getInstance().isPermissionPlay(course, track)) {
                    PayWindow.showPayCourseWindow((AppCompatActivity) mContext, course);
                } else {
                    play(track);
                }
                break;
            }
        }
    }

    /**
     * `PlayCenter` calls `startActivity` back when it wants the player screen, which then opens
     * `PlayAudioActivity` from the same context.
     */
    private void play(Track track) {
        PlayCenter.getInstance().playTrack((Activity) mContext, course, track, new PlayCenter.PlayCallBack() {
            @Override
            public void startActivity() {
                PlayAudioActivity.start(mContext);
            }
        });
    }
}
