/*
 * Covers suggested keywords, stored search history and result queries. History is saved as a list
 * of strings, and results reach the view together with a search string.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.SearchResultEntity;

import java.util.List;

public interface SearchContract {
    interface ISearchPresenter {
        void getSearchKeyword();
        /**用户搜索历史*/
        void getHistoryKeyword();
        void saveHistoryKeyword(List<String> keyword);
        void searchResult(String search);
    }

    interface ISearchView extends BaseMvpView {
        void searchKeyword(List<String> keyword);
        void historyKeyword(List<String> history);
        void searchResultSuccess(String search, List<SearchResultEntity> datas);
        /**
         * The failure callback carries an untyped Object rather than a message string, so an
         * implementation has to check its type before using it.
         */
        void searchResultFailed(Object error);
    }

}
