/*
 * Shows a list of question titles or option texts, and opens `PlanAnswerActivity` for the tapped
 * row with a shared-element transition on its card. The item type is generic, so `convert` picks
 * the text by runtime type. A `QuestionBean` shows its title, a `QuestionSubBean` shows its option
 * content, and any other type leaves the text unset. `setTitle` stores the strings forwarded in
 * every launch intent, so it should be called before rows can be tapped, or those extras are null.
 */
package com.lanbetra.now.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.plan.PlanAnswerActivity;
import com.lanbetra.now.bean.PlanQuestion;

import java.io.Serializable;

public class QuestionAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Passed along as intent extras on each tap; never displayed in the rows themselves.
     */
    private String title, subTitle, type;

    public void setTitle(String title, String subTitle, String type) {
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
    }

    public QuestionAdapter() {
        super(R.layout.layout_question_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item) {
        final CardView cardView = helper.getView(R.id.question_cardView);
        TextView questionTxt = helper.getView(R.id.question_name_txt);
        if (item instanceof PlanQuestion.QuestionBean) {
            questionTxt.setText(((PlanQuestion.QuestionBean) item).getTitle());
        } else if (item instanceof PlanQuestion.QuestionBean.QuestionSubBean) {
            questionTxt.setText(((PlanQuestion.QuestionBean.QuestionSubBean) item).getOption_content());
        }

        questionTxt.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PlanAnswerActivity.class);
            intent.putExtra("plan_que_title", title);
            intent.putExtra("plan_que_subtitle", subTitle);
            // The cast happens at tap time, so a `T` that is not `Serializable` throws
            // `ClassCastException` there rather than at bind.
            intent.putExtra("plan_que_sub_item",(Serializable)item);
            intent.putExtra("plan_type", type);
            // Scene transitions need API 21; older devices start the activity without options.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The card's own transition name is used as the shared-element name, and the card
                // is captured final for use inside the listener.
                Pair<View, String> pair = new Pair<View, String>(cardView, cardView.getTransitionName());
                // Casts the adapter context to `Activity`, so the adapter must be created with an
                // activity context.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, pair);
                mContext.startActivity(intent, options.toBundle());
            }else {
                mContext.startActivity(intent);
            }
        });
    }
}
