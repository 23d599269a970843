/*
 * Grouped RecyclerView adapter that lists a course's tracks under optional group titles, with
 * separate layouts for audio/video rows and document rows. Binding reads play state from
 * PlayerManager and lock state from TrackRepository to choose each row's icon and colors, and
 * trainMode swaps in date-based locking. A row tap records the group, child and track, then
 * playTrack routes by kind: documents open a web page, tracks with a video URL open the video
 * player, mini_sports courses open their own player, and the rest go to PlayerManager. playTrack
 * reads course and tracks, so set both before rows are tapped.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.donkingliang.groupedadapter.a.a;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.monitor.sleep.SleepAssistActivity;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.play.PlayVideoActivity;
import com.lanbetra.now.activity.sport.MiNiSportPlayActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.adapter.holder.ViewHolderHelper;
import com.lanbetra.now.bean.CommonRouteEntity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.GroupTrack;
import com.lanbetra.now.bean.Track;
import com.lanbetra.now.manager.ActionRepository;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.TrackRepository;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.payment.PaymentNavigator;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.player.TrackPermission;
import com.lanbetra.now.util.BannerRouter;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DrawableUtils;
import com.lanbetra.now.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupedTrackAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Each group's group_item holds its child tracks; a null list counts as zero groups.
     */
    private List<GroupTrack> groupTracks;
    private Course course;
    /**
     * Flat track list that is passed only to the mini sports player.
     */
    private List<Track> tracks = new ArrayList<>();

    /**
     * Indexes of the last tapped row, -1 until the first tap; playTrack passes them to E after
     * opening a document.
     */
    private int selectedGroupIndex = -1;
    private int selectedItemIndex = -1;

    /**
     * selectedGroup supplies the unlock date shown when a locked track is tapped in train mode.
     */
    private GroupTrack selectedGroup;
    private Track selectedTrack;
    private boolean trainMode;

    public GroupedTrackAdapter(Context context, boolean trainMode) {
        super(context);

        this.trainMode = trainMode;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setTracks(List<Track> tracks) {
        // Clearing first makes repeat calls replace the list rather than append to it.
        this.tracks.clear();
        this.tracks.addAll(tracks);
    }

    public void setGroupTracks(List<GroupTrack> groupTracks) {
        this.groupTracks = groupTracks;
        F();
    }

    @Override
    public int r() {
        // Zero when no groups are set.
        return null == groupTracks ? 0 : groupTracks.size();
    }

    @Override
    public int n(int groupPosition) {
        if (null == groupTracks) {
            return 0;
        }
        List<Track> groupItem = groupTracks.get(groupPosition).getGroup_item();
        // A group whose item list is null counts as having no children.
        return null != groupItem ? groupItem.size() : 0;
    }

    @Override
    public boolean A(int groupPosition) {
        GroupTrack groupTrack = groupTracks.get(groupPosition);
        return null != groupTrack.getTitle();
    }

    @Override
    public boolean z(int groupPosition) {
        return false;
    }

    @Override
    public void G(a holder, final int groupPosition, int childPosition) {
        final Track track = groupTracks.get(groupPosition).getGroup_item().get(childPosition);

        final GroupTrack groupTrack = groupTracks.get(groupPosition);
        if ((null == track) || (null == groupTrack)) return;

        // The listener is replaced on each bind and captures this row's positions, track and
        // group, so a tap records the row's current data as the selection before playing.
        holder.itemView.setOnClickListener(view1 -> {
            selectedGroupIndex = groupPosition;
            selectedItemIndex = childPosition;

            selectedTrack = track;
            selectedGroup = groupTrack;

            playSelectedTrack();
        });
        // A row that is neither audio/video nor document gets the listener but no content binding.
        if (track.isAudio() || track.isVideo()) {
            bindAudioItem(holder, groupTrack, track);
        } else if (track.isDocHtml()) {
            bindDocItem(holder, groupTrack, track);
        }
    }

    private void bindAudioItem(a holder, GroupTrack groupTrack, Track track) {
        boolean isCurrentTrack = PlayerManager.getInstance()
                .isTrackCurrentlyPlaying(track.getId());
        boolean isTrackPaused = PlayerManager.getInstance()
                .isTrackPaused(track.getId());

        // Rows whose track has isTrackEn set are hidden, and nothing else on them is bound.
        if (track.isTrackEn()) {
            ViewHolderHelper.setViewVisible(holder.itemView, false);
            return;
        }
        ViewHolderHelper.setViewVisible(holder.itemView, true);

        holder.g(R.id.track_name_txt, track.getTitle());
        holder.g(R.id.track_play_count_tv, track.getSectionPlayCount());
        holder.g(R.id.track_length_txt, DateUtil.formatHms(track.getMain_duration()));

        if (TrackRepository.getInstance().isTrackLocked(course, track)) {
            holder.i(R.id.track_try_txt, View.VISIBLE);
        } else {
            holder.i(R.id.track_try_txt, View.GONE);
        }

        //track_video_tag_img
        if (!TextUtils.isEmpty(track.getVideo_url())) {
            holder.i(R.id.track_video_tag_img, View.VISIBLE);
        } else {
            holder.i(R.id.track_video_tag_img, View.GONE);
        }
        //训练模式
        if (trainMode) {
            holder.i(R.id.track_play_count_tv, View.GONE);
            holder.i(R.id.track_index, View.INVISIBLE);
        } else {//非训练模式
            // Whole or partial previews hide the index number.
            if (track.isPreview() || track.isPreviewPart()) {
                holder.i(R.id.track_index, View.INVISIBLE);
            } else {
                holder.i(R.id.track_index, View.VISIBLE);
            }

            // Only a positive index is shown in the index text.
            if (track.getIndex() > 0) {
                holder.g(R.id.track_index, String.valueOf(track.getIndex()));
            } else {
                holder.g(R.id.track_index, "");
            }
        }
        // Icon priority is: locked in train mode, then playing, then paused, then for idle tracks
        // liked, then listened, then new. For example, a liked track that is currently playing
        // shows the equalizer, not the liked icon.
        if (trainMode && !track.isUnLock()) {
            holder.i(R.id.playing_view, View.INVISIBLE);
            holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.black_50));
            holder.f(R.id.track_play_img, R.mipmap.icon_track_play_lock);
        } else if (isCurrentTrack) {
            holder.i(R.id.playing_view, View.VISIBLE);
            holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.main_color));
            holder.e(R.id.track_play_img, DrawableUtils.getTintedDrawable(g,
                    R.drawable.ic_equalizer_white_36dp,
                    R.color.main_color));
        } else if (isTrackPaused) {
            holder.i(R.id.playing_view, View.VISIBLE);
            holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.main_color));
            holder.e(R.id.track_play_img, DrawableUtils.getTintedDrawable(g,
                    R.mipmap.ic_equalizer1_white_36dp, R.color.main_color));
        } else {
            if (track.isIs_like()){
                holder.i(R.id.playing_view, View.INVISIBLE);
                holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.black_50));
                holder.f(R.id.track_play_img, R.mipmap.icon_track_liked);
            }else if(track.isIs_listen()) {
                holder.i(R.id.playing_view, View.INVISIBLE);
                holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.black_50));
                holder.f(R.id.track_play_img, R.mipmap.icon_track_play_completed);
            } else {
                holder.i(R.id.playing_view, View.INVISIBLE);
                holder.h(R.id.track_name_txt, g.getResources().getColor(R.color.black_50));
                holder.f(R.id.track_play_img, R.mipmap.icon_track_play_new);
            }
        }
    }

    private void bindDocItem(a holder, GroupTrack groupTrack, Track track) {
        if (null == track) return;
        if (TextUtils.isEmpty(track.getTitle())) {
            holder.i(R.id.track_doc_title_txt, View.INVISIBLE);
        } else {
            holder.i(R.id.track_doc_title_txt, View.VISIBLE);
            holder.g(R.id.track_doc_title_txt, track.getTitle());
        }
        if (TextUtils.isEmpty(track.getSubtitle())) {
            holder.i(R.id.track_doc_sub_title_txt, View.GONE);
        } else {
            holder.i(R.id.track_doc_sub_title_txt, View.VISIBLE);
            holder.g(R.id.track_doc_sub_title_txt, track.getSubtitle());
        }
        // Document rows use the same train-mode lock rule as audio rows. Unlocked ones show the
        // completed icon once listened and the arrow icon otherwise.
        if (trainMode && !track.isUnLock()) {
            holder.f(R.id.track_play_img, R.mipmap.icon_track_play_lock);
        } else {
            if (track.isIs_listen()) {
                holder.f(R.id.track_play_img, R.mipmap.icon_track_play_completed);
            } else {
                holder.f(R.id.track_play_img, R.mipmap.icon_track_doc_right);
            }
        }
    }

    @Override
    public void I(a holder, int groupPosition) {
        // Returns early when no list is set or the position is past its end.
        if (null == groupTracks || groupTracks.size() <= groupPosition) return;
        GroupTrack groupTrack = groupTracks.get(groupPosition);
        if (TextUtils.isEmpty(groupTrack.getTitle())) {
            holder.i(R.id.track_group_title_txt, View.GONE);
        } else {
            holder.i(R.id.track_group_title_txt, View.VISIBLE);
            holder.g(R.id.track_group_title_txt, groupTrack.getTitle());
            //train mode
            if (trainMode) {
                // The open label is set only in train mode, where it shows just for unlocked
                // groups; rows without a title never reach this.
                if (groupTrack.isUnLock()) {
                    holder.i(R.id.track_group_train_open_txt, View.VISIBLE);
                } else {
                    holder.i(R.id.track_group_train_open_txt, View.GONE);
                }
            }
        }
    }

    public void playSelectedTrack() {
        // Before any tap selectedTrack is null, so this does nothing.
        playTrack(this.selectedTrack);
    }

    public void playTrack(Track track) {

        if (track == null) {
            return;
        }
        // A locked track in train mode only shows a toast with its group's unlock date,
        // reformatted from yyyy-MM-dd into the Chinese year/month/day form.
        if (trainMode && !track.isUnLock()) {
            ToastUtil.showShort(String.format("课程将于%s解锁，请先练习已解锁的课程。"
                    , DateUtil.convertDateFormat(selectedGroup.getUnlock_date(),
                            "yyyy-MM-dd", "yyyy年MM月dd日")));
            return;
        }
        // Order matters: documents are tested first, then tracks with a video URL, then
        // mini_sports courses, then plain audio. A document that also has a video URL therefore
        // opens as a document.
        if (track.isDocHtml()) {
            // Permission is checked before login, so a track the user may not play goes to payment
            // even when logged out, while a playable one still needs a login.
            if (TrackPermission.canPlayTrack(course, track)) {
                if (!UserManager.getInstance().isLogin()) {
                    //跳登录界面
                    LoginHelper.getInstance().startLogin(g);
                    return;
                }
                // The track is marked listened and saved first, so a later bind of its row picks
                // the completed icon.
                track.setIs_listen(true);
                TrackRepository.getInstance()
                        .saveTrack(track);
                E(selectedGroupIndex, selectedItemIndex);

                ActionRepository.getInstance().submitRating(track.getCourse_id()
                        , track.getId());

                // The document URL is routed with type sign, along with the track's page and
                // category ids.
                BannerRouter.goNextBannerOrWebView(g,
                        new CommonRouteEntity("sign", track.getDocument_url()
                                , track.getPage_id(), track.getCategory_id()));
            } else {
                PaymentNavigator.startCoursePayment(
                        ActivityStack.getInstance().getCurrentActivity(), course);
            }
            return;
        }
        if (!TextUtils.isEmpty(track.getVideo_url())) {
            if(TrackPermission.canPlayTrack(course, track)) {
                if(!UserManager.getInstance().isLogin()){
                    //跳登录界面
                    LoginHelper.getInstance().startLogin(g);
                    return;
                }

                PlayVideoActivity.launch(g,course, track);
            }else {
                PaymentNavigator.startCoursePayment(
                        ActivityStack.getInstance().getCurrentActivity(), course);
            }
            return;
        }

        if ((null != course) && (
                "mini_sports".equals(course.getType()))) {
            if (track == null) {
                return;
            }
            // The mini sports player gets the whole flat list from setTracks, not just this group.
            MiNiSportPlayActivity.Launcher.launch(g, track, course, tracks);
            return;
        }

        // A track with no audio URL that reaches this point gets a long toast asking the user to
        // pay for courses, and the subscribe screen opens for its course.
        if(TextUtils.isEmpty(track.getUrl())) {
            ToastUtil.showLong("我们检测到您可能使用的是盗版，请珍惜知识版权，请为您喜欢的课程付费收听。");
            SubscribeActivity.startWithCourse(ActivityStack.getInstance().getCurrentActivity(),
                    track.getCourse_id());
            return;
        }

        PlayerManager.getInstance().playTrack((Activity) g, course, track,
                () -> {
                    if (ConfigManager.getInstance().isFromSleepAssist()) {
                        PlayerManager.getInstance().stop();
                        ActivityStack.getInstance().finishActivitiesOfClass(
                                SleepAssistActivity.class);
                        ((Activity) g).finish();
                    } else {
                        PlayAudioActivity.start(g);
                    }
                });
    }

    @Override
    public int m(int groupPosition, int childPosition) {
        // Audio and video rows are type 0 and documents type 1. Any other kind also gets 0, and G
        // binds no content for it.
        Track track = groupTracks.get(groupPosition).getGroup_item().get(childPosition);

        if (track.isAudio() || track.isVideo()) {
            return 0;
        } else if (track.isDocHtml()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int k(int viewType) {
        // Any type other than 0 maps to the document layout.
        return viewType == 0 ? R.layout.layout_track_audio_item : R.layout.layout_track_document_item;
    }

    @Override
    public int p(int viewType) {
        return 0;
    }

    @Override
    public int t(int viewType) {
        return R.layout.layout_track_title_item;
    }

    @Override
    public void H(a holder, int position) {
    }
}
