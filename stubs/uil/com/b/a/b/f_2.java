/* Stand-in for Universal-Image-Loader's display options builder (R8 name com.b.a.b.f_2): a(res) = image while loading,
 * b(res) = image for a missing or failed URI, b(bool) = keep in memory, a(bool) = keep on disk, a() = build. */
package com.b.a.b;

public class f_2 {

    private int loadingRes;
    private int failRes;
    private boolean memoryCache;
    private boolean diskCache;

    public f_2 a(int res) {
        loadingRes = res;
        return this;
    }

    public f_2 b(int res) {
        failRes = res;
        return this;
    }

    public f_2 b(boolean memory) {
        memoryCache = memory;
        return this;
    }

    public f_2 a(boolean disk) {
        diskCache = disk;
        return this;
    }

    public d_2 a() {
        return new d_2(loadingRes, failRes, memoryCache, diskCache);
    }
}
