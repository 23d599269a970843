/*
 * Lets the user record one MP3 clip against a 180-tick countdown, play it back, delete it, and
 * submit it with optional typed text through VoicePresenter. The filePath field and the mIsRecord,
 * mIsPlay and mIsPause flags are the shared state: click handling, the recorder and timer
 * callbacks, and the player Handler all read and reset them. The resolveStartUI, resolveRecordUI
 * and resolveStopUI methods switch the views between idle, recording and recorded phases. rxTimer
 * and audioPlayer are created in initData and used unguarded by the click paths, so clicks rely on
 * initData having run. Upload results come back through uploadVoice.
 */
package com.lanbetra.now.activity.voice;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.mvp_contract.VoiceContract;
import com.lanbetra.now.mvp_presenter.VoicePresenter;
import com.lanbetra.now.player.PlayCenter;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.util.ToastUtils;
import com.shuyu.waveview.AudioPlayer;
import com.shuyu.waveview.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

@CreatePresenter(presenter = VoicePresenter.class)
public class VoiceRecordActivity extends MvpBaseActivity<VoicePresenter> implements VoiceContract.IVoiceView {
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.voice_delete_txt)
    TextView voiceDeleteTxt;
    @BindView(R.id.voice_listen_txt)
    TextView voiceListenTxt;
    @BindView(R.id.voice_record_img)
    ImageView voiceRecordImg;
    @BindView(R.id.voice_record_start_txt)
    TextView voiceRecordStartTxt;
    @BindView(R.id.voice_record_timer_txt)
    ImageView voiceRecordTimerTxt;
    @BindView(R.id.voice_write_content_txt)
    EditText voiceWriteContentTxt;
    @BindView(R.id.submit_txt)
    TextView submitTxt;
    /**
     * Recording
     */
    private MP3Recorder mRecorder;
    private RxTimer rxTimer;
    /**
     * Briefly holds the app directory while it is created, then the full clip path; null or empty
     * means there is no clip, which onBackPressed and doUploadVoiceInfo test.
     */
    private java.lang.String filePath;
    private boolean mIsRecord = false;
    private boolean mIsPlay = false;
    /**
     * Set when playback was paused, so the next listen click resumes instead of restarting from
     * the file.
     */
    private boolean mIsPause = false;
    private AudioPlayer audioPlayer;

    private RxPermissions rxPermissions;
    /**
     * Total clip length from the player's start message, used to turn elapsed time into remaining
     * time.
     */
    private int duration;
    /**
     * Both permissions are requested together.
     */
    final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    private String content;

    @Override
    protected void initView() {
        resolveStartUI();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_voice_record;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_voice_header)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initData() {
        rxTimer = new RxTimer();
        rxPermissions = new RxPermissions(this);
        audioPlayer = new AudioPlayer(this, handleMessage);
    }

    @OnClick({R.id.title_back_img, R.id.voice_delete_txt, R.id.voice_listen_txt, R.id.voice_record_img, R.id.submit_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                onBackPressed();
                break;
            // Deletes the clip, nulls filePath and pauses the player through resolveResetPlay,
            // then restores the listen label and play icon.
            case R.id.voice_delete_txt:
                FileUtils.deleteFile(filePath);
                resolveStartUI();
                resolveResetPlay();
                mIsPlay = false;
                mIsPause = false;
                voiceListenTxt.setText("试听");
                resolvePlayUI();
                break;
            case R.id.voice_listen_txt:
                resolvePlayRecord();
                break;
            case R.id.voice_record_img:
                // The record button toggles: while recording it stops and cancels the countdown;
                // otherwise it asks for permissions on every press.
                if (mIsRecord) {
                    resolveStopRecord();
                    rxTimer.cancel();
                } else {
                    rxPermissions
                            .request(permissions)
                            .subscribe(granted -> {
                                if (granted) {
                                    resolveRecord();//当所有权限都允许之后，返回true
                                } else {
                                    ToastUtils.showLongToastCenter("请允许录音和文件存储权限");
                                }
                            });
                }
                break;
            case R.id.submit_txt:
                // An active recording is stopped first, so the path handed to the presenter is no
                // longer being recorded into.
                if (mIsRecord) {
                    resolveStopRecord();
                    rxTimer.cancel();
                }
                doUploadVoiceInfo();
                break;
            default:
                break;
        }
    }

    /**
     * recording
     */
    private void resolveRecord() {
        PlayCenter.getInstance().pause();
        filePath = FileUtils.getAppPath();
        File dir = new File(filePath);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Toast.makeText(this, "创建文件失败", Toast.LENGTH_SHORT).show();//不能往 SDCard 写
                return;
            }
        }

        // A random UUID name gives each take its own file in the app directory.
        filePath = FileUtils.getAppPath() + UUID.randomUUID().toString() + ".mp3";
        mRecorder = new MP3Recorder(new File(filePath));
        mRecorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any error message with what 22 cleans up through resolveError, which deletes the
                // partial file and returns to the idle UI.
                if (msg.what == 22) {
                    ToastUtils.showLongToastCenter("没有麦克风权限");
                    resolveError();
                }
            }
        });
        //录制麦克风
        try {
            mRecorder.start();
            // mIsRecord is set only after start succeeds; on IOException it stays false and the
            // return below skips the countdown.
            mIsRecord = true;
            resolveRecordUI();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLongToastCenter("录音出现异常");
            resolveError();
            mIsRecord = false;
        }
        if (!mIsRecord)
            return;
        // Each tick receives the remaining count; below 10 the text turns red, e.g. 9 is red and
        // 10 is black. When the count completes, recording stops automatically.
        rxTimer.timerDown(180, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                if (number < 10) {
                    voiceRecordStartTxt.setTextColor(getResources().getColor(R.color.red));
                } else {
                    voiceRecordStartTxt.setTextColor(getResources().getColor(R.color.black));
                }
                voiceRecordStartTxt.setText(DateUtil.makeTimeString(MyApplication.getInstance(), number));
            }

            @Override
            public void onComplete() {
                resolveStopRecord();
            }
        });
    }

    /**
     * Safe to call when nothing is recording; it always clears mIsRecord and shows the delete and
     * listen buttons.
     */
    private void resolveStopRecord() {
        if (mRecorder != null) {
            if (mRecorder.isRecording()) {
                // Pause is cleared before stop.
                mRecorder.setPause(false);
                mRecorder.stop();
            }
        }
        mIsRecord = false;
        resolveStopUI();
    }

    private void resolveError() {
        FileUtils.deleteFile(filePath);
        filePath = "";
        mIsRecord = false;
        // Cancelling the timer keeps onComplete from later calling resolveStopRecord and replacing
        // the idle UI.
        rxTimer.cancel();
        if (mRecorder != null)
            if (mRecorder.isRecording()) {
                mRecorder.stop();
            }
        resolveStartUI();
    }

    /**
     * playback
     */
    private void resolvePlayRecord() {
        // Three cases: playing pauses and marks paused, paused resumes, otherwise playback starts
        // from the file; a missing or empty path only shows a toast.
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            if (mIsPlay) {
                mIsPlay = false;
                audioPlayer.pause();
                mIsPause = true;
            } else {
                if (mIsPause) {
                    mIsPlay = true;
                    audioPlayer.play();
                } else {
                    mIsPlay = true;
                    audioPlayer.playUrl(filePath);
                }
            }
            resolvePlayUI();
        } else {
            ToastUtils.showLongToastCenter("文件不存在");
        }
    }

    /**
     * Used both by delete and by the player's error message; it drops the path, so listening
     * afterwards finds no file.
     */
    private void resolveResetPlay() {
        filePath = null;
        audioPlayer.pause();
        mIsPlay = false;
        mIsPause = false;
        resolveStartUI();
    }

    private void resolveStartUI() {
        voiceRecordImg.setSelected(false);
        voiceRecordImg.setVisibility(View.VISIBLE);
        voiceDeleteTxt.setVisibility(View.INVISIBLE);
        voiceListenTxt.setVisibility(View.INVISIBLE);
        voiceRecordTimerTxt.setVisibility(View.VISIBLE);
        voiceRecordStartTxt.setVisibility(View.VISIBLE);
        voiceRecordStartTxt.setText("开始录音");
    }

    private void resolveRecordUI() {
        voiceRecordImg.setSelected(true);
        voiceRecordImg.setVisibility(View.VISIBLE);
        voiceDeleteTxt.setVisibility(View.INVISIBLE);
        voiceListenTxt.setVisibility(View.INVISIBLE);
        voiceRecordTimerTxt.setVisibility(View.INVISIBLE);
        voiceRecordStartTxt.setVisibility(View.VISIBLE);
    }

    private void resolveStopUI() {
        // Resets the countdown colour, which may have turned red in the last ten ticks.
        voiceRecordStartTxt.setTextColor(getResources().getColor(R.color.black));
        voiceRecordImg.setSelected(false);
        // The record button is hidden after a take, so a new recording requires deleting the
        // current one first.
        voiceRecordImg.setVisibility(View.INVISIBLE);
        voiceDeleteTxt.setVisibility(View.VISIBLE);
        voiceListenTxt.setVisibility(View.VISIBLE);
        voiceRecordTimerTxt.setVisibility(View.INVISIBLE);
        voiceRecordStartTxt.setVisibility(View.INVISIBLE);
    }

    private void resolvePlayUI() {
        // The pause icon is shown while playing, the play icon otherwise.
        Drawable drawable = getResources().getDrawable(mIsPlay ? R.mipmap.icon_voice_try_pause : R.mipmap.icon_voice_try_play);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//必须设置图片大小，否则不显示
        voiceListenTxt.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void onBackPressed() {
        // Leaving directly is allowed only when both text and clip are empty; otherwise the
        // confirmation dialog's positive action deletes the clip and finishes.
        content = voiceWriteContentTxt.getText().toString().trim();
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(filePath)) {
            super.onBackPressed();
        } else {
            backTwiceSure();
        }
    }

    private void backTwiceSure() {
        DialogUtil.showDialog(this, "确定返回后当前的内容将会丢失哦", (dialog, which) -> {
            FileUtils.deleteFile(filePath);
            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxTimer != null)
            rxTimer.cancel();
        if (mRecorder != null && mRecorder.isRecording())
            mRecorder.stop();
        mIsRecord = false;
        // Any clip still referenced is deleted, so an unsubmitted recording does not survive the
        // screen closing.
        FileUtils.deleteFile(filePath);
        if (audioPlayer != null)
            audioPlayer.stop();
    }

    /**
     * Receives playback events from the AudioPlayer built in initData and keeps the flags and
     * listen button in step with them.
     */
    Handler handleMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://开始播放
                    duration = (int) msg.obj;
                    mIsPlay = true;
                    mIsPause = false;
                    resolvePlayUI();
                    break;
                case 1://当前播放时间等
                    int curTime = (Integer) msg.obj;
                    // Shows time remaining: with duration 30000 and elapsed 12000, 18000 remains
                    // and 18 is formatted.
                    curTime = duration - curTime;
                    voiceListenTxt.setText(DateUtil.makeTimeString(MyApplication.getInstance(), curTime / 1000));
                    break;

                case 0://播放结束
                    voiceListenTxt.setText("试听");
                    mIsPlay = false;
                    mIsPause = false;
                    resolvePlayUI();
                    break;

                case -28://播放错误
                    resolveResetPlay();
                    break;
            }
        }
    };

    /**
     * hideWaitLoading matches the showWaitLoading in doUploadVoiceInfo; on failure the clip and
     * text are kept so the user can submit again.
     */
    @Override
    public void uploadVoice(boolean isSuccess) {
        hideWaitLoading(500);
        if (isSuccess) {
            FileUtils.deleteFile(filePath);
            resolveStartUI();
            filePath = null;
            content = null;
            voiceWriteContentTxt.setText("");
            ToastUtils.showLongToastCenter("提交成功");
        }
    }


    private void doUploadVoiceInfo() {
        content = voiceWriteContentTxt.getText().toString().trim();
        // At least one of clip or text is required; a text-only submit passes a null or empty path
        // to addVoice.
        if (TextUtils.isEmpty(filePath) && TextUtils.isEmpty(content)) {
            ToastUtils.showLongToastCenter("录音文件和内容不能为空");
            return;
        }
        showWaitLoading();
        getPresenter().addVoice(null, content, filePath);
    }
}
