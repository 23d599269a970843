/*
 * Declares the asynchronous promotion-code operations, listing all codes and checking one code,
 * each reporting through a BaseCallBack.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.net.BaseCallBack;

public interface PromotionCodeIml {
    void getAllPromotionCode(BaseCallBack callBack);

    void checkPromotionCode(String code, String id, String type,BaseCallBack callBack);
}
