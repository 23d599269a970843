/*
 * Maps one promotion JSON object into a row of the Promotion table through xUtils column
 * annotations, tagging it with the logged-in user's name.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.model.UserMgr;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "Promotion")
public class Promotion implements Serializable {
    @Id
    @Column(column = "_id")
    public String id;

    @Column(column = "start_time")
    public String startTime;

    /**
     * Filled from expire_date and persisted under column start_end.
     */
    @Column(column = "start_end")
    public String endTime;

    /**
     * create never sets this, so it stays 0 unless assigned afterwards.
     */
    @Column(column = "product_type")
    public int productType;

    @Column(column = "product_id")
    public String productId;

    @Column(column = "user")
    public String user;

    @Column(column = "detail")
    public String detail;

    @Column(column = "discount_price")
    public double discountPrice;

    /**
     * Uses getString and getDouble, so a missing id, name, start_date, expire_date, price or
     * subscription_id throws JSONException and no object is returned. The JSON name goes into
     * detail.
     */
    public static Promotion create(JSONObject jsonObject) throws JSONException {
        Promotion promotion = new Promotion();
        promotion.id = jsonObject.getString("id");
        promotion.detail = jsonObject.getString("name");
        promotion.startTime = jsonObject.getString("start_date");
        promotion.endTime = jsonObject.getString("expire_date");
        promotion.discountPrice = jsonObject.getDouble("price");
        promotion.productId = jsonObject.getString("subscription_id");
        // Reads the current login at parse time, so the same JSON parsed under another account
        // gets a different user.
        promotion.user = UserMgr.getInstance().getLoginUserName();
        return promotion;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Promotion{");
        sb.append("id='").append(id).append('\'');
        sb.append(", startTime='").append(startTime).append('\'');
        sb.append(", endTime='").append(endTime).append('\'');
        sb.append(", productType=").append(productType);
        sb.append(", productId='").append(productId).append('\'');
        sb.append(", user='").append(user).append('\'');
        sb.append(", detail='").append(detail).append('\'');
        sb.append(", discountPrice='").append(discountPrice).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
