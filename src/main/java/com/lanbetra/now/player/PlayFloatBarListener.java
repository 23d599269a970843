/*
 * Drives a floating mini-player bar: it binds the bar's views, mirrors StarrySky playback state
 * into the cover, titles, play/pause icon and a circular progress ring, and slides the bar in or
 * out. Construction, lifecycle resume and playback-state changes all lead into refreshData.
 * refreshData hides the bar when there is no song or the song is a preview, and otherwise shows
 * and fills it. Taps go to play/pause, close, or a destination chosen by song type, and flings
 * show or hide the bar. Deferred taps after login return through an EventBus subscription that is
 * registered in the constructor and unregistered on ON_STOP.
 */
package com.lanbetra.now.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.model.CourseMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.AnimUtils;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.CircularSeekBar;
import com.lanbetra.now.view.RoundImageView;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the gesture callbacks only onFling acts. The others return false or do nothing.
 */
public class PlayFloatBarListener implements GestureDetector.OnGestureListener, View.OnClickListener, LifecycleObserver {

    private FragmentActivity mContext;
    private WeakReference<FragmentActivity> mWeakReference;
    private View mView;
    private ImageView playFloatCloseImg, playTv;
    private CircularSeekBar circularSeekBar;
    private TextView titleTv, descriptionTv;
    private RoundImageView img;
    /**
     * Holds the last non-null song given to refreshData, even a preview one. clickFloatLayout uses
     * it to choose where a tap on the bar leads.
     */
    private SongInfo mSongInfo;

    /* 用户滑动的最小距离 */
    private int minDistance = 20;

    /* 用户滑动的最小速度 */
    private int minSpeed = 50;


    /**
     * The context is cast to FragmentActivity, so any other kind of Context throws
     * ClassCastException here.
     */
    public PlayFloatBarListener(Context context, View view) {
        mContext = (FragmentActivity) context;
        mWeakReference = new WeakReference<>(mContext);
        this.mView = view;
        img = mView.findViewById(R.id.float_play_img);
        titleTv = mView.findViewById(R.id.float_play_titleTv);
        descriptionTv = mView.findViewById(R.id.float_play_descriptionTv);
        playTv = mView.findViewById(R.id.float_play_play_pauseTv);
        playFloatCloseImg = mView.findViewById(R.id.float_play_close_img);
        mView.findViewById(R.id.floatLayout).setOnClickListener(this);
        circularSeekBar = mView.findViewById(R.id.circular_seek_bar);
        playTv.setOnClickListener(this);
        playFloatCloseImg.setOnClickListener(this);
        // The observer is bound to the activity as its lifecycle owner, so state updates are tied
        // to that activity's lifecycle.
        StarrySky.with().playbackState().observe(mWeakReference.get(), playbackStage -> {
            if (playbackStage != null) {
                SongInfo songInfo = playbackStage.getSongInfo();
                if (songInfo != null) {
                    // PAUSE and START only refresh the bar, and PROGRESS only moves the ring. The
                    // end states reset the ring to zero before refreshing. Unlisted stages are
                    // ignored.
                    switch (playbackStage.getStage()) {
                        case "PAUSE":
                        case "START":
                            refreshData(songInfo);
                            break;
                        case "PROGRESS":
                            // Duration and position are read from PlayCenter rather than from the
                            // state object.
                            setProgressBar(PlayCenter.getInstance().getDuration(), PlayCenter.getInstance().getPosition());
                            break;
                        case "COMPLETION":
                        case "ERROR":
                        case "STOP":
                            setProgressBar(PlayCenter.getInstance().getDuration(), 0);
                            refreshData(songInfo);
                            break;
                    }
                }
            }
        });

        registerLister();
        refreshData(PlayCenter.getInstance().getNowPlayingSongInfo());
    }

