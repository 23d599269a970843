/*
 * Checked exception that carries a numeric code alongside its message, and getMsg returns the same
 * text that was passed to the superclass.
 */
package com.youzan.sdk;

public final class YouzanException extends Exception {

	private int code;
	private final String msg;

	public YouzanException(int code, String msg) {
		super(msg);
		this.msg = msg;
		this.code = code;
	}

	/**
	 * The code stays 0 with this constructor.
	 */
	public YouzanException(String msg) {
		super(msg);
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
