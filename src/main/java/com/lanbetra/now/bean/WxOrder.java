/*
 * A mutable holder for seven order values, filled through setters and read through getters.
 * getApp_id, getMch_id and getPrepay_id return the same fields as getWxAppid, getWxMchId and
 * getWxPrepayId under a second naming, so each setter feeds both getters.
 */
package com.lanbetra.now.bean;

public class WxOrder
{
    private String wxAppid;
    private String wxMchId;
    private String wxNonceStr;
    private String wxPrepayId;
    private String wxSign;
    /**
     * The only int field, which stays 0 until setWxStatus is called.
     */
    private int wxStatus;
    private String wxTradeType;

    public String getWxAppid()
    {
        return this.wxAppid;
    }

    public String getWxMchId()
    {
        return this.wxMchId;
    }

    public String getWxNonceStr()
    {
        return this.wxNonceStr;
    }

    public String getWxPrepayId()
    {
        return this.wxPrepayId;
    }

    public String getWxSign()
    {
        return this.wxSign;
    }

    public int getWxStatus()
    {
        return this.wxStatus;
    }

    public String getWxTradeType()
    {
        return this.wxTradeType;
    }

    public void setWxAppid(String wxAppid)
    {
        this.wxAppid = wxAppid;
    }

    public void setWxMchId(String wxMchId)
    {
        this.wxMchId = wxMchId;
    }

    public void setWxNonceStr(String wxNonceStr)
    {
        this.wxNonceStr = wxNonceStr;
    }

    public void setWxPrepayId(String wxPrepayId)
    {
        this.wxPrepayId = wxPrepayId;
    }

    public void setWxSign(String wxSign)
    {
        this.wxSign = wxSign;
    }

    public void setWxStatus(int wxStatus)
    {
        this.wxStatus = wxStatus;
    }

    public void setWxTradeType(String wxTradeType)
    {
        this.wxTradeType = wxTradeType;
    }

    /**
     * The names WeChatPayManager reads the pay request fields by.
     */
    public String getApp_id()
    {
        return this.wxAppid;
    }

    /**
     * Reads wxMchId, and there is no matching setter under this name.
     */
    public String getMch_id()
    {
        return this.wxMchId;
    }

    public String getPrepay_id()
    {
        return this.wxPrepayId;
    }

    @Override
    public String toString()
    {
        // Lists fields in a different order from their declaration, with wxSign before wxPrepayId.
        // Unset strings print as null, and the int wxStatus is wrapped in quotes, as in
        // wxStatus='0'.
        return "WxOrder{wxAppid='" + this.wxAppid + '\'' + ", wxMchId='" + this.wxMchId + '\'' + ", wxNonceStr='" + this.wxNonceStr + '\'' + ", wxSign='" + this.wxSign + '\'' + ", wxPrepayId='" + this.wxPrepayId + '\'' + ", wxTradeType='" + this.wxTradeType + '\'' + ", wxStatus='" + this.wxStatus + '\'' + '}';
    }
}
