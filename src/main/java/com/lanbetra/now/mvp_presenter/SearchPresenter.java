/*
 * Backs the search screen: server keyword suggestions, the local history kept by SearchMgr, and
 * search queries. Suggestions are mapped from KeyWord objects to plain strings, and history is
 * read and written synchronously. A search result is read first as an object holding a url, and if
 * that fails, as a list of SearchResultEntity. The view gets exactly one of the two. The keyword
 * request sets its own schedulers and is not bound to the view lifecycle, unlike the search
 * request.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.KeyWord;
import com.lanbetra.now.bean.SearchResultEntity;
import com.lanbetra.now.model.SearchMgr;
import com.lanbetra.now.mvp_contract.SearchContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.GsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenter extends MvpBasePresenter<SearchContract.ISearchView> implements SearchContract.ISearchPresenter {

    @Override
    public void getSearchKeyword() {
        ApiClient.getInstance().createService(ApiService.class).getSearchKeyword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<KeyWord>, List<String>>() {
                    @Override
                    public List<String> apply(List<KeyWord> keyWords) throws Exception {
                        List<String> words = new ArrayList<>();
                        // A null server list yields an empty list rather than null, so the view
                        // always gets a list.
                        if (keyWords != null) {
                            for (int i = 0; i < keyWords.size(); i++) {
                                KeyWord word = keyWords.get(i);
                                // Order is kept: the i-th keyword becomes the i-th string.
                                words.add(word.getKeyword());
                            }
                        }
                        return words;
                    }
                })
                .subscribe(new DefaultObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> words) {
                        // The null check is needed because this subscription is not bound to the
                        // view lifecycle.
                        if (getView() != null) getView().searchKeyword(words);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the view gets no keyword callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getHistoryKeyword() {
        // This is a synchronous read, and getView() is not null-checked here.
        List<String> words = SearchMgr.getInstance().getLocalHistory();
        getView().historyKeyword(words);
    }

    @Override
    public void saveHistoryKeyword(List<String> words) {
        // Stores the list's toString() form, so a list of a and b is saved as "[a, b]"; null is
        // stored as an empty string.
        SearchMgr.getInstance().saveHistory(words == null ? "" : words.toString());
    }

    /**
     * 获取搜索结果
     */
    @Override
    public void searchResult(String text) {
        ApiClient.getInstance().createService(ApiService.class).searchResult(text, 1)
                .compose(RxSchedulers.compose())
                .compose(getView().bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A network error gives the view a fixed error message instead of results.
                        getView().searchResultFailed("发生错误！");
                    }

                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        Object response = result.getResult();
                        // A null result returns without any view callback.
                        if (response == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // get throws JSONException when "url" is missing, which also sends
                            // control to the list parse below.
                            String response2 = (String) jsonObject.get("url");
                            getView().searchResultSuccess(response2, null);
                        } catch (JSONException e) {
                            // When the text is not an object with a url, such as a JSON array, it
                            // is parsed as a list of SearchResultEntity and passed with a null
                            // url.
                            List<SearchResultEntity> entities = GsonUtil.jsonToList(response.toString(), SearchResultEntity.class);
                            getView().searchResultSuccess(null, entities);
                        }
                    }
                });
    }
}
