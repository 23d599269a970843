/*
 * Parses the JSON text of a native bridge call into a method name and an optional first string
 * argument, and records whether parsing succeeded. The constructor runs parse once. Afterwards the
 * object is read-only, and equality, hashing and toString all work on the raw text alone.
 */
package com.youzan.sdk.web.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 微商城原生JS Bridge调用格式
 */
public final class BridgeCallMessage {

    /**
     * Becomes true only when types, args and method were all present; check isValid before
     * trusting method or firstArg.
     */
    private boolean valid = false;

    private String method;

    private String firstArg;

    private String rawJson;

    public BridgeCallMessage(String jsonText) {
        parse(jsonText);
    }

    private void setMethod(String method) {
        this.method = method;
    }

    private void parse(String jsonText) {
        this.rawJson = jsonText;
        if (jsonText != null) {
            try {
                JSONObject json = new JSONObject(jsonText);
                // getJSONArray and getString throw on a missing or mistyped key, which skips
                // setValid and leaves the message invalid.
                JSONArray types = json.getJSONArray("types");
                JSONArray args = json.getJSONArray("args");
                setMethod(json.getString("method"));
                String firstType = null;
                if (types.length() > 0) {
                    firstType = types.getString(0);
                }

                // The argument is kept only when the first declared type is "string", in any case;
                // e.g. types ["number"] with args [3] leaves firstArg null, though the message is
                // still valid.
                if ("string".equalsIgnoreCase(firstType) && args.length() > 0) {
                    setFirstArg(args.optString(0));
                }
                setValid(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setFirstArg(String firstArg) {
        this.firstArg = firstArg;
    }

    private void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BridgeCallMessage that = (BridgeCallMessage) o;

        return !(rawJson != null ? !rawJson.equals(that.rawJson) : that.rawJson != null);
    }

    @Override
    public int hashCode() {
        return rawJson != null ? rawJson.hashCode() : 0;
    }

    @Override
    public String toString() {
        return rawJson;
    }

    public String getFirstArg() {
        return firstArg;
    }

    public String getMethod() {
        return method;
    }

    public boolean isValid() {
        return valid;
    }
}
