/*
 * Plain mutable holder for one item's attributes, split between String fields and int fields.
 * Every field is private and has one getter and one setter that read or assign it directly, with
 * no validation, conversion or defensive copying. Unset String fields read back as null and unset
 * int fields as 0. A reader therefore cannot tell an unset price or counter from a real zero.
 */
package com.lanbetra.now.bean;

public class Yoga {
	/**
	 * Stays 0 until setId is called; nothing here enforces uniqueness.
	 */
	private int id;
	private String channel;
	/**
	 * Kept as one raw String next to channel; this class never splits or parses it.
	 */
	private String prohibit_channel;
	private String type;
	private String type_subcat;
	private String resource_type;
	/**
	 * The coin and money price fields are all plain int with no unit, scale or currency attached
	 * here, so every caller must share the same meaning for a value such as 100.
	 */
	private int coin_price;
	private int coin_discount_price;
	private int vip_coin_price;
	private int price;
	private int vip_price;
	/**
	 * Nothing here checks that a discount price is below price or vip_price; any pair of values is
	 * stored as given.
	 */
	private int discount_price;
	/**
	 * Unlike the neighbouring prices this is a String, so arithmetic needs the caller to parse it,
	 * and non-numeric text fails there rather than here.
	 */
	private String vip_discount;
	private String title;
	private String content;
	private String teacher;
	private String subtitle_new;
	private String content_new;
	private String practice;
	private String suitable;
	private String thumb_img;
	private String title_img_new;
	private String content_img_new;
	private String type_new;
	private String label_img_new;
	private String playing_background_img;
	private String body_img_new;
	private String title_img;
	private String share_title_img;
	private String content_img;
	/**
	 * A String rather than a boolean, so any free or not-free test depends on comparing its text.
	 */
	private String free;
	/**
	 * Both window bounds stay unparsed Strings; this class never compares them or checks that the
	 * start comes before the end.
	 */
	private String discount_start_time;
	private String discount_end_time;
	/**
	 * Free-form String; no set of allowed values is enforced here.
	 */
	private String status;
	private String label_img;
	/**
	 * Counters are plain int fields that nothing in this class increments; setters accept any
	 * value, including negatives.
	 */
	private int play_count;
	private int splay_count;
	private int click_count;
	private int search_count;
	/**
	 * Left null unless set, like every other String field here.
	 */
	private String deleted_at;
	private String quotes;// 引语
	private String related_products;
	/**
	 * Held as an int rather than a boolean, so values other than 0 and 1 are stored unchanged.
	 */
	private int is_micro_course;
	private String micro_course_link_url;
	private String micro_course_banner;
	private String share_description;
	private String share_title;
	private String content_details_url;
	private String content_details_title;
	private String default_voice_type;
	
	private int item_num;

	/**
	 * Accessors from here on pair one-to-one with the fields. For example, setPrice(-5) followed
	 * by getPrice() returns -5.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getProhibit_channel() {
		return prohibit_channel;
	}

	public void setProhibit_channel(String prohibit_channel) {
		this.prohibit_channel = prohibit_channel;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getResource_type() {
		return resource_type;
	}

	public void setResource_type(String resource_type) {
		this.resource_type = resource_type;
	}

	public int getCoin_price() {
		return coin_price;
	}

	public void setCoin_price(int coin_price) {
		this.coin_price = coin_price;
	}

	/**
	 * Returned as stored; no fallback to coin_price when it was never set.
	 */
	public int getCoin_discount_price() {
		return coin_discount_price;
	}

	public void setCoin_discount_price(int coin_discount_price) {
		this.coin_discount_price = coin_discount_price;
	}

	public int getVip_coin_price() {
		return vip_coin_price;
	}

