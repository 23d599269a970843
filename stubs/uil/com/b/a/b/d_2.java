/* Stand-in for Universal-Image-Loader's display options (R8 name com.b.a.b.d_2), built by f_2. */
package com.b.a.b;

public class d_2 {

    final int loadingRes;
    final int failRes;
    final boolean memoryCache;
    final boolean diskCache;

    d_2(int loadingRes, int failRes, boolean memoryCache, boolean diskCache) {
        this.loadingRes = loadingRes;
        this.failRes = failRes;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }
}
