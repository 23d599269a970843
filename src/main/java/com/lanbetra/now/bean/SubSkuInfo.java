/*
 * Stores a list of Subscribe items together with strings, string lists, an AdResourceBean, a
 * SkuPayButton, a TrailTipEntity, int selectors and two boolean flags, on top of what AdBaseSource
 * declares. No method here does more than store or return a value, so any choice among styles or
 * templates is made by whoever reads these fields. Lists are kept and returned by reference; unset
 * references read null, ints 0 and booleans false. OrderUserInfo is a non-static inner class, so
 * each of its instances is tied to an enclosing SubSkuInfo.
 */
package com.lanbetra.now.bean;

import java.util.List;

public class SubSkuInfo extends AdBaseSource {

  private String alert_subtitle;
  private String alert_title;
  private String banner;
  private String bg_img;
  private String bg_video;
  private String bottom_img;
  /**
   * cancel_alert_sku is a single AdResourceBean held by reference, null until set.
   */
  private AdResourceBean cancel_alert_sku;
  private String close_img;
  /**
   * comment_card, feedback, right_card and scroll_info_list are separate String lists; none is
   * filled from another, and each stays null until its own setter runs.
   */
  private List<String> comment_card;
  private List<String> feedback;
  /**
   * Both flags read false until set. Because the is_ prefix is kept in the field name, their
   * getters become isIs_close_dialog and isIs_close_full_page.
   */
  private boolean is_close_dialog;
  private boolean is_close_full_page;
  private List<OrderUserInfo> now_order_list;
  private SkuPayButton pay_button;
  /**
   * pop_up_style, style and template_type accept any int with no range check, so an unexpected
   * value is stored unchanged and any mapping to a layout lives outside this class.
   */
  private int pop_up_style;
  /**
   * remain_count reads 0 both when never set and when set to 0.
   */
  private int remain_count;
  private List<String> right_card;
  private String right_title;
  private String rule;
  private List<String> scroll_info_list;
  /**
   * sku_list is null, not empty, until setSku_list runs, so callers must check for both.
   */
  private List<Subscribe> sku_list;
  private int style;
  private int template_type;
  private String title;
  /**
   * 上部图片地址
   */
  private String top_img;
  private TrailTipEntity trail_tips;

  public String getAlert_subtitle() {
    return alert_subtitle;
  }

  public String getAlert_title() {
    return alert_title;
  }

  public String getBanner() {
    return banner;
  }

  public String getBg_img() {
    return bg_img;
  }

  public String getBg_video() {
    return bg_video;
  }

  public String getBottom_img() {
    return bottom_img;
  }

  public AdResourceBean getCancel_alert_sku() {
    return cancel_alert_sku;
  }

  public String getClose_img() {
    return close_img;
  }

  public List<String> getComment_card() {
    return comment_card;
  }

  public List<String> getFeedback() {
    return feedback;
  }

  public List<OrderUserInfo> getNow_order_list() {
    return now_order_list;
  }

  public SkuPayButton getPay_button() {
    return pay_button;
  }

  public int getPop_up_style() {
    return pop_up_style;
  }

  public int getRemain_count() {
    return remain_count;
  }

  public List<String> getRight_card() {
    return right_card;
  }

  public String getRight_title() {
    return right_title;
  }

  public String getRule() {
    return rule;
  }

  public List<String> getScroll_info_list() {
    return scroll_info_list;
  }

  public List<Subscribe> getSku_list() {
    return sku_list;
  }

  public int getStyle() {
    return style;
  }

  public int getTemplate_type() {
    return template_type;
  }

  public String getTitle() {
    return title;
  }

  public String getTop_img() {
    return top_img;
  }

  public TrailTipEntity getTrail_tips() {
    return trail_tips;
  }

  public boolean isIs_close_dialog() {
    return is_close_dialog;
  }

  public boolean isIs_close_full_page() {
    return is_close_full_page;
  }

  public void setAlert_subtitle(String alert_subtitle) {
    this.alert_subtitle = alert_subtitle;
  }

  public void setAlert_title(String alert_title) {
    this.alert_title = alert_title;
  }

  public void setBanner(String banner) {
    this.banner = banner;
  }

  public void setBg_img(String bg_img) {
    this.bg_img = bg_img;
  }

  public void setBg_video(String bg_video) {
    this.bg_video = bg_video;
  }

  public void setBottom_img(String bottom_img) {
    this.bottom_img = bottom_img;
  }

  public void setCancel_alert_sku(AdResourceBean cancel_alert_sku) {
    this.cancel_alert_sku = cancel_alert_sku;
  }

  public void setClose_img(String close_img) {
    this.close_img = close_img;
  }

  public void setComment_card(List<String> comment_card) {
    this.comment_card = comment_card;
  }

  public void setFeedback(List<String> feedback) {
    this.feedback = feedback;
  }

  public void setIs_close_dialog(boolean is_close_dialog) {
    this.is_close_dialog = is_close_dialog;
  }

  public void setIs_close_full_page(boolean is_close_full_page) {
    this.is_close_full_page = is_close_full_page;
  }

  public void setNow_order_list(List<OrderUserInfo> now_order_list) {
    this.now_order_list = now_order_list;
  }

  public void setPay_button(SkuPayButton pay_button) {
    this.pay_button = pay_button;
  }

  public void setPop_up_style(int pop_up_style) {
    this.pop_up_style = pop_up_style;
  }

  public void setRemain_count(int remain_count) {
    this.remain_count = remain_count;
  }

  public void setRight_card(List<String> right_card) {
    this.right_card = right_card;
  }

  public void setRight_title(String right_title) {
    this.right_title = right_title;
  }

  public void setRule(String rule) {
    this.rule = rule;
  }

  public void setScroll_info_list(List<String> scroll_info_list) {
    this.scroll_info_list = scroll_info_list;
  }

  public void setSku_list(List<Subscribe> sku_list) {
    this.sku_list = sku_list;
  }

  public void setStyle(int style) {
    this.style = style;
  }

  public void setTemplate_type(int template_type) {
    this.template_type = template_type;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTop_img(String top_img) {
    this.top_img = top_img;
  }

  public void setTrail_tips(TrailTipEntity trail_tips) {
    this.trail_tips = trail_tips;
  }

  /**
   * Declared without static, so creating one needs an existing SubSkuInfo, as in offer.new
   * OrderUserInfo(), and each instance keeps a reference to that enclosing object.
   */
  public class OrderUserInfo {

    /**
     * These fields are package-private, so classes in com.lanbetra.now.bean can read and write
     * them without going through the accessors.
     */
    String avatar;
    /**
     * username and avatar are independent Strings; neither is checked or derived from the other.
     */
    String username;

    public String getAvatar() {
      return avatar;
    }

    public String getUsername() {
      return username;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setUsername(String username) {
      this.username = username;
    }
  }

}
