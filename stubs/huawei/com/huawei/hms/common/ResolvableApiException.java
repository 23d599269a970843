/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
