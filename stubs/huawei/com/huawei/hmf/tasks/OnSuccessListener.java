/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
