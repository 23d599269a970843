/*
 * Holds a flat set of settings values as private fields with a matching getter and setter each,
 * plus two static nested value classes reached through get_start and device_dialog. Nothing here
 * validates, converts or derives a value: every getter returns exactly what its setter last
 * stored, and an instance that was never filled reads as 0, false or null. The fields do not
 * depend on each other, so setters can be called in any order and a partly filled object is still
 * usable field by field.
 */
package com.lanbetra.now.bean;

/**
 * Accessor names are built from the snake_case field names (getApp_default_tab for
 * app_default_tab), so renaming a field means renaming its getter and setter with it to keep the
 * bean property name in step.
 */
public class Config {
    /**
     * Held as an int rather than a boolean, unlike startQuestion below, so callers compare it
     * against numbers; an unset value reads as 0.
     */
    private int is_question;
    private int app_default_tab;
    private boolean start_login;
    private boolean guest_order;
    private boolean startQuestion;
    private boolean vip_canter_cancel_retain;
    /**
     * Nested object that stays null until setDevice_dialog runs, so read it with a null check
     * before calling any DeviceGuide getter on it.
     */
    private DeviceGuide device_dialog;
    private String not_login_msg;
    private String invite_code_msg;
    private int train_category_id;
    private int switch_login_one_key;
    private int listening_number;
    private boolean is_show_poster;
    /**
     * Also null until setGet_start runs; callers reaching for question_type or practice_title must
     * check for null first.
     */
    private ConfigGetStart get_start;
    private String course_bottom_button_free_user;
    private int question_index;
    private boolean is_new_user;
    private String home_recommend_icon;
    private String home_practice_icon;
    private int home_abtest_index;
    /**
     * Kept as raw text; nothing in this class parses it, so any date-format check belongs to the
     * caller.
     */
    private String activation_time;
    private int vip_type;
    /**
     * Another int flag, not a boolean; 0 is both its default and a value a setter can store, so an
     * unset instance cannot be told apart from one set to 0.
     */
    private int is_sub;
    private boolean is_silent_user;
    private int silent_days;
    private boolean showTwoQuestionStartPage;
    private boolean showTwoQuestionStagePage;
    private int ab_test_question_animation;
    private int ab_test_generate_plan;
    private int ab_sub_page_video;
    private String ab_test_subscribe_url;
    private int template_id_429;
    private String mini_sports_recommend_title;
    private boolean home_member_plan_popup;
    /**
     * mobile, working_time and contact are independent Strings; each stays null until its own
     * setter is called, and setting one never fills the others.
     */
    private String mobile;
    private String working_time;
    private String contact;

    public String getMobile() {
        return mobile;
    }

