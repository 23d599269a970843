package com.lanbetra.now.config;

/**
 * Values of the older code.
 */
public class AppConstants {
    /** First entry: id of the default track played when no other was played before. */
    public static final String[] SUPPORTED_TYPES = {"1"};
    /** Display name / push alias of a user who is not signed in. */
    public static final String CLIENT_CODE = "0";
    /** Account of the support chat. */
    public static final String DEFAULT_PASSWORD = "YOUR_KEFU_ACCOUNT";
    /** Password given to users signed in through a platform. */
    public static final String CLIENT_PASSWORD = "YOUR_CLIENT_PASSWORD";
    /** Product type of a product in progress. */
    public static final int STATUS_RUNNING = 1;
}
