/*
 * Carries one payment order as a mutable bean: order and product identifiers, titles, two float
 * prices, quantity, discount, duration, pay type and pay info, plus a nested Subscribe and a
 * WxOrder prepay object. Every field is set and read through plain getters and setters with no
 * checks, so any value, including null or zero, is kept as given. Extra accessors expose order_id,
 * subscription_id, order_title, pay_price and course_id under other names. They touch the same
 * fields, so writing through either name changes the one stored value. toString prints most
 * fields, and prints the nested objects through their own toString.
 */
package com.lanbetra.now.bean;

public class PayOrder {
    /**
     * A String id kept apart from the int subscription_id; setting one never changes the other.
     */
    private String subscribe_id;
    /**
     * Also read and written as service_id through getService_id and setService_id, so both names
     * share this one value.
     */
    private String order_id;
    /**
     * Also returned by getTitle, which has no setter, so only setOrder_title changes it.
     */
    private String order_title;
    /**
     * Also read and written as price through getPrice and setPrice.
     */
    private float pay_price;
    /**
     * Stored separately from pay_price; nothing in this class derives one from the other.
     */
    private float statistics_price;
    private String product_name;
    private String category;
    private String pay_type_name;
    private String product_id;
    private String place_id;
    private String product_feature;
    private int quantity;
    private String brand;
    /**
     * Also returned by getR_01, which has no matching setter.
     */
    private String course_id;
    private String first_pay;
    private long duration;
    private int discount;
    private String paySuccessUrl;
    /**
     * Has its own accessors but is the one field that toString does not print.
     */
    private int show_login_page;

    public String getPaySuccessUrl() {
        return paySuccessUrl;
    }

    public void setPaySuccessUrl(String paySuccessUrl) {
        this.paySuccessUrl = paySuccessUrl;
    }

    public String getPay_info() {
        return pay_info;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    private String pay_info;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    private int pay_type;
    private int product_type;

    public int getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(int subscription_id) {
        this.subscription_id = subscription_id;
    }

    /**
     * Also exposed as id through getId and setId.
     */
    private int subscription_id;

    public Subscribe getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(Subscribe subscribe) {
        this.subscribe = subscribe;
    }

    /**
     * Held by reference: the setter stores the given object itself and the getter hands back that
     * same object, so changes made through either are visible to both.
     */
    private Subscribe subscribe;
    /**
     * Like subscribe, stored and returned as the same object with no copy made.
     */
    private WxOrder wx_prepay_info;

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getFirst_pay() {
        return first_pay;
    }

    public void setFirst_pay(String first_pay) {
        this.first_pay = first_pay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }


    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getProduct_feature() {
        return product_feature;
    }

    public void setProduct_feature(String product_feature) {
        this.product_feature = product_feature;
    }


    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }


    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getSubscribe_id() {
        return subscribe_id;
    }

    public void setSubscribe_id(String subscribe_id) {
        this.subscribe_id = subscribe_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public float getPay_price() {
        return pay_price;
    }

    public void setPay_price(float pay_price) {
        this.pay_price = pay_price;
    }

    public float getStatistics_price() {
        return statistics_price;
    }

    public void setStatistics_price(float statistics_price) {
        this.statistics_price = statistics_price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public WxOrder getWx_prepay_info() {
        return wx_prepay_info;
    }

    public void setWx_prepay_info(WxOrder wx_prepay_info) {
        this.wx_prepay_info = wx_prepay_info;
    }

    public int getShow_login_page() {
        return show_login_page;
    }

    public void setShow_login_page(int show_login_page) {
        this.show_login_page = show_login_page;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare. A null String prints
        // as null inside the quotes, and subscribe and wx_prepay_info print through their own
        // toString, or as null.
        return "PayOrder{" +
                "subscribe_id='" + subscribe_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_title='" + order_title + '\'' +
                ", pay_price=" + pay_price +
                ", statistics_price=" + statistics_price +
                ", product_name='" + product_name + '\'' +
                ", category='" + category + '\'' +
                ", pay_type_name='" + pay_type_name + '\'' +
                ", product_id='" + product_id + '\'' +
                ", place_id='" + place_id + '\'' +
                ", product_feature='" + product_feature + '\'' +
                ", quantity=" + quantity +
                ", brand='" + brand + '\'' +
                ", course_id='" + course_id + '\'' +
                ", first_pay='" + first_pay + '\'' +
                ", duration=" + duration +
                ", discount=" + discount +
                ", paySuccessUrl='" + paySuccessUrl + '\'' +
                ", pay_info='" + pay_info + '\'' +
                ", pay_type=" + pay_type +
                ", product_type=" + product_type +
                ", subscription_id=" + subscription_id +
                ", subscribe=" + subscribe +
                ", wx_prepay_info=" + wx_prepay_info +
                '}';
    }

    /**
     * The names the older clients (xUtils order client, Ali and Mi pay) use for these fields.
     */
    public String getService_id() {
        // Returns the same field as getOrder_id, so the two getters always agree.
        return order_id;
    }

    public void setService_id(String service_id) {
        // Overwrites order_id; any later getOrder_id or getService_id returns this value.
        this.order_id = service_id;
    }

    public int getId() {
        return subscription_id;
    }

    /**
     * Writes subscription_id, the int behind getSubscription_id, and leaves the String
     * subscribe_id untouched.
     */
    public void setId(int id) {
        this.subscription_id = id;
    }

    public String getTitle() {
        return order_title;
    }

    public float getPrice() {
        return pay_price;
    }

    /**
     * Sets pay_price, so getPay_price and getPrice both return this float afterwards.
     */
    public void setPrice(float price) {
        this.pay_price = price;
    }

    public String getR_01() {
        return course_id;
    }
}
