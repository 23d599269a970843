/*
 * Shows selectable questions in a two-column grid and uploads the user's choice through
 * FastQuestionPresenter. A caller opens it with openFastQuestionActivity for a result. initView
 * sets up the adapter and header, and initData asks the presenter for the questions, which come
 * back through questionDataView. The adapter's select callback keeps the latest selection in
 * selectedIds and turns the start button grey or main-colored. Both the start button and the back
 * path call upLoadUserSelect, with 0 and 1 as the second argument. upLoadUserSelectDataView sets
 * RESULT_OK only on success and always closes the screen.
 */
package com.lanbetra.now.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.FastQuestionAdapter;
import com.lanbetra.now.bean.Question;
import com.lanbetra.now.mvp_contract.FastQuestionContract;
import com.lanbetra.now.mvp_presenter.FastQuestionPresenter;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;

import java.util.List;

@CreatePresenter(presenter = FastQuestionPresenter.class)
public class FastQuestionActivity extends MvpBaseActivity<FastQuestionPresenter> implements FastQuestionContract.IFastQuestionView {

    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    /**
     * This one presenter both loads the question list and uploads the selection.
     */
    @PresenterVariable
    FastQuestionPresenter fastQuestionPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.start_txt)
    SuperTextView starTxt;
    private FastQuestionAdapter fastQuestionAdapter;
    /**
     * When true, back just closes the screen without uploading. It is set only from the
     * "change_now_recommend" extra.
     */
    private boolean isChangeData = false;
    /**
     * Null until the adapter's first select callback. It can still be null or empty when back
     * triggers an upload.
     */
    private List<Integer> selectedIds;

    /**
     * @param changeNowRecommend true：返回时直接关闭，不上传选择
     */
    public static void openFastQuestionActivity(Activity activity, int requestCode, boolean changeNowRecommend) {
        Intent intent = new Intent(activity, FastQuestionActivity.class);
        intent.putExtra("change_now_recommend", changeNowRecommend);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.fake_anim);
    }


    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        // Without the extra, isChangeData keeps its false default, so back uploads the selection.
        if (hasExtra("change_now_recommend")) {
            isChangeData = getIntent().getBooleanExtra("change_now_recommend", false);
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_fast_question;
    }

    @Override
    protected void initData() {
        fastQuestionPresenter.getQuestionData();
    }

    @Override
    protected void initView() {
        // Every time the page is shown, the "first_open_question_page" flag is stored as false.
        SpUtil.getInstance().saveBooleanToSp("first_open_question_page", false);
        titleBackImg.setImageResource(R.mipmap.icon_down_back);
        fastQuestionAdapter = new FastQuestionAdapter();
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(fastQuestionAdapter);
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_item_question_header_title, null);
        // The header goes in before any data arrives, so it stays above the questions when
        // setNewData replaces the list.
        fastQuestionAdapter.addHeaderView(headerView);
        fastQuestionAdapter.setClickSelectListener((ids) -> {
            selectedIds = ids;
            // An empty or null selection greys the start button. It stays clickable, and the click
            // handler below checks the selection again.
            if (ids == null || ids.size() == 0) {
                starTxt.setSolid(getResources().getColor(R.color.color_ccc));
            } else {
                starTxt.setSolid(getResources().getColor(R.color.main_color));
            }
        });
    }


    @OnClick({R.id.title_back_img, R.id.start_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_img:
                onBackPressed();
                break;
            case R.id.start_txt:
                // With nothing selected, a centered toast is shown and nothing is uploaded.
                if (selectedIds == null || selectedIds.size() == 0) {
                    ToastUtils.showLongToastCenter("\u81f3\u5c11\u9009\u62e91\u4e2a\u5173\u6ce8\u7684\u76ee\u6807");
                } else {
                    // The second argument 0 marks the start-button path, as opposed to 1 from
                    // onBackPressed.
                    fastQuestionPresenter.upLoadUserSelect(selectedIds, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void questionDataView(List<Question> questions) {
        // Replaces the whole list. The header added in initView is kept.
        fastQuestionAdapter.setNewData(questions);
    }

    @Override
    public void upLoadUserSelectDataView(boolean success) {
        // A failed upload still closes the screen, and the caller then sees the default
        // RESULT_CANCELED.
        if (success) {
            setResult(RESULT_OK);
        }
        this.finish();
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_out);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so when isChangeData is false the screen closes
        // only once upLoadUserSelectDataView runs.
        if (isChangeData) {
            finish();
        } else {
            fastQuestionPresenter.upLoadUserSelect(selectedIds, 1);
        }
    }
}
