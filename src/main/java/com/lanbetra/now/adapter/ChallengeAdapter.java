/*
 * Backs a ListView of challenges: each row loads the challenge image, shows its title, a formatted
 * count line and a progress bar, and opens the challenge link when the image is tapped.
 * setChallenges swaps in the list and redraws; the count is zero until it has been called. Views
 * are recycled through a ButterKnife-bound holder kept in each row's tag.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Challenge;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

/**
 * 挑战页面适配器
 */

public class ChallengeAdapter extends BaseAdapter {
    private Context context;
    private List<Challenge> challenges;

    public ChallengeAdapter(Context context){
        this.context = context;
    }

    public void setChallenges(List<Challenge> challenges){
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return challenges == null ? 0 : challenges.size();
    }

    @Override
    public Object getItem(int position) {
        return challenges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds only for a new row; a recycled row reuses the holder stored in its
        // tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_challenge_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final Challenge challenge = challenges.get(position);
        ImageLoader.loadImageUrl(context, challenge.getImg(), holder.challengeImg,
                R.mipmap.icon_bg_tiaozhan_temp, R.mipmap.icon_bg_tiaozhan_temp);
        holder.challengeTitleTxt.setText(challenge.getTitle());
        // The string resource is a format pattern that receives ka_num as its single argument.
        holder.challengePlanTxt.setText(String.format(context.getString(R.string.challenge_plan_txt), challenge.getKa_num()));
        // Integer percentage of ka_num over day_num, multiplied first so integer division keeps
        // precision: 3 of 21 gives 300 / 21 = 14.
        int progress = challenge.getKa_num() * 100 / challenge.getDay_num();
        holder.challengeProgressBar.setProgress(progress);
        // A new listener per bind captures this row's challenge, replacing whatever a recycled
        // view held.
        holder.challengeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Opens the challenge URL through NetworkUtil, passing the literal "sign" and two
                // empty strings.
                NetworkUtil.openLink(context, "sign", challenge.getUrl(), "", "");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    /**
     * Plain holder filled by ButterKnife.bind; it has no RecyclerView base and is kept as the row
     * view's tag.
     */
    static class ViewHolder {

        @BindView(R.id.challenge_title_txt)
        TextView challengeTitleTxt;
        @BindView(R.id.challenge_plan_txt)
        TextView challengePlanTxt;
        @BindView(R.id.challenge_bg_img)
        ImageView challengeImg;
        @BindView(R.id.challenge_progressBar)
        ProgressBar challengeProgressBar;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
