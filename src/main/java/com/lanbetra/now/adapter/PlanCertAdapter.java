/*
 * Shows plan completion certificates as gallery cards. setData swaps in the list and refreshes
 * every card. Each card passes through CardAdapterHelper when it is created and again when it is
 * bound. Binding then fills in the certificate title, the current user's nickname, an underlined
 * completion date and the underlined course title in book-title marks.
 */
package com.lanbetra.now.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.adapter.gallery.CardAdapterHelper;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.DateUtil;

import java.util.List;

public class PlanCertAdapter extends RecyclerView.Adapter<PlanCertAdapter.ViewHolder> {
    private List<PlanCertificate> certificates;
    /**
     * One helper instance serves every card this adapter creates and binds.
     */
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();;

    public void setData(List<PlanCertificate> certificates) {
        this.certificates = certificates;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_cert_item, viewGroup, false);
        // The helper gets the parent and the freshly inflated card before the holder binds its
        // fields.
        mCardAdapterHelper.onCreateViewHolder(viewGroup, v);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The helper receives the card view together with its position and the current item count.
        mCardAdapterHelper.onBindViewHolder(viewHolder.itemView, i, getItemCount());
        PlanCertificate certificate=certificates.get(i);
        viewHolder.userAchievementTxt.setText(certificate.getTitle());
        // The name shown is the logged-in user's nickname, not a field of the certificate.
        viewHolder.userNameTxt.setText(UserMgr.getInstance().getUserNickname());
        // Reduces the full created_at timestamp to the date part only.
        String timeStr= DateUtil.convertDateString(certificate.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String time="于"+timeStr+"完整练习了";
        SpannableString spannableString = new SpannableString(time);
        //添加下划线
        spannableString.setSpan(new UnderlineSpan(), 1, timeStr.length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.userTimeTxt.setText(spannableString);
        viewHolder.userPlanTxt.setText("《"+certificate.getCourse_title()+"》");
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing has to be
        // switched back on right after.
        viewHolder.userPlanTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.userPlanTxt.getPaint().setAntiAlias(true);
    }

    @Override
    public int getItemCount() {
        // A null list, before setData has been called, yields an empty gallery.
        return certificates == null ? 0 : certificates.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_achievement_txt)
        TextView userAchievementTxt;
        @BindView(R.id.user_name_txt)
        TextView userNameTxt;
        @BindView(R.id.user_time_txt)
        TextView userTimeTxt;
        @BindView(R.id.user_plan_txt)
        TextView userPlanTxt;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through PlanCertAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
