/*
 * Runs a keyword search screen. On start it asks the presenter for popular keywords and saved
 * history; these arrive in searchKeyword and historyKeyword and fill a tag cloud and a history
 * list. Each search path goes through doSearch: the keyboard search action, a tag tap and a
 * history-name tap. doSearch writes the term into the input, moves it to the front of historyData
 * and asks the presenter for results. searchResultSuccess then either opens a redirect link or
 * fills the recycler and hides the default layout. historyData is shared by the adapter callbacks,
 * the clear button and onDestroy, which hands the final list to the presenter for saving.
 */
package com.lanbetra.now.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.adapter.SearchHistoryAdapter;
import com.lanbetra.now.adapter.SearchSnapAdapter;
import com.lanbetra.now.bean.SearchResultEntity;
import com.lanbetra.now.mvp_contract.SearchContract;
import com.lanbetra.now.mvp_presenter.SearchPresenter;
import com.lanbetra.now.view.OrientationAwareRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

@CreatePresenter(presenter = SearchPresenter.class)
public class SearchActivity extends MvpBaseActivity<SearchPresenter> implements SearchContract.ISearchView, View.OnClickListener {

    /**
     * These views are looked up by id in initViewAndListener rather than bound by annotation.
     */
    EditText searchDefaultTxt;
    OrientationAwareRecyclerView mSearchRecycler;
    LinearLayout mLinearLayout;
    TextView searchCancelTxt;
    ImageView searchCloseImg;
    TextView frequentlyTxt;
    TagCloudView tagCloudView;
    TextView historyTxt;
    ListView historyList;
    TextView clearHistoryTxt;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * Popular keywords last shown in the tag cloud. It stays null until a non-empty list arrives,
     * and tag positions index into it.
     */
    private List<String> keyword;
    /**
     * Trimmed text of the last search submitted from the keyboard.
     */
    private String searchStr;
    //最大5个
    private List<String> historyData = new ArrayList();

    @Override
    protected void initView() {
        initViewAndListener();
    }

    @Override
    protected void initData() {
        // Loads the popular keywords and the saved history that make up the default layout shown
        // before any search.
        getPresenter().getSearchKeyword();
        getPresenter().getHistoryKeyword();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_search;
    }

    protected void initViewAndListener() {

        searchDefaultTxt = findView(R.id.search_default_txt);
        mSearchRecycler = findView(R.id.search_recycler);
        // A vertical LinearLayoutManager must be set before the recycler can show the result
        // adapters built in searchResultSuccess.
        mSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        mLinearLayout = findView(R.id.activity_search_layout);
        searchCancelTxt = findView(R.id.search_cancel_txt);
        searchCancelTxt.setOnClickListener(this);
        searchCloseImg = findView(R.id.search_close_img);
        searchCloseImg.setOnClickListener(this);

        frequentlyTxt = findView(R.id.frequently_txt);
        tagCloudView = findView(R.id.tag_cloud_view);
        historyTxt = findView(R.id.history_txt);
        historyList = findView(R.id.history_list);
        clearHistoryTxt = findView(R.id.clear_history_txt);
        clearHistoryTxt.setOnClickListener(this);
        // Focus is forced onto the input as the screen opens.
        searchDefaultTxt.setFocusable(true);
        searchDefaultTxt.setFocusableInTouchMode(true);
        searchDefaultTxt.requestFocus();
        // Puts a search action on the soft keyboard; the editor listener below treats that action
        // as a submit.
        searchDefaultTxt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchDefaultTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing never searches by itself. Emptying the field returns the screen to its
                // default state: the close icon and result list are hidden and the popular/history
                // layout shows again.
                if (s.length() > 0) {
                    searchCloseImg.setVisibility(View.VISIBLE);
                } else {
                    searchCloseImg.setVisibility(View.GONE);
                    mSearchRecycler.setVisibility(View.GONE);
                    mLinearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A null event comes from the keyboard's action button. A hardware Enter key sends both a
        // down and an up event, so the up is rejected here and the search fires once per press.
        searchDefaultTxt.setOnEditorActionListener((v, actionId, event) -> {
            // The cursor is turned back on because searchResultSuccess hides it.
            searchDefaultTxt.setCursorVisible(true);
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            // A null event counts as a submit even when actionId is not IME_ACTION_SEARCH.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                searchStr = searchDefaultTxt.getText().toString().trim();
                if (!TextUtils.isEmpty(searchStr)) {
                    // Puts the cursor after the trimmed text.
                    searchDefaultTxt.setSelection(searchStr.length());
                }
                doSearch(searchStr);
                return true;
            }
            return false;
        });

        mSearchHistoryAdapter = new SearchHistoryAdapter(this);
        historyList.setAdapter(mSearchHistoryAdapter);

        // The position matches the order of the list passed to setTags in searchKeyword.
        tagCloudView.setOnTagClickListener(position -> {
            if (keyword != null) {
                doSearch(keyword.get(position));
            }
        });

        // History rows report which child view was tapped plus a payload. For the name, the
        // payload is cast to an int position into historyData. For the delete icon, it is passed
        // unchanged to List.remove(Object) and the list is redrawn.
        mSearchHistoryAdapter.setAdapterOnViewClick((type, obj) -> {
            switch (type) {
                case R.id.name_txt:
                    if (historyData != null) {
                        doSearch(historyData.get((int) obj));
                    }
                    break;
                case R.id.delete_img:
                    if (historyData != null) {
                        historyData.remove(obj);
                        updateHistoryUI(historyData);
                    }
                    break;
            }
        });
    }

