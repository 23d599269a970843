/* Stand-in for SoulPermission's several-permissions listener under its R8 name (com.qw.soul.permission.d.b): a = some denied, b = all granted. */
package com.qw.soul.permission.d;

public interface b {

    void a(com.qw.soul.permission.bean.a[] denied);

    void b(com.qw.soul.permission.bean.a[] granted);
}
