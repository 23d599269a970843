/*
 * Declares Retrofit endpoints for yoga: union memberships, the sections of a course, and a paged
 * course list.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BasePage;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.Track;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServiceYoga {

    @GET("get/union_vip")
    Observable<BaseResult<List<Subscribe>>> getYogaUnionMember();


    /**
     * 瑜伽课程的小节列表
     *
     * @param courseId
     */
    @GET("get/yoga/sections_list")
    Observable<BaseResult<List<Track>>> getYogaTrackListData(@Query("courseId") int courseId);

    /**
     * page and size are put into the URL path; for example, page 2 with size 10 requests
     * get/yoga/list/2/10, and the reply is wrapped in BasePage.
     */
    @GET("get/yoga/list/{page}/{size}")
    Observable<BaseResult<BasePage<Course>>> getYogaCourseListData(@Path("page") int page, @Path("size") int size);


}
