/*
 * Shows the user's balance and a three-column grid of coin packages, and starts a payment for the
 * package the user selects. initView builds the views and the CoinAdapter. loadData then asks the
 * RechargePresenter for coins and reads the balance from UserManager, and the presenter answers
 * through showCoins and showRechargeResult. Tapping the recharge text copies the selected Coin
 * into a Subscribe for PayCenter, and an event with code 1048613 makes the balance be read again.
 * coinAdapter and balanceText are assigned only in initView, so the other methods rely on it
 * having run first.
 */
package com.lanbetra.now.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.CoinAdapter;
import com.lanbetra.now.adapter.decoration.ColumnSpacingItemDecoration;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.RechargeContact;
import com.lanbetra.now.mvp_presenter.RechargePresenter;
import com.lanbetra.now.payment.PayCenter;
import com.lanbetra.now.util.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@CreatePresenter(presenter = RechargePresenter.class)
public class RechargeActivity extends MvpBaseActivity<RechargePresenter> implements RechargeContact.IRechargeView, View.OnClickListener {
    private ImageView backImage;
    private TextView titleText;
    private TextView balanceText;
    private RecyclerView recyclerView;
    private CoinAdapter coinAdapter;
    private TextView rechargeText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    /**
     * Leaves the text unchanged when getUser() returns null. Concatenation hands setText a string;
     * if the balance were passed as a bare int, setText would read it as a resource id.
     */
    private void refreshBalance() {
        if (UserManager.getInstance().getUser() != null) {
            balanceText.setText("" + UserManager.getInstance().getBalance());
        }
    }

    @Override
    public void showCoins(List<Coin> coins) {
        // Closes the tip dialog, then hands the whole list to the adapter.
        dismissTipDialog();
        coinAdapter.setCoins(coins);
    }

    @Override
    protected void loadData() {
        // Coins reach the screen only when the presenter calls showCoins, while the balance is
        // read at once.
        getPresenter().loadCoins();
        refreshBalance();
    }

    @Override
    protected void initView() {
        backImage = (ImageView) findView(R.id.title_back_img);
        backImage.setOnClickListener(this);

        titleText = (TextView) findView(R.id.title_content_text);
        titleText.setText(R.string.string_my_account);

        balanceText = (TextView) findViewById(R.id.member_balance_txt);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        rechargeText = (TextView) findView(R.id.recharge_txt);
        rechargeText.setOnClickListener(this);

        //创建并设置Adapter
        coinAdapter = new CoinAdapter(this);
        // Three columns; the decoration below is given the same count of 3, so the two must change
        // together.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new ColumnSpacingItemDecoration(3,32,true));
        recyclerView.setAdapter(coinAdapter);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                onBackPressed();
                break;
            case R.id.recharge_txt:
                // Nothing happens when no coin is selected, and no message is shown.
                if (coinAdapter != null) {
                    Coin coin = coinAdapter.getSelectedCoin();
                    if (coin != null) {
                        // PayCenter.pay takes a Subscribe, so seven fields are copied one by one
                        // from the coin; a Coin field left out here never reaches the payment.
                        Subscribe subscribe = new Subscribe();
                        subscribe.setPrice(coin.getPrice());
                        subscribe.setDiscount_price(coin.getDiscount_price());
                        subscribe.setId(coin.getId());
                        subscribe.setTitle(coin.getTitle());
                        subscribe.setPay_type(coin.getPay_type());
                        subscribe.setIs_sub(coin.isIs_sub());
                        subscribe.setProduct_type(coin.getProduct_type());
                        PayCenter.getInstance().pay(this, subscribe);
                    }
                }
                break;
        }
        // Runs for every click, including ids the switch does not handle.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Only this event code rereads the balance; every event still goes to the base class
        // first.
        if(event.getEventCode() == 1048613){
            refreshBalance();
        }
    }

    @Override
    public void showRechargeResult(String result) {
        dismissTipDialog();
        ToastUtil.showToast(result);
    }
}
