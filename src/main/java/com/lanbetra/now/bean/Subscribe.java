/*
 * Holds one purchasable subscription option with snake_case fields in payload-key style, plus two
 * more fields, pageOrigin and type. getPayPrice and hasDisCount both compare discount_price with
 * price, but under slightly different conditions, so check which one a screen uses before changing
 * either. equals and hashCode cover most fields plus the BaseSku part, and clone copies an
 * instance through super.clone. Together these let instances be compared, used as hash keys,
 * serialized and duplicated.
 */
package com.lanbetra.now.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Cloneable so the clone override below can call super.clone. Serializing an instance
 * also requires the contents of card_list to be serializable.
 */
public class Subscribe extends BaseSku implements Serializable,Cloneable {

    private int id;
    private String title;
    private float price;
    /**
     * getPayPrice treats 0 as no discount, and hasDisCount treats 0 or any negative value as no
     * discount; both ignore a value that is not below price.
     */
    private float discount_price;//活动价
    private float display_price;
    private String in_app_id;
    private String description_img_new;//高斯模糊图片URL
    private String description_url;//订阅介绍页钻石图片
    private String remain_days;//adc: 剩余天数
    private String subtitle;//专指adc的展示位，订阅页面退款文案
    private String label;//标签，如 '新用户专享'
    private String label_color;//标签的字体颜色
    private String sub_explain;//活动订阅的tip提示
    private String sku_tips;//sku的tips 有URL需要跳转
    private String background_default;//未选中时背景图URL
    private String background_checked;//选中时背景图URL
    /**
     * Kept as text and read through isChecked rather than as a boolean.
     */
    private String checked;
    /**
     * Starts as true on a freshly constructed instance until a setter changes it.
     */
    private boolean is_show_alter = true;
    private String link_url;
    /**
     * Starts at 1 until overridden; equals and hashCode both include it.
     */
    private int default_pay_way = 1;//1 alipay
    private String first_unit;
    private String time_unit;
    private String membership_time_profit;//info:“会员0利息分期”
    /**
     * A boxed Boolean, so it can be null when unset, and unboxing getCard_toggle() straight into a
     * boolean would then throw NullPointerException.
     */
    private Boolean card_toggle;//是否展示卡片
    private List<VipCardItemEntity> card_list; //卡片数组
    private String pay_button_title;//按钮上的字
    private String sku_top_tag_img;//sku标签图片
    private String sku_pay_way_top_tag_img;//支付方式标签图片
    private boolean is_show_title_price = false;//title 下面显示灰色下划线价格

    /**
     * pageOrigin takes part in equals and hashCode; type does not.
     */
    private int pageOrigin;
    private String type;
    /**
     * 无折扣返回原价，有折扣返回折扣价
     */
    public float getPayPrice() {
        // Uses the discount only when it is non-zero and strictly below price: with price 30,
        // discount 18 returns 18, while discount 0, 30 or 35 each return 30.
        if(discount_price!=0 && (!(discount_price>= price))) {
            return discount_price;
        }

        return price;
    }