    /**
     * Moves str to the front of historyData, adding it if new, then drops index 5 if the list grew
     * past five. Example: [a,b,c,d,e] with "c" becomes [c,a,b,d,e] with no trim. With "f" it
     * becomes [f,a,b,c,d,e], and the trailing "e" is removed. A null list is first replaced by an
     * empty one, and empty or null terms are then ignored.
     */
    private void addHistory(String str) {
        if (historyData == null) {
            historyData = new ArrayList<>();
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }

        if (!historyData.contains(str)) {
            historyData.add(0, str);
        } else {
            int index = historyData.indexOf(str);
            historyData.remove(index);
            historyData.add(0, str);
        }

        // Only one entry is removed, so this keeps the list at five only if it held at most five
        // before the add.
        if (historyData.size() > 5) {
            historyData.remove(5);
        }
        updateHistoryUI(historyData);
    }

    /**
     * The input is set and addHistory is called before the emptiness check; addHistory skips empty
     * terms itself. Only a non-empty term shows the result list and calls the presenter.
     */
    private void doSearch(String searchStr) {
        searchDefaultTxt.setText(searchStr);
        // A null term puts the cursor at 0 instead of calling length() on null.
        searchDefaultTxt.setSelection(searchStr == null ? 0 : searchStr.length());
        addHistory(searchStr);

        if (!TextUtils.isEmpty(searchStr)) {
            searchDefaultTxt.setText(searchStr);
            searchDefaultTxt.setSelection(searchStr.length());
            searchCloseImg.setVisibility(View.VISIBLE);
            mSearchRecycler.setVisibility(View.VISIBLE);
            getPresenter().searchResult(searchStr);
        }
    }

    @Override
    public void searchKeyword(List<String> list) {
        // A null or empty list hides the popular section, and keyword keeps its previous value.
        if (list != null && list.size() > 0) {
            this.keyword = list;
            frequentlyTxt.setVisibility(View.VISIBLE);
            tagCloudView.setVisibility(View.VISIBLE);
            tagCloudView.setTags(list);
        } else {
            frequentlyTxt.setVisibility(View.GONE);
            tagCloudView.setVisibility(View.GONE);
        }
    }

    @Override
    public void historyKeyword(List<String> list) {
        // The presenter's list becomes the working list, so later adds, deletes and clears change
        // that same list object.
        historyData = list;
        updateHistoryUI(list);
    }

    @Override
    public void searchResultSuccess(String redirect_url, List<SearchResultEntity> list) {
        // The keyboard is hidden in both branches.
        hideInput();
        // A non-empty redirect_url skips the result list entirely.
        if (!TextUtils.isEmpty(redirect_url)) {
            //打开跳转连接
            WebViewActivity.openWebViewActivity(this, true, redirect_url, null, null);
        } else {
            // Hides the cursor and the default layout so only the results are shown.
            searchDefaultTxt.setCursorVisible(false);
            mLinearLayout.setVisibility(View.GONE);
            // A fresh adapter is built for each result set, with each entry rebuilt from its
            // title, template and children, and then swapped into the recycler.
            SearchSnapAdapter searchSnapAdapter = new SearchSnapAdapter(this);
            for (SearchResultEntity searchResultEntity : list) {
                searchSnapAdapter.addSnap(new SearchResultEntity(searchResultEntity.getTitle(), searchResultEntity.getShow_template(), searchResultEntity.getChild()));
            }

            mSearchRecycler.setAdapter(searchSnapAdapter);
            searchSnapAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchResultFailed(Object o) {

    }

    private void updateHistoryUI(List<String> list) {
        // The header and clear button show only for a non-empty list. The adapter receives the
        // list in every case, including null.
        if (list == null || list.size() == 0) {
            historyTxt.setVisibility(View.GONE);
            clearHistoryTxt.setVisibility(View.GONE);
        } else {
            clearHistoryTxt.setVisibility(View.VISIBLE);
            historyTxt.setVisibility(View.VISIBLE);
        }
        mSearchHistoryAdapter.setUpdate(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSearchHistoryAdapter != null) {
            // The history is read back from the adapter, so the saved list is whatever the adapter
            // last holds, and is then handed to saveHistoryKeyword.
            historyData = mSearchHistoryAdapter.getHistory();
        }
        getPresenter().saveHistoryKeyword(historyData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel_txt:
                // Hides the keyboard before the screen closes.
                hideInput(searchCancelTxt);
                finish();
                break;
            case R.id.search_close_img:
                // Clearing the text fires onTextChanged with length 0, which restores the default
                // layout. The close icon is also hidden here directly.
                searchDefaultTxt.getText().clear();
                searchCloseImg.setVisibility(View.GONE);
                break;
            case R.id.clear_history_txt:
                // Clears the shared list in place, the same object the adapter was last given.
                historyData.clear();
                updateHistoryUI(historyData);
                break;
            default:
                break;
        }
    }
}
