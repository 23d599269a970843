/*
 * Lists the user's coupons, fetched through PromotionCodeMgr when the view is built and again when
 * PromotionAddActivity posts its event after a code check. Coupons whose amount does not exceed
 * the pay_money amount are sorted and placed first, and the rest follow in received order. The
 * adapter also receives that amount and the preselected code. Tapping an item either returns that
 * coupon as the activity result or opens the subscription screen, depending on the from extra. The
 * title shows the usage rules, and the two add controls open the code entry screen.
 */
package com.lanbetra.now.activity;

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
import com.lanbetra.now.adapter.AdapterOnItemClick;
import com.lanbetra.now.adapter.PromotionAdapter;
import com.lanbetra.now.adapter.decoration.SpacesItemDecoration;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.model.PromotionCodeMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.DisplayUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.text.TextViewHelper;
import com.lanbetra.now.view.dialog.CommentTipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PromotionActivity extends MvpBaseActivity {
    private RelativeLayout promotionAdd;


    private RecyclerView recyclerView;

    private PromotionAdapter promotionAdapter;

    /**
     * Stays 0 without pay_money, which puts every coupon with a positive amount into the unusable
     * group.
     */
    private float displayMoney;
    /**
     * Code shown as selected; null when no code extra is given.
     */
    private String selectCode;

    /**
     * Replaced on each non-empty load. onItemClick indexes into it by adapter position, so it must
     * hold the same list in the same order as the adapter.
     */
    private List<PromotionCode> promotions = new ArrayList<>();

    private TextView moreTv;
    private String fromActivity;   // 不为空时选中优惠券后返回结果，为空时跳转订阅页面


    AdapterOnItemClick onItemClick = new AdapterOnItemClick() {
        @Override
        public void onClick(int position, Object data) {
            if (!TextUtils.isEmpty(fromActivity)) {
                Intent intent = new Intent();
                // PromotionCode is cast to Serializable to travel in the intent, so the class must
                // implement it or this cast fails.
                intent.putExtra("promotion_code", (Serializable) promotions.get(position));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                SubscribeActivity.openSubscribeActivity(PromotionActivity.this);
            }
        }
    };


    @Override
    public void openActivity(Class clazz, boolean isFinishCurrent) {
        super.openActivity(clazz, isFinishCurrent);
    }

    @Override
    protected void initView() {
        ImageView backImg = (ImageView) findView(R.id.back_img);
        backImg.setOnClickListener(listener);
        TextView tvTitle = (TextView) findView(R.id.common_title_name_txt);
        tvTitle.setText(R.string.promotion_title_txt);
        // This second setText replaces the first, adding a question icon to the right of the
        // title; tapping the title logs a statistics event and opens the rules dialog.
        tvTitle.setText(TextViewHelper.setRightImage(getDrawable(R.mipmap.icon_user_vip_question), getString(R.string.promotion_title_txt)));
        tvTitle.setOnClickListener(v -> {
            BaiduStatistics.addEvent(this, "click_coupon_rule", "点击优惠券规则");
            new CommentTipDialog().showDialog(this, "优惠券使用规则", "优惠券仅限购买会员，充值Now贝，购买音频时使用", "我知道了");
        });

        promotionAdd = (RelativeLayout) findViewById(R.id.promotion_add);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        moreTv = (TextView) findViewById(R.id.add_more_ticket_tv);

        // Puts 13dp of spacing between coupon items.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(13)));

        promotionAdapter = new PromotionAdapter();
        promotionAdapter.setAdapterOnItemClick(onItemClick);
        recyclerView.setAdapter(promotionAdapter);
        promotionAdd.setOnClickListener(listener);
        moreTv.setOnClickListener(listener);

        // The first load happens here because initData is empty.
        getPromotionCode();
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);

        if (hasExtra(intent, "pay_money")) {
            displayMoney = intent.getFloatExtra("pay_money", 0);
        }

        if (hasExtra(intent, "code")) {
            selectCode = intent.getStringExtra("code");
        }

        if (hasExtra(intent, "from")) {
            fromActivity = intent.getStringExtra("from");
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_promotion;
    }


    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        switch (event.getEventCode()) {
            case 1048599:
                // Reloads when PromotionAddActivity posts this code, which it does after a check
                // that is not a free subscription or free course.
                getPromotionCode();
                break;
        }
    }

    View.OnClickListener listener = view -> {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.add_more_ticket_tv:
                // The text link opens the entry screen on top of this one, while the add row goes
                // through openActivity with finishing of this screen requested.
                startActivity(new Intent(PromotionActivity.this, PromotionAddActivity.class));
                break;
            case R.id.promotion_add:
                openActivity(PromotionAddActivity.class, true);
                break;
        }
    };


    private void getPromotionCode() {
        PromotionCodeMgr.getInstance().getAllPromotionCode(new BaseCallBack<List<PromotionCode>>() {
            @Override
            public void onSuc(List<PromotionCode> promotionCodeList) {
                // A null or empty list only shows the empty-state text and leaves the adapter's
                // previous data in place.
                if ((promotionCodeList != null && promotionCodeList.size() == 0) || promotionCodeList == null) {
                    findView(R.id.null_promotion_txt).setVisibility(View.VISIBLE);
                } else {
                    findView(R.id.null_promotion_txt).setVisibility(View.GONE);
                    List<PromotionCode> canUse = new ArrayList<>();
                    List<PromotionCode> notUse = new ArrayList<>();

                    if (promotionCodeList != null) {
                        for (PromotionCode promotionCode : promotionCodeList) {
                            if (promotionCode != null) {
                                // Example: with pay_money 30, coupons worth 20 and 30 are usable
                                // and a 50 coupon is not.
                                if (Float.compare(displayMoney, promotionCode.getAmount()) >= 0) {
                                    canUse.add(promotionCode);
                                } else
                                    notUse.add(promotionCode);
                            }
                        }

                        // Sorting uses PromotionCode's natural ordering; the unusable coupons are
                        // then appended after it without sorting.
                        Collections.sort(canUse);  // 排序
                        canUse.addAll(canUse.size(), notUse);
                        promotions = canUse;
                        promotionAdapter.setCoinPrice(displayMoney);
                    } else {
                        promotions = promotionCodeList;
                    }

                    // Every non-empty load passes the preselected code and the merged list to the
                    // adapter.
                    promotionAdapter.setSelect(selectCode);
                    promotionAdapter.setNewData(promotions);

                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToastCenter(error);
            }
        });
    }
}
