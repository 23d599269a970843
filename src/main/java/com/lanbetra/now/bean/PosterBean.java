/*
 * Holds one poster entry as a Serializable value: ids, title, image strings, author, dates, share
 * link and collect state, with equality and hashing over all fourteen fields. getShareContent
 * builds share text from the app's string resources. When UserManager reports a logged-in user, it
 * uses a template filled with today's date and that user's registration days. Otherwise it returns
 * a fixed text.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.DateUtil;

import java.io.Serializable;

public class PosterBean implements Serializable {

    private int id;
    private int now_type;
    private String title;
    private String poster_image;
    private String thumb_image;
    private String celebrated;
    private String author;
    private String date_service;
    private String created_at;
    private String share_uri;
    private String click_title;
    private String sub_title;
    /**
     * Part of equals and hashCode, so toggling it on an entry held in a hash-based collection
     * leaves the entry filed under its old hash.
     */
    private boolean collect_status;
    /**
     * Also part of equals and hashCode, so the same poster with a different count compares
     * unequal.
     */
    private int collect_count;

    /**
     * Checks the four int and boolean fields first with !=, then the ten Strings null-safely; a
     * null String only matches another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PosterBean)) return false;

        PosterBean that = (PosterBean) o;

        if (getId() != that.getId()) return false;
        if (getNow_type() != that.getNow_type()) return false;
        if (isCollect_status() != that.isCollect_status()) return false;
        if (getCollect_count() != that.getCollect_count()) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;
        if (getPoster_image() != null ? !getPoster_image().equals(that.getPoster_image()) : that.getPoster_image() != null)
            return false;
        if (getThumb_image() != null ? !getThumb_image().equals(that.getThumb_image()) : that.getThumb_image() != null)
            return false;
        if (getCelebrated() != null ? !getCelebrated().equals(that.getCelebrated()) : that.getCelebrated() != null)
            return false;
        if (getAuthor() != null ? !getAuthor().equals(that.getAuthor()) : that.getAuthor() != null)
            return false;
        if (getDate_service() != null ? !getDate_service().equals(that.getDate_service()) : that.getDate_service() != null)
            return false;
        if (getCreated_at() != null ? !getCreated_at().equals(that.getCreated_at()) : that.getCreated_at() != null)
            return false;
        if (getShare_uri() != null ? !getShare_uri().equals(that.getShare_uri()) : that.getShare_uri() != null)
            return false;
        if (getClick_title() != null ? !getClick_title().equals(that.getClick_title()) : that.getClick_title() != null)
            return false;
        return getSub_title() != null ? getSub_title().equals(that.getSub_title()) : that.getSub_title() == null;
    }

    @Override
    public int hashCode() {
        // Same fourteen fields as equals, folded as 31 * result + field, with 0 for null and 1 or
        // 0 for booleans. Example: with every field null, zero or false except collect_count 5,
        // each step stays 0 until the last, which yields 5.
        int result = getId();
        result = 31 * result + getNow_type();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getPoster_image() != null ? getPoster_image().hashCode() : 0);
        result = 31 * result + (getThumb_image() != null ? getThumb_image().hashCode() : 0);
        result = 31 * result + (getCelebrated() != null ? getCelebrated().hashCode() : 0);
        result = 31 * result + (getAuthor() != null ? getAuthor().hashCode() : 0);
        result = 31 * result + (getDate_service() != null ? getDate_service().hashCode() : 0);
        result = 31 * result + (getCreated_at() != null ? getCreated_at().hashCode() : 0);
        result = 31 * result + (getShare_uri() != null ? getShare_uri().hashCode() : 0);
        result = 31 * result + (getClick_title() != null ? getClick_title().hashCode() : 0);
        result = 31 * result + (getSub_title() != null ? getSub_title().hashCode() : 0);
        result = 31 * result + (isCollect_status() ? 1 : 0);
        result = 31 * result + getCollect_count();
        return result;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNow_type() {
        return now_type;
    }

    public void setNow_type(int now_type) {
        this.now_type = now_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster_image() {
        return poster_image;
    }

    public void setPoster_image(String poster_image) {
        this.poster_image = poster_image;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public void setThumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }

    public String getCelebrated() {
        return celebrated;
    }

    public void setCelebrated(String celebrated) {
        this.celebrated = celebrated;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate_service() {
        return date_service;
    }

    public void setDate_service(String date_service) {
        this.date_service = date_service;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getShare_uri() {
        return share_uri;
    }

    public void setShare_uri(String share_uri) {
        this.share_uri = share_uri;
    }

    public String getClick_title() {
        return click_title;
    }

    public void setClick_title(String click_title) {
        this.click_title = click_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(int collect_count) {
        this.collect_count = collect_count;
    }

    public boolean isCollect_status() {
        return collect_status;
    }

    public void setCollect_status(boolean collect_status) {
        this.collect_status = collect_status;
    }

    /**
     * The login check must come first. The logged-in branch dereferences getUserInfo() directly,
     * so it needs a user object to exist whenever isLogin returns true.
     */
    public String getShareContent() {
        if (UserManager.getInstance().isLogin()) {
            // getString formats the resource with the two extra arguments, so that string needs
            // placeholders for the date and the registration days, in that order.
            return MyApplication.getContext().getString(R.string.string_share_practice_course_txt,
                    DateUtil.getTodayDate(),
                    UserManager.getInstance().getUserInfo().getRegDays());
        }
        // This branch passes no format arguments, so this resource is used as written.
        return MyApplication.getContext().getString(R.string.string_poster_today_share_txt);
    }

    @Override
    public String toString() {
        // Prints all fourteen fields, Strings in single quotes; a null String shows as null inside
        // the quotes.
        return "PosterBean{" +
                "id=" + id +
                ", now_type=" + now_type +
                ", title='" + title + '\'' +
                ", poster_image='" + poster_image + '\'' +
                ", thumb_image='" + thumb_image + '\'' +
                ", celebrated='" + celebrated + '\'' +
                ", author='" + author + '\'' +
                ", date_service='" + date_service + '\'' +
                ", created_at='" + created_at + '\'' +
                ", share_uri='" + share_uri + '\'' +
                ", click_title='" + click_title + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", collect_status=" + collect_status +
                ", collect_count=" + collect_count +
                '}';
    }
}
