/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
