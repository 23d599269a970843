package com.lanbetra.now.model;

import java.util.HashMap;

/**
 * Every method returns void, so each implementation has to deliver its own results.
 */
public interface LoginIml {

    /**
     *  验证是否用户是否存在
     * @param account
     */
    public void checkUserExit(String account);
    /**
     *  注册登陆绑定
     * @param parameter
     */
    public void thirdRegister(HashMap parameter);

    /**
     * 手机号登陆调用
     * @param phone
     * @param msmCode
     */
    public void phoneLogin(String phone, String msmCode);

    /**
     * 闪验登陆
     * @param token 闪验token
     */
    void oneKeyLogin(String token);

    /***
     * 绑定手机号
     * @param phone
     * @param msmCode
     * @param guessId
     */
    public void bindPhone(String phone,String msmCode,String guessId);

    /**
     * 第三方登陆
     *
     * @param account
     * @param loginType
     */
    void thirdLogin(String account, String loginType);
}
