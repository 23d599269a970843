/*
 * Retrofit GET calls for yoga courses: a paged course list by category and sort type, the tracks
 * of a course section and type, and the subscriptions of a sub_type. Each call wraps its payload
 * in BaseResult.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BasePage;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.Track;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Yoga course calls.
 */
public interface CourseService {

    /**
     * Paged with page/page_size, unlike ApiServiceUser.getCourseList, which uses begin/end.
     */
    @GET("api/yoga/course/list")
    Observable<BaseResult<BasePage<Course>>> getCourseList(@Query("page") int page, @Query("page_size") int pageSize,
                                                           @Query("category_id") int categoryId, @Query("sort_type") int sortType);

    @GET("api/yoga/course/tracks")
    Observable<BaseResult<List<Track>>> getTracks(@Query("course_id") int courseId, @Query("section_id") int sectionId,
                                                  @Query("type_id") int typeId);

    @GET("api/yoga/subscribe")
    Observable<BaseResult<List<Subscribe>>> getSubscribe(@Query("sub_type") String subType);
}
