/* Stand-in for SoulPermission's Permission under its R8 name (com.qw.soul.permission.bean.a). */
package com.qw.soul.permission.bean;

public class a extends Permission {

    public a(String permissionName, int grantResult) {
        super(permissionName, grantResult);
    }
}
