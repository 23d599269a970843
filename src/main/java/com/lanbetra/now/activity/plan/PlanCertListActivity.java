/*
 * Lists the user's certificates in a horizontal, card-snapping RecyclerView and lets the user save
 * or share the centered card as an image. initData asks the PlanCertPresenter created via
 * @CreatePresenter for the list, and planCertData either shows the empty view or fills the
 * adapter. A scroll-state listener uses CardScaleHelper to find the centered card, updates the
 * "n/total" label and caches that card's cert_rrl in certView. Save and share read certView,
 * falling back to resolveCertView when no scroll has happened yet. Save writes a timestamped JPEG
 * and share writes to one fixed path.
 */
package com.lanbetra.now.activity.plan;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.PlanCertAdapter;
import com.lanbetra.now.adapter.gallery.CardScaleHelper;
import com.lanbetra.now.adapter.gallery.SpeedRecyclerView;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.mvp_contract.PlanCertContract;
import com.lanbetra.now.mvp_presenter.PlanCertPresenter;
import com.lanbetra.now.share.ShareParamsFactory;
import com.lanbetra.now.util.BitmapUtil;
import com.lanbetra.now.util.ToastUtils;

import java.io.File;
import java.util.List;

@CreatePresenter(presenter = {PlanCertPresenter.class})
public class PlanCertListActivity extends MvpBaseActivity<PlanCertPresenter> implements PlanCertContract.IPlanCertView {

    @BindView(R.id.title_content_Text)
    TextView titleContentText;
    @BindView(R.id.item_position_txt)
    TextView itemPositionTxt;
    @BindView(R.id.cert_recycler_view)
    SpeedRecyclerView certRecyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    // 证书
    private PlanCertAdapter certAdapter;
    // Set from the scroll-state callback (or by save/share before any scroll) to the cert_rrl of
    // the snapped card. This is the view save and share capture.
    private RelativeLayout certView;
    // The same helper does the snapping and later answers which card is centered, so it must be
    // attached before findSnapView is used.
    private CardScaleHelper pagerSnapHelper;

    @Override
    protected void initView() {
        titleContentText.setText("我的证书");
        certRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        certAdapter = new PlanCertAdapter();
        certRecyclerView.setAdapter(certAdapter);
        pagerSnapHelper = new CardScaleHelper();
        pagerSnapHelper.attachToRecyclerView(certRecyclerView);
        certRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // findSnapView returns null when nothing is laid out, in which case position stays
                // 0 and the label reads "1/total".
                View centerView = pagerSnapHelper.findSnapView(layoutManager);
                int position = 0;
                if (centerView != null) {
                    // This is the adapter position, so the label is 1-based: a centered card at
                    // position 2 of 5 shows "3/5".
                    position = layoutManager.getPosition(centerView);
                    if (centerView != null) {
                        certView = (RelativeLayout) centerView.findViewById(R.id.cert_rrl);
                    }
                }
                // The field may have been cleared by the binding's unbind while scroll callbacks
                // can still arrive.
                if (itemPositionTxt != null) {
                    itemPositionTxt.setText((position + 1) + "/" + certAdapter.getItemCount());
                }
            }
        });
        
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_cert_list;
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        getPresenter().getPlanCertList();
    }

    // Before any scroll callback, take the card that is currently snapped to the center.
    private void resolveCertView() {
        // Once a scroll callback has set certView it is kept, so this lookup only matters for the
        // first card shown.
        if (certView == null) {
            View centerView = pagerSnapHelper.findSnapView(certRecyclerView.getLayoutManager());
            if (centerView != null) {
                certView = (RelativeLayout) centerView.findViewById(R.id.cert_rrl);
            }
        }
    }

    @OnClick({R.id.close, R.id.save_txt, R.id.share_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.save_txt:
                new Handler().post(()->{
                    resolveCertView();
                    // Save uses a timestamped name so earlier saved certificates are not
                    // overwritten.
                    String path = ShareParamsFactory.imageDirPath + System.currentTimeMillis() + ".jpg";
                    boolean flag = BitmapUtil.getBitmapFromView(certView, path);
                    // The album refresh and the toast happen only when the view was written to the
                    // file.
                    if (flag) BitmapUtil.notifyRefreshPhotoAlbum(new File(path));
                    if (flag) ToastUtils.showLongToastCenter("已保存至相册");
                });
                break;
            case R.id.share_txt:
                new Handler().post(()->{
                    resolveCertView();
                    // Share always writes to achievementImagePath, so each share replaces the
                    // previous shared image.
                    boolean flag = BitmapUtil.getBitmapFromView(certView, ShareParamsFactory.achievementImagePath);
                    if (flag) ShareActivity.startWithImage(this, ShareParamsFactory.achievementImagePath);
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void planCertData(List<PlanCertificate> certificates) {
        // A null or empty result leaves the adapter's earlier data in place and only reveals the
        // empty view.
        if (certificates == null || certificates.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            certAdapter.setData(certificates);
            // The scroll listener fires only when the scroll state changes, so the label is set
            // here for the first card.
            itemPositionTxt.setText("1/" + certificates.size());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (certRecyclerView != null) {
            // Removing the listeners stops later scroll callbacks from touching this activity; the
            // null check covers an already-cleared field.
            certRecyclerView.clearOnScrollListeners();
        }
    }
}
