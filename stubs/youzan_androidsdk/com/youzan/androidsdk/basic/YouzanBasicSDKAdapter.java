/* Stand-in for the Youzan AppSDK (com.youzan.androidsdk): only the members this app calls. */
package com.youzan.androidsdk.basic;

public class YouzanBasicSDKAdapter {
}
