/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