	public void setVip_coin_price(int vip_coin_price) {
		this.vip_coin_price = vip_coin_price;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getVip_price() {
		return vip_price;
	}

	public void setVip_price(int vip_price) {
		this.vip_price = vip_price;
	}

	public int getDiscount_price() {
		return discount_price;
	}

	public void setDiscount_price(int discount_price) {
		this.discount_price = discount_price;
	}

	/**
	 * Returns the raw String, possibly null, with no numeric conversion.
	 */
	public String getVip_discount() {
		return vip_discount;
	}

	public void setVip_discount(String vip_discount) {
		this.vip_discount = vip_discount;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getSubtitle_new() {
		return subtitle_new;
	}

	public void setSubtitle_new(String subtitle_new) {
		this.subtitle_new = subtitle_new;
	}

	public String getContent_new() {
		return content_new;
	}

	public void setContent_new(String content_new) {
		this.content_new = content_new;
	}

	public String getPractice() {
		return practice;
	}

	public void setPractice(String practice) {
		this.practice = practice;
	}

	public String getSuitable() {
		return suitable;
	}

	public void setSuitable(String suitable) {
		this.suitable = suitable;
	}

	public String getThumb_img() {
		return thumb_img;
	}

	public void setThumb_img(String thumb_img) {
		this.thumb_img = thumb_img;
	}

	public String getTitle_img_new() {
		return title_img_new;
	}

	public void setTitle_img_new(String title_img_new) {
		this.title_img_new = title_img_new;
	}

	public String getContent_img_new() {
		return content_img_new;
	}

	public void setContent_img_new(String content_img_new) {
		this.content_img_new = content_img_new;
	}

	public String getType_new() {
		return type_new;
	}

	public void setType_new(String type_new) {
		this.type_new = type_new;
	}

	public String getLabel_img_new() {
		return label_img_new;
	}

	public void setLabel_img_new(String label_img_new) {
		this.label_img_new = label_img_new;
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

	public String getTitle_img() {
		return title_img;
	}

	public void setTitle_img(String title_img) {
		this.title_img = title_img;
	}

	public String getShare_title_img() {
		return share_title_img;
	}

	public void setShare_title_img(String share_title_img) {
		this.share_title_img = share_title_img;
	}

	public String getContent_img() {
		return content_img;
	}

	public void setContent_img(String content_img) {
		this.content_img = content_img;
	}

	/**
	 * Returns the stored text as is; a null result means it was never set.
	 */
	public String getFree() {
		return free;
	}

	public void setFree(String free) {
		this.free = free;
	}

	/**
	 * Start and end accessors pass the Strings through without any date handling.
	 */
	public String getDiscount_start_time() {
		return discount_start_time;
	}

	public void setDiscount_start_time(String discount_start_time) {
		this.discount_start_time = discount_start_time;
	}

	public String getDiscount_end_time() {
		return discount_end_time;
	}

	public void setDiscount_end_time(String discount_end_time) {
		this.discount_end_time = discount_end_time;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLabel_img() {
		return label_img;
	}

	public void setLabel_img(String label_img) {
		this.label_img = label_img;
	}

	/**
	 * Counter getters return 0 when nothing was set.
	 */
	public int getPlay_count() {
		return play_count;
	}

	public void setPlay_count(int play_count) {
		this.play_count = play_count;
	}

	public int getSplay_count() {
		return splay_count;
	}

	public void setSplay_count(int splay_count) {
		this.splay_count = splay_count;
	}

	public int getClick_count() {
		return click_count;
	}

	public void setClick_count(int click_count) {
		this.click_count = click_count;
	}

	public int getSearch_count() {
		return search_count;
	}

	public void setSearch_count(int search_count) {
		this.search_count = search_count;
	}

	public String getDeleted_at() {
		return deleted_at;
	}

	public void setDeleted_at(String deleted_at) {
		this.deleted_at = deleted_at;
	}

	public String getQuotes() {
		return quotes;
	}

	public void setQuotes(String quotes) {
		this.quotes = quotes;
	}

	public String getRelated_products() {
		return related_products;
	}

	public void setRelated_products(String related_products) {
		this.related_products = related_products;
	}

	/**
	 * Returns the int as stored, so callers decide how to treat values other than 0 and 1.
	 */
	public int getIs_micro_course() {
		return is_micro_course;
	}

	public void setIs_micro_course(int is_micro_course) {
		this.is_micro_course = is_micro_course;
	}

	public String getMicro_course_link_url() {
		return micro_course_link_url;
	}

	public void setMicro_course_link_url(String micro_course_link_url) {
		this.micro_course_link_url = micro_course_link_url;
	}

	public String getMicro_course_banner() {
		return micro_course_banner;
	}

	public void setMicro_course_banner(String micro_course_banner) {
		this.micro_course_banner = micro_course_banner;
	}

	/**
	 * The share_title, type_subcat and share_description accessors sit out of field order but
	 * behave like the rest.
	 */
	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getType_subcat() {
		return type_subcat;
	}

	public void setType_subcat(String type_subcat) {
		this.type_subcat = type_subcat;
	}

	public String getShare_description() {
		return share_description;
	}

	public void setShare_description(String share_description) {
		this.share_description = share_description;
	}

	public String getContent_details_url() {
		return content_details_url;
	}

	public void setContent_details_url(String content_details_url) {
		this.content_details_url = content_details_url;
	}

	public String getContent_details_title() {
		return content_details_title;
	}

	public void setContent_details_title(String content_details_title) {
		this.content_details_title = content_details_title;
	}

	public String getDefault_voice_type() {
		return default_voice_type;
	}

	public void setDefault_voice_type(String default_voice_type) {
		this.default_voice_type = default_voice_type;
	}

	/**
	 * Returns 0 when setItem_num was never called.
	 */
	public int getItem_num() {
		return item_num;
	}

	public void setItem_num(int item_num) {
		this.item_num = item_num;
	}

}
