/*
 * Turns server JSON replies into app objects. initUserInfo fills the current User held by UserMgr,
 * or a new User when there is none. It passes the user to MyApplication and then saves it through
 * the user DAO. initPayOrder copies a price and an order id into a caller's PayOrder, and
 * initFileUrl pulls the url of an uploaded file. One shared instance comes from the double-checked
 * getInstance.
 */
package com.lanbetra.now.http;

import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.model.UserMgr;

import org.json.JSONObject;

public class ServerReturnPaser {

    private static volatile ServerReturnPaser mInstance;

    public static ServerReturnPaser getInstance() {
        if (mInstance == null) {
            synchronized (ServerReturnPaser.class) {
                if (mInstance == null) {
                    mInstance = new ServerReturnPaser();
                }
            }
        }
        return mInstance;
    }

    /**
     * Required keys are read with getString or getInt, which throw when a key is missing, so the
     * method returns false before anything is saved. is_manage, created_at and user_practice_num
     * use opt reads, which fall back to 0 or "" when absent. An existing user object is changed in
     * place rather than replaced.
     */
    public boolean initUserInfo(JSONObject json) {
        User userinfo = UserMgr.getInstance().getUser();
        if(userinfo == null) {
            userinfo = new User();
        }

        try {
            userinfo.setId(Integer.valueOf(json.getString("id")));
            userinfo.setBinding(json.getString("binding"));
            userinfo.setIs_manager(json.optInt("is_manage"));
            userinfo.setCreated_at(json.optString("created_at"));
            userinfo.setUsername(json.getString("username"));
            userinfo.setNickname(json.getString("nickname"));
            userinfo.setLogin_type(json.getString("login_type"));
            userinfo.setAvatar(json.getString("avatar"));
            userinfo.setGender(json.getString("gender"));
            userinfo.setRange_age(json.getString("range_age"));
            userinfo.setRange_location(json.getString("range_location"));
            userinfo.setCourse_count(json.getInt("practice_course_count"));

            // The "分钟" suffix is stripped and the rest is parsed, so "30分钟" gives 30. A value
            // without the suffix leaves the count as it was. A remainder that is not a number
            // throws, and the catch below turns that into false.
            String duration_count = json.getString("duration_count");
            if(!TextUtils.isEmpty(duration_count) && duration_count.contains("分钟")) {
                duration_count = duration_count.replace("分钟", "");
                userinfo.setPractice_minute_count(Integer.valueOf(duration_count));
            }

            // Same parsing as the duration: "7天" gives 7, a value with no "天" is ignored, and a
            // non-numeric remainder makes the method return false.
            String continue_day = json.getString("continue_day_count");
            if (!TextUtils.isEmpty(continue_day) && continue_day.contains("天")) {
                continue_day = continue_day.replace("天", "");
                userinfo.setContinue_day_count(Integer.valueOf(continue_day));
            }
            userinfo.setUser_practice_num(json.optInt("user_practice_num"));
            MyApplication.getInstance().setUser(userinfo);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // The result is false if parsing failed, else the outcome of the local replace.
        return UserMgr.getInstance().getUserDao().replace(userinfo);
    }

    /**
     * Returns quietly when either argument is null. A missing key throws to the caller. The double
     * price is narrowed to a float.
     */
    public void initPayOrder(JSONObject jsonObject, PayOrder payOrder) throws Exception {
        if (jsonObject == null || payOrder == null)  return;
        payOrder.setPrice((float) jsonObject.getDouble("alipay_price"));
        payOrder.setService_id(jsonObject.getString("order_id"));
    }


    /**
     * Returns null for a null object. A reply without a "url" key throws JSONException to the
     * caller.
     */
    public String initFileUrl(JSONObject jsonObject) throws Exception {
        if (jsonObject == null)  return null;
        return jsonObject.getString("url");
    }

}
