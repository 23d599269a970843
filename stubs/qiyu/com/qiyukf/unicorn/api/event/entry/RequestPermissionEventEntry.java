/* Stand-in for Qiyu customer service (com.qiyukf.unicorn): only the members this app calls. */
package com.qiyukf.unicorn.api.event.entry;

public class RequestPermissionEventEntry {
    private final int scenesType;

    public RequestPermissionEventEntry(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesType() {
        return scenesType;
    }
}
