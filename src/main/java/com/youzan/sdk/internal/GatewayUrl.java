/*
 * Turns a dotted API name into a versioned gateway address. The last dot segment becomes the
 * method, and the segments before it form the service path.
 */
package com.youzan.sdk.internal;

public final class GatewayUrl {
	private static final String BASE_URL    = "http://api.example";
	private static final String GATEWAY_PATH = "gw";
	private static final String ENTRY_PATH   = "entry";
	private static final String API_VERSION  = "1.0.0";

	private static String toVersionedPath(String pathBase) {
		if (pathBase == null) {
			return null;
		}
		String[] components = pathBase.trim().split("\\.");
		if (components.length < 1) {
			return null;
		} else {
			StringBuilder builder = new StringBuilder(components.length - 1);
			for (int i = 0; i < components.length - 1; i++) {
				if (i == 0) {
					builder.append(components[i]);
				} else {
					builder.append('.').append(components[i]);
				}
			}
			// For example, "a.b.c" becomes "a.b/1.0.0/c", and a name without dots such as "user"
			// gives "/1.0.0/user".
			return builder.append('/').append(API_VERSION).append('/').append(components[components.length - 1]).toString();
		}
	}

	private static String buildEntryUrl(String path) {
		final StringBuilder builder = new StringBuilder(25);
		// A null path yields an empty string rather than the base address. This happens for null
		// input or for input made only of dots, which split into no components.
		if (path != null) {
			builder.append(BASE_URL).append('/').append(GATEWAY_PATH).append('/').append(ENTRY_PATH).append('/').append(path);
		}
		return builder.toString();
	}

	public static String buildApiUrl(String apiName) {
		return buildEntryUrl(toVersionedPath(apiName));
	}
}
