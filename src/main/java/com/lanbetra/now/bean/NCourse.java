/*
 * Holds a course summary as a mutable bean with prices kept as floats and extra aggregate counts
 * for sections, collects and payments. It also stores teacher_name beside teacher. Values pass
 * straight through the setters and getters with no validation, so unset numbers read as 0 and
 * unset strings as null. Unlike CourseJp, it does not implement Serializable, so writing an
 * NCourse with ObjectOutputStream throws NotSerializableException.
 */
package com.lanbetra.now.bean;

public class NCourse {

	private int id;
	private String channel;
	private String prohibit_channel;
	private String resource_type;
	/**
	 * Prices are floats with about seven significant digits. 19.99f, for example, is stored as the
	 * nearest binary value, 19.9899997711181640625, so exact equality checks on these prices can
	 * surprise.
	 */
	private float coin_price;
	private float coin_discount_price;

	private float price;
	private float discount_price;
	private String vip_discount;
	private float vip_price;
	private float vip_coin_price;
	private String title;
	private String subtitle_new;
	private String content_new;
	private String title_img_new;
	private String content_img_new;
	private String playing_background_img;
	private String body_img_new;
	private String type_new;
	private String label_img_new;
	private String free;
	private int yideng;
	private int erdeng;
	private int sandeng;
	private int sequence;
	private String teacher;
	private String discount_start_time;
	private String discount_end_time;
	private String sign_up_start;
	private String sign_up_end;
	private int play_count;
	private int click_count;
	private String status;
	/**
	 * teacher_name and teacher are independent fields. Setting one leaves the other unchanged.
	 */
	private String teacher_name;
	/**
	 * These aggregate counts are stored as given. Nothing here recomputes them from sections,
	 * collections or payments.
	 */
	private int section_total_count;
	private int collect_count;
	private int pay_count;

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

	public String getResource_type() {
		return resource_type;
	}

	public void setResource_type(String resource_type) {
		this.resource_type = resource_type;
	}

	public float getCoin_price() {
		return coin_price;
	}

	/**
	 * Takes an int that is widened to float on assignment. Above 16777216, not every int survives:
	 * 16777217 is stored and read back as 16777216.0.
	 */
	public void setCoin_price(int coin_price) {
		this.coin_price = coin_price;
	}

	public float getCoin_discount_price() {
		return coin_discount_price;
	}

	/**
	 * Despite its parameter name coinPrice, this writes coin_discount_price, not coin_price. The
	 * int-to-float widening loses precision above 16777216 in the same way as setCoin_price.
	 */
	public void setCoin_discount_price(int coinPrice) {
		this.coin_discount_price = coinPrice;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public float getDiscount_price() {
		return discount_price;
	}

	public void setDiscount_price(float discount_price) {
		this.discount_price = discount_price;
	}

	public String getVip_discount() {
		return vip_discount;
	}

	public void setVip_discount(String vip_discount) {
		this.vip_discount = vip_discount;
	}

	/**
	 * Returns the float field widened to double, which exposes its binary error. A price set as
	 * 0.1f comes back as 0.10000000149011612 rather than 0.1.
	 */
	public double getVip_price() {
		return vip_price;
	}

	/**
	 * Accepts a float while the getter returns double, so a value read and set back round-trips
	 * only because the double was originally a widened float.
	 */
	public void setVip_price(float vip_price) {
		this.vip_price = vip_price;
	}

	public float getVip_coin_price() {
		return vip_coin_price;
	}

	public void setVip_coin_price(float vip_coin_price) {
		this.vip_coin_price = vip_coin_price;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getFree() {
		return free;
	}

	public void setFree(String free) {
		this.free = free;
	}

	public int getYideng() {
		return yideng;
	}

	public void setYideng(int yideng) {
		this.yideng = yideng;
	}

	public int getErdeng() {
		return erdeng;
	}

	public void setErdeng(int erdeng) {
		this.erdeng = erdeng;
	}

	public int getSandeng() {
		return sandeng;
	}

	public void setSandeng(int sandeng) {
		this.sandeng = sandeng;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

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

	public String getSign_up_start() {
		return sign_up_start;
	}

	public void setSign_up_start(String sign_up_start) {
		this.sign_up_start = sign_up_start;
	}

	public String getSign_up_end() {
		return sign_up_end;
	}

	public void setSign_up_end(String sign_up_end) {
		this.sign_up_end = sign_up_end;
	}

	/**
	 * play_count and click_count are plain ints replaced by their setters. There is no increment
	 * helper, and each count tops out at 2147483647.
	 */
	public int getPlay_count() {
		return play_count;
	}

	public void setPlay_count(int play_count) {
		this.play_count = play_count;
	}

	public int getClick_count() {
		return click_count;
	}

	public void setClick_count(int click_count) {
		this.click_count = click_count;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTeacher_name() {
		return teacher_name;
	}

	public void setTeacher_name(String teacher_name) {
		this.teacher_name = teacher_name;
	}

	public int getSection_total_count() {
		return section_total_count;
	}

	public void setSection_total_count(int section_total_count) {
		this.section_total_count = section_total_count;
	}

	public int getCollect_count() {
		return collect_count;
	}

	public void setCollect_count(int collect_count) {
		this.collect_count = collect_count;
	}

	/**
	 * Returns the stored pay count as set. It is not derived from the price fields or from any
	 * purchase data in this class.
	 */
	public int getPay_count() {
		return pay_count;
	}

	/**
	 * Replaces the count outright with no range check, so negative values are stored as given.
	 */
	public void setPay_count(int pay_count) {
		this.pay_count = pay_count;
	}
}
