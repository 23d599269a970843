package com.lanbetra.now.net;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Notice status: the answer carries "status" (2 = the notice is ready).
 */
public interface NoticeApi {
    @GET("api/notice")
    Observable<Object> getNotice(@Query("id") int id);
}
