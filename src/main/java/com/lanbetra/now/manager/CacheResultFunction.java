/*
 * Stateless RxJava map step, used through its single shared instance, that casts each item to
 * BaseResult, hands it to CourseManager.cacheCourseDetail and passes the same object on.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;

import io.reactivex.functions.Function;

public final class CacheResultFunction implements Function {
    public static final CacheResultFunction instance = new CacheResultFunction();

    private CacheResultFunction() {
    }

    @Override
    public final Object apply(Object t) {
        BaseResult result = (BaseResult) t;
        CourseManager.cacheCourseDetail(result);
        return result;
    }
}
