/*
 * Carries a titled, typed group of Course items so it can be passed between Android components as
 * a Parcelable. Only title and type go through the parcel, so an instance rebuilt by CREATOR has a
 * null child list.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PractiseEntity implements Parcelable {
    private String title;
    private String type;
    private List<Course> child;

    public PractiseEntity() {
    }

    /**
     * Returns the same static CREATOR field for callers that use a getter.
     */
    public static Creator<PractiseEntity> getCREATOR() {
        return CREATOR;
    }

    public List<Course> getChild() {
        return child;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setChild(List<Course> child) {
        this.child = child;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes title and then type, and the Parcel constructor must read them in that same
        // order; child is never written.
        dest.writeString(title);
        dest.writeString(type);
    }

    public PractiseEntity(String title, String type, List<Course> child) {
        this.title = title;
        this.type = type;
        this.child = child;
    }

    protected PractiseEntity(Parcel in) {
        title = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PractiseEntity> CREATOR = new Creator<PractiseEntity>() {
        @Override
        public PractiseEntity createFromParcel(Parcel in) {
            return new PractiseEntity(in);
        }

        @Override
        public PractiseEntity[] newArray(int size) {
            return new PractiseEntity[size];
        }
    };
}
