/* Stand-in for xUtils 2's task Priority (com.lidroid.xutils.task). */
package com.lidroid.xutils.task;

public enum Priority {
    UI_TOP
}
