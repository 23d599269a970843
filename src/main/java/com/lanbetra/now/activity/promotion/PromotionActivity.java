/*
 * Lists the user's promotion codes, placing codes usable for the amount being paid ahead of those
 * that are not. The caller passes pay_money, an optional preselected code and an optional from
 * marker. When from is set, tapping a code returns it as the activity result; otherwise the tap
 * opens SubscribeActivity. loadPromotionCodes runs from initView and again on event 1048599, which
 * PromotionAddActivity posts after some redemptions. Each run replaces promotionCodes, the list
 * the adapter shows and the click handler indexes.
 */
package com.lanbetra.now.activity.promotion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.adapter.PromotionAdapter;
import com.lanbetra.now.adapter.ItemClickListener;
import com.lanbetra.now.adapter.decoration.BottomSpaceItemDecoration;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.manager.PromotionManager;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.text.TextIconUtil;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromotionActivity extends MvpBaseActivity {

    private PromotionAdapter adapter;
    private RelativeLayout addLayout;
    private RecyclerView recyclerView;
    private TextView addMoreTicketText;

    /**
     * Each load hands this same list to the adapter, so a position from onItemClick indexes it
     * directly.
     */
    private List<PromotionCode> promotionCodes = new ArrayList<>();

    //price to be paid
    private float payMoney;
    /**
     * The preselected code, passed to the adapter through setSelectedCode on every load.
     */
    private String code;
    /**
     * Any non-empty value makes item taps return a result instead of opening SubscribeActivity.
     */
    private String from;

    private void loadPromotionCodes() {
        PromotionManager.getInstance().loadPromotionCodes(new HttpCallback<List<PromotionCode>>() {

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }

            @Override
            public void onSuccess(List<PromotionCode> dataList) {
                // A null or empty response only shows the empty text; the adapter keeps its
                // previous data.
                if (dataList != null && dataList.size() == 0 || dataList == null) {

                    findView(R.id.null_promotion_txt).setVisibility(View.VISIBLE);
                } else {
                    findView(R.id.null_promotion_txt).setVisibility(View.GONE);
                    List<PromotionCode> usables = new ArrayList<>();
                    List<PromotionCode> unusales = new ArrayList<>();

                    if (dataList != null) {
                        for (PromotionCode promotionCode : dataList) {
                            if (promotionCode == null) {
                                continue;
                            }

                            // A code is usable when payMoney is at least its amount. With payMoney
                            // 30, a code worth 20 is usable and one worth 50 is not. Without
                            // pay_money, payMoney stays 0, so only codes with an amount of 0 or
                            // less count as usable. Null entries are skipped.
                            if (Float.compare(payMoney, promotionCode.getAmount()) >= 0) {
                                usables.add(promotionCode);
                            } else {
                                unusales.add(promotionCode);
                            }
                        }

                        // Usable codes are sorted by PromotionCode's own ordering. The unusable
                        // ones are then appended in response order, unsorted.
                        Collections.sort(usables);
                        usables.addAll(usables.size(), unusales);
                        promotionCodes = usables;
                        adapter.setMinimumAmount(payMoney);
                    } else {
                        promotionCodes = dataList;
                    }

                    adapter.setSelectedCode(code);
                    adapter.setNewData(promotionCodes);
                }
            }
        });
    }


    @Override
    protected void readIntent(Intent intent) {
        super.readIntent(intent);

        if (containsExtra(intent, "pay_money")) {
            payMoney = intent.getFloatExtra("pay_money", 0);
        }

        if (containsExtra(intent, "code")) {
            code = intent.getStringExtra("code");
        }

        if (containsExtra(intent, "from")) {
            from = intent.getStringExtra("from");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion;
    }


    @Override
    protected void initView() {
        ((ImageView) findView(R.id.title_back_img)).setOnClickListener(clickListener);
        TextView titleView = (TextView) findView(R.id.title_content_text);
        titleView.setText(R.string.promotion_title_txt);
        //set the left drawable
        titleView.setText(TextIconUtil.buildIconText(
                getDrawable(R.mipmap.icon_user_vip_question),
                getString(R.string.promotion_title_txt)
        ));
        titleView.setOnClickListener(v -> {
            // Tapping the title shows the usage rules in a MessageDialog.
            new MessageDialog().show(this, "优惠券使用规则", "优惠券仅限购买会员，充值Now贝，购买音频时使用", "我知道了");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        addLayout = findViewById(R.id.promotion_add);
        recyclerView = findViewById(R.id.recycler_view);
        addMoreTicketText = findViewById(R.id.add_more_ticket_tv);


        // Adds 13dp of space below each item.
        RecyclerView.ItemDecoration spaceItemDecoration = new BottomSpaceItemDecoration(DisplayUtils.dpToPx(13));

        recyclerView.addItemDecoration(spaceItemDecoration);

        adapter = new PromotionAdapter();
        adapter.setSelectListener(itemClickListener);
        recyclerView.setAdapter(adapter);

        addLayout.setOnClickListener(clickListener);
        addMoreTicketText.setOnClickListener(clickListener);

        loadPromotionCodes();
    }

    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position, Object object) {
            // The tapped code is sent back as a Serializable promotion_code extra with RESULT_OK.
            if (!TextUtils.isEmpty(from)) {
                Intent intent = new Intent();
                intent.putExtra("promotion_code",(Serializable) promotionCodes.get(position));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                SubscribeActivity.start(PromotionActivity.this);
            }
        }
    };

    /**
     * Both add views open PromotionAddActivity, one through launchActivity and one through a plain
     * startActivity. The tracking call runs after every branch, including unknown ids.
     */
    View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case  R.id.title_back_img:
                PromotionActivity.this.onBackPressed();
                break;
            case R.id.promotion_add:
                launchActivity(PromotionAddActivity.class, true);
                break;
            case R.id.add_more_ticket_tv:
                startActivity(new Intent(PromotionActivity.this, PromotionAddActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    };

    @Override
    protected void initData() {
    }


    @Override
    public void onEventMainThread(BaseEvent baseEvent) {
        super.onEventMainThread(baseEvent);
        // posted after a promotion code was added
        if (baseEvent.getEventCode() == 1048599) {
            // The reload splits the codes again against the same payMoney.
            loadPromotionCodes();
        }
    }

}
