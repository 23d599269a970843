/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.model.goods;

import org.json.JSONObject;

/** Built from the server's JSON; nothing in this tree reads its fields. */
public class GoodsShareModel {
    public GoodsShareModel(JSONObject json) {
    }
}
