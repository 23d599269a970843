/*
 * Retrofit interface for search: the keyword list, hot searches of a type, the relation entry of
 * an id, and two keyword searches that page their results. Each call returns an Observable of
 * BaseResult and sends its arguments as URL query values.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.HotSearch;
import com.lanbetra.now.bean.SearchRelationEntity;
import com.lanbetra.now.bean.SearchResult;
import com.lanbetra.now.bean.SearchResultAll;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search calls and the search keywords of the configuration.
 */
public interface ConfigService {

    /**
     * Keywords shown in the search box.
     */
    @GET("api/search/keywords")
    Observable<BaseResult<List<String>>> toObservable();

    /**
     * Sends only page and leaves the page size to the server, while searchResult also sends
     * page_size.
     */
    @GET("api/search/all")
    Observable<BaseResult<SearchResultAll>> searchAll(@Query("keyword") String keyword, @Query("type") int type,
                                                      @Query("page") int page);

    @GET("api/search/hot")
    Observable<BaseResult<List<HotSearch>>> getHotSearch(@Query("type") int type);

    @GET("api/search/relation")
    Observable<BaseResult<SearchRelationEntity>> getSearchRelation(@Query("id") int id);

    @GET("api/search/result")
    Observable<BaseResult<SearchResult>> searchResult(@Query("keyword") String keyword, @Query("type") int type,
                                                      @Query("page") int page, @Query("page_size") int pageSize);
}
