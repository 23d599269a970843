/* Stand-in for SoulPermission's Permissions under its R8 name (com.qw.soul.permission.bean.b): b(names) = build. */
package com.qw.soul.permission.bean;

public class b extends Permissions {

    b(String[] names) {
        super(names);
    }

    public static b b(String... names) {
        return new b(names);
    }
}
