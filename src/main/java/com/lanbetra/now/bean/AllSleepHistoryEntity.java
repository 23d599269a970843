/*
 * Groups sleep history records under a month title; each record holds an id, a title, sleep and
 * wake-up times, a duration and a type, all stored as strings apart from the id. Only the nested
 * record type is Parcelable, so single records can travel in an Android Parcel while the month
 * grouping itself cannot.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AllSleepHistoryEntity {

    private String month_title;
    private List<ListEntity> list;

    public String getMonth_title() {
        return month_title;
    }

    public void setMonth_title(String month_title) {
        this.month_title = month_title;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * A single sleep entry; times and duration are kept as strings exactly as received, with no
     * parsing or checking here.
     */
    public static class ListEntity implements Parcelable {

        private int id;
        private String title;
        private String sleep_time;
        private String wake_up_time;
        private String duration;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSleep_time() {
            return sleep_time;
        }

        public void setSleep_time(String sleep_time) {
            this.sleep_time = sleep_time;
        }

        public String getWake_up_time() {
            return wake_up_time;
        }

        public void setWake_up_time(String wake_up_time) {
            this.wake_up_time = wake_up_time;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id and then the five strings in a fixed order; the Parcel constructor must read
         * them back in that same order, or values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.sleep_time);
            dest.writeString(this.wake_up_time);
            dest.writeString(this.duration);
            dest.writeString(this.type);
        }

        public ListEntity() {
        }

        /**
         * Reads the fields in the order they were written above; a null string written by
         * writeString comes back as null.
         */
        protected ListEntity(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.sleep_time = in.readString();
            this.wake_up_time = in.readString();
            this.duration = in.readString();
            this.type = in.readString();
        }

        /**
         * The Parcelable framework looks up this static CREATOR field to rebuild records,
         * including arrays of them through newArray.
         */
        public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };


    }

}