    /**
     * @return whether has discount
     */
    public boolean hasDisCount() {
        // Requires the discount to be positive and strictly below price: with price 30, discount
        // 18 gives true, and discount 0 or 30 gives false.
        return discount_price>0 && price>discount_price;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early. instanceof then rejects null and other types, and a
        // subclass instance can still pass it.
        if (this == o) return true;
        if (!(o instanceof Subscribe)) return false;
        // Requires the BaseSku part to match through super.equals before this class's own fields
        // are compared.
        if (!super.equals(o)) return false;

        final Subscribe subscribe = (Subscribe) o;

        if (getId() != subscribe.getId()) return false;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which matches the
        // floatToIntBits values that hashCode folds in.
        if (Float.compare(subscribe.getPrice(), getPrice()) != 0) return false;
        if (Float.compare(subscribe.getDiscount_price(), getDiscount_price()) != 0)
            return false;
        if (Float.compare(subscribe.getDisplay_price(), getDisplay_price()) != 0)
            return false;
        if (isIs_show_alter() != subscribe.isIs_show_alter()) return false;
        if (getDefault_pay_way() != subscribe.getDefault_pay_way()) return false;
        if (isIs_show_title_price() != subscribe.isIs_show_title_price()) return false;
        if (getPageOrigin() != subscribe.getPageOrigin()) return false;
        // Strings and the list are compared null-safely: two nulls match, and null against a value
        // does not. checked and type are never compared, so two options that differ only in those
        // fields are equal.
        if (getTitle() != null ? !getTitle().equals(subscribe.getTitle()) : subscribe.getTitle() != null)
            return false;
        if (getIn_app_id() != null ? !getIn_app_id().equals(subscribe.getIn_app_id()) : subscribe.getIn_app_id() != null)
            return false;
        if (getDescription_img_new() != null ? !getDescription_img_new().equals(subscribe.getDescription_img_new()) : subscribe.getDescription_img_new() != null)
            return false;
        if (getDescription_url() != null ? !getDescription_url().equals(subscribe.getDescription_url()) : subscribe.getDescription_url() != null)
            return false;
        if (getRemain_days() != null ? !getRemain_days().equals(subscribe.getRemain_days()) : subscribe.getRemain_days() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(subscribe.getSubtitle()) : subscribe.getSubtitle() != null)
            return false;
        if (getLabel() != null ? !getLabel().equals(subscribe.getLabel()) : subscribe.getLabel() != null)
            return false;
        if (getLabel_color() != null ? !getLabel_color().equals(subscribe.getLabel_color()) : subscribe.getLabel_color() != null)
            return false;
        if (getSub_explain() != null ? !getSub_explain().equals(subscribe.getSub_explain()) : subscribe.getSub_explain() != null)
            return false;
        if (getSku_tips() != null ? !getSku_tips().equals(subscribe.getSku_tips()) : subscribe.getSku_tips() != null)
            return false;
        if (getBackground_default() != null ? !getBackground_default().equals(subscribe.getBackground_default()) : subscribe.getBackground_default() != null)
            return false;
        if (getBackground_checked() != null ? !getBackground_checked().equals(subscribe.getBackground_checked()) : subscribe.getBackground_checked() != null)
            return false;
        if (getLink_url() != null ? !getLink_url().equals(subscribe.getLink_url()) : subscribe.getLink_url() != null)
            return false;
        if (getFirst_unit() != null ? !getFirst_unit().equals(subscribe.getFirst_unit()) : subscribe.getFirst_unit() != null)
            return false;
        if (getTime_unit() != null ? !getTime_unit().equals(subscribe.getTime_unit()) : subscribe.getTime_unit() != null)
            return false;
        if (getMembership_time_profit() != null ? !getMembership_time_profit().equals(subscribe.getMembership_time_profit()) : subscribe.getMembership_time_profit() != null)
            return false;
        if (getCard_toggle() != null ? !getCard_toggle().equals(subscribe.getCard_toggle()) : subscribe.getCard_toggle() != null)
            return false;
        // Per the List contract this compares element by element in order, relying on
        // VipCardItemEntity.equals.
        if (getCard_list() != null ? !getCard_list().equals(subscribe.getCard_list()) : subscribe.getCard_list() != null)
            return false;
        if (getPay_button_title() != null ? !getPay_button_title().equals(subscribe.getPay_button_title()) : subscribe.getPay_button_title() != null)
            return false;
        if (getSku_top_tag_img() != null ? !getSku_top_tag_img().equals(subscribe.getSku_top_tag_img()) : subscribe.getSku_top_tag_img() != null)
            return false;
        return getSku_pay_way_top_tag_img() != null ? getSku_pay_way_top_tag_img().equals(subscribe.getSku_pay_way_top_tag_img()) : subscribe.getSku_pay_way_top_tag_img() == null;
    }

