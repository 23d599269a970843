/* Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix): only the members this app calls. */
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
