/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.location;

public interface BDLocationListener {
    /** onReceiveLocation */
    void a(BDLocation location);

    void a(String message, int code);
}
