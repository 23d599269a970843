package com.lanbetra.now.bean;

/**
 * Holds three strings: access_token, cookie_key and cookie_value.
 */
public class YouzanToken {
    private String access_token;
    private String cookie_key;
    private String cookie_value;

    /**
     * Each field has two setters, a camelCase one here and a snake_case one below. Both write the
     * same field, so whichever runs last wins.
     */
    public void setAccessToken(String accessToken) {
        this.access_token = accessToken;
    }

    public void setCookieKey(String cookieKey) {
        this.cookie_key = cookieKey;
    }

    public void setCookieValue(String cookieValue) {
        this.cookie_value = cookieValue;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getCookie_key() {
        return cookie_key;
    }

    public void setCookie_key(String cookie_key) {
        this.cookie_key = cookie_key;
    }

    public String getCookie_value() {
        return cookie_value;
    }

    public void setCookie_value(String cookie_value) {
        this.cookie_value = cookie_value;
    }
}
