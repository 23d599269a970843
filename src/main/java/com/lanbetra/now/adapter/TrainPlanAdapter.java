/*
 * Shows a user's train plans as list rows, each with a cover image, title, completed-of-total
 * section count and progress bar. setPlans supplies the list and refreshes. getView reuses the
 * holder stored in each row's tag and rebinds the click handlers to the row's current plan.
 * Tapping the row opens the product detail screen for the plan's course. Tapping the delete text
 * asks TrainPlanManager to delete the plan, and on success removes it from both the manager and
 * this list and posts an event.
 */
package com.lanbetra.now.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.product.ProductDetailActivity;
import com.lanbetra.now.bean.TrainPlan;
import com.lanbetra.now.manager.TrainPlanManager;
import com.lanbetra.now.event.EventBus;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.ImageLoader;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class TrainPlanAdapter extends BaseAdapter {

    private Context context;
    private List<TrainPlan> plans;
    /**
     * When true, at most maxCount rows are shown even if more plans are held.
     */
    private boolean limited;
    private int maxCount = 4;

    public TrainPlanAdapter(Context context, boolean limited) {
        this.context = context;
        this.limited = limited;
    }

    @Override
    public int getCount() {
        // For example, 6 plans give 4 rows when limited and 6 otherwise, and no list yet gives 0.
        return plans == null ? 0 : limited ? plans.size() > maxCount ? maxCount : plans.size() : plans.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the TrainPlan at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so the row is bound once here and its holder is cached in
            // the tag for recycled rows.
            view = LayoutInflater.from(context).inflate(R.layout.layout_trainplan_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final TrainPlan plan = plans.get(position);
        // Listeners are set again on every bind so a recycled row acts on its current plan rather
        // than the one it first showed.
        holder.deleteItemTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The plan is captured at bind time and removed from the list once the server
                // call succeeds.
                TrainPlanManager.getInstance().deletePlan(plan.getCourse_id(), new HttpCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        if (TrainPlanManager.getInstance().removePlan(plan)) {
                            // Removes from the same list object passed to setPlans, so the
                            // caller's list shrinks too.
                            plans.remove(plan);
                            notifyDataSetChanged();
                            EventBus.getInstance().post(new EventMessage(1048612));
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.itemRrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("cat_id", plan.getCourse_id()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ImageLoader.loadImageUrl(context, plan.getTitle_img_new(), holder.planCourseImg);
        holder.trainPlanName.setText(plan.getTitle());
        holder.trainPlanCount.setText(plan.getUser_completed_section_count() + "/" + plan.getSection_total_count());
        // The 1.0 factor forces floating-point division. For example, 3 of 8 sections gives 37.5,
        // shown as 37 after the int cast.
        float ratio = (float) (plan.getUser_completed_section_count() * 1.0 / plan.getSection_total_count() * 100);
        holder.progressBar.setProgress((int) ratio);
        return view;
    }

    public void setPlans(List<TrainPlan> plans) {
        this.plans = plans;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.item_rrl)
        RelativeLayout itemRrl;
        @BindView(R.id.plan_course_img)
        ImageView planCourseImg;
        @BindView(R.id.train_plan_name)
        TextView trainPlanName;
        @BindView(R.id.train_plan_progressBar)
        ProgressBar progressBar;
        @BindView(R.id.train_plan_count)
        TextView trainPlanCount;
        @BindView(R.id.delete_item_txt)
        TextView deleteItemTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
