/*
 * Builds the endpoint addresses the app requests, each from a static method that keeps no state.
 * All but two join ServerUrls.getBaseInterface() with a fixed relative path, while getAssetsUrl
 * and getBaseUrl return constant strings. The base is read again on every call, so each result
 * follows whatever getBaseInterface returns at that moment.
 */
package com.lanbetra.now.bean;

import com.lanbetra.now.config.ServerUrls;

public class Url
{
    public static String getAssetsUrl()
    {
        // A relative file path rather than a web address, and it does not depend on the server
        // base.
        return "DB/CN.db";
    }

    public static String getBaseUrl()
    {
        // A fixed absolute address that, unlike the other endpoints, ignores getBaseInterface.
        return "https://api.app.example/baseurl";
    }

    public static String getCheckCode()
    {
        // The path suffixes have no leading slash, so any separator between base and path has to
        // come from the string getBaseInterface returns.
        return ServerUrls.getBaseInterface() + "code/check";
    }

    public static String getCheckWxOrder()
    {
        return ServerUrls.getBaseInterface() + "wx/wx_check_order";
    }

    public static String getCollect()
    {
        return ServerUrls.getBaseInterface() + "collect/course";
    }

    public static String getCourseApi()
    {
        return ServerUrls.getBaseInterface() + "course";
    }

    public static String getFeedback()
    {
        return ServerUrls.getBaseInterface() + "feedback";
    }

    public static String getFindPassApi()
    {
        return ServerUrls.getBaseInterface() + "user/password";
    }

    public static String getLoginApi()
    {
        // Returns the same string as getRefreshTokenApi, but editing one path leaves the other
        // unchanged.
        return ServerUrls.getBaseInterface() + "oauth/access_token";
    }

    public static String getLogoutApi()
    {
        return ServerUrls.getBaseInterface() + "user/session";
    }

    public static String getLogsApi()
    {
        // Returns the same path as getUpLogsApi.
        return ServerUrls.getBaseInterface() + "course/logs";
    }

    public static String getQueryCode()
    {
        return ServerUrls.getBaseInterface() + "code/get";
    }

    public static String getRefreshTokenApi()
    {
        return ServerUrls.getBaseInterface() + "oauth/access_token";
    }

    public static String getRegisterApi()
    {
        // Returns the same path as getUserInfoApi.
        return ServerUrls.getBaseInterface() + "user";
    }

    public static String getSubscribe()
    {
        return ServerUrls.getBaseInterface() + "subscription";
    }

    public static String getSubscribeOrder()
    {
        return ServerUrls.getBaseInterface() + "subscription/order";
    }

    public static String getSubscribeShare()
    {
        return ServerUrls.getBaseInterface() + "subscription/share";
    }

    public static String getUpLogsApi()
    {
        return ServerUrls.getBaseInterface() + "course/logs";
    }

    public static String getUpUserInfoApi()
    {
        return ServerUrls.getBaseInterface() + "user/info";
    }

    public static String getUpWxOrder()
    {
        return ServerUrls.getBaseInterface() + "wx/wx_order";
    }

    public static String getUploadFile()
    {
        return ServerUrls.getBaseInterface() + "file";
    }

    public static String getUserInfoApi()
    {
        return ServerUrls.getBaseInterface() + "user";
    }
}
