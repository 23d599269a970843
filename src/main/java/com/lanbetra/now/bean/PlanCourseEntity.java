/*
 * Describes a plan's courses for one day: a location_day number plus a list of CourseListEntity
 * items, compared by value over both fields. The nested CourseListEntity holds one course's ids,
 * text and image strings and two flags, and compares by all of them. It can also cross Android
 * component boundaries as a Parcelable. writeToParcel flattens it, and CREATOR rebuilds it through
 * the Parcel constructor, which must read the fields in exactly the order they were written. The
 * outer class itself is not Parcelable.
 */
package com.lanbetra.now.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlanCourseEntity {

    private int location_day;
    private List<CourseListEntity> course_list;

    /**
     * Two entries are equal when location_day matches and the lists are both null or equal by
     * List.equals, which compares size and then each element in order with
     * CourseListEntity.equals. The same courses in a different order therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlanCourseEntity)) return false;

        PlanCourseEntity planCourseEntity = (PlanCourseEntity) o;

        if (getLocation_day() != planCourseEntity.getLocation_day()) return false;
        // The ternary keeps a null list from throwing: a null list only equals another null list.
        return getCourse_list() != null ? getCourse_list().equals(planCourseEntity.getCourse_list()) : planCourseEntity.getCourse_list() == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries hash alike; a null list adds 0.
        // Example: location_day 3 with a null list gives 31 * 3 + 0 = 93.
        int result = getLocation_day();
        result = 31 * result + (getCourse_list() != null ? getCourse_list().hashCode() : 0);
        return result;
    }

    public int getLocation_day() {
        return location_day;
    }

    public void setLocation_day(int location_day) {
        this.location_day = location_day;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this entry and its
     * hashCode. Don't mutate it while the entry sits in a hash-based collection.
     */
    public List<CourseListEntity> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<CourseListEntity> course_list) {
        this.course_list = course_list;
    }

    /**
     * One course in the day's list. All seventeen fields take part in equals, hashCode and the
     * Parcel round trip, so a new field has to be added to each of these in step.
     */
    public static class CourseListEntity implements Parcelable {

        private int id;
        private int plan_id;
        private String url;
        private int section_id;
        private int active_id;
        private String name;
        private int course_id;
        private String title;
        private String type_new;
        private String thumb_img;
        private String playing_background_img;
        private String body_img_new;
        private String main_duration;
        private boolean practice;
        private boolean unlock;
        private String show_name;
        private String plan_title;

        /**
         * Compares the seven int and boolean fields first with !=, which is cheap, then the ten
         * String fields with a null-safe equals. The first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CourseListEntity)) return false;

            CourseListEntity that = (CourseListEntity) o;

            if (getId() != that.getId()) return false;
            if (getPlan_id() != that.getPlan_id()) return false;
            if (getSection_id() != that.getSection_id()) return false;
            if (getActive_id() != that.getActive_id()) return false;
            if (getCourse_id() != that.getCourse_id()) return false;
            if (isPractice() != that.isPractice()) return false;
            if (isUnlock() != that.isUnlock()) return false;
            // Each String check reads: if this value is non-null, use equals; otherwise the other
            // value must also be null.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null)
                return false;
            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
                return false;
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
                return false;
            if (getType_new() != null ? !getType_new().equals(that.getType_new()) : that.getType_new() != null)
                return false;
            if (getThumb_img() != null ? !getThumb_img().equals(that.getThumb_img()) : that.getThumb_img() != null)
                return false;
            if (getPlaying_background_img() != null ? !getPlaying_background_img().equals(that.getPlaying_background_img()) : that.getPlaying_background_img() != null)
                return false;
            if (getBody_img_new() != null ? !getBody_img_new().equals(that.getBody_img_new()) : that.getBody_img_new() != null)
                return false;
            if (getMain_duration() != null ? !getMain_duration().equals(that.getMain_duration()) : that.getMain_duration() != null)
                return false;
            if (getShow_name() != null ? !getShow_name().equals(that.getShow_name()) : that.getShow_name() != null)
                return false;
            return getPlan_title() != null ? getPlan_title().equals(that.getPlan_title()) : that.getPlan_title() == null;

        }

        @Override
        public int hashCode() {
            // Folds every field into the result in declaration order, each step as 31 * result +
            // field. Strings contribute their hashCode or 0 when null, and booleans contribute 1
            // or 0. Int overflow simply wraps, which is harmless for a hash.
            int result = getId();
            result = 31 * result + getPlan_id();
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getSection_id();
            result = 31 * result + getActive_id();
            result = 31 * result + (getName() != null ? getName().hashCode() : 0);
            result = 31 * result + getCourse_id();
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getType_new() != null ? getType_new().hashCode() : 0);
            result = 31 * result + (getThumb_img() != null ? getThumb_img().hashCode() : 0);
            result = 31 * result + (getPlaying_background_img() != null ? getPlaying_background_img().hashCode() : 0);
            result = 31 * result + (getBody_img_new() != null ? getBody_img_new().hashCode() : 0);
            result = 31 * result + (getMain_duration() != null ? getMain_duration().hashCode() : 0);
            result = 31 * result + (isPractice() ? 1 : 0);
            result = 31 * result + (isUnlock() ? 1 : 0);
            result = 31 * result + (getShow_name() != null ? getShow_name().hashCode() : 0);
            result = 31 * result + (getPlan_title() != null ? getPlan_title().hashCode() : 0);
            return result;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public int getActive_id() {
            return active_id;
        }

        public void setActive_id(int active_id) {
            this.active_id = active_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType_new() {
            return type_new;
        }

        public void setType_new(String type_new) {
            this.type_new = type_new;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public void setThumb_img(String thumb_img) {
            this.thumb_img = thumb_img;
        }

        public String getPlaying_background_img() {
            return playing_background_img;
        }

        public void setPlaying_background_img(String playing_background_img) {
            this.playing_background_img = playing_background_img;
        }

        public String getBody_img_new() {
            return body_img_new;
        }

        public void setBody_img_new(String body_img_new) {
            this.body_img_new = body_img_new;
        }

        public String getMain_duration() {
            return main_duration;
        }

        public void setMain_duration(String main_duration) {
            this.main_duration = main_duration;
        }

        public boolean isPractice() {
            return practice;
        }

        public void setPractice(boolean practice) {
            this.practice = practice;
        }

        public boolean isUnlock() {
            return unlock;
        }

        public void setUnlock(boolean unlock) {
            this.unlock = unlock;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getPlan_title() {
            return plan_title;
        }

        public void setPlan_title(String plan_title) {
            this.plan_title = plan_title;
        }

        public boolean isFreeCourse()
        {
            // Only the exact, case-sensitive values free and time_free count. Calling equals on
            // the literal makes a null type_new return false instead of throwing.
            return "free".equals(type_new) || "time_free".equals(type_new);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.plan_id);
            dest.writeString(this.url);
            dest.writeInt(this.section_id);
            dest.writeInt(this.active_id);
            dest.writeString(this.name);
            dest.writeInt(this.course_id);
            dest.writeString(this.title);
            dest.writeString(this.type_new);
            dest.writeString(this.thumb_img);
            dest.writeString(this.playing_background_img);
            dest.writeString(this.body_img_new);
            dest.writeString(this.main_duration);
            // Each boolean goes out as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.practice ? (byte) 1 : (byte) 0);
            dest.writeByte(this.unlock ? (byte) 1 : (byte) 0);
            dest.writeString(this.show_name);
            dest.writeString(this.plan_title);
        }

        /**
         * Leaves every field at its Java default: 0 for ints, false for booleans and null for
         * Strings.
         */
        public CourseListEntity() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. Inserting or dropping a field on only
         * one side would shift every later value into the wrong field.
         */
        protected CourseListEntity(Parcel in) {
            this.id = in.readInt();
            this.plan_id = in.readInt();
            this.url = in.readString();
            this.section_id = in.readInt();
            this.active_id = in.readInt();
            this.name = in.readString();
            this.course_id = in.readInt();
            this.title = in.readString();
            this.type_new = in.readString();
            this.thumb_img = in.readString();
            this.playing_background_img = in.readString();
            this.body_img_new = in.readString();
            this.main_duration = in.readString();
            // Any nonzero byte reads back as true.
            this.practice = in.readByte() != 0;
            this.unlock = in.readByte() != 0;
            this.show_name = in.readString();
            this.plan_title = in.readString();
        }

        /**
         * Android rebuilds Parcelable objects through a public static field named CREATOR;
         * createFromParcel here hands the Parcel to the protected constructor.
         */
        public static final Creator<CourseListEntity> CREATOR = new Creator<CourseListEntity>() {
            @Override
            public CourseListEntity createFromParcel(Parcel source) {
                return new CourseListEntity(source);
            }

            @Override
            public CourseListEntity[] newArray(int size) {
                // The new array holds size null slots for the caller to fill.
                return new CourseListEntity[size];
            }
        };
    }
}
