/*
 * Shows daily mindfulness entries as rows whose outer margins depend on the layout type fixed in
 * the constructor, and plays an entry when its row is tapped. Playback requires a logged-in user;
 * otherwise the tap opens the login flow instead. Each tap is also reported to EventTracker with
 * the page name set through setPageName, which is empty until then.
 */
package com.lanbetra.now.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.play.PlayAudioActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.analytics.EventTracker;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.player.PlayerManager;
import com.lanbetra.now.util.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * med daily adapter.
 */
public class MedDailyAdapter extends BaseQuickAdapter<DayMindfulness, BaseViewHolder> {

    private String pageName = "";
    /**
     * Only 0, 1 and 2 change the margins; any other value keeps the layout's own params.
     */
    private int layoutType;

    public MedDailyAdapter(int type) {
        super(R.layout.layout_med_daily_item);
        this.layoutType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DayMindfulness mindfulness) {
        TextView mDailyTitle = holder.getView(R.id.daily_title_txt);
        View mainView = holder.getView(R.id.mindful_rrl);
        // Copying the current params keeps the view's width and height, so only the margins below
        // change. For example, type 1 gives left, top and right the pixel size of 13dp and leaves
        // bottom at 0, while type 2 uses 20dp sides and a 24dp top.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(mainView.getLayoutParams());
        if (layoutType == 1) {
            params.setMargins(DisplayUtils.dpToPx(13.0F), DisplayUtils.dpToPx(13.0F), DisplayUtils.dpToPx(13.0F), 0);
            mainView.setLayoutParams(params);
        } else if (layoutType == 0) {
            params.setMargins(DisplayUtils.dpToPx(13.0F), 0, DisplayUtils.dpToPx(13.0F), 0);
            mainView.setLayoutParams(params);
        } else if (layoutType == 2){
            params.setMargins(DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(24.0F), DisplayUtils.dpToPx(20.0F), 0);
            mainView.setLayoutParams(params);
        }
        if (mindfulness != null) {
            mDailyTitle.setText(mindfulness.getTitle());
            holder.itemView.setOnClickListener(v -> {
                playMindfulness(mindfulness);
                EventTracker.INSTANCE.dailyMindfulClick(pageName, mindfulness.getTitle());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void playMindfulness(DayMindfulness day_mindfulness) {
        // When the user is logged in, PlayAudioActivity opens only from the player's callback;
        // when not, the login dialog is started and nothing plays.
        if (UserManager.getInstance().isLogin())
            PlayerManager.getInstance().playMindfulness(day_mindfulness, () -> PlayAudioActivity.start(mContext));
        else
            LoginHelper.getInstance().startLoginWithOptions(mContext, LoginHelper.TYPE_DIALOG, 10025);
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
