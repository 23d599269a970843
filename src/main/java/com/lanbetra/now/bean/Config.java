package com.lanbetra.now.bean;

public class Config {
    private int is_question;
    private int app_default_tab;
    private boolean start_login;
    private boolean guest_order;
    private boolean startQuestion;
    private boolean vip_canter_cancel_retain;
    private DeviceGuide device_dialog;
    private String not_login_msg;
    private String invite_code_msg;
    private int train_category_id;
    private int switch_login_one_key;
    private int listening_number;
    private boolean is_show_poster;
    private ConfigGetStart get_start;
    private String course_bottom_button_free_user;
    private int question_index;
    private boolean is_new_user;
    private String home_recommend_icon;
    private String home_practice_icon;

    public int getQuestion_index() {
        return question_index;
    }

    public int getIs_question() {
        return is_question;
    }

    public int getApp_default_tab() {
        return app_default_tab;
    }

    public void setApp_default_tab(int app_default_tab) {
        this.app_default_tab = app_default_tab;
    }

    public boolean isStart_login() {
        return start_login;
    }

    public boolean isGuest_order() {
        return guest_order;
    }

    public boolean isStartQuestion() {
        return startQuestion;
    }

    public boolean isVip_canter_cancel_retain() {
        return vip_canter_cancel_retain;
    }

    public DeviceGuide getDevice_dialog() {
        return device_dialog;
    }

    public void setDevice_dialog(DeviceGuide device_dialog) {
        this.device_dialog = device_dialog;
    }

    public String getNot_login_msg() {
        return not_login_msg;
    }

    public void setNot_login_msg(String not_login_msg) {
        this.not_login_msg = not_login_msg;
    }

    public String getInvite_code_msg() {
        return invite_code_msg;
    }

    public void setInvite_code_msg(String invite_code_msg) {
        this.invite_code_msg = invite_code_msg;
    }

    public int getTrain_category_id() {
        return train_category_id;
    }

    public void setTrain_category_id(int train_category_id) {
        this.train_category_id = train_category_id;
    }

    public int getSwitch_login_one_key() {
        return switch_login_one_key;
    }

    public void setSwitch_login_one_key(int switch_login_one_key) {
        this.switch_login_one_key = switch_login_one_key;
    }

    public int getListening_number() {
        return listening_number;
    }

    public void setListening_number(int listening_number) {
        this.listening_number = listening_number;
    }

    public boolean isIs_show_poster() {
        return is_show_poster;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public String getHome_recommend_icon() {
        return home_recommend_icon;
    }

    public String getHome_practice_icon() {
        return home_practice_icon;
    }

    public ConfigGetStart getGet_start() {
        return get_start;
    }

    public void setGet_start(ConfigGetStart get_start) {
        this.get_start = get_start;
    }

    public String getCourse_bottom_button_free_user() {
        return course_bottom_button_free_user;
    }

    public static class ConfigGetStart {


    }

    public static class DeviceGuide {
        private int home_collect;
        private int home_listen;

        public int getHome_collect() {
            return home_collect;
        }

        public int getHome_listen() {
            return home_listen;
        }

    }
}
