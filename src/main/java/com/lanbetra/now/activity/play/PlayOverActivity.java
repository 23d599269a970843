/*
 * Shows the screen for a track the user left unfinished and collects a reason for leaving.
 * openActivity packs the song and the seconds listened into extras, and superInit unpacks them.
 * initData then asks the presenter for exit reasons, fills in the cover, title and time, and sets
 * a tag click handler. The presenter answers through suggestTipsData, which fills audioExits and
 * the tag cloud. A tag tap sends that reason's id, the song details and totalSeconds through
 * uploadSuggestTip, and the reply in uploadSuggestData thanks the user and closes the screen.
 */
package com.lanbetra.now.activity.play;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.AudioExit;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.PlaySuggestContract;
import com.lanbetra.now.mvp_presenter.PlaySuggestPresenter;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.dialog.PlayOverEditDialog;
import com.lzx.starrysky.provider.SongInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

@CreatePresenter(presenter = {PlaySuggestPresenter.class})
public class PlayOverActivity extends MvpBaseActivity
        implements PlaySuggestContract.IPlaySuggestView
{
    @BindView(R.id.close_why_tag)
    TagCloudView closeWhyTag;
    @BindView(R.id.complete_deep_img)
    ImageView completeDeepImg;
    @PresenterVariable
    PlaySuggestPresenter playSuggestPresenter;
    @BindView(R.id.time_value_txt)
    TextView timeValueTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.play_track_txt)
    TextView trackNameTxt;
    @BindView(R.id.user_header_view)
    CircleImageView userHeaderView;
    // Tag labels shown in the cloud, appended in the same order as audioExits, so a tag's position
    // is also its index there.
    private List<String> audioExitWhy = new ArrayList<>();
    // Filled only by suggestTipsData; the tag click handler indexes into it.
    private List<AudioExit> audioExits;
    private SongInfo mSongInfo;
    // Seconds listened, read from the total_times extra; 0 when the extra is missing.
    private int totalSeconds;

    public static void openActivity(Activity activity, SongInfo songInfo, int totalTimes)
    {
        // A null or finishing activity starts nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, PlayOverActivity.class);
        intent.putExtra("currentSong", songInfo);
        intent.putExtra("total_times", totalTimes);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentViewId()
    {
        return R.layout.activity_play_over;
    }

    @Override
    protected void superInit(Intent intent)
    {
        super.superInit(intent);
        if (hasExtra("currentSong")) {
            // Without this extra, mSongInfo stays null, and initData then leaves the cover, title
            // and time text unset.
            mSongInfo = ((SongInfo)getIntent().getParcelableExtra("currentSong"));
        }
        if (hasExtra("total_times")) {
            totalSeconds = getIntent().getIntExtra("total_times", 0);
        }
    }

    @Override
    protected void initImmersionBar()
    {
        // Lays the toolbar out below the status bar with light status icons, and lets the layout
        // respond to the soft keyboard.
        ImmersionBar.with(this).titleBar(toolbar).statusBarDarkFont(false).keyboardEnable(true).init();
    }

    @Override
    protected void initView()
    {
        // Clearing the title keeps the support action bar from showing a label; the close icon
        // then goes through onBackPressed like the back key.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.icon_dialog_close);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initData()
    {
        // The reason request starts before the views are filled, and the answer arrives later
        // through suggestTipsData.
        playSuggestPresenter.getSuggestTips();
        if (mSongInfo != null)
        {
            ImageLoader.loadImageUrl(this, mSongInfo.getAlbumHDCover(), completeDeepImg, R.mipmap.icon_play_audio_default_bg, R.mipmap.icon_play_audio_default_bg);
            trackNameTxt.setText(String.format("您未完成《%s》", new Object[] { mSongInfo.getSongName() }));
            // The time text is totalSeconds as converted by DateUtil.toMinutesAtLeastOne.
            timeValueTxt.setText(String.valueOf(DateUtil.toMinutesAtLeastOne(totalSeconds)));
        }
        // TextUtils.isEmpty covers both a null and a zero-length avatar, and either one falls back
        // to the bundled default image.
        if (!TextUtils.isEmpty(UserMgr.getInstance().getAvatar())) {
            ImageLoader.loadImageUrl(this, UserMgr.getInstance().getAvatar(), userHeaderView);
        } else {
            ImageLoader.loadImageLocal(this, R.mipmap.icon_default_user_img, userHeaderView);
        }
        closeWhyTag.setOnTagClickListener(new TagCloudView.OnTagClickListener()
        {
            @Override
            public void onTagClick(int position)
            {
                // A tap on the third tag gives position 2, which picks audioExits.get(2), and that
                // reason's id is what gets uploaded.
                final AudioExit audioExit = audioExits.get(position);
                // Tags flagged for input ask the user for a free-text reason first
                if (audioExit.getIs_input() == 1)
                {
                    new PlayOverEditDialog().showDialog(PlayOverActivity.this, new PlayOverEditDialog.InputEditListener()
                    {
                        @Override
                        public void onInputContent(String content)
                        {
                            playSuggestPresenter.uploadSuggestTip(mSongInfo.getType(), mSongInfo.getAlbumId(), mSongInfo.getSongId(), totalSeconds, audioExit.getId(), content);
                        }
                    });
                }
                else
                {
                    // Reasons that need no input send an empty string as the content.
                    playSuggestPresenter.uploadSuggestTip(mSongInfo.getType(), mSongInfo.getAlbumId(), mSongInfo.getSongId(), totalSeconds, audioExit.getId(), "");
                }
            }
        });
    }

    @Override
    public void suggestTipsData(List<? extends AudioExit> audioExits)
    {
        // The list is kept so tag positions can be mapped back to reasons.
        this.audioExits = (List<AudioExit>) audioExits;
        for (AudioExit audioExit : audioExits) {
            audioExitWhy.add(audioExit.getTag_name());
        }
        closeWhyTag.setTags(audioExitWhy);
    }

    @Override
    public void uploadSuggestData(boolean success)
    {
        // Shows a thank-you toast with duration 0, which is the short length, and then closes the
        // screen.
        Toast.makeText(this, "感谢您的宝贵意见~", 0).show();
        finish();
    }
}
