/* Stand-in for the missing classes of the old Youzan SDK (com.youzan.sdk): only the members its classes in this tree call. */
package com.youzan.sdk.web.bridge;

import org.json.JSONArray;

/** Collects the bridge method names a subclass registers and writes them into the page. */
public abstract class BridgeRegistrar {
    private final JSONArray names = new JSONArray();

    protected abstract void registerSubscribes();

    protected abstract String bridgeName();

    protected void registerSubscribe(String name) {
        names.put(name);
    }

    /** A javascript: URL that declares window.<bridgeName> with the registered method names. */
    public String buildBridgeScript() {
        if (names.length() == 0) registerSubscribes();
        return "javascript:window." + bridgeName() + "={methods:" + names + "};";
    }
}
