/*
 * Shows one daily voice item passed in the intent, drives its playback through PlayCenter and
 * StarrySky, and mirrors playback state into a play toggle, a seek bar and position and duration
 * labels. superInit must leave mDayVoice set, because initData and the click handler dereference
 * it without checks. initView wires the seek bar and a playback-state observer, and initData fills
 * the text and image, then either reflects the current track's state or starts playing this item.
 * Seek bar values are milliseconds throughout. Recording can also be reached after a login step,
 * which returns through an event or an activity result carrying the record request code.
 */
package com.lanbetra.now.activity.voice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.DayVoice;
import com.lanbetra.now.constant.ConsRequestCode;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.RandomUtils;
import com.lanbetra.now.view.RoundImageView;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.provider.SongInfo;

public class PlayVoiceActivity extends MvpBaseActivity {

    /**
     * Item being shown, read from the "day_voice" extra; when it is absent, superInit finishes the
     * screen.
     */
    private DayVoice mDayVoice;
    @BindView(R.id.voice_play_img)
    ImageView voicePlayImg;
    @BindView(R.id.play_audio_progress)
    SeekBar playAudioProgress;
    @BindView(R.id.play_voice_position_txt)
    TextView playVoicePositionTxt;
    @BindView(R.id.play_voice_duration_txt)
    TextView playVoiceDurationTxt;
    @BindView(R.id.voice_des_img)
    RoundImageView voiceDesImg;
    @BindView(R.id.voice_title_txt)
    TextView voiceTitleTxt;
    @BindView(R.id.voice_time_txt)
    TextView voiceTimeTxt;
    @BindView(R.id.why_voice_lly)
    LinearLayout whyVoiceLly;

    /**
     * The DayVoice goes in as a Serializable extra under "day_voice", the same key and type
     * superInit reads back.
     */
    public static void openPlayVoiceActivity(Context context, DayVoice dayVoice){
        Intent intent = new Intent(context,PlayVoiceActivity.class);
        intent.putExtra("day_voice",dayVoice);
        context.startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_play_voice;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if(hasExtra("day_voice")){
            mDayVoice = (DayVoice)intent.getSerializableExtra("day_voice");
        }
        // Covers both a missing extra and a null value stored under the key.
        if(mDayVoice == null){
            finish();
        }
    }

    @Override
    protected void initView() {
        playAudioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the label here; programmatic changes come from
                // setProgressBar, which sets the label itself. Progress is in ms, so 65000 becomes
                // 65 seconds before formatting.
                if(fromUser){
                    playVoicePositionTxt.setText(DateUtil.makeTimeString(MyApplication.getInstance(), seekBar.getProgress() / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent once, on release, rather than on every drag step; the value is
                // in ms, the same unit setProgressBar uses for the maximum.
                StarrySky.with().seekTo(seekBar.getProgress());
            }
        });
        // The observer uses this activity as its lifecycle owner, and it ignores null states and
        // states without a song.
        StarrySky.with().playbackState().observe(this, starrySkyPlaybackState -> {
            if(starrySkyPlaybackState == null) return;
            SongInfo songInfo = starrySkyPlaybackState.getSongInfo();
            if(songInfo == null) return;

            // Only songs whose type is "voice" change this screen; the check is on type, not on
            // which voice item is playing.
            if("voice".equals(songInfo.getType())){
                switch (starrySkyPlaybackState.getStage()) {
                    // Buffering counts as playing, so the toggle stays selected while audio loads.
                    case "START":
                    case "BUFFERING":
                        voicePlayImg.setSelected(true);
                        break;
                    case "PAUSE":
                        voicePlayImg.setSelected(false);
                        break;
                    case "PROGRESS":
                        setProgressBar(starrySkyPlaybackState.getDuration(),starrySkyPlaybackState.getPlayingPosition());
                        break;
                    case "ERROR":
                    case "STOP":
                    // Terminal stages clear the toggle and rewind the displayed position to 0,
                    // keeping PlayCenter's duration as the maximum.
                    case "COMPLETION":
                        voicePlayImg.setSelected(false);
                        setProgressBar(PlayCenter.getInstance().getDuration(), 0);
                        break;
                    // NONE and any stage not listed leave the UI unchanged.
                    case "NONE":
                        break;
                }
            }
        });
    }

