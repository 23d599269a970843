/*
 * Shows the signed-in user's subscription, either as a panel with start and end dates plus a
 * subscribe button, or as a list with a clickable footer. onCreate picks a path from the account
 * state. Without login it opens LoginActivity and finishes. Without VIP it builds a refresh task.
 * Otherwise it shows a progress dialog and runs the order task. Task results reach the shared
 * SubscribeTaskCallback, and updateSubscribe switches which views are visible. The showDialog
 * flag, armed by event 1048593, makes the next successful update show SubscribeDialog once.
 */
package com.lanbetra.now.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.adapter.SubscribeAdapter;
import com.lanbetra.now.bean.UserSubscribe;
import com.lanbetra.now.event.EventMessage;
import com.lanbetra.now.manager.AccountManager;
import com.lanbetra.now.view.dialog.SubscribeDialog;
import com.sum.xlog.core.i;

public class SubscribeActivity extends BaseActivity {
    private ListView listView;
    private TextView subscribeButton;
    private TextView startTimeView, endTimeView;
    private View contentView;

    /**
     * Request codes passed with the shared callback so it can tell which job a result belongs to.
     */
    private final int codeRefresh = 1001, codeCheck = 1002, codeOrder = 1003, codeLoad = 1004;
    UserSubscribe userSubscribe;
    SubscribeAdapter adapter;
    String fromUrl;
    boolean pendingRefresh = false;

    /**
     * One listener instance serves the back button, the subscribe button and the list footer.
     */
    View.OnClickListener clickListener = new SubscribeClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        TextView backButton = (TextView) findView(R.id.nav_back);
        backButton.setBackgroundResource(R.drawable.nav_back_selector);
        backButton.setOnClickListener(clickListener);

        TextView titleView = (TextView) findView(R.id.nav_title);
        titleView.setText(getString(R.string.my_subscribe));
    }

    @Override
    protected void initView() {
        adapter = new SubscribeAdapter(this);
        startTimeView = (TextView) findView(R.id.txt_start_time);
        endTimeView = (TextView) findView(R.id.txt_end_time);

        contentView = findView(R.id.layout_subscribe_content);
        listView = (ListView) findView(R.id.list_view);
        subscribeButton = (TextView) findView(R.id.btn_subscribe_product);
        subscribeButton.setOnClickListener(clickListener);

        LayoutInflater inflater = this.getLayoutInflater();
        View footerView = inflater.inflate(R.layout.footer_view, null);
        // The footer is added before setAdapter because older ListView versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SubscribeItemClickListener(this));

        // The click goes on the footer's inner view, so taps on it are not reported through the
        // item click listener.
        footerView.findViewById(R.id.footer_view).setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!AccountManager.getInstance().isLoggedIn()) {
            // The from_activity check below still runs after this branch, even though the activity
            // is finishing.
            openActivity(LoginActivity.class, true);
            finish();

        } else if (!AccountManager.getInstance().isVip()) {
            new ActivityTask(callback, codeRefresh);

        } else {
            // progressDialog is the inherited field, so the base class and the callback can reach
            // the same dialog.
            progressDialog = showProgressDialog(getString(R.string.progress_loading));
            runTask(new ActivityTask(callback, codeOrder));
        }

        // fromUrl is taken from the static selectedProductId only when the from_activity extra is
        // absent.
        if (!hasExtra("from_activity")) {
            fromUrl = ProductDetailActivity.selectedProductId;
        }
    }

    /**
     * One-shot flag, set by the event handler and cleared after the dialog has been shown once.
     */
    boolean showDialog = false;

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event.getCode() == 1048593) {
            new ActivityTask(callback, codeOrder);
            new ActivityTask(callback, codeLoad);
            showDialog = true;

        }
    }

    private void updateSubscribe(UserSubscribe order) {
        try {
            // A null order, or one with remain of zero or less, falls through to the list view and
            // a refresh task.
            if (null != order && order.getRemain() > 0) {
                userSubscribe = order;

                listView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                subscribeButton.setVisibility(View.VISIBLE);

                // Keeps the first ten characters. A shorter or null time string throws, which the
                // catch below logs, with the panel already made visible.
                String start = order.getStart_time().substring(0, 10);
                String end = order.getEnd_time().substring(0, 10);

                startTimeView.setText(start);
                endTimeView.setText(end);

                // Clearing the flag right after showing keeps later refreshes from showing the
                // dialog again.
                if (showDialog) {
                    new SubscribeDialog(this).show(start, end);

                    showDialog = false;
                }

            } else {
                contentView.setVisibility(View.GONE);
                subscribeButton.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);

                new ActivityTask(callback, codeRefresh);
            }
        } catch (Exception e) {
            i.b("SubscribeActivity", "=== 刷新我的订阅界面失败 ===", e);
        }
    }

    /**
     * This field initializer runs at construction, so the callback exists before onCreate hands it
     * to tasks.
     */
    TaskCallback callback = new SubscribeTaskCallback(this);
}
