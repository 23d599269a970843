package com.youzan.sdk.model.trade;

import org.json.JSONObject;

/**
 * Self-pickup details: who fetches and when, plus the store's name, phone and address. All values
 * are kept as the strings the JSON gives, with no parsing.
 */
public class TradeFetchModel {

    private String fetchTime;
    private String fetcherMobile;
    private String fetcherName;
    private String shopAddress;
    private String shopCity;
    private String shopDistrict;
    private String shopMobile;
    private String shopName;
    private String shopState;

    /**
     * @param object JsonObject
     */
    public TradeFetchModel(JSONObject object) {
        // A null object leaves every field null; otherwise a missing key becomes an empty string.
        // The reads do not follow declaration order, which has no effect because each read is
        // independent.
        if (null != object) {
            this.fetchTime = object.optString("fetch_time");
            this.fetcherMobile = object.optString("fetcher_mobile");
            this.fetcherName = object.optString("fetcher_name");
            this.shopName = object.optString("shop_name");
            this.shopMobile = object.optString("shop_mobile");
            this.shopState = object.optString("shop_state");
            this.shopCity = object.optString("shop_city");
            this.shopDistrict = object.optString("shop_district");
            this.shopAddress = object.optString("shop_address");
        }
    }

    /**
     * 获取自提时间
     *
     * @return fetchTime
     */
    public String getFetchTime() {
        // Raw fetch_time text. No date parsing happens here, so the caller handles format and time
        // zone.
        return fetchTime;
    }

    /**
     * 获取提货人手机
     *
     * @return fetcherMobile
     */
    public String getFetcherMobile() {
        // Raw text; a number given in the JSON becomes its string form.
        return fetcherMobile;
    }

    /**
     * 获取提货人姓名
     *
     * @return fetcherName
     */
    public String getFetcherName() {
        return fetcherName;
    }

    /**
     * 获取门店地址
     *
     * @return shopAddress
     */
    public String getShopAddress() {
        return shopAddress;
    }

    /**
     * 获取门店所在市
     *
     * @return shopCity
     */
    public String getShopCity() {
        return shopCity;
    }

    /**
     * 获取门店所在地区
     *
     * @return shopDistrict
     */
    public String getShopDistrict() {
        return shopDistrict;
    }

    /**
     * 获取门店手机号
     *
     * @return shopMobile
     */
    public String getShopMobile() {
        return shopMobile;
    }

    /**
     * 获取门店名称
     *
     * @return shopName
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * 获取门店所在省
     *
     * @return shopState
     */
    public String getShopState() {
        return shopState;

    }

    /**
     * set fetchTime
     *
     * @param fetchTime fetchTime
     */
    public void setFetchTime(String fetchTime) {
        this.fetchTime = fetchTime;

    }

    /**
     * set fetcherMobile
     *
     * @param fetcherMobile fetcherMobile
     */
    public void setFetcherMobile(String fetcherMobile) {
        this.fetcherMobile = fetcherMobile;

    }

    /**
     * set fetcherName
     *
     * @param fetcherName fetcherName
     */
    public void setFetcherName(String fetcherName) {
        this.fetcherName = fetcherName;

    }

    /**
     * set shopAddress
     *
     * @param shopAddress shopAddress
     */
    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;

    }

    /**
     * set shopCity
     *
     * @param shopCity shopCity
     */
    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;

    }

    /**
     * set shopDistrict
     *
     * @param shopDistrict shopDistrict
     */
    public void setShopDistrict(String shopDistrict) {
        this.shopDistrict = shopDistrict;

    }

    /**
     * set shopMobile
     *
     * @param shopMobile shopMobile
     */
    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;

    }

    /**
     * set shopName
     *
     * @param shopName shopName
     */
    public void setShopName(String shopName) {
        this.shopName = shopName;

    }

    /**
     * set shopState
     *
     * @param shopState shopState
     */
    public void setShopState(String shopState) {
        this.shopState = shopState;

    }


}
