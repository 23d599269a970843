/*
 * Stores one user's subscription state as a row of the UserSubscribe table through the xUtils
 * database annotations, keyed by user_id. create fills the row from a server JSON object and the
 * logged-in account name. isVip derives the member flag from the remaining seconds, and the other
 * members are plain accessors for the database layer and callers.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.config.AppConstants;
import com.lanbetra.now.manager.AccountManager;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name="UserSubscribe")
public class UserSubscribe
{

    @Column(column="end_time")
    private String end_time;

    @Column(column="last_refresh_time")
    private long last_refresh_time = 0L;

    /**
     * create never writes the r_ columns, so they change only through their setters.
     */
    @Column(column="r_01")
    private String r_01;

    @Column(column="r_02")
    private String r_02;

    @Column(column="r_03")
    private String r_03;

    @Column(column="r_04")
    private String r_04;

    @Column(column="r_05")
    private String r_05;

    /**
     * The field name differs from its column, remain_second, and it defaults to 0, so a fresh
     * object is not VIP.
     */
    @Column(column="remain_second")
    private int remain = 0;

    @Column(column="start_time")
    private String start_time;

    @Id
    @Column(column="user_id")
    private String user_id;

    /**
     * Changes and returns this rather than a new object. The org.json getString and getInt calls
     * throw JSONException on a missing key, so a failure part way through leaves the earlier
     * fields already overwritten.
     */
    public UserSubscribe create(JSONObject object)
            throws JSONException
    {
        if (object == null) {
            throw new JSONException("json null");
        }
        // Set before the login check, so a rejected call still leaves user_id holding
        // AppConstants.CLIENT_CODE.
        this.user_id = AccountManager.getInstance().getDisplayName();
        if (AppConstants.CLIENT_CODE.equals(this.user_id)) {
            throw new JSONException("User not Login");
        }
        this.start_time = object.getString("start_at");
        this.end_time = object.getString("end_at");
        this.remain = object.getInt("remain_second");
        // Milliseconds since the epoch, stamped only after every field has parsed.
        this.last_refresh_time = System.currentTimeMillis();
        return this;
    }

    public String getEnd_time()
    {
        return this.end_time;
    }

    public long getLast_refresh_time()
    {
        return this.last_refresh_time;
    }

    public String getR_01()
    {
        return this.r_01;
    }

    public String getR_02()
    {
        return this.r_02;
    }

    public String getR_03()
    {
        return this.r_03;
    }

    public String getR_04()
    {
        return this.r_04;
    }

    public String getR_05()
    {
        return this.r_05;
    }

    public int getRemain()
    {
        return this.remain;
    }

    public String getStart_time()
    {
        return this.start_time;
    }

    public String getUser_id()
    {
        return this.user_id;
    }

    public boolean isVip()
    {
        // A remain of zero or below counts as not VIP: remain_second 0 gives false, 1 gives true.
        return this.remain > 0;
    }

    public void setEnd_time(String end_time)
    {
        this.end_time = end_time;
    }

    public void setLast_refresh_time(long last_refresh_time)
    {
        this.last_refresh_time = last_refresh_time;
    }

    public void setR_01(String r_01)
    {
        this.r_01 = r_01;
    }

    public void setR_02(String r_02)
    {
        this.r_02 = r_02;
    }

    public void setR_03(String r_03)
    {
        this.r_03 = r_03;
    }

    public void setR_04(String r_04)
    {
        this.r_04 = r_04;
    }

    public void setR_05(String r_05)
    {
        this.r_05 = r_05;
    }

    public void setRemain(int remain)
    {
        this.remain = remain;
    }

    public void setStart_time(String start_time)
    {
        this.start_time = start_time;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }
}
