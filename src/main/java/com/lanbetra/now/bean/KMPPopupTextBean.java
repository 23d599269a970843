package com.lanbetra.now.bean;

import java.io.Serializable;

public class KMPPopupTextBean implements Serializable{

    public String mTarget;
    /**
     * -1 in both indexes means no match position was given.
     */
    public int mStartIndex = -1;
    public int mEndIndex = -1;

    /**
     * @param target 目标文本
     */
    public KMPPopupTextBean(String target) {
        this.mTarget = target;
    }

    /**
     * 根据关键词匹配
     * @param target 目标文本
     * @param startIndex 匹配的起始位置
     */
    public KMPPopupTextBean(String target, int startIndex) {
        this.mTarget = target;
        this.mStartIndex = startIndex;
        // The end is derived only when a start is given; it points one past the match. Example:
        // start 3 with target "abc" gives end 6. Here a null target throws.
        if (-1 != mStartIndex){
            mEndIndex = mStartIndex + target.length();
        }
    }

    /**
     * 根据关键词匹配
     * @param target 目标文本
     * @param start 匹配的起始位置
     * @param end 匹配的结束位置
     */
    public KMPPopupTextBean(String target, int start, int end) {
        // The end is stored as given, with no check against the start or the target length.
        this.mTarget = target;
        this.mStartIndex = start;
        this.mEndIndex = end;
    }
}
