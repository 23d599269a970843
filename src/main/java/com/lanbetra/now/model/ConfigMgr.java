/*
 * Fetches two app settings from the server and stores them in SpUtil preferences for other code to
 * read. getAppFlashSwitchConfig stores the one-key-login switch. getAppConfigInfo stores the
 * not-logged-in VIP message and the full-screen poster flag. Neither method returns a value or
 * takes a callback.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Config;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.SpUtil;

public class ConfigMgr implements ConfigIml {
    private static ConfigMgr instance;

    public static ConfigMgr getInstance() {
        if (instance == null) {
            instance = new ConfigMgr();
        }
        return instance;
    }

    public void getAppFlashSwitchConfig() {
        ApiClient.getInstance().createService(ApiService.class).getFlashSwitch()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> baseResult) {
                        SpUtil.getInstance().saveBooleanToSp("switch_login_one_key",baseResult.getResult());
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A failed request stores false, so the switch reads off until a later
                        // call succeeds.
                        SpUtil.getInstance().saveBooleanToSp("switch_login_one_key",false);
                    }
                });
    }

    public void getAppConfigInfo() {
        ApiClient.getInstance().createService(ApiService.class).getAppConfig()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Config>>() {
                    @Override
                    public void onSuccess(BaseResult<Config> baseResult) {
                        Config data = baseResult.getResult();
                        // A null config leaves both stored values as they were. A failed request
                        // goes to BaseObserver's default onFailure and also keeps them.
                        if(data != null){
                            SpUtil.getInstance().saveStringToSp("not_login_open_vip_msg",data.getNot_login_msg());
                            SpUtil.getInstance().saveBooleanToSp("show_full_screen_poster",data.isIs_show_poster());
                        }
                    }
                });
    }
}