    @Override
    public int hashCode() {
        // Starts from the BaseSku hash and folds in each field with the multiply-by-31 step. It
        // uses the same fields that equals compares, so equal objects get equal hashes; the
        // different order of fields does not matter for that.
        int result = super.hashCode();
        result = 31 * result + getId();
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        // Both 0.0f and -0.0f pass the != +0.0f test as false and add 0. Any other value adds its
        // bit pattern; for example, 1.0f adds 0x3F800000.
        result = 31 * result + (getPrice() != +0.0f ? Float.floatToIntBits(getPrice()) : 0);
        result = 31 * result + (getDiscount_price() != +0.0f ? Float.floatToIntBits(getDiscount_price()) : 0);
        result = 31 * result + (getDisplay_price() != +0.0f ? Float.floatToIntBits(getDisplay_price()) : 0);
        result = 31 * result + (getIn_app_id() != null ? getIn_app_id().hashCode() : 0);
        result = 31 * result + (getDescription_img_new() != null ? getDescription_img_new().hashCode() : 0);
        result = 31 * result + (getDescription_url() != null ? getDescription_url().hashCode() : 0);
        result = 31 * result + (getRemain_days() != null ? getRemain_days().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
        result = 31 * result + (getLabel_color() != null ? getLabel_color().hashCode() : 0);
        result = 31 * result + (getSub_explain() != null ? getSub_explain().hashCode() : 0);
        result = 31 * result + (getSku_tips() != null ? getSku_tips().hashCode() : 0);
        result = 31 * result + (getBackground_default() != null ? getBackground_default().hashCode() : 0);
        result = 31 * result + (getBackground_checked() != null ? getBackground_checked().hashCode() : 0);
        result = 31 * result + (getLink_url() != null ? getLink_url().hashCode() : 0);
        result = 31 * result + (getFirst_unit() != null ? getFirst_unit().hashCode() : 0);
        result = 31 * result + (getTime_unit() != null ? getTime_unit().hashCode() : 0);
        result = 31 * result + (isIs_show_alter() ? 1 : 0);
        result = 31 * result + getDefault_pay_way();
        result = 31 * result + (getMembership_time_profit() != null ? getMembership_time_profit().hashCode() : 0);
        result = 31 * result + (getCard_toggle() != null ? getCard_toggle().hashCode() : 0);
        // The list hash is computed from its current contents. Changing card_list while the object
        // is a HashMap key or HashSet member therefore breaks lookup.
        result = 31 * result + (getCard_list() != null ? getCard_list().hashCode() : 0);
        result = 31 * result + (getPay_button_title() != null ? getPay_button_title().hashCode() : 0);
        result = 31 * result + (getSku_top_tag_img() != null ? getSku_top_tag_img().hashCode() : 0);
        result = 31 * result + (getSku_pay_way_top_tag_img() != null ? getSku_pay_way_top_tag_img().hashCode() : 0);
        result = 31 * result + (isIs_show_title_price() ? 1 : 0);
        result = 31 * result + getPageOrigin();
        return result;
    }

    public String getBackground_checked() {
        return background_checked;
    }

    public String getBackground_default() {
        return background_default;
    }

    public List<VipCardItemEntity> getCard_list() {
        return card_list;
    }

    public Boolean getCard_toggle() {
        return card_toggle;
    }

    public String getChecked() {
        return checked;
    }

    public int getDefault_pay_way() {
        return default_pay_way;
    }

    public String getDescription_img_new() {
        return description_img_new;
    }

    public String getDescription_url() {
        return description_url;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public float getDisplay_price() {
        return display_price;
    }

    public String getFirst_unit() {
        return first_unit;
    }

    public int getId() {
        return id;
    }

    public String getIn_app_id() {
        return in_app_id;
    }

    public String getLabel() {
        return label;
    }

    public String getLabel_color() {
        return label_color;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getMembership_time_profit() {
        return membership_time_profit;
    }

    public int getPageOrigin() {
        return pageOrigin;
    }

    public String getPay_button_title() {
        return pay_button_title;
    }

    public float getPrice() {
        return price;
    }

    public String getRemain_days() {
        return remain_days;
    }

    public String getSku_pay_way_top_tag_img() {
        return sku_pay_way_top_tag_img;
    }

    public String getSku_tips() {
        return sku_tips;
    }

    public String getSku_top_tag_img() {
        return sku_top_tag_img;
    }

    public String getSub_explain() {
        return sub_explain;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        // Only the exact lowercase string "true" counts as selected; null, "TRUE" and "1" all give
        // false.
        return "true".equals(checked);
    }

    public boolean isIs_show_alter() {
        return is_show_alter;
    }

    public boolean isIs_show_title_price() {
        return is_show_title_price;
    }

    public void setBackground_checked(String background_checked) {
        this.background_checked = background_checked;
    }

    public void setBackground_default(String background_default) {
        this.background_default = background_default;
    }

    /**
     * Stores the caller's list reference as it is, so later changes through that reference show up
     * here and in equals and hashCode.
     */
    public void setCard_list(List<VipCardItemEntity> card_list) {
        this.card_list = card_list;
    }

    public void setCard_toggle(Boolean card_toggle) {
        this.card_toggle = card_toggle;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setDefault_pay_way(int default_pay_way) {
        this.default_pay_way = default_pay_way;
    }

    public void setDescription_img_new(String description_img_new) {
        this.description_img_new = description_img_new;
    }

    public void setDescription_url(String description_url) {
        this.description_url = description_url;
    }

    /**
     * Changing discount_price, like changing price, alters getPayPrice, hasDisCount and the hash,
     * so an object held in a hash-based collection must be removed and re-added.
     */
    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }

    public void setDisplay_price(float display_price) {
        this.display_price = display_price;
    }

    public void setFirst_unit(String first_unit) {
        this.first_unit = first_unit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIn_app_id(String in_app_id) {
        this.in_app_id = in_app_id;
    }

    public void setIs_show_alter(boolean is_show_alter) {
        this.is_show_alter = is_show_alter;
    }

    public void setIs_show_title_price(boolean is_show_title_price) {
        this.is_show_title_price = is_show_title_price;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setMembership_time_profit(String membership_time_profit) {
        this.membership_time_profit = membership_time_profit;
    }

    public void setPageOrigin(int pageOrigin) {
        this.pageOrigin = pageOrigin;
    }

    public void setPay_button_title(String pay_button_title) {
        this.pay_button_title = pay_button_title;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRemain_days(String remain_days) {
        this.remain_days = remain_days;
    }

    public void setSku_pay_way_top_tag_img(String sku_pay_way_top_tag_img) {
        this.sku_pay_way_top_tag_img = sku_pay_way_top_tag_img;
    }

    public void setSku_tips(String sku_tips) {
        this.sku_tips = sku_tips;
    }

    public void setSku_top_tag_img(String sku_top_tag_img) {
        this.sku_top_tag_img = sku_top_tag_img;
    }

    public void setSub_explain(String sub_explain) {
        this.sub_explain = sub_explain;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @NonNull
    public Subscribe clone() throws CloneNotSupportedException {
        // Casts the result of super.clone to narrow the return type so callers need no cast.
        // Callers must still handle the declared CloneNotSupportedException.
        return (Subscribe) super.clone();
    }
}
