/*
 * Holds one goods image record read from a JSON object, with a getter and setter for each field. A
 * null object leaves the strings null and the id 0.
 */
package com.youzan.sdk.model.goods;

import org.json.JSONObject;

public class GoodsImageModel {
    private int id;

    private String created;

    private String url;

    private String thumbnail;

    private String medium;

    private String combine;

    public GoodsImageModel(JSONObject jsonObject) {
        if (null != jsonObject) {
            // The opt getters never throw. A missing or non-numeric id gives 0, and a missing
            // string key gives the library's default instead of null.
            this.id = jsonObject.optInt("id");
            this.created = jsonObject.optString("created");
            this.url = jsonObject.optString("url");
            this.thumbnail = jsonObject.optString("thumbnail");
            this.medium = jsonObject.optString("medium");
            this.combine = jsonObject.optString("combine");
        }
    }

    public String getCombine() {
        return combine;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public String getMedium() {
        return medium;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setCombine(String combine) {
        this.combine = combine;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
