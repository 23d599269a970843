/*
 * Room entity for the "track_group" table, holding one group's id, title, course id, order number
 * and unlock date, plus a list of Track items that Room does not store and callers fill through
 * setGroup_item. isUnLock hands the stored date string to DateUtil.isPastDate, so the group's
 * locked state follows the clock. equals and hashCode cover all six fields, the item list
 * included. compareTo orders by id, then title, then item count only, so two groups can compare as
 * 0 yet still be unequal.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "track_group")
public class GroupTrack implements Serializable, Comparable {

    /**
     * autoGenerate is false, so the id must be set before the row is inserted; two rows with the
     * same id clash on the primary key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "group_id")
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "course_id")
    private int course_id;
    @ColumnInfo(name = "order_num")
    private int order_num;
    @ColumnInfo(name = "unlock_date")
    private String unlock_date;

    /**
     * This field is not a column, so a GroupTrack loaded from Room has a null list until
     * setGroup_item is called.
     */
    @Ignore
    private List<Track> group_item;

    @Override
    public String toString() {
        return "GroupTrack{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", course_id=" + course_id +
                ", order_num=" + order_num +
                ", unlock_date='" + unlock_date + '\'' +
                ", group_item=" + group_item +
                '}';
    }

    public int getCourse_id() {
        return course_id;
    }

    public List<Track> getGroup_item() {
        return group_item;
    }

    public int getId() {
        return id;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getTitle() {
        return title;
    }

    public String getUnlock_date() {
        return unlock_date;
    }

    /**
     * Result depends only on how DateUtil.isPastDate reads the stored string; the format this
     * class expects is whatever that helper parses.
     */
    public boolean isUnLock() {
        return DateUtil.isPastDate(getUnlock_date());
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setGroup_item(List<Track> group_item) {
        this.group_item = group_item;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock_date(String unlock_date) {
        this.unlock_date = unlock_date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupTrack)) {
            return false;
        }
        GroupTrack that = (GroupTrack) o;
        if (this.getId() != that.getId()) {
            return false;
        }
        if (this.getCourse_id() != that.getCourse_id()) {
            return false;
        }
        if (this.getOrder_num() != that.getOrder_num()) {
            return false;
        }
        // Null-safe check: two null titles count as equal, while a null and a non-null title do
        // not.
        if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.getUnlock_date() != null ? !this.getUnlock_date().equals((that.getUnlock_date())) : that.getUnlock_date() != null) {
            return false;
        }
        // List.equals compares the Tracks pairwise and in order, so the same items in a different
        // order make the groups unequal.
        return this.getGroup_item() != null ? this.getGroup_item().equals(that.getGroup_item()) : that.getGroup_item() == null;
    }

    @Override
    public int compareTo(Object o) {
        // The raw Comparable lets any object through, and the cast throws ClassCastException when
        // o is not a GroupTrack.
        GroupTrack track = (GroupTrack) o;
        if (this.getId() != track.getId()) {
            return Integer.compare(this.getId(), track.getId());
        }
        String myTitle = this.getTitle();
        String otherTitle = track.getTitle();
        // A null title sorts before any non-null title; when both are null the comparison falls
        // through to the item count.
        if (myTitle == null || otherTitle == null) {
            if (myTitle != otherTitle) {
                return myTitle == null ? -1 : 1;
            }
        } else if (!myTitle.equals(otherTitle)) {
            return myTitle.compareTo(otherTitle);
        }
        // A null list counts as 0 items, so a null list and an empty list tie here. Example: ids 5
        // and 5, titles "A" and "A", lists of 2 and 3 items give Integer.compare(2, 3) = -1.
        int mySize = this.getGroup_item() == null ? 0 : this.getGroup_item().size();
        int otherSize = track.getGroup_item() == null ? 0 : track.getGroup_item().size();
        return Integer.compare(mySize, otherSize);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, each multiplied into the result by 31; a null field adds
        // 0, so equal objects get equal hashes.
        int result = this.getId();
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + this.getCourse_id();
        result = 31 * result + this.getOrder_num();
        result = 31 * result + (this.getUnlock_date() != null ? this.getUnlock_date().hashCode() : 0);
        result = 31 * result + (this.getGroup_item() != null ? this.getGroup_item().hashCode() : 0);
        return result;
    }
}
