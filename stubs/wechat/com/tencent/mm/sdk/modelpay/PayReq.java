/* Stand-in for the legacy WeChat SDK pay request (com.tencent.mm.sdk.modelpay), which the served open SDK lacks: only the members this app calls. */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
}