    /**
     * The ring's maximum is the duration, so progress shows as a fraction. For example, duration
     * 300000 and position 150000 fill half the ring.
     */
    private void setProgressBar(long duration, long position) {
        if (circularSeekBar != null) {
            circularSeekBar.setMax((int) duration);
            circularSeekBar.setProgress((int) position);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Does nothing when no song is loaded or the user has closed the bar. For example, with start
     * Y 400, end Y 470 and velocityY 800, the travel is 70, which is more than 20, and the speed
     * is more than 50, so the bar shows. The method always returns false, so the fling is never
     * reported as consumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if(PlayCenter.getInstance().getNowPlayingSongInfo()==null)return false;
        if(MyApplication.isCloseFloatPlayBar)return false;
        if (e1 != null && e2 != null) {
            float v1 = e1.getY();//获得e1的Y轴上的坐标
            int i=(int)v1;
            float v2 = e2.getY();//获得e2的Y轴上的坐标
            int j=(int)v2;
            if (Math.abs(i - j) > minDistance
                    && velocityY > minSpeed) {
                showPlayWindow();
            }else {
                hidePlayWindow();
            }
        } else {
            if (velocityY > minSpeed) {
                showPlayWindow();
            }else {
                hidePlayWindow();
            }
        }
        return false;
    }


    public void hidePlayWindow() {
        AnimUtils.hideBySlide(mView);
    }

    public void showPlayWindow() {
        AnimUtils.showBySlide(mView);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view. The three ids are the whole bar, the
        // play/pause button and the close button.
        switch (v.getId()) {
            case R.id.floatLayout:
                clickFloatLayout();
                break;
            case R.id.float_play_play_pauseTv:
                // Chooses the action from PlayCenter's current state. The icon changes later, when
                // the resulting PAUSE or START stage reaches refreshData.
                if (PlayCenter.getInstance().isPlaying()) {
                    PlayCenter.getInstance().pause();
                } else {
                    PlayCenter.getInstance().play();
                }
                break;
            case R.id.float_play_close_img:
                // Closing hides the view and runs the slide-out as well. It then sets the global
                // flag that makes onFling ignore gestures, and this class never resets that flag.
                if (mView != null) {
                    mView.setVisibility(View.GONE);
                }
                hidePlayWindow();
                MyApplication.isCloseFloatPlayBar=true;
                break;
            default:
                break;

        }
    }

    /**
     * A user who is not logged in gets the login dialog with this request code. An event with code
     * 1048665 that carries the same code re-enters this method through onEventMainThread. For
     * "book" songs, the local course is looked up by album id and posted, and it may be null.
     * "station" and "voice" post bare events. Any other type, including null, opens
     * PlayAudioActivity.
     */
    private void clickFloatLayout() {
        if (!UserMgr.getInstance().isLogin()) {
            LoginCenter.getInstance().loginControl(mWeakReference.get(), LoginCenter.LoginStyleDialog, ConsRequestCode.SEND_REQUEST_CLICK_FLOAT_LAYOUT_LOGIN);
            return;
        }
        if (mSongInfo == null)
            return;
        if ("book".equals(mSongInfo.getType())) {
            Course course = CourseMgr.getInstance().getLocalCourseById(mSongInfo.getAlbumId());
            EventBus.getDefault().post(new BaseEvent(1048663, course));
        } else if ("station".equals(mSongInfo.getType())) {
            EventBus.getDefault().post(new BaseEvent(1048646));
        } else if ("voice".equals(mSongInfo.getType())) {
            EventBus.getDefault().post(new BaseEvent(1048648));
        } else {
            PlayAudioActivity.start(mWeakReference.get());
        }
    }


    /**
     * Must pair with registerLister, because EventBus rejects registering the same subscriber
     * twice. The constructor registers and ON_STOP unregisters.
     */
    public void unRegisterLister() {
        EventBus.getDefault().unregister(this);

    }

    public void registerLister() {
        EventBus.getDefault().register(this);
    }


    /**
     * Runs on the main thread because it can start login or navigation UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getEventCode()) {
            case 1048665:
                // The result is unboxed as an int, so a result that is not an Integer would throw
                // ClassCastException.
                if ((int) event.getResult() == ConsRequestCode.SEND_REQUEST_CLICK_FLOAT_LAYOUT_LOGIN) {
                    clickFloatLayout();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Pulls the current song from PlayCenter so the bar matches playback when the host resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        refreshData(PlayCenter.getInstance().getNowPlayingSongInfo());
    }

    /**
     * Despite its name, this runs on ON_STOP, so events stop arriving once the host is stopped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onDestroy() {
        unRegisterLister();
    }

    /**
     * mSongInfo is stored before the preview check, so a preview song stays the tap target while
     * the bar is hidden. Cover and texts are set only while the view is VISIBLE. "voice", "daily"
     * and "station" use the HD cover. Other types use the plain cover only when it is non-empty,
     * and otherwise keep the previous image.
     */
    private void refreshData(SongInfo songInfo) {
        if (songInfo == null) {
            hidePlayWindow();
            return;
        }
        mSongInfo = songInfo;
        if (mSongInfo.isPreview()) {
            hidePlayWindow();
            return;
        }
        showPlayWindow();
        if (mView != null) {
            if (mView.getVisibility() == View.VISIBLE) {
                if (mContext != null) {
                    if ("voice".equals(songInfo.getType())) {
                        ImageLoader.loadImageUrl(mWeakReference.get(), songInfo.getAlbumHDCover(), img);
                    } else {
                        if ("daily".equals(songInfo.getType())) {
                            ImageLoader.loadImageUrl(mWeakReference.get(), songInfo.getAlbumHDCover(), img);
                        } else {
                            if ("station".equals(songInfo.getType())) {
                                ImageLoader.loadImageUrl(mWeakReference.get(), songInfo.getAlbumHDCover(), img);
                            } else {
                                if (!TextUtils.isEmpty(songInfo.getAlbumCover()))
                                    ImageLoader.loadImageUrl(mWeakReference.get(), songInfo.getAlbumCover(), img);
                            }
                        }
                    }
                    titleTv.setText(songInfo.getAlbumName());
                    descriptionTv.setText(songInfo.getSongName());
                }
            }
        }

        // The close button is hidden while audio plays, so the bar can only be closed while paused
        // or stopped.
        if (PlayCenter.getInstance().isPlaying()) {
            playTv.setImageResource(R.mipmap.icon_float_player_pause);
            playFloatCloseImg.setVisibility(View.GONE);
        } else {
            playTv.setImageResource(R.mipmap.icon_float_player_play);
            playFloatCloseImg.setVisibility(View.VISIBLE);
        }
    }

}
