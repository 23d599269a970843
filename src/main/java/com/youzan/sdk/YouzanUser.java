/*
 * Mutable user profile whose getters never return null: they fall back to an empty string, or to
 * "0" for gender. Because of that, toJson can serialize every field without null checks. toJson
 * writes all seven fields as escaped string values in a fixed order, and JsBridge embeds the
 * result into a script call.
 */
package com.youzan.sdk;

/**
 * 用户
 * User Entity
 *
 */
public final class YouzanUser {

	private String userId;
	private String nickName;
	private String userName;
	private String gender;
	private String telephone;
	private String avatar;

	private String customerType;

	public YouzanUser(){
	}

	public YouzanUser(String userId) {
		setUserId(userId);
	}
	
	public String getAvatar() {
		return avatar == null ? "" : avatar;
	}

	public String getCustomerType() {
		return customerType == null ? "" : customerType;
	}

	public String getGender() {
		return gender == null ? "0" : gender;
	}

	public String getNickName() {
		return nickName == null ? "" : nickName;
	}

	public String getTelephone() {
		return telephone == null ? "" : telephone;
	}

	public String getUserId() {
		return userId == null ? "" : userId;
	}

	public String getUserName() {
		return userName == null ? "" : userName;
	}

	/**
	 * 设置用户头像地址
	 * 
	 * @param avatar	用户头像的URL
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * 自定义属性（SDK内部使用）
	 */
	void setCustomerType(String customerType) {
		// This setter is package-private, so only code in com.youzan.sdk can set it; the
		// registration methods fill it from the app config before registering.
		this.customerType = customerType;
	}

	/**
	 * 设置用户性别
	 * 
	 * @param gender	性别
	 */
	public void setGender(int gender) {
		// Stores the number as text, so 2 becomes "2", and 0 maps to the same "0" the getter uses
		// as its default.
		this.gender = gender == 0 ? "0" : String.valueOf(gender);
	}

	/**
	 * 设置用户昵称
	 * 
	 * @param nickName	昵称
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * 设置用户电话
	 * 
	 * @param telephone	电话
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	/**
	 * 设置用户ID
	 * 
	 * @param userId	用户主键
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 设置用户名称
	 * 
	 * @param userName	用户名称
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Every value, gender included, is quoted as a JSON string. An unset user gives all keys with
	 * empty values, except gender, which is "0".
	 */
	public String toJson() {
		final StringBuilder stringBuilder = new StringBuilder(105);
		stringBuilder.append('{').append("\"avatar\":\"").append(escape(getAvatar())).append("\", ")
				.append("\"user_id\":\"").append(escape(getUserId())).append("\", ").append("\"nick_name\":\"")
				.append(escape(getNickName())).append("\", ").append("\"user_name\":\"").append(escape(getUserName()))
				.append("\", ").append("\"gender\":\"").append(escape(getGender())).append("\", ").append("\"telephone\":\"")
				.append(escape(getTelephone())).append("\", ").append("\"customer_type\":\"").append(escape(getCustomerType()))
				.append("\"}");
		
		return stringBuilder.toString();
	}

	// 转义JSON字符串值中的特殊字符
	private static String escape(String value) {
		// Escapes only double quote, backslash, newline and carriage return, so a"b becomes a\"b.
		// Callers pass getter results, which are never null.
		final StringBuilder out = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '"': out.append("\\\""); break;
				case '\\': out.append("\\\\"); break;
				case '\n': out.append("\\n"); break;
				case '\r': out.append("\\r"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
