/* Stand-in for Baidu Location and Mobstat (com.baidu): only the members this app calls. */
package com.baidu.location;

import android.content.Context;

/** There is no location service here: starting finds no fix and reports nothing. */
public class LocationClient {
    public LocationClient(Context context) {
    }

    /** setLocOption */
    public void a(LocationClientOption option) {
    }

    /** registerLocationListener */
    public void a(BDLocationListener listener) {
    }

    /** start */
    public void a() {
    }
}
