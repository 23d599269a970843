/* Stand-in for SoulPermission's Permissions (com.qw.soul.permission.bean): the names asked for together. */
package com.qw.soul.permission.bean;

public class Permissions {

    public final String[] names;

    Permissions(String[] names) {
        this.names = names;
    }

    public static Permissions build(String... names) {
        return new Permissions(names);
    }
}
