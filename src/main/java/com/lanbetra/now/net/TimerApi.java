/*
 * Fetches the list of timer guide categories, wrapped in BaseResult.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.TimerCategory;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface TimerApi {

    @GET("h2/timer/getGuideList")
    Observable<BaseResult<List<TimerCategory>>> getGuideList();

}
