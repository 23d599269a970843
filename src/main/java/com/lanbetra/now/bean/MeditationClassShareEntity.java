/*
 * Carries the data for sharing a class and implements Parcelable so an instance can pass between
 * Android components. writeToParcel and the Parcel constructor form a pair: they write and read
 * the same thirteen fields in the same order, with the same int or string type in each slot.
 * CREATOR calls that constructor when the platform rebuilds an instance. Gson fills the same
 * fields from JSON, with headimgurl mapped onto headImgUrl.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MeditationClassShareEntity  implements Parcelable {
    private  int id ;
    private  String title ;
    private String creator_name;
    private String date_title;
    private int clock_minute;
    private int clock_count;
    private int per_money;
    private int total_money;
    private String user_name;
    private String desc;
    private String desc_sub;
    private String qrcode;
    @SerializedName("headimgurl")
    private String headImgUrl;

    public int getClock_count() {
        return clock_count;
    }

    public int getClock_minute() {
        return clock_minute;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getDate_title() {
        return date_title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc_sub() {
        return desc_sub;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public int getId() {
        return id;
    }

    public int getPer_money() {
        return per_money;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_money() {
        return total_money;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setClock_count(int clock_count) {
        this.clock_count = clock_count;
    }

    public void setClock_minute(int clock_minute) {
        this.clock_minute = clock_minute;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc_sub(String desc_sub) {
        this.desc_sub = desc_sub;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPer_money(int per_money) {
        this.per_money = per_money;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Required by the Parcelable contract; the platform looks up this static field to unmarshal
     * instances, so it must stay public static final and be named CREATOR.
     */
    public static final Creator<MeditationClassShareEntity> CREATOR = new Creator<MeditationClassShareEntity>() {
        @Override
        public MeditationClassShareEntity createFromParcel(Parcel in) {
            return new MeditationClassShareEntity(in);
        }

        @Override
        public MeditationClassShareEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the platform to
            // fill.
            return new MeditationClassShareEntity[size];
        }
    };



    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The write order here is the wire format. Moving, adding or dropping one write without the
     * same change in the Parcel constructor shifts every later read onto the wrong value. flags
     * goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.creator_name);
        dest.writeString(this.date_title);
        dest.writeInt(this.clock_minute);
        dest.writeInt(this.clock_count);
        dest.writeInt(this.per_money);
        dest.writeInt(this.total_money);
        dest.writeString(this.user_name);
        dest.writeString(this.desc);
        dest.writeString(this.desc_sub);
        dest.writeString(this.qrcode);
        dest.writeString(this.headImgUrl);
    }
    /**
     * No-arg constructor for Gson and for building instances by hand; every field starts at 0 or
     * null.
     */
    public  MeditationClassShareEntity() {
    }


    /**
     * Reads in exactly the order writeToParcel writes. writeString and readString carry null
     * through, so null strings survive the round trip.
     */
    protected MeditationClassShareEntity(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.creator_name = in.readString();
        this.date_title = in.readString();
        this.clock_minute = in.readInt();
        this.clock_count = in.readInt();
        this.per_money = in.readInt();
        this.total_money = in.readInt();
        this.user_name = in.readString();
        this.desc = in.readString();
        this.desc_sub = in.readString();
        this.qrcode = in.readString();
        this.headImgUrl = in.readString();
    }
}
