/* Stand-in for SoulPermission's single-permission listener under its R8 name (com.qw.soul.permission.d.a): a = denied, b = granted. */
package com.qw.soul.permission.d;

public interface a {

    void a(com.qw.soul.permission.bean.a permission);

    void b(com.qw.soul.permission.bean.a permission);
}
