/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.location;

public class LocationClientOption {
    /** setIsNeedAddress */
    public void a(boolean needAddress) {
    }

    /** setCoorType */
    public void a(String coorType) {
    }

    /** setLocationMode */
    public void a(m mode) {
    }

    /** setScanSpan */
    public void a(int scanSpanMs) {
    }
}
