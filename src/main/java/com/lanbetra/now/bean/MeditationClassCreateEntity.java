/*
 * Holds ten values for a create request and implements Android's Parcelable so an instance can be
 * passed inside an Intent or Bundle. writeToParcel and the protected Parcel constructor work as a
 * pair: they must write and read the same fields in the same order with the same types. CREATOR is
 * what the platform calls to rebuild an instance from a parcel.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建冥想小组
 */
public class MeditationClassCreateEntity implements Parcelable{

    private String create_type;
    private int team_id;
    private int total_money;
    private int clock_count;
    private double surplus_money;
    private int subscriptions_id;
    private int period;
    private int product_type;
    private String extra;
    private String subscriptions_title;


    /**
     * Public no-arg constructor for building an instance by hand through the setters; every field
     * starts at null, 0 or 0.0.
     */
    public MeditationClassCreateEntity(){}

    public int getClock_count() {
        return clock_count;
    }

    public String getCreate_type() {
        return create_type;
    }

    public String getExtra() {
        return extra;
    }

    public int getPeriod() {
        return period;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getSubscriptions_id() {
        return subscriptions_id;
    }

    public String getSubscriptions_title() {
        return subscriptions_title;
    }

    public double getSurplus_money() {
        return surplus_money;
    }

    public int getTeam_id() {
        return team_id;
    }

    public int getTotal_money() {
        return total_money;
    }

    public void setClock_count(int clock_count) {
        this.clock_count = clock_count;
    }

    public void setCreate_type(String create_type) {
        this.create_type = create_type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setSubscriptions_id(int subscriptions_id) {
        this.subscriptions_id = subscriptions_id;
    }

    public void setSubscriptions_title(String subscriptions_title) {
        this.subscriptions_title = subscriptions_title;
    }

    public void setSurplus_money(double surplus_money) {
        this.surplus_money = surplus_money;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order. Adding, removing or reordering a field here without the
     * same change in the Parcel constructor shifts every later read and corrupts the rebuilt
     * object. Null strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.create_type);
        dest.writeInt(this.team_id);
        dest.writeInt(this.total_money);
        dest.writeInt(this.clock_count);
        dest.writeDouble(this.surplus_money);
        dest.writeInt(this.subscriptions_id);
        dest.writeInt(this.period);
        dest.writeInt(this.product_type);
        dest.writeString(this.extra);
        dest.writeString(this.subscriptions_title);
    }

    /**
     * Reads in exactly the order written above: create_type, three ints, the double, three more
     * ints, then two strings. A mismatch in type or position makes each later field read the wrong
     * bytes.
     */
    protected MeditationClassCreateEntity(Parcel in) {
        this.create_type = in.readString();
        this.team_id = in.readInt();
        this.total_money = in.readInt();
        this.clock_count = in.readInt();
        this.surplus_money = in.readDouble();
        this.subscriptions_id = in.readInt();
        this.period = in.readInt();
        this.product_type = in.readInt();
        this.extra = in.readString();
        this.subscriptions_title = in.readString();
    }

    /**
     * Android's Parcelable contract requires this public static field named CREATOR.
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of the requested size filled with null.
     */
    public static final Parcelable.Creator<MeditationClassCreateEntity> CREATOR = new Parcelable.Creator<MeditationClassCreateEntity>() {
        @Override
        public MeditationClassCreateEntity createFromParcel(Parcel source) {
            return new MeditationClassCreateEntity(source);
        }

        @Override
        public MeditationClassCreateEntity[] newArray(int size) {
            return new MeditationClassCreateEntity[size];
        }
    };
}
