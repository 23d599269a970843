/*
 * Holds one course record as a mutable, serializable bean. Each value lives in a private field and
 * is read or replaced only through its matching getter and setter, with no validation, defaults or
 * derived values. Numeric fields start at 0 and text fields at null until a setter runs, so
 * callers cannot tell an unset count from a real zero. Timestamps, flags and status are kept as
 * raw strings, so their format and meaning come entirely from whatever fills them.
 */
package com.lanbetra.now.bean;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field below. No serialVersionUID is declared, so
 * the runtime derives one from the class shape. Adding, removing or retyping a field therefore
 * makes previously serialized instances fail to deserialize.
 */
public class CourseJp implements Serializable {

	/**
	 * Defaults to 0 until setId runs, so an id of 0 looks the same as one that was never assigned.
	 */
	private int id;

	private String channel;

	/**
	 * Kept as opaque text beside channel. This class never compares the two values or checks their
	 * format.
	 */
	private String prohibit_channel;

	private String type;

	private String resource_type;

	/**
	 * Coin and cash prices are whole ints with no unit conversion or rounding here, so a value
	 * such as 1999 is returned exactly as it was set.
	 */
	private int coin_price;

	private int coin_discount_price;

	private int price;

	private int discount_price;

	/**
	 * Unlike the numeric VIP prices that follow, the VIP discount is text. Nothing in this class
	 * relates it to vip_price or vip_coin_price by arithmetic.
	 */
	private String vip_discount;

	private int vip_price;

	private int vip_coin_price;

	private String title;

	private int small_num;

	private String subtitle;

	private String content;

	/**
	 * The *_new text and image fields sit beside their older counterparts (subtitle, content,
	 * title_img, label_img) as independent values. Setting one never updates the other.
	 */
	private String subtitle_new;

	private String content_new;

	private String thumb_img;

	private String title_img_new;

	private String content_img_new;

	private String playing_background_img;

	private String body_img_new;

	private String type_new;

	private String label_img_new;

	private String title_img;

	private String share_title_img;

	private String content_img;

	private String theme_color;

	/**
	 * free is a string rather than a boolean, so any test of it depends on the exact text a caller
	 * stored.
	 */
	private String free;

	/**
	 * yideng, erdeng and sandeng are three independent ints. No ordering, sum or range is enforced
	 * between them.
	 */
	private int yideng;

	private int erdeng;

	private int sandeng;

	private int sequence;

	private String teacher;

	/**
	 * Discount and sign-up windows are plain strings. Nothing parses them or checks that a start
	 * precedes its end.
	 */
	private String discount_start_time;

	private String discount_end_time;

	private String sign_up_start;

	private String sign_up_end;

	private String label_img;

	/**
	 * Counters are signed 32-bit ints that are replaced wholesale by their setters. There is no
	 * increment method, and each counter holds at most 2147483647.
	 */
	private int play_count;

	private int splay_count;

	private int click_count;

	private int search_count;

	private String status;

	private int comment_num;

	/**
	 * deleted_at is only stored text. No accessor here treats a non-null value as marking the
	 * record deleted.
	 */
	private String deleted_at;

	private String created_at;

	private String updated_at;

	private String uname;

	private int buy_count;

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

	/**
	 * Accessor names keep the field's underscores, so bean introspection derives property names
	 * such as prohibit_channel from getProhibit_channel. Renaming a field without renaming its
	 * accessors, or the reverse, changes the names those tools see.
	 */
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

	public int getCoin_discount_price() {
		return coin_discount_price;
	}

	public void setCoin_discount_price(int coin_discount_price) {
		this.coin_discount_price = coin_discount_price;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getDiscount_price() {
		return discount_price;
	}

	public void setDiscount_price(int discount_price) {
		this.discount_price = discount_price;
	}

	public String getVip_discount() {
		return vip_discount;
	}

	public void setVip_discount(String vip_discount) {
		this.vip_discount = vip_discount;
	}

	public int getVip_price() {
		return vip_price;
	}

	public void setVip_price(int vip_price) {
		this.vip_price = vip_price;
	}

	public int getVip_coin_price() {
		return vip_coin_price;
	}

	public void setVip_coin_price(int vip_coin_price) {
		this.vip_coin_price = vip_coin_price;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getSmall_num() {
		return small_num;
	}

	public void setSmall_num(int small_num) {
		this.small_num = small_num;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public String getTheme_color() {
		return theme_color;
	}

	public void setTheme_color(String theme_color) {
		this.theme_color = theme_color;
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

	public String getLabel_img() {
		return label_img;
	}

	public void setLabel_img(String label_img) {
		this.label_img = label_img;
	}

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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getComment_num() {
		return comment_num;
	}

	public void setComment_num(int comment_num) {
		this.comment_num = comment_num;
	}

	public String getDeleted_at() {
		return deleted_at;
	}

	public void setDeleted_at(String deleted_at) {
		this.deleted_at = deleted_at;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public int getBuy_count() {
		return buy_count;
	}

	/**
	 * Overwrites the stored count outright, so concurrent callers updating it from separate reads
	 * can lose increments.
	 */
	public void setBuy_count(int buy_count) {
		this.buy_count = buy_count;
	}
}
