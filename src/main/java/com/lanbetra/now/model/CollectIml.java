/*
 * Declares adding a course to the collection and loading its collected tracks, both reporting
 * through BaseCallBack<T>.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.net.BaseCallBack;

public interface CollectIml<T> {

    /**
     * 添加收藏
     */
    void addCollect(int courseId,BaseCallBack<T> baseCallBack);
    /**
     * 获取课程绑定音频的收藏列表
     */
    void getCollectTrack(int courseId,BaseCallBack<T> baseCallBack);
}
