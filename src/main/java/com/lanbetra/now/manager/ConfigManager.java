/*
 * Holds app-wide settings in memory: the server config, the selected tab, the autoplay and
 * notification flags, and whether the sleep assist screen is on the activity stack. getConfig
 * falls back to built-in defaults until setConfig supplies a server copy.
 */
package com.lanbetra.now.manager;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.Config;
import com.lanbetra.now.net.CacheUtils;
import com.lanbetra.now.repository.ConfigRepository;

public class ConfigManager {
    private Config config;
    /**
     * Starts at -1 until setSelectedTab is called.
     */
    private int selectedTab = -1;
    private boolean autoPlay = true;
    private static ConfigManager instance;
    private boolean notifyEnabled = false;

    public static ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public void fetchSearchKeywords(){
        new ConfigRepository().fetchSearchKeywords();
    }

    public Config getConfig() {
         // Built lazily when no config was set, or after setConfig(null); the defaults include
         // training category 28, listening number 2 and default tab 0.
         if (config == null){
             config = new Config();
             config.setNot_login_msg(MyApplication.getInstance().getString(R.string.string_not_login_mgs));
             config.setTrain_category_id(28);
             config.setSwitch_login_one_key(1);
             config.setInvite_code_msg("邀请可得7天会员");
             config.setListening_number(2);
             config.setApp_default_tab(0);
             config.setDevice_dialog(new Config.DeviceGuide());
             config.setGet_start(new Config.ConfigGetStart());
         }
        return config;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    /** True while the sleep assist screen is open under the current one. */
    public boolean isFromSleepAssist() {
        return com.lanbetra.now.ActivityStack.getInstance().hasActivityOfClass(com.lanbetra.now.activity.monitor.sleep.SleepAssistActivity.class);
    }

    /**
     * Writes the given config to the cache under AppConfig_V1 without changing the in-memory copy;
     * call setConfig as well to use it now.
     */
    public void saveConfig(Config config){
        CacheUtils.saveToCache(config, "AppConfig_V1");
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void clearConfig(){
        // Only triggers the repository upload; the in-memory config and flags are left as they
        // are.
        new ConfigRepository().upLoadOppOaId();
    }
}
