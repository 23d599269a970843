/*
 * Binds a list of track groups to a RecyclerView. Each group gets an optional title header and one
 * child row per track, and each row uses an audio layout or a document layout depending on the
 * track type. Audio rows reflect PlayCenter's current playing or paused track, preview status,
 * training-mode locks and like/listened marks, while document rows show title, subtitle and a lock
 * or read icon. A row click stores the clicked positions, track and group in fields, then
 * onClickTrackItem routes by login, lock state, document versus media and video availability.
 * getGroupCount reports 0 until setTrackGroups supplies a list, and setCourse supplies the course
 * used for try-play checks and playback.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.play.PlayVideoActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.adapter.helper.AdapterHelper;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.TrackMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DrawableUtils;
import com.lanbetra.now.util.ToastUtils;

import java.util.List;

//课程列表适配器
public class TrackGroupAdapter extends GroupedRecyclerViewAdapter {
    private Course mCourse;//课程
    /**
     * Set by the row click listener and read by the no-argument onClickTrackItem.
     */
    private Track mClickTrack;//点击音频
    /**
     * Its unlock date fills the locked-track toast in onClickTrackItem.
     */
    private GroupTrack mGroupTrack;//点击所属列表
    /**
     * Groups in display order, where each group's getGroup_item list supplies its child rows; null
     * until setTrackGroups is called.
     */
    private List<GroupTrack> mTrackGroups;
    /**
     * Training mode turns on lock handling, hides the play count and index on normal rows, and
     * sends any track with a video URL to the video player.
     */
    private boolean mIsTrain;
    /**
     * -1 means no row has been clicked yet, and notifyPreviewChanged does nothing until both
     * positions are set.
     */
    private int mGroupPosition = -1;
    private int mChildPosition = -1;

    public TrackGroupAdapter(Context ct, boolean isTrain) {
        super(ct);
        this.mIsTrain = isTrain;
    }

    public void setCourse(Course course) {
        this.mCourse = course;
    }


    /**
     * Keeps the caller's list reference and redraws every group, so later edits to that list
     * appear only after another notify.
     */
    public void setTrackGroups(List<GroupTrack> trackGroups) {
        this.mTrackGroups = trackGroups;
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return mTrackGroups == null ? 0 : mTrackGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose item list is null counts as zero children; for example, two groups holding
        // 3 items and null give 3 and 0.
        return mTrackGroups == null ? 0 : mTrackGroups.get(groupPosition).getGroup_item() != null ? mTrackGroups.get(groupPosition).getGroup_item().size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // A header exists whenever the title is non-null, even if it is empty;
        // onBindHeaderViewHolder then hides the title text, leaving a blank header.
        return mTrackGroups.get(groupPosition).getTitle() != null;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    public boolean isStickyHeader(int groupPosition) {
        return getItemViewType(groupPosition) == TYPE_HEADER;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.layout_track_title_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        // View type 0 comes from getChildViewType for audio tracks; any other type gets the
        // document layout.
        return viewType == 0 ? R.layout.layout_track_audio_item : R.layout.layout_track_document_item;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        Track track = mTrackGroups.get(groupPosition).getGroup_item().get(childPosition);
        return track.isAudio() ? 0 : 1;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Guards against a position beyond the current list, since the header is bound by index.
        if (mTrackGroups != null && mTrackGroups.size() > groupPosition) {
            GroupTrack gt = mTrackGroups.get(groupPosition);
            if (TextUtils.isEmpty(gt.getTitle())) {
                holder.setVisible(R.id.track_group_title_txt, View.GONE);
            } else {
                holder.setVisible(R.id.track_group_title_txt, View.VISIBLE);
                holder.setText(R.id.track_group_title_txt, gt.getTitle());
                // The unlocked label is only set in training mode; in the other mode it keeps
                // whatever state the layout or recycled view has.
                if (mIsTrain) {
                    if (gt.isUnLock()) {
                        holder.setVisible(R.id.track_group_train_open_txt, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.track_group_train_open_txt, View.GONE);
                    }
                }
            }
        }
    }


    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final Track track = mTrackGroups.get(groupPosition).getGroup_item().get(childPosition);
        final GroupTrack parentTrack = mTrackGroups.get(groupPosition);

        if (track == null || parentTrack == null) {
            return;
        }

        // The listener captures this bind's positions and copies them into fields, so the document
        // path and notifyPreviewChanged can later refresh exactly this row.
        holder.itemView.setOnClickListener(view -> {
            mGroupPosition = groupPosition;
            mChildPosition = childPosition;
            mClickTrack = track;
            mGroupTrack = parentTrack;
            onClickTrackItem();
        });

        if (track.isAudio()) {
            setAudioHolder(holder, parentTrack, track);
        } else {
            setDocHolder(holder, parentTrack, track);
        }
    }

    private void setDocHolder(BaseViewHolder holder, GroupTrack parentTrack, Track track) {
        if (track == null) {
            return;
        }

        // INVISIBLE rather than GONE keeps the row height stable when a title or subtitle is
        // missing.
        if (TextUtils.isEmpty(track.getTitle())) {
            holder.setVisible(R.id.track_doc_title_txt, View.INVISIBLE);
        } else {
            holder.setVisible(R.id.track_doc_title_txt, View.VISIBLE);
            holder.setText(R.id.track_doc_title_txt, track.getTitle());
        }

        if (TextUtils.isEmpty(track.getSubtitle())) {
            holder.setVisible(R.id.track_doc_sub_title_txt, View.INVISIBLE);
        } else {
            holder.setVisible(R.id.track_doc_sub_title_txt, View.VISIBLE);
            holder.setText(R.id.track_doc_sub_title_txt, track.getSubtitle());
        }

        // A locked training track shows the lock icon even if it was already read.
        if (mIsTrain && !track.isUnLock()) {
            holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_lock);
        } else {
            if (track.isIs_listen()) {
                holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_played);
            } else {
                holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_doc_right);
            }
        }
    }

    private void setAudioHolder(BaseViewHolder holder, final GroupTrack parentTrack, final Track track) {
        // Both states are read once per bind; a track counts as playing before it counts as
        // paused.
        boolean isCurrentPlaying = PlayCenter.getInstance().isCurrentTrackPlaying(track.getId());
        boolean isCurrentPlaySample = PlayCenter.getInstance().isCurrentTrackPaused(track.getId());
        // Tracks flagged by isTrackEn are hidden through AdapterHelper, and nothing else in the
        // row is bound for them.
        if (track.isTrackEn()) {
            AdapterHelper.setVisibility(holder.itemView, false);
        } else {
            AdapterHelper.setVisibility(holder.itemView, true);
            holder.setText(R.id.track_name_txt, track.getTitle());
            holder.setText(R.id.track_play_count_tv, track.getSectionPlayCount());
            if (TrackMgr.getInstance().isTryPlay(mCourse, track)) {
                holder.setVisible(R.id.track_try_txt, View.VISIBLE);
            } else {
                holder.setVisible(R.id.track_try_txt, View.GONE);
            }
            if (!TextUtils.isEmpty(track.getVideo_url())) {
                holder.setVisible(R.id.track_video_tag_img, View.VISIBLE);
            } else {
                holder.setVisible(R.id.track_video_tag_img, View.GONE);
            }
            if (track.isPreview()) {
                // Preview rows hide the index and use a tinted background.
                holder.setBackgroundColor(R.id.track_item_rly, mContext.getResources().getColor(R.color.track_preview_bg));
                holder.setVisible(R.id.track_index, View.INVISIBLE);
                if (isCurrentPlaying) {
                    holder.setVisible(R.id.playing_view, View.VISIBLE);
                    holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.main_color));
                    holder.setImageResource(R.id.track_play_img, R.mipmap.icon_pre_pause);
                    // Player position and duration are in milliseconds, and dividing by 1000 gives
                    // seconds; for example, 90500 becomes 90. The row then shows elapsed over
                    // total time from the player rather than the track's stored duration.
                    holder.setText(R.id.track_length_txt, DateUtil.makeTimeString(MyApplication.getInstance(), PlayCenter.getInstance().getPosition() / 1000L) + "/" + DateUtil.makeTimeString(MyApplication.getInstance(), PlayCenter.getInstance().getDuration() / 1000L));
                } else {
                    holder.setVisible(R.id.playing_view, View.INVISIBLE);
                    holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.black_50));
                    holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_pause);
                    holder.setText(R.id.track_length_txt, DateUtil.getTimeStr(track.getMain_duration()));
                }
            } else {
                holder.setBackgroundColor(R.id.track_item_rly, mContext.getResources().getColor(R.color.white));
                holder.setText(R.id.track_length_txt, DateUtil.getTimeStr(track.getMain_duration()));
                if (mIsTrain) {
                    holder.setVisible(R.id.track_play_count_tv, View.GONE);
                    holder.setVisible(R.id.track_index, View.INVISIBLE);
                } else {
                    holder.setVisible(R.id.track_index, View.VISIBLE);
                    // The index text is only shown when the index is positive.
                    if (track.getIndex() > 0) {
                        holder.setText(R.id.track_index, String.valueOf(track.getIndex()));
                    } else {
                        holder.setText(R.id.track_index, "");
                    }
                }
                // The lock check comes before the playback state, so a locked track never shows
                // the equalizer.
                if (mIsTrain && !track.isUnLock()) {
                    holder.setVisible(R.id.playing_view, View.INVISIBLE);
                    holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.black_50));
                    holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_lock);
                } else {
                    // Icon priority is playing animation, then paused equalizer, then liked, then
                    // listened, then the default play icon.
                    if (isCurrentPlaying) {
                        holder.setVisible(R.id.playing_view, View.VISIBLE);
                        holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.main_color));
                        holder.setImageDrawable(R.id.track_play_img, DrawableUtils.getAnimationDrawable(mContext, R.drawable.ic_equalizer_white_36dp, R.color.main_color));
                    } else if (isCurrentPlaySample) {
                        holder.setVisible(R.id.playing_view, View.VISIBLE);
                        holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.main_color));
                        holder.setImageDrawable(R.id.track_play_img, DrawableUtils.getDrawable(mContext, R.mipmap.ic_equalizer1_white_36dp, R.color.main_color));
                    } else {
                        if (track.isIs_like()) {
                            holder.setVisible(R.id.playing_view, View.INVISIBLE);
                            holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.black_50));
                            holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_liked);
                        } else if (track.isIs_listen()) {
                            holder.setVisible(R.id.playing_view, View.INVISIBLE);
                            holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.black_50));
                            holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_played);
                        } else {
                            holder.setVisible(R.id.playing_view, View.INVISIBLE);
                            holder.setTextColor(R.id.track_name_txt, mContext.getResources().getColor(R.color.black_50));
                            holder.setImageResource(R.id.track_play_img, R.mipmap.icon_track_pause);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes only the row clicked last, for example after preview playback state changes.
     */
    public void notifyPreviewChanged() {
        if (mGroupPosition != -1 && mChildPosition != -1) {
            notifyChildChanged(mGroupPosition, mChildPosition);
        }
    }

    /**
     * Replays the click for the track stored by the last row click.
     */
    public void onClickTrackItem() {
        onClickTrackItem(mClickTrack);
    }

    public void onClickTrackItem(final Track clickTrack) {
        // The login check runs before the null check, so a logged-out user is sent to login even
        // when there is no track.
        if (!UserMgr.getInstance().isLogin()) {
            LoginCenter.getInstance().loginControl((Activity) mContext, LoginCenter.LoginStyleDialog, ConsRequestCode.SEND_REQUEST_LIST_PLAY_LOGIN);
            return;
        }
        if (clickTrack == null) {
            return;
        }

        // The unlock date is converted from yyyy-MM-dd to a Chinese year-month-day format and
        // comes from the group of the last clicked row.
        if (mIsTrain && !clickTrack.isUnLock()) {
            ToastUtils.showLongToastCenter("课程将于" + DateUtil.convertDateString(mGroupTrack.getUnlock_date(), "yyyy-MM-dd", "yyyy年MM月dd日") + "解锁，请先学习已解锁的课程。");
            return;
        }

        //文档
        if (clickTrack.isDocHtml()) {
            // The track is marked listened locally and pushed into TrackMgr, and its row is
            // redrawn so the played icon appears before the web page opens.
            clickTrack.setIs_listen(true);
            TrackMgr.getInstance().replaceTracks(clickTrack);
            notifyChildChanged(mGroupPosition, mChildPosition);
            StatisticalMgr.getInstance().statisticalClickTrackHtml(clickTrack.getCourse_id(), clickTrack.getId());
            CommonUtil.goNextBannerOrWebView(mContext, "sign", clickTrack.getDocument_url(), null, null);
            return;
        }

        // Preview tracks, and every track in training mode, open the video player when a video URL
        // exists; all others fall through to audio playback.
        if (clickTrack.isPreview() || mIsTrain) {
            if (!TextUtils.isEmpty(clickTrack.getVideo_url())) {
                PlayVideoActivity.launch(mContext, mCourse, clickTrack);
                return;
            }
        }

        // The callback opens the audio player only for non-preview tracks; preview tracks keep the
        // user on the list, where the row shows inline progress.
        PlayCenter.getInstance().playTrack((Activity) mContext, mCourse, clickTrack, () -> {
            if (clickTrack.isPreview()) {
                return;
            }
            PlayAudioActivity.start(mContext);
        });
    }
}