    /**
     * 设置进度条
     * @param duration 总时长 ms
     * @param currentPosition 当前进度
     */
    private void setProgressBar(long duration,long currentPosition){
        // The guard covers calls after the view fields have been cleared. The casts to int hold
        // for durations up to about 24.8 days. Example: duration 185000 and position 60000 give
        // max 185000 and labels built from 185 and 60 seconds.
        if(playAudioProgress != null) {
            playAudioProgress.setMax((int) duration);
            playAudioProgress.setProgress((int) currentPosition);
            playVoicePositionTxt.setText(DateUtil.makeTimeString(MyApplication.getInstance(), currentPosition / 1000L));
            playVoiceDurationTxt.setText(DateUtil.makeTimeString(MyApplication.getInstance(), duration / 1000L));
        }
    }

    @Override
    protected void initData() {
        voiceTimeTxt.setText(mDayVoice.getPlay_date());
        voiceTitleTxt.setText(mDayVoice.getTitle());
        // The section appears only when the detail text is non-empty; the same text is what
        // click_know_txt opens in the web view.
        if(TextUtils.isEmpty(mDayVoice.getWhy_everyday_listen_detail())){
            whyVoiceLly.setVisibility(View.GONE);
        }else{
            whyVoiceLly.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadImageUrl(PlayVoiceActivity.this,mDayVoice.getBackground_url(),voiceDesImg,R.mipmap.icon_voice_tips_img,R.mipmap.icon_voice_tips_img);

        // Same track playing: show it as playing. Same track paused: show paused and restore the
        // bar from PlayCenter. Otherwise start this item, after which the observer updates the UI.
        if(PlayCenter.getInstance().isCurrentTrackPlaying(mDayVoice.getVoiceId())){
            voicePlayImg.setSelected(true);
        }else if(PlayCenter.getInstance().isCurrentTrackPaused(mDayVoice.getVoiceId())){
            voicePlayImg.setSelected(false);
            setProgressBar(PlayCenter.getInstance().getDuration(),PlayCenter.getInstance().getPosition());
        }else{
            PlayCenter.getInstance().playDayVoice(mDayVoice,null);
        }
    }


    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Only this event code is handled. Its result must be an Integer, and it is routed like a
        // request code.
        if(event.getEventCode() == 1048656){
            int needLogin = (int) event.getResult();
            nextEnterActivity(needLogin);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; successful ones share the routing used by the
        // event.
        if(resultCode == RESULT_OK){
            nextEnterActivity(requestCode);
        }
    }

    private void nextEnterActivity(int requestCode){
        // Any other code does nothing.
        if(requestCode == ConsRequestCode.SEND_REQUEST_LOGIN_RECORD_CODE){
            startActivity(new Intent(PlayVoiceActivity.this,VoiceRecordActivity.class));
        }
    }


    @OnClick({R.id.back_img, R.id.title_more_img, R.id.voice_play_img,R.id.voice_add_txt,R.id.click_know_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.title_more_img:
                // The title falls back to a fixed sentence prefixed with
                // RandomUtils.getRandomStr(2000, 5000), and the description falls back to the
                // thinking content.
                ShareActivity.doShareUrl(this, mDayVoice.getShare_button_url(),
                        TextUtils.isEmpty(mDayVoice.getShare_title())?RandomUtils.getRandomStr(2000,5000)+"正在收听的每日问候,邀你一起听见这个世界的温暖":mDayVoice.getShare_title(),
                        TextUtils.isEmpty(mDayVoice.getShare_description())?mDayVoice.getThinking_content():mDayVoice.getShare_description(),
                        mDayVoice.getThumb_url());
                break;
            case R.id.voice_play_img:
                // Only playback is toggled here; the toggle's look follows later through the
                // playback-state observer.
                PlayCenter.getInstance().playOrPauseDayVoice(mDayVoice,null);
                break;
            case R.id.voice_add_txt:
                // Unlike the event and activity-result path, this opens recording directly.
                startActivity(new Intent(PlayVoiceActivity.this,VoiceRecordActivity.class));
                break;
            case R.id.click_know_txt:
                WebViewActivity.openWebViewActivity(this,true,mDayVoice.getWhy_everyday_listen_detail(),null,null);
                break;
        }
    }
}
