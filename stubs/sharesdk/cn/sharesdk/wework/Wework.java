/* Stand-in for ShareSDK (cn.sharesdk): only the members this app calls. */
package cn.sharesdk.wework;

public class Wework {
    public static final String NAME = "Wework";
}