    public String getWorking_time() {
        return working_time;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isHome_member_plan_popup() {
        return home_member_plan_popup;
    }

    public void setHome_member_plan_popup(boolean home_member_plan_popup) {
        this.home_member_plan_popup = home_member_plan_popup;
    }
    /**
     * Declared here among the methods, but a field's position in the class body has no effect on
     * its default value or on how its accessors behave.
     */
    private boolean show_practice_vip;
    private String join_pater_url;

    public boolean isShowTwoQuestionStartPage() {
        return showTwoQuestionStartPage;
    }

    public void setShowTwoQuestionStartPage(boolean showTwoQuestionStartPage) {
        this.showTwoQuestionStartPage = showTwoQuestionStartPage;
    }

    public boolean isShowTwoQuestionStagePage() {
        return showTwoQuestionStagePage;
    }

    public void setShowTwoQuestionStagePage(boolean showTwoQuestionStagePage) {
        this.showTwoQuestionStagePage = showTwoQuestionStagePage;
    }

    /**
     * The ab_ values are plain ints with no range check, so any int a setter receives is stored
     * and returned unchanged.
     */
    public int getAb_test_question_animation() {
        return ab_test_question_animation;
    }

    public void setAb_test_question_animation(int ab_test_question_animation) {
        this.ab_test_question_animation = ab_test_question_animation;
    }

    public int getAb_test_generate_plan() {
        return ab_test_generate_plan;
    }

    public void setAb_test_generate_plan(int ab_test_generate_plan) {
        this.ab_test_generate_plan = ab_test_generate_plan;
    }

    public int getAb_sub_page_video() {
        return ab_sub_page_video;
    }

    public void setAb_sub_page_video(int ab_sub_page_video) {
        this.ab_sub_page_video = ab_sub_page_video;
    }

    public String getAb_test_subscribe_url() {
        return ab_test_subscribe_url;
    }

    public void setAb_test_subscribe_url(String ab_test_subscribe_url) {
        this.ab_test_subscribe_url = ab_test_subscribe_url;
    }

    /**
     * The digits are only part of the name; this is an ordinary int with no link to any other
     * member.
     */
    public int getTemplate_id_429() {
        return template_id_429;
    }

    public void setTemplate_id_429(int template_id_429) {
        this.template_id_429 = template_id_429;
    }

    public int getQuestion_index() {
        return question_index;
    }

    public void setQuestion_index(int question_index) {
        this.question_index = question_index;
    }

    public int getIs_question() {
        return is_question;
    }

    public void setIs_question(int is_question) {
        this.is_question = is_question;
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

    public void setStart_login(boolean start_login) {
        this.start_login = start_login;
    }

    public boolean isGuest_order() {
        return guest_order;
    }

    public void setGuest_order(boolean guest_order) {
        this.guest_order = guest_order;
    }

    public String getMini_sports_recommend_title() {
        return mini_sports_recommend_title;
    }

    public void setMini_sports_recommend_title(String mini_sports_recommend_title) {
        this.mini_sports_recommend_title = mini_sports_recommend_title;
    }

    public boolean isShow_practice_vip() {
        return show_practice_vip;
    }

    public void setShow_practice_vip(boolean show_practice_vip) {
        this.show_practice_vip = show_practice_vip;
    }

    public boolean isStartQuestion() {
        return startQuestion;
    }

    public void setStartQuestion(boolean startQuestion) {
        this.startQuestion = startQuestion;
    }

    public boolean isVip_canter_cancel_retain() {
        return vip_canter_cancel_retain;
    }

    public void setVip_canter_cancel_retain(boolean vip_canter_cancel_retain) {
        this.vip_canter_cancel_retain = vip_canter_cancel_retain;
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

    /**
     * The getter reads isIs_show_poster because the field name already starts with is_; the same
     * doubling appears for is_new_user and is_silent_user.
     */
    public boolean isIs_show_poster() {
        return is_show_poster;
    }

    public void setIs_show_poster(boolean is_show_poster) {
        this.is_show_poster = is_show_poster;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getHome_abtest_index() {
        return home_abtest_index;
    }

    public void setHome_abtest_index(int home_abtest_index) {
        this.home_abtest_index = home_abtest_index;
    }

    public String getActivation_time() {
        return activation_time;
    }

    public void setActivation_time(String activation_time) {
        this.activation_time = activation_time;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public int getIs_sub() {
        return is_sub;
    }

    public void setIs_sub(int is_sub) {
        this.is_sub = is_sub;
    }

    /**
     * Not tied to silent_days in code: setting one never changes the other, so callers keep the
     * two consistent themselves.
     */
    public boolean isIs_silent_user() {
        return is_silent_user;
    }

    public void setIs_silent_user(boolean is_silent_user) {
        this.is_silent_user = is_silent_user;
    }

    public int getSilent_days() {
        return silent_days;
    }

    public void setSilent_days(int silent_days) {
        this.silent_days = silent_days;
    }

    public String getHome_recommend_icon() {
        return home_recommend_icon;
    }

    public void setHome_recommend_icon(String home_recommend_icon) {
        this.home_recommend_icon = home_recommend_icon;
    }

    public String getHome_practice_icon() {
        return home_practice_icon;
    }

    public void setHome_practice_icon(String home_practice_icon) {
        this.home_practice_icon = home_practice_icon;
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

    public void setCourse_bottom_button_free_user(String course_bottom_button_free_user) {
        this.course_bottom_button_free_user = course_bottom_button_free_user;
    }

    public String getJoin_pater_url() {
        return join_pater_url;
    }

    public void setJoin_pater_url(String join_pater_url) {
        this.join_pater_url = join_pater_url;
    }

    /**
     * Declared at the end of the class and stored as plain Strings; no URI syntax is checked when
     * they are set.
     */
    private String breathing_share_uri;
    private String timer_share_uri;

    public String getBreathing_share_uri() {
        return breathing_share_uri;
    }

    public void setBreathing_share_uri(String breathing_share_uri) {
        this.breathing_share_uri = breathing_share_uri;
    }

    public String getTimer_share_uri() {
        return timer_share_uri;
    }

    public void setTimer_share_uri(String timer_share_uri) {
        this.timer_share_uri = timer_share_uri;
    }

    /**
     * Static nested class, so it can be created and filled without an outer Config; setGet_start
     * stores the reference itself, so later changes to this object are visible through
     * getGet_start.
     */
    public static class ConfigGetStart {
        /**
         * An int defaulting to 0, held apart from Config's own question_index and is_question;
         * nothing here links the three.
         */
        private int question_type;
        private String practice_title;

        public int getQuestion_type() {
            return question_type;
        }

        public void setQuestion_type(int question_type) {
            this.question_type = question_type;
        }

        public String getPractice_title() {
            return practice_title;
        }

        public void setPractice_title(String practice_title) {
            this.practice_title = practice_title;
        }
    }

    /**
     * Groups six independent int values; none is derived from another, all start at 0, and like
     * ConfigGetStart it is shared by reference once passed to setDevice_dialog.
     */
    public static class DeviceGuide {
        private int home_collect;
        private int home_listen;
        private int sleep_masking;
        private int breath_guide;
        private int sleep_guide;
        private int silent_guide;

        public int getSleep_masking() {
            return sleep_masking;
        }

        public void setSleep_masking(int sleep_masking) {
            this.sleep_masking = sleep_masking;
        }

        public int getBreath_guide() {
            return breath_guide;
        }

        public void setBreath_guide(int breath_guide) {
            this.breath_guide = breath_guide;
        }

        public int getSleep_guide() {
            return sleep_guide;
        }

        public void setSleep_guide(int sleep_guide) {
            this.sleep_guide = sleep_guide;
        }

        public int getSilent_guide() {
            return silent_guide;
        }

        public void setSilent_guide(int silent_guide) {
            this.silent_guide = silent_guide;
        }

        public int getHome_collect() {
            return home_collect;
        }

        public void setHome_collect(int home_collect) {
            this.home_collect = home_collect;
        }

        public int getHome_listen() {
            return home_listen;
        }

        public void setHome_listen(int home_listen) {
            this.home_listen = home_listen;
        }

    }
}
