/* Stand-in for the Meishu ad SDK (com.meishu.sdk): only the members this app calls. */
package com.meishu.sdk.core.loader;

public class AdPlatformError {
}
