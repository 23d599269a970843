/*
 * Shows the title and quote of a song handed over as a Parcelable SongInfo, and offers sharing it.
 * Both the top-right icon and the share text lead to the same share call, with fallbacks for an
 * empty title or description.
 */
package com.lanbetra.now.activity.voice;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lzx.starrysky.provider.SongInfo;

public class PlayVoiceCompleteActivity extends MvpBaseActivity {

    /**
     * Read from the "currentSong" extra; when it is null, superInit finishes the screen before
     * initData would dereference it.
     */
    private SongInfo songInfo;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.voice_title_txt)
    TextView voiceTitleTxt;
    @BindView(R.id.voice_content_txt)
    TextView voiceContentTxt;

    public static void openPlayVoiceCompleteActivity(Activity activity, SongInfo songInfo){
        // Does nothing for a null or finishing activity, so no start is attempted from a closing
        // screen.
        if(activity == null || activity.isFinishing()) return;
        Intent intent = new Intent(activity,PlayVoiceCompleteActivity.class);
        intent.putExtra("currentSong",songInfo);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_play_voice_complete;
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if(hasExtra("currentSong")){
            songInfo = intent.getParcelableExtra("currentSong");
        }
        if(songInfo == null){
            finish();
        }
    }

    @Override
    protected void initView() {
        // The top-right image shows a share icon because a click on it shares, just like
        // share_voice_txt.
        titleMoreImg.setImageResource(R.mipmap.icon_share_black_img);
    }

    @Override
    protected void initImmersionBar() {
        // Uses a transparent status bar with dark status-bar icons.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        voiceTitleTxt.setText(songInfo.getSongName());
        voiceContentTxt.setText(songInfo.getSongQuote());
    }

    @OnClick({R.id.back_img, R.id.title_more_img, R.id.share_voice_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.title_more_img:
            // Empty share fields fall back to a fixed title and to the song quote as the
            // description.
            case R.id.share_voice_txt:
                ShareActivity.doShareUrl(this, songInfo.getSongShareUrl(),
                        TextUtils.isEmpty(songInfo.getSongShareTitle())?"我正在收听每日问候":songInfo.getSongShareTitle(),
                        TextUtils.isEmpty(songInfo.getSongShareDescription())?songInfo.getSongQuote():songInfo.getSongShareDescription(), songInfo.getSongCover());
                break;
        }
    }
}
