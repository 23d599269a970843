package com.lanbetra.now;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanbetra.now.databinding.*;
import java.util.ArrayList;
import java.util.List;

/** App-level mapper in the data-binding processor's style: layout id and root tag -> binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_ABOUT = 1;
  private static final int LAYOUT_ACTIVITY_ACCOUNT = 2;
  private static final int LAYOUT_ACTIVITY_AGREED_PAYMENT = 3;
  private static final int LAYOUT_ACTIVITY_BINDING = 4;
  private static final int LAYOUT_ACTIVITY_BREATH = 5;
  private static final int LAYOUT_ACTIVITY_BREATH_START_TIMER = 6;
  private static final int LAYOUT_ACTIVITY_BREATH_TIMING_SHARE = 7;
  private static final int LAYOUT_ACTIVITY_BUZZER = 8;
  private static final int LAYOUT_ACTIVITY_CHOOSE_USER_INFO = 9;
  private static final int LAYOUT_ACTIVITY_COLLECT = 10;
  private static final int LAYOUT_ACTIVITY_COMMENT_DETAIL = 11;
  private static final int LAYOUT_ACTIVITY_COUNTRY = 12;
  private static final int LAYOUT_ACTIVITY_COURSE_CATEGORY = 13;
  private static final int LAYOUT_ACTIVITY_COURSE_LIST = 14;
  private static final int LAYOUT_ACTIVITY_CREATE_MEDITATION_SUCCESS = 15;
  private static final int LAYOUT_ACTIVITY_DEAL_FLOW = 16;
  private static final int LAYOUT_ACTIVITY_DIARY_CREATE = 17;
  private static final int LAYOUT_ACTIVITY_DIARY_DETAIL = 18;
  private static final int LAYOUT_ACTIVITY_DIARY_LIST = 19;
  private static final int LAYOUT_ACTIVITY_DRAW_UP_A_PLAN = 20;
  private static final int LAYOUT_ACTIVITY_FAQ = 21;
  private static final int LAYOUT_ACTIVITY_FEEDBACK = 22;
  private static final int LAYOUT_ACTIVITY_GUIDE = 23;
  private static final int LAYOUT_ACTIVITY_HOME_CATEGORY = 24;
  private static final int LAYOUT_ACTIVITY_HOME_VIP_PROJECT = 25;
  private static final int LAYOUT_ACTIVITY_JOINING = 26;
  private static final int LAYOUT_ACTIVITY_MAIN = 27;
  private static final int LAYOUT_ACTIVITY_MEDITATION_JUMP = 28;
  private static final int LAYOUT_ACTIVITY_MI_NI_SPORT_PLAY = 29;
  private static final int LAYOUT_ACTIVITY_MOOD = 30;
  private static final int LAYOUT_ACTIVITY_MOOD_HISTORY = 31;
  private static final int LAYOUT_ACTIVITY_MOOD_INPUT = 32;
  private static final int LAYOUT_ACTIVITY_MOOD_RECORD = 33;
  private static final int LAYOUT_ACTIVITY_MOOD_SHOW = 34;
  private static final int LAYOUT_ACTIVITY_NATURE_LIST = 35;
  private static final int LAYOUT_ACTIVITY_NATURE_PLAY = 36;
  private static final int LAYOUT_ACTIVITY_NOW_ARTICLE = 37;
  private static final int LAYOUT_ACTIVITY_NOW_LIVE = 38;
  private static final int LAYOUT_ACTIVITY_NOW_SPORT = 39;
  private static final int LAYOUT_ACTIVITY_ORDER = 40;
  private static final int LAYOUT_ACTIVITY_PHONE_LOGIN = 41;
  private static final int LAYOUT_ACTIVITY_PLAY_AUDIO = 42;
  private static final int LAYOUT_ACTIVITY_PLAY_COMPLETE = 43;
  private static final int LAYOUT_ACTIVITY_PLAY_END = 44;
  private static final int LAYOUT_ACTIVITY_POSTER_COLLECT = 45;
  private static final int LAYOUT_ACTIVITY_POSTER_LIST = 46;
  private static final int LAYOUT_ACTIVITY_POSTER_TODAY = 47;
  private static final int LAYOUT_ACTIVITY_PRACTICE_DATA = 48;
  private static final int LAYOUT_ACTIVITY_PRODUCT_DETAILS = 50;
  private static final int LAYOUT_ACTIVITY_PRODUCT_SINGLE = 51;
  private static final int LAYOUT_ACTIVITY_QUESTIONNAIRE = 52;
  private static final int LAYOUT_ACTIVITY_QUESTIONNAIRE_TRANSFORMATION = 53;
  private static final int LAYOUT_ACTIVITY_SEARCH = 54;
  private static final int LAYOUT_ACTIVITY_SEND_COMMENT = 55;
  private static final int LAYOUT_ACTIVITY_SETTING_NOTIFY = 56;
  private static final int LAYOUT_ACTIVITY_SETTING_PRACTICE_TIME = 57;
  private static final int LAYOUT_ACTIVITY_SETTINGS = 58;
  private static final int LAYOUT_ACTIVITY_SHARE = 59;
  private static final int LAYOUT_ACTIVITY_SHARE_BREATH = 60;
  private static final int LAYOUT_ACTIVITY_SLEEP_ASSIT = 61;
  private static final int LAYOUT_ACTIVITY_SLEEP_GUIDE = 62;
  private static final int LAYOUT_ACTIVITY_SLEEP_MONITOR = 63;
  private static final int LAYOUT_ACTIVITY_SMALL_VIDEO = 64;
  private static final int LAYOUT_ACTIVITY_SMALL_VIDEO_PLAY = 65;
  private static final int LAYOUT_ACTIVITY_START_QUESTIONNAIRE = 66;
  private static final int LAYOUT_ACTIVITY_STUDY_PLAN = 67;
  private static final int LAYOUT_ACTIVITY_STUDY_PLAN_MY_GROWTH_LEVEL = 68;
  private static final int LAYOUT_ACTIVITY_STUDY_PLAN_SELECT = 69;
  private static final int LAYOUT_ACTIVITY_SUBSCRIBE_NEW = 70;
  private static final int LAYOUT_ACTIVITY_TEACHER = 71;
  private static final int LAYOUT_ACTIVITY_TEACHER_LIST = 72;
  private static final int LAYOUT_ACTIVITY_TESTING = 73;
  private static final int LAYOUT_ACTIVITY_TESTING_DETAIL = 74;
  private static final int LAYOUT_ACTIVITY_TESTING_RESULT = 75;
  private static final int LAYOUT_ACTIVITY_TIMER_MEDITATION = 76;
  private static final int LAYOUT_ACTIVITY_TIMER_PRACTICE = 77;
  private static final int LAYOUT_ACTIVITY_TIMER_SILENT_START = 78;
  private static final int LAYOUT_ACTIVITY_TIMER_VOICE_PLAY = 79;
  private static final int LAYOUT_ACTIVITY_TRAINING = 80;
  private static final int LAYOUT_ACTIVITY_TRAINING_CAMP = 81;
  private static final int LAYOUT_ACTIVITY_USER_INFO = 82;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_A = 83;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_B = 84;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_C = 85;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_D = 86;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_E = 87;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_F = 88;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_G = 89;
  private static final int LAYOUT_ACTIVITY_VIP_SKU_H = 90;
  private static final int LAYOUT_ACTIVITY_WALLET = 91;
  private static final int LAYOUT_ACTIVITY_WALLET_ACCOUNT = 92;
  private static final int LAYOUT_ACTIVITY_WE_CHAT_LOGIN = 93;
  private static final int LAYOUT_ACTIVITY_WELCOME = 94;
  private static final int LAYOUT_ACTIVITY_WITHDRAWAL = 95;
  private static final int LAYOUT_ACTIVITY_YOGA_DETAIL = 96;
  private static final int LAYOUT_ACTIVITY_YOGA_LIST = 97;
  private static final int LAYOUT_ACTIVITY_YOGA_PAY = 98;
  private static final int LAYOUT_ACTIVITY_YOGA_PLAY = 99;
  private static final int LAYOUT_BANNER_IMAGE = 100;
  private static final int LAYOUT_COMMON_NO_NET = 101;
  private static final int LAYOUT_COMMON_TAB_LAYOUT = 102;
  private static final int LAYOUT_DIALOG_DAILY_PLAN = 103;
  private static final int LAYOUT_DIALOG_GOOD_COMMENT_V2 = 104;
  private static final int LAYOUT_DIALOG_PRIVACY_POLICY_AGREE = 105;
  private static final int LAYOUT_EMPTY_LAYOUT = 106;
  private static final int LAYOUT_FRAGMENT_COLLECT = 107;
  private static final int LAYOUT_FRAGMENT_COURSE_COMMENT = 108;
  private static final int LAYOUT_FRAGMENT_COURSE_LIST = 109;
  private static final int LAYOUT_FRAGMENT_HOME = 110;
  private static final int LAYOUT_FRAGMENT_HOME_RECOMMEND = 111;
  private static final int LAYOUT_FRAGMENT_HOME_TAB = 112;
  private static final int LAYOUT_FRAGMENT_HOME_VIP = 113;
  private static final int LAYOUT_FRAGMENT_POSTER_COLLECT = 114;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_BRAIN_MAP_MULTIPLE_CHOICE = 115;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_CENTER_IMG_AND_BOTTOM_BTN = 116;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_DRAWING_SINGLE_CHOICE = 117;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_IMG_SINGLE_CHOICE = 118;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_MULTIPLE_CHOICE = 119;
  private static final int LAYOUT_FRAGMENT_QUESTIONNAIRE_SINGLE_CHOICE = 120;
  private static final int LAYOUT_FRAGMENT_SEARCH_RESULT = 121;
  private static final int LAYOUT_FRAGMENT_SEARCH_RESULT_ALL = 122;
  private static final int LAYOUT_FRAGMENT_SEARCH_TAB = 123;
  private static final int LAYOUT_FRAGMENT_SLEEP_TAB = 124;
  private static final int LAYOUT_FRAGMENT_SPORT = 125;
  private static final int LAYOUT_FRAGMENT_SPORT_RECOMMEND = 126;
  private static final int LAYOUT_FRAGMENT_TAB_MEDITATION = 127;
  private static final int LAYOUT_FRAGMENT_TESTING_LIST = 128;
  private static final int LAYOUT_FRAGMENT_USER = 129;
  private static final int LAYOUT_FRAGMENT_WEB_LAYOUT = 130;
  private static final int LAYOUT_FRAGMENT_YOGA_DETAIL = 131;
  private static final int LAYOUT_FRAGMENT_YOGA_LIST = 132;
  private static final int LAYOUT_FRAGMENT_YOGA_TRACK_LIST = 133;
  private static final int LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION = 134;
  private static final int LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION_SHARE = 135;
  private static final int LAYOUT_LAYOUT_AC_ALL_SLEEP_HISTORY = 136;
  private static final int LAYOUT_LAYOUT_AC_BREATH_COMPLETE = 137;
  private static final int LAYOUT_LAYOUT_AC_BREATH_GUIDE = 138;
  private static final int LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION = 139;
  private static final int LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION_ITEM = 140;
  private static final int LAYOUT_LAYOUT_AC_CREATE_MEDITATION_CLASS = 141;
  private static final int LAYOUT_LAYOUT_AC_EXIT_SLEEP_ANALYSIS = 142;
  private static final int LAYOUT_LAYOUT_AC_EXP_GUIDE = 143;
  private static final int LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR = 144;
  private static final int LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR_B = 145;
  private static final int LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION = 146;
  private static final int LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION_STAGE = 147;
  private static final int LAYOUT_LAYOUT_AC_HOME_PRACTICE_GUIDE = 148;
  private static final int LAYOUT_LAYOUT_AC_MEMBER_CHALLENGE = 149;
  private static final int LAYOUT_LAYOUT_AC_MY_AGREED_UPON_IN_THE_MEDITATION = 150;
  private static final int LAYOUT_LAYOUT_AC_MY_JOIN_MEDITATION_CLASS = 151;
  private static final int LAYOUT_LAYOUT_AC_NEW_PLAY_COMPLETE = 152;
  private static final int LAYOUT_LAYOUT_AC_PHONE_VERIFICATION_CODE = 153;
  private static final int LAYOUT_LAYOUT_AC_PRACTICE_TIME_DIALOG = 154;
  private static final int LAYOUT_LAYOUT_AC_QUESTIONNAIRE_TRANSITION = 155;
  private static final int LAYOUT_LAYOUT_AC_RTQ_GUIDE_ONE = 156;
  private static final int LAYOUT_LAYOUT_AC_RTQ_GUIDE_TWO = 157;
  private static final int LAYOUT_LAYOUT_AC_RTQ_PERSONAL_TAILOR = 158;
  private static final int LAYOUT_LAYOUT_AC_RTQ_PLAN_GENERATION = 159;
  private static final int LAYOUT_LAYOUT_AC_RTQ_TRANSFORMATION = 160;
  private static final int LAYOUT_LAYOUT_AC_SET_SLEEP_ALARM_CLOCK = 161;
  private static final int LAYOUT_LAYOUT_AC_SET_SLEEP_TIME_DIALOG = 162;
  private static final int LAYOUT_LAYOUT_AC_SKU_PLEASANTLY_SURPRISED_DIALOG = 163;
  private static final int LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT = 164;
  private static final int LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT_COURSE = 165;
  private static final int LAYOUT_LAYOUT_AC_SLEEP_RECORDING = 166;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_GUIDE = 167;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_PROPOSAL = 168;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_REPORT = 169;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARNED = 170;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_RECOMMENDED_TRAINING_CAMP = 171;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_REPORT = 172;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_SURFACE = 173;
  private static final int LAYOUT_LAYOUT_AC_STUDY_PLAN_THIS_WEEKS_MESSAGE = 174;
  private static final int LAYOUT_LAYOUT_AC_VIP_PLAN_BOTTOM_DIALOG = 175;
  private static final int LAYOUT_LAYOUT_AC_VIP_PLAN_GUIDE_PAGE = 176;
  private static final int LAYOUT_LAYOUT_AC_VIP_PLAN_LIST = 177;
  private static final int LAYOUT_LAYOUT_AC_VIP_PLAN_PRACTICE_TIME_DIALOG = 178;
  private static final int LAYOUT_LAYOUT_ACTIVE_ITEM_VIEW = 179;
  private static final int LAYOUT_LAYOUT_ACTIVITYS = 180;
  private static final int LAYOUT_LAYOUT_AD_BOTTOM_TIMER_VIEW = 181;
  private static final int LAYOUT_LAYOUT_AD_BOTTOM_VIEW = 182;
  private static final int LAYOUT_LAYOUT_AGREED_MEDITATION_SHARE_PAGE = 183;
  private static final int LAYOUT_LAYOUT_BOTTOM_LIST = 184;
  private static final int LAYOUT_LAYOUT_BOTTOM_TIMER_SOUND = 185;
  private static final int LAYOUT_LAYOUT_CENTER_DIALOG = 186;
  private static final int LAYOUT_LAYOUT_COIN_ITEM = 187;
  private static final int LAYOUT_LAYOUT_COMMENT_FRAGMENT_BOTTOM_AD = 188;
  private static final int LAYOUT_LAYOUT_COMMENT_ITEM = 189;
  private static final int LAYOUT_LAYOUT_COMMENT_TEXT_INCLUDE = 190;
  private static final int LAYOUT_LAYOUT_COMMON_TITLE = 191;
  private static final int LAYOUT_LAYOUT_COMMON_TITLE_ALPHA = 192;
  private static final int LAYOUT_LAYOUT_COURSE_COMMENT_ITEM = 193;
  private static final int LAYOUT_LAYOUT_COURSE_DETAIL_AD = 194;
  private static final int LAYOUT_LAYOUT_COURSE_DETAIL_INFO = 195;
  private static final int LAYOUT_LAYOUT_COURSE_JP_ITEM_VIEW = 196;
  private static final int LAYOUT_LAYOUT_COURSE_OPEN_VIP_VIEW = 197;
  private static final int LAYOUT_LAYOUT_COURSE_OUTER_BIG_VIEW = 198;
  private static final int LAYOUT_LAYOUT_COURSE_OUTER_SMALL_VIEW = 199;
  private static final int LAYOUT_LAYOUT_DEAL_FLOW_ITEM = 200;
  private static final int LAYOUT_LAYOUT_DIALOG_MEDITATION_COMPLETE = 201;
  private static final int LAYOUT_LAYOUT_DIALOG_MEDITATION_GRADUATE = 202;
  private static final int LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_SKU = 203;
  private static final int LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_START_NEW = 204;
  private static final int LAYOUT_LAYOUT_DIALOG_NATURE_TIMER = 205;
  private static final int LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_COMPLETE = 206;
  private static final int LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_UNLOCK = 207;
  private static final int LAYOUT_LAYOUT_DIARY_LIST_GROUP = 208;
  private static final int LAYOUT_LAYOUT_DIARY_LIST_ITEM = 209;
  private static final int LAYOUT_LAYOUT_FM_EXP_AGE_SINGLE_CHOICE = 210;
  private static final int LAYOUT_LAYOUT_FM_EXP_DRAWING_SINGLE_CHOICE = 211;
  private static final int LAYOUT_LAYOUT_FM_EXP_GENDER_SINGLE_CHOICE = 212;
  private static final int LAYOUT_LAYOUT_FM_EXP_IMG = 213;
  private static final int LAYOUT_LAYOUT_FM_EXP_RECENT_STATUS = 214;
  private static final int LAYOUT_LAYOUT_FM_EXP_SINGLE_CHOICE_TRANSFORMATION = 215;
  private static final int LAYOUT_LAYOUT_FM_EXP_STAGE = 216;
  private static final int LAYOUT_LAYOUT_FM_EXP_TRANSITION = 217;
  private static final int LAYOUT_LAYOUT_FM_HOME_PRACTICE_VIP_PLAN = 218;
  private static final int LAYOUT_LAYOUT_FM_RTQ_DRAWING_SINGLE_CHOICE = 219;
  private static final int LAYOUT_LAYOUT_FM_RTQ_EMOJI_SINGLE_CHOICE = 220;
  private static final int LAYOUT_LAYOUT_FM_RTQ_FULL_SCREEN_IMG = 221;
  private static final int LAYOUT_LAYOUT_FM_RTQ_MULTI_STATE_PHASED_PROGRESS = 222;
  private static final int LAYOUT_LAYOUT_FM_RTQ_MULTIPLE_CHOICE_EIGHT_GRID = 223;
  private static final int LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_SIX_GRID = 224;
  private static final int LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_TWO_GRID = 225;
  private static final int LAYOUT_LAYOUT_FM_RTQ_STAGE = 226;
  private static final int LAYOUT_LAYOUT_FM_RTQ_TXT_SINGLE_CHOICE = 227;
  private static final int LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_DAY = 228;
  private static final int LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_MONTH = 229;
  private static final int LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_WEEK = 230;
  private static final int LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_YEAR = 231;
  private static final int LAYOUT_LAYOUT_FM_VIP_PLAN_GUIDE_PAGE = 232;
  private static final int LAYOUT_LAYOUT_FOUND_FRAGMENT = 233;
  private static final int LAYOUT_LAYOUT_FRAGMENT_ACTIVE = 234;
  private static final int LAYOUT_LAYOUT_HOME_RECOMMEND = 235;
  private static final int LAYOUT_LAYOUT_HOME_RECOMMEND_CUSTOM = 236;
  private static final int LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_RV_ITEM = 237;
  private static final int LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_BANNER = 4601;
  private static final int LAYOUT_LAYOUT_ITEM_HOME_START_ONE_DAY = 238;
  private static final int LAYOUT_LAYOUT_ITEM_VIP_PLAN_LIST = 239;
  private static final int LAYOUT_LAYOUT_LOGIN_PRIVACY_VIEW = 240;
  private static final int LAYOUT_LAYOUT_LOGIN_THIRD_VIEW = 241;
  private static final int LAYOUT_LAYOUT_MOOD_TITLE_ADAPTER = 242;
  private static final int LAYOUT_LAYOUT_PAY_CANCEL_STYLE_D_ALTER_DIALOG_VIEW = 243;
  private static final int LAYOUT_LAYOUT_PAY_WAY_SELECT = 244;
  private static final int LAYOUT_LAYOUT_PAY_WAY_VIEW = 245;
  private static final int LAYOUT_LAYOUT_PLAY_BG_VOCIE_DIALOG = 246;
  private static final int LAYOUT_LAYOUT_PLAY_OVER_CENTER_DIALOG = 247;
  private static final int LAYOUT_LAYOUT_POP_ACTIVITY_RULES_ALTER_DIALOG_VIEW = 248;
  private static final int LAYOUT_LAYOUT_POP_HALF_ALTER_IMG_DIALOG_VIEW = 249;
  private static final int LAYOUT_LAYOUT_POP_VIP_FULL_ALTER_DIALOG_VIEW = 250;
  private static final int LAYOUT_LAYOUT_POSTER_SMALL_ITEM = 251;
  private static final int LAYOUT_LAYOUT_POSTER_TODAY_COLLECT_ITEM = 252;
  private static final int LAYOUT_LAYOUT_POSTER_TODAY_SHARE_1 = 253;
  private static final int LAYOUT_LAYOUT_POSTER_TODAY_SHARE_2 = 254;
  private static final int LAYOUT_LAYOUT_POSTER_TODAY_SHARE_3 = 255;
  private static final int LAYOUT_LAYOUT_PRACTICE_WEEK_DAY_TITLE = 256;
  private static final int LAYOUT_LAYOUT_QUESTIONNAIRE_1 = 257;
  private static final int LAYOUT_LAYOUT_QUESTIONNAIRE_2 = 258;
  private static final int LAYOUT_LAYOUT_SHARE_BREATH_VIEW = 259;
  private static final int LAYOUT_LAYOUT_SLEEP_COURSE_ITEM_VIEW = 260;
  private static final int LAYOUT_LAYOUT_SLEEP_NATURE_ITEM_VIEW = 261;
  private static final int LAYOUT_LAYOUT_SLEEP_OVER_TIPS = 262;
  private static final int LAYOUT_LAYOUT_SQUARE_COURSE_INNER_ITEM_VIEW = 263;
  private static final int LAYOUT_LAYOUT_SQUARE_COURSE_OUTER_ITEM_VIEW = 264;
  private static final int LAYOUT_LAYOUT_SQUARE_COURSE_PROJECT_ITEM_VIEW = 265;
  private static final int LAYOUT_LAYOUT_SQUARE_TEACHER_INNER_ITEM_VIEW = 266;
  private static final int LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_EDIT = 267;
  private static final int LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_GENERATE_PLAN = 268;
  private static final int LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_MULTIPLE_CHOICE = 269;
  private static final int LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_SINGLE_CHOICE = 270;
  private static final int LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_TIME_SELECTOR = 271;
  private static final int LAYOUT_LAYOUT_STUDY_ENVELOPE_ALTER = 272;
  private static final int LAYOUT_LAYOUT_STUDY_LETTER_ALTER = 273;
  private static final int LAYOUT_LAYOUT_SUBSCRIBE_POSTER_VIEW = 274;
  private static final int LAYOUT_LAYOUT_SUBSCRIBE_VIEW_CANCEL = 275;
  private static final int LAYOUT_LAYOUT_TAB_ITEM_TXT = 276;
  private static final int LAYOUT_LAYOUT_TIMER_CATEGORY_ITEM = 277;
  private static final int LAYOUT_LAYOUT_TIMER_SOUND_SELECT_DIALOG = 278;
  private static final int LAYOUT_LAYOUT_TIMER_VIEW = 279;
  private static final int LAYOUT_LAYOUT_TIMER_VIP_A_VIEW = 280;
  private static final int LAYOUT_LAYOUT_TIMER_VIP_LOTTIE_A_VIEW = 281;
  private static final int LAYOUT_LAYOUT_TIMER_VIP_VIEW = 282;
  private static final int LAYOUT_LAYOUT_USER_STUDY_PLAN_VIEW = 283;
  private static final int LAYOUT_LAYOUT_USER_TOP_VIEW = 284;
  private static final int LAYOUT_LAYOUT_USER_TOP_VIEW_LOGIN = 285;
  private static final int LAYOUT_LAYOUT_VIEW_ALL_SLEEP_HISTORY_CONTENT = 286;
  private static final int LAYOUT_LAYOUT_VIEW_BANNER = 287;
  private static final int LAYOUT_LAYOUT_VIEW_BOTTOM_DAILY_GOAL_TIME_SELECT = 288;
  private static final int LAYOUT_LAYOUT_VIEW_BREATH_BG_SELECT_DIALOG = 289;
  private static final int LAYOUT_LAYOUT_VIEW_BREATH_COMPLETE_CONTENT = 290;
  private static final int LAYOUT_LAYOUT_VIEW_BREATH_PATTERN_DIALOG = 291;
  private static final int LAYOUT_LAYOUT_VIEW_CHANGE_ALARM_CLOCK = 292;
  private static final int LAYOUT_LAYOUT_VIEW_COMMON_SHARE = 293;
  private static final int LAYOUT_LAYOUT_VIEW_COMPLETE_MEMBER_CHALLENGE_SHARE = 294;
  private static final int LAYOUT_LAYOUT_VIEW_CREATE_MEDITATION = 295;
  private static final int LAYOUT_LAYOUT_VIEW_CUMULATIVE_SLEEP_DURATION = 296;
  private static final int LAYOUT_LAYOUT_VIEW_DAILY_GOAL_COMPLETE = 297;
  private static final int LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION = 298;
  private static final int LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS = 299;
  private static final int LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_CONTENT = 300;
  private static final int LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_JOIN = 301;
  private static final int LAYOUT_LAYOUT_VIEW_EXP_DRAWING_SINGLE_CHOICE = 302;
  private static final int LAYOUT_LAYOUT_VIEW_EXP_MULTIPLE_CHOICE_EIGHT_GRID = 303;
  private static final int LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_AGE = 304;
  private static final int LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_GENDER = 305;
  private static final int LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_LEFT = 306;
  private static final int LAYOUT_LAYOUT_VIEW_HOME_PRACTICE_ALTER_DIALOG = 307;
  private static final int LAYOUT_LAYOUT_VIEW_HOME_RECOMMEND_LISTENING_RV_ITEM = 308;
  private static final int LAYOUT_LAYOUT_VIEW_HORIZONTAL_TITLE = 309;
  private static final int LAYOUT_LAYOUT_VIEW_MAIN_MEDITATION_TIP = 310;
  private static final int LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS = 311;
  private static final int LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS_DESC = 312;
  private static final int LAYOUT_LAYOUT_VIEW_MEDITATION_ROW = 313;
  private static final int LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_JOIN_DIALOG = 314;
  private static final int LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_SUCCESS_DIALOG = 315;
  private static final int LAYOUT_LAYOUT_VIEW_MOOD_DIARY_DELETE_ALTER_DIALOG = 316;
  private static final int LAYOUT_LAYOUT_VIEW_PERSONAL_TAILOR_TAG = 317;
  private static final int LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_MULTIPLE_CHOICE = 318;
  private static final int LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_SINGLE_CHOICE = 319;
  private static final int LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_DRAWING_SINGLE_CHOICE = 320;
  private static final int LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_MULTIPLE_CHOICE = 321;
  private static final int LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_SINGLE_CHOICE = 322;
  private static final int LAYOUT_LAYOUT_VIEW_REPLY_CUSTOMER_SERVICE = 323;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_DRAWING_SINGLE_CHOICE = 324;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_EMOJI_SINGLE_CHOICE = 325;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_MULTIPLE_CHOICE_EIGHT_GRID = 326;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_ONE = 327;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_TWO = 328;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_SINGLE_CHOICE_DIALOG_ONE = 329;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_SINGLE_CHOICE_SIX_GRID = 330;
  private static final int LAYOUT_LAYOUT_VIEW_RTQ_TXT_SINGLE_CHOICE = 331;
  private static final int LAYOUT_LAYOUT_VIEW_SET_THE_WAKE_UP_TIME = 332;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_AVERAGE_SLEEP_DURATION = 333;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_DATA_ANALYSIS = 334;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_LAMP_OUT_ANALYSIS = 335;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_RECOMMEND = 336;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_QUALITY = 337;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_STATE = 338;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SNORE_ANALYSIS = 339;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_WAKE_UP_TIME = 340;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_COURSE_RULE = 341;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_SOUND_RECORDING = 342;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_SHARE = 343;
  private static final int LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_TIPS = 344;
  private static final int LAYOUT_LAYOUT_VIEW_STAGE_SELECTION_COURSE = 345;
  private static final int LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_ITEM = 346;
  private static final int LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_REPORT = 347;
  private static final int LAYOUT_LAYOUT_VIEW_STUDY_PLAN_DAILY_TASK = 348;
  private static final int LAYOUT_LAYOUT_VIEW_STUDY_PLAN_MY_GROWTH_LEVEL = 349;
  private static final int LAYOUT_LAYOUT_VIEW_STUDY_PLAN_SHARE = 350;
  private static final int LAYOUT_LAYOUT_VIEW_TITLE_CENTER = 351;
  private static final int LAYOUT_LAYOUT_VIEW_TITLE_SLEEP_MONITORING = 352;
  private static final int LAYOUT_LAYOUT_VIEW_TITLE_START = 353;
  private static final int LAYOUT_LAYOUT_VIEW_TURN_ON_MICROPHONE_PERMISSIONS_DIALOG = 354;
  private static final int LAYOUT_LAYOUT_VIEW_UN_LOCK_SLEEP_MONITORING = 355;
  private static final int LAYOUT_LAYOUT_VIEW_VIP_AD_IMG = 356;
  private static final int LAYOUT_LAYOUT_VIEW_VIP_SKU_A_BANNER_ITEM = 357;
  private static final int LAYOUT_LAYOUT_VIEW_VIP_TOP_BANNER = 358;
  private static final int LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SETTING = 359;
  private static final int LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SHOW = 360;
  private static final int LAYOUT_LAYOUT_WEEK_DAY_TITLE = 361;
  private static final int LAYOUT_LAYOUT_WINDOW_SHARE = 362;
  private static final int LAYOUT_LAYOUT_YOGA_OPEN_VIP = 363;
  private static final int LAYOUT_LAYOUT_YOGA_PLAY_CONTROL = 364;
  private static final int LAYOUT_REQUEST_PERMISSION_EVENT_DIALOG = 365;
  private static final int LAYOUT_LAYOUT_HOME_RECOMMEND_ARTICLE_B = 366;
  private static final int LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_ITEM_B = 420;
  private static final int LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_COURSE_B = 421;
  private static final int LAYOUT_LAYOUT_COURSE_CATEGORY_COURSE_LIST = 422;
  private static final int LAYOUT_LAYOUT_COURSE_CATEGORY_HOT_LIST = 423;
  private static final int LAYOUT_LAYOUT_COURSE_CATEGORY_TAG_LIST = 424;
  private static final int LAYOUT_LAYOUT_COURSE_CATEGORY = 367;
  private static final int LAYOUT_LAYOUT_POSTER_BIG_ITEM = 368;
  private static final int LAYOUT_LAYOUT_JOINING_ITEM_VIEW = 369;
  private static final int LAYOUT_LAYOUT_NATURE_ITEM_VIEW = 370;

  private static final int LAYOUT_LAYOUT_QA_ITEM = 399;
  private static final int LAYOUT_LAYOUT_CLOSE_WHY_PROBLEM = 4602;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(365);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_about, LAYOUT_ACTIVITY_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_account, LAYOUT_ACTIVITY_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_agreed_payment, LAYOUT_ACTIVITY_AGREED_PAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_binding, LAYOUT_ACTIVITY_BINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_breath, LAYOUT_ACTIVITY_BREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_breath_start_timer, LAYOUT_ACTIVITY_BREATH_START_TIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_breath_timing_share, LAYOUT_ACTIVITY_BREATH_TIMING_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_buzzer, LAYOUT_ACTIVITY_BUZZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_choose_user_info, LAYOUT_ACTIVITY_CHOOSE_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_collect, LAYOUT_ACTIVITY_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_comment_detail, LAYOUT_ACTIVITY_COMMENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_country, LAYOUT_ACTIVITY_COUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_course_category, LAYOUT_ACTIVITY_COURSE_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_course_list, LAYOUT_ACTIVITY_COURSE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_create_meditation_success, LAYOUT_ACTIVITY_CREATE_MEDITATION_SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_deal_flow, LAYOUT_ACTIVITY_DEAL_FLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_diary_create, LAYOUT_ACTIVITY_DIARY_CREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_diary_detail, LAYOUT_ACTIVITY_DIARY_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_diary_list, LAYOUT_ACTIVITY_DIARY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_draw_up_a_plan, LAYOUT_ACTIVITY_DRAW_UP_A_PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_faq, LAYOUT_ACTIVITY_FAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_home_category, LAYOUT_ACTIVITY_HOME_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_home_vip_project, LAYOUT_ACTIVITY_HOME_VIP_PROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_joining, LAYOUT_ACTIVITY_JOINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_meditation_jump, LAYOUT_ACTIVITY_MEDITATION_JUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mi_ni_sport_play, LAYOUT_ACTIVITY_MI_NI_SPORT_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mood, LAYOUT_ACTIVITY_MOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mood_history, LAYOUT_ACTIVITY_MOOD_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mood_input, LAYOUT_ACTIVITY_MOOD_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mood_record, LAYOUT_ACTIVITY_MOOD_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_mood_show, LAYOUT_ACTIVITY_MOOD_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_nature_list, LAYOUT_ACTIVITY_NATURE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_nature_play, LAYOUT_ACTIVITY_NATURE_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_now_article, LAYOUT_ACTIVITY_NOW_ARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_now_live, LAYOUT_ACTIVITY_NOW_LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_now_sport, LAYOUT_ACTIVITY_NOW_SPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_order, LAYOUT_ACTIVITY_ORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_phone_login, LAYOUT_ACTIVITY_PHONE_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_play_audio, LAYOUT_ACTIVITY_PLAY_AUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_play_complete, LAYOUT_ACTIVITY_PLAY_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_play_end, LAYOUT_ACTIVITY_PLAY_END);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_poster_collect, LAYOUT_ACTIVITY_POSTER_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_poster_list, LAYOUT_ACTIVITY_POSTER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_poster_today, LAYOUT_ACTIVITY_POSTER_TODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_practice_data, LAYOUT_ACTIVITY_PRACTICE_DATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_product_details, LAYOUT_ACTIVITY_PRODUCT_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_product_single, LAYOUT_ACTIVITY_PRODUCT_SINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_questionnaire, LAYOUT_ACTIVITY_QUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_questionnaire_transformation, LAYOUT_ACTIVITY_QUESTIONNAIRE_TRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_send_comment, LAYOUT_ACTIVITY_SEND_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_setting_notify, LAYOUT_ACTIVITY_SETTING_NOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_setting_practice_time, LAYOUT_ACTIVITY_SETTING_PRACTICE_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_settings, LAYOUT_ACTIVITY_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_share, LAYOUT_ACTIVITY_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_share_breath, LAYOUT_ACTIVITY_SHARE_BREATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_sleep_assit, LAYOUT_ACTIVITY_SLEEP_ASSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_sleep_guide, LAYOUT_ACTIVITY_SLEEP_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_sleep_monitor, LAYOUT_ACTIVITY_SLEEP_MONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_small_video, LAYOUT_ACTIVITY_SMALL_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_small_video_play, LAYOUT_ACTIVITY_SMALL_VIDEO_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_start_questionnaire, LAYOUT_ACTIVITY_START_QUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_study_plan, LAYOUT_ACTIVITY_STUDY_PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_study_plan_my_growth_level, LAYOUT_ACTIVITY_STUDY_PLAN_MY_GROWTH_LEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_study_plan_select, LAYOUT_ACTIVITY_STUDY_PLAN_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_subscribe_new, LAYOUT_ACTIVITY_SUBSCRIBE_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_teacher, LAYOUT_ACTIVITY_TEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_teacher_list, LAYOUT_ACTIVITY_TEACHER_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_testing, LAYOUT_ACTIVITY_TESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_testing_detail, LAYOUT_ACTIVITY_TESTING_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_testing_result, LAYOUT_ACTIVITY_TESTING_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_timer_meditation, LAYOUT_ACTIVITY_TIMER_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_timer_practice, LAYOUT_ACTIVITY_TIMER_PRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_timer_silent_start, LAYOUT_ACTIVITY_TIMER_SILENT_START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_timer_voice_play, LAYOUT_ACTIVITY_TIMER_VOICE_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_training, LAYOUT_ACTIVITY_TRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_training_camp, LAYOUT_ACTIVITY_TRAINING_CAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_user_info, LAYOUT_ACTIVITY_USER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_a, LAYOUT_ACTIVITY_VIP_SKU_A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_b, LAYOUT_ACTIVITY_VIP_SKU_B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_c, LAYOUT_ACTIVITY_VIP_SKU_C);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_d, LAYOUT_ACTIVITY_VIP_SKU_D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_e, LAYOUT_ACTIVITY_VIP_SKU_E);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_f, LAYOUT_ACTIVITY_VIP_SKU_F);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_g, LAYOUT_ACTIVITY_VIP_SKU_G);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_vip_sku_h, LAYOUT_ACTIVITY_VIP_SKU_H);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_wallet, LAYOUT_ACTIVITY_WALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_wallet_account, LAYOUT_ACTIVITY_WALLET_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_we_chat_login, LAYOUT_ACTIVITY_WE_CHAT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_withdrawal, LAYOUT_ACTIVITY_WITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_yoga_detail, LAYOUT_ACTIVITY_YOGA_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_yoga_list, LAYOUT_ACTIVITY_YOGA_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_yoga_pay, LAYOUT_ACTIVITY_YOGA_PAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.activity_yoga_play, LAYOUT_ACTIVITY_YOGA_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.banner_image, LAYOUT_BANNER_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.common_no_net, LAYOUT_COMMON_NO_NET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.common_tab_layout, LAYOUT_COMMON_TAB_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.dialog_daily_plan, LAYOUT_DIALOG_DAILY_PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.dialog_good_comment_v2, LAYOUT_DIALOG_GOOD_COMMENT_V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.dialog_privacy_policy_agree, LAYOUT_DIALOG_PRIVACY_POLICY_AGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.empty_layout, LAYOUT_EMPTY_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_collect, LAYOUT_FRAGMENT_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_course_comment, LAYOUT_FRAGMENT_COURSE_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_course_list, LAYOUT_FRAGMENT_COURSE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_home_recommend, LAYOUT_FRAGMENT_HOME_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_home_tab, LAYOUT_FRAGMENT_HOME_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_home_vip, LAYOUT_FRAGMENT_HOME_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_poster_collect, LAYOUT_FRAGMENT_POSTER_COLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_brain_map_multiple_choice, LAYOUT_FRAGMENT_QUESTIONNAIRE_BRAIN_MAP_MULTIPLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_center_img_and_bottom_btn, LAYOUT_FRAGMENT_QUESTIONNAIRE_CENTER_IMG_AND_BOTTOM_BTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_drawing_single_choice, LAYOUT_FRAGMENT_QUESTIONNAIRE_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_img_single_choice, LAYOUT_FRAGMENT_QUESTIONNAIRE_IMG_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_multiple_choice, LAYOUT_FRAGMENT_QUESTIONNAIRE_MULTIPLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_questionnaire_single_choice, LAYOUT_FRAGMENT_QUESTIONNAIRE_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_search_result, LAYOUT_FRAGMENT_SEARCH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_search_result_all, LAYOUT_FRAGMENT_SEARCH_RESULT_ALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_search_tab, LAYOUT_FRAGMENT_SEARCH_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_sleep_tab, LAYOUT_FRAGMENT_SLEEP_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_sport, LAYOUT_FRAGMENT_SPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_sport_recommend, LAYOUT_FRAGMENT_SPORT_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_tab_meditation, LAYOUT_FRAGMENT_TAB_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_testing_list, LAYOUT_FRAGMENT_TESTING_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_user, LAYOUT_FRAGMENT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_web_layout, LAYOUT_FRAGMENT_WEB_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_yoga_detail, LAYOUT_FRAGMENT_YOGA_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_yoga_list, LAYOUT_FRAGMENT_YOGA_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.fragment_yoga_track_list, LAYOUT_FRAGMENT_YOGA_TRACK_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_agreed_upon_in_the_meditation, LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_agreed_upon_in_the_meditation_share, LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_all_sleep_history, LAYOUT_LAYOUT_AC_ALL_SLEEP_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_breath_complete, LAYOUT_LAYOUT_AC_BREATH_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_breath_guide, LAYOUT_LAYOUT_AC_BREATH_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_category_navigation, LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_category_navigation_item, LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_create_meditation_class, LAYOUT_LAYOUT_AC_CREATE_MEDITATION_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exit_sleep_analysis, LAYOUT_LAYOUT_AC_EXIT_SLEEP_ANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exp_guide, LAYOUT_LAYOUT_AC_EXP_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exp_personal_tailor, LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exp_personal_tailor_b, LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR_B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exp_transformation, LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_exp_transformation_stage, LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION_STAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_home_practice_guide, LAYOUT_LAYOUT_AC_HOME_PRACTICE_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_member_challenge, LAYOUT_LAYOUT_AC_MEMBER_CHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_my_agreed_upon_in_the_meditation, LAYOUT_LAYOUT_AC_MY_AGREED_UPON_IN_THE_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_my_join_meditation_class, LAYOUT_LAYOUT_AC_MY_JOIN_MEDITATION_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_new_play_complete, LAYOUT_LAYOUT_AC_NEW_PLAY_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_phone_verification_code, LAYOUT_LAYOUT_AC_PHONE_VERIFICATION_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_practice_time_dialog, LAYOUT_LAYOUT_AC_PRACTICE_TIME_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_questionnaire_transition, LAYOUT_LAYOUT_AC_QUESTIONNAIRE_TRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_rtq_guide_one, LAYOUT_LAYOUT_AC_RTQ_GUIDE_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_rtq_guide_two, LAYOUT_LAYOUT_AC_RTQ_GUIDE_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_rtq_personal_tailor, LAYOUT_LAYOUT_AC_RTQ_PERSONAL_TAILOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_rtq_plan_generation, LAYOUT_LAYOUT_AC_RTQ_PLAN_GENERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_rtq_transformation, LAYOUT_LAYOUT_AC_RTQ_TRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_set_sleep_alarm_clock, LAYOUT_LAYOUT_AC_SET_SLEEP_ALARM_CLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_set_sleep_time_dialog, LAYOUT_LAYOUT_AC_SET_SLEEP_TIME_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_sku_pleasantly_surprised_dialog, LAYOUT_LAYOUT_AC_SKU_PLEASANTLY_SURPRISED_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_sleep_monitoring_report, LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_sleep_monitoring_report_course, LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT_COURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_sleep_recording, LAYOUT_LAYOUT_AC_SLEEP_RECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_learn_guide, LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_learn_proposal, LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_PROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_learn_report, LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_learned, LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_recommended_training_camp, LAYOUT_LAYOUT_AC_STUDY_PLAN_RECOMMENDED_TRAINING_CAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_report, LAYOUT_LAYOUT_AC_STUDY_PLAN_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_surface, LAYOUT_LAYOUT_AC_STUDY_PLAN_SURFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_study_plan_this_weeks_message, LAYOUT_LAYOUT_AC_STUDY_PLAN_THIS_WEEKS_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_vip_plan_bottom_dialog, LAYOUT_LAYOUT_AC_VIP_PLAN_BOTTOM_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_vip_plan_guide_page, LAYOUT_LAYOUT_AC_VIP_PLAN_GUIDE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_vip_plan_list, LAYOUT_LAYOUT_AC_VIP_PLAN_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ac_vip_plan_practice_time_dialog, LAYOUT_LAYOUT_AC_VIP_PLAN_PRACTICE_TIME_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_active_item_view, LAYOUT_LAYOUT_ACTIVE_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_activitys, LAYOUT_LAYOUT_ACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ad_bottom_timer_view, LAYOUT_LAYOUT_AD_BOTTOM_TIMER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_ad_bottom_view, LAYOUT_LAYOUT_AD_BOTTOM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_agreed_meditation_share_page, LAYOUT_LAYOUT_AGREED_MEDITATION_SHARE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_bottom_list, LAYOUT_LAYOUT_BOTTOM_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_bottom_timer_sound, LAYOUT_LAYOUT_BOTTOM_TIMER_SOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_center_dialog, LAYOUT_LAYOUT_CENTER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_coin_item, LAYOUT_LAYOUT_COIN_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_comment_fragment_bottom_ad, LAYOUT_LAYOUT_COMMENT_FRAGMENT_BOTTOM_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_comment_item, LAYOUT_LAYOUT_COMMENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_comment_text_include, LAYOUT_LAYOUT_COMMENT_TEXT_INCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_common_title, LAYOUT_LAYOUT_COMMON_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_common_title_alpha, LAYOUT_LAYOUT_COMMON_TITLE_ALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_comment_item, LAYOUT_LAYOUT_COURSE_COMMENT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_detail_ad, LAYOUT_LAYOUT_COURSE_DETAIL_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_detail_info, LAYOUT_LAYOUT_COURSE_DETAIL_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_jp_item_view, LAYOUT_LAYOUT_COURSE_JP_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_open_vip_view, LAYOUT_LAYOUT_COURSE_OPEN_VIP_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_outer_big_view, LAYOUT_LAYOUT_COURSE_OUTER_BIG_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_outer_small_view, LAYOUT_LAYOUT_COURSE_OUTER_SMALL_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_deal_flow_item, LAYOUT_LAYOUT_DEAL_FLOW_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_meditation_complete, LAYOUT_LAYOUT_DIALOG_MEDITATION_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_meditation_graduate, LAYOUT_LAYOUT_DIALOG_MEDITATION_GRADUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_member_challenge_sku, LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_SKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_member_challenge_start_new, LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_START_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_nature_timer, LAYOUT_LAYOUT_DIALOG_NATURE_TIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_wooden_fish_complete, LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_dialog_wooden_fish_unlock, LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_UNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_diary_list_group, LAYOUT_LAYOUT_DIARY_LIST_GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_diary_list_item, LAYOUT_LAYOUT_DIARY_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_age_single_choice, LAYOUT_LAYOUT_FM_EXP_AGE_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_drawing_single_choice, LAYOUT_LAYOUT_FM_EXP_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_gender_single_choice, LAYOUT_LAYOUT_FM_EXP_GENDER_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_img, LAYOUT_LAYOUT_FM_EXP_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_recent_status, LAYOUT_LAYOUT_FM_EXP_RECENT_STATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_single_choice_transformation, LAYOUT_LAYOUT_FM_EXP_SINGLE_CHOICE_TRANSFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_stage, LAYOUT_LAYOUT_FM_EXP_STAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_exp_transition, LAYOUT_LAYOUT_FM_EXP_TRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_home_practice_vip_plan, LAYOUT_LAYOUT_FM_HOME_PRACTICE_VIP_PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_drawing_single_choice, LAYOUT_LAYOUT_FM_RTQ_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_emoji_single_choice, LAYOUT_LAYOUT_FM_RTQ_EMOJI_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_full_screen_img, LAYOUT_LAYOUT_FM_RTQ_FULL_SCREEN_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_multi_state_phased_progress, LAYOUT_LAYOUT_FM_RTQ_MULTI_STATE_PHASED_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_multiple_choice_eight_grid, LAYOUT_LAYOUT_FM_RTQ_MULTIPLE_CHOICE_EIGHT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_single_choice_six_grid, LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_SIX_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_single_choice_two_grid, LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_TWO_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_stage, LAYOUT_LAYOUT_FM_RTQ_STAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_rtq_txt_single_choice, LAYOUT_LAYOUT_FM_RTQ_TXT_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_day, LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_month, LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_MONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_week, LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_WEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_year, LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_YEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fm_vip_plan_guide_page, LAYOUT_LAYOUT_FM_VIP_PLAN_GUIDE_PAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_found_fragment, LAYOUT_LAYOUT_FOUND_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_fragment_active, LAYOUT_LAYOUT_FRAGMENT_ACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_home_recommend, LAYOUT_LAYOUT_HOME_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_home_recommend_custom, LAYOUT_LAYOUT_HOME_RECOMMEND_CUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_item_category_navigation_rv_item, LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_RV_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_item_category_navigation_banner, LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_item_home_start_one_day, LAYOUT_LAYOUT_ITEM_HOME_START_ONE_DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_item_vip_plan_list, LAYOUT_LAYOUT_ITEM_VIP_PLAN_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_login_privacy_view, LAYOUT_LAYOUT_LOGIN_PRIVACY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_login_third_view, LAYOUT_LAYOUT_LOGIN_THIRD_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_mood_title_adapter, LAYOUT_LAYOUT_MOOD_TITLE_ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pay_cancel_style_d_alter_dialog_view, LAYOUT_LAYOUT_PAY_CANCEL_STYLE_D_ALTER_DIALOG_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pay_way_select, LAYOUT_LAYOUT_PAY_WAY_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pay_way_view, LAYOUT_LAYOUT_PAY_WAY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_play_bg_vocie_dialog, LAYOUT_LAYOUT_PLAY_BG_VOCIE_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_play_over_center_dialog, LAYOUT_LAYOUT_PLAY_OVER_CENTER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pop_activity_rules_alter_dialog_view, LAYOUT_LAYOUT_POP_ACTIVITY_RULES_ALTER_DIALOG_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pop_half_alter_img_dialog_view, LAYOUT_LAYOUT_POP_HALF_ALTER_IMG_DIALOG_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_pop_vip_full_alter_dialog_view, LAYOUT_LAYOUT_POP_VIP_FULL_ALTER_DIALOG_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_small_item, LAYOUT_LAYOUT_POSTER_SMALL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_today_collect_item, LAYOUT_LAYOUT_POSTER_TODAY_COLLECT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_today_share_1, LAYOUT_LAYOUT_POSTER_TODAY_SHARE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_today_share_2, LAYOUT_LAYOUT_POSTER_TODAY_SHARE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_today_share_3, LAYOUT_LAYOUT_POSTER_TODAY_SHARE_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_practice_week_day_title, LAYOUT_LAYOUT_PRACTICE_WEEK_DAY_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_questionnaire_1, LAYOUT_LAYOUT_QUESTIONNAIRE_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_questionnaire_2, LAYOUT_LAYOUT_QUESTIONNAIRE_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_share_breath_view, LAYOUT_LAYOUT_SHARE_BREATH_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_sleep_course_item_view, LAYOUT_LAYOUT_SLEEP_COURSE_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_sleep_nature_item_view, LAYOUT_LAYOUT_SLEEP_NATURE_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_sleep_over_tips, LAYOUT_LAYOUT_SLEEP_OVER_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_square_course_inner_item_view, LAYOUT_LAYOUT_SQUARE_COURSE_INNER_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_square_course_outer_item_view, LAYOUT_LAYOUT_SQUARE_COURSE_OUTER_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_square_course_project_item_view, LAYOUT_LAYOUT_SQUARE_COURSE_PROJECT_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_square_teacher_inner_item_view, LAYOUT_LAYOUT_SQUARE_TEACHER_INNER_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_start_up_questionnaire_edit, LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_EDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_start_up_questionnaire_generate_plan, LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_GENERATE_PLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_start_up_questionnaire_multiple_choice, LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_MULTIPLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_start_up_questionnaire_single_choice, LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_start_up_questionnaire_time_selector, LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_TIME_SELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_study_envelope_alter, LAYOUT_LAYOUT_STUDY_ENVELOPE_ALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_study_letter_alter, LAYOUT_LAYOUT_STUDY_LETTER_ALTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_subscribe_poster_view, LAYOUT_LAYOUT_SUBSCRIBE_POSTER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_subscribe_view_cancel, LAYOUT_LAYOUT_SUBSCRIBE_VIEW_CANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_tab_item_txt, LAYOUT_LAYOUT_TAB_ITEM_TXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_category_item, LAYOUT_LAYOUT_TIMER_CATEGORY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_sound_select_dialog, LAYOUT_LAYOUT_TIMER_SOUND_SELECT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_view, LAYOUT_LAYOUT_TIMER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_vip_a_view, LAYOUT_LAYOUT_TIMER_VIP_A_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_vip_lottie_a_view, LAYOUT_LAYOUT_TIMER_VIP_LOTTIE_A_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_timer_vip_view, LAYOUT_LAYOUT_TIMER_VIP_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_user_study_plan_view, LAYOUT_LAYOUT_USER_STUDY_PLAN_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_user_top_view, LAYOUT_LAYOUT_USER_TOP_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_user_top_view_login, LAYOUT_LAYOUT_USER_TOP_VIEW_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_all_sleep_history_content, LAYOUT_LAYOUT_VIEW_ALL_SLEEP_HISTORY_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_banner, LAYOUT_LAYOUT_VIEW_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_bottom_daily_goal_time_select, LAYOUT_LAYOUT_VIEW_BOTTOM_DAILY_GOAL_TIME_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_breath_bg_select_dialog, LAYOUT_LAYOUT_VIEW_BREATH_BG_SELECT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_breath_complete_content, LAYOUT_LAYOUT_VIEW_BREATH_COMPLETE_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_breath_pattern_dialog, LAYOUT_LAYOUT_VIEW_BREATH_PATTERN_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_change_alarm_clock, LAYOUT_LAYOUT_VIEW_CHANGE_ALARM_CLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_common_share, LAYOUT_LAYOUT_VIEW_COMMON_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_complete_member_challenge_share, LAYOUT_LAYOUT_VIEW_COMPLETE_MEMBER_CHALLENGE_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_create_meditation, LAYOUT_LAYOUT_VIEW_CREATE_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_cumulative_sleep_duration, LAYOUT_LAYOUT_VIEW_CUMULATIVE_SLEEP_DURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_daily_goal_complete, LAYOUT_LAYOUT_VIEW_DAILY_GOAL_COMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_daily_meditation, LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_daily_meditation_class, LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_daily_meditation_class_content, LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_daily_meditation_class_join, LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_JOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_exp_drawing_single_choice, LAYOUT_LAYOUT_VIEW_EXP_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_exp_multiple_choice_eight_grid, LAYOUT_LAYOUT_VIEW_EXP_MULTIPLE_CHOICE_EIGHT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_exp_single_choice_age, LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_AGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_exp_single_choice_gender, LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_GENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_exp_single_choice_left, LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_LEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_home_practice_alter_dialog, LAYOUT_LAYOUT_VIEW_HOME_PRACTICE_ALTER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_home_recommend_listening_rv_item, LAYOUT_LAYOUT_VIEW_HOME_RECOMMEND_LISTENING_RV_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_horizontal_title, LAYOUT_LAYOUT_VIEW_HORIZONTAL_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_main_meditation_tip, LAYOUT_LAYOUT_VIEW_MAIN_MEDITATION_TIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_meditation_class, LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_meditation_class_desc, LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS_DESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_meditation_row, LAYOUT_LAYOUT_VIEW_MEDITATION_ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_member_challenge_join_dialog, LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_JOIN_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_member_challenge_success_dialog, LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_SUCCESS_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_mood_diary_delete_alter_dialog, LAYOUT_LAYOUT_VIEW_MOOD_DIARY_DELETE_ALTER_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_personal_tailor_tag, LAYOUT_LAYOUT_VIEW_PERSONAL_TAILOR_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_questionnaire_multiple_choice, LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_MULTIPLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_questionnaire_single_choice, LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_drawing_single_choice, LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_multiple_choice, LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_MULTIPLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_single_choice, LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_reply_customer_service, LAYOUT_LAYOUT_VIEW_REPLY_CUSTOMER_SERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_drawing_single_choice, LAYOUT_LAYOUT_VIEW_RTQ_DRAWING_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_emoji_single_choice, LAYOUT_LAYOUT_VIEW_RTQ_EMOJI_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_multiple_choice_eight_grid, LAYOUT_LAYOUT_VIEW_RTQ_MULTIPLE_CHOICE_EIGHT_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_dialog_one, LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_dialog_two, LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_TWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_single_choice_dialog_one, LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_SINGLE_CHOICE_DIALOG_ONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_single_choice_six_grid, LAYOUT_LAYOUT_VIEW_RTQ_SINGLE_CHOICE_SIX_GRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_rtq_txt_single_choice, LAYOUT_LAYOUT_VIEW_RTQ_TXT_SINGLE_CHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_set_the_wake_up_time, LAYOUT_LAYOUT_VIEW_SET_THE_WAKE_UP_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_average_sleep_duration, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_AVERAGE_SLEEP_DURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_data_analysis, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_DATA_ANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_lamp_out_analysis, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_LAMP_OUT_ANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_recommend, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_sleep_quality, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_QUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_sleep_state, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_STATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_snore_analysis, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SNORE_ANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_course_wake_up_time, LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_WAKE_UP_TIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_monitoring_report_course_rule, LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_COURSE_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_monitoring_report_sound_recording, LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_SOUND_RECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_monitoring_share, LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_sleep_monitoring_tips, LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_stage_selection_course, LAYOUT_LAYOUT_VIEW_STAGE_SELECTION_COURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_study_plan_course_item, LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_study_plan_course_report, LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_REPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_study_plan_daily_task, LAYOUT_LAYOUT_VIEW_STUDY_PLAN_DAILY_TASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_study_plan_my_growth_level, LAYOUT_LAYOUT_VIEW_STUDY_PLAN_MY_GROWTH_LEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_study_plan_share, LAYOUT_LAYOUT_VIEW_STUDY_PLAN_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_title_center, LAYOUT_LAYOUT_VIEW_TITLE_CENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_title_sleep_monitoring, LAYOUT_LAYOUT_VIEW_TITLE_SLEEP_MONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_title_start, LAYOUT_LAYOUT_VIEW_TITLE_START);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_turn_on_microphone_permissions_dialog, LAYOUT_LAYOUT_VIEW_TURN_ON_MICROPHONE_PERMISSIONS_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_un_lock_sleep_monitoring, LAYOUT_LAYOUT_VIEW_UN_LOCK_SLEEP_MONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_vip_ad_img, LAYOUT_LAYOUT_VIEW_VIP_AD_IMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_vip_sku_a_banner_item, LAYOUT_LAYOUT_VIEW_VIP_SKU_A_BANNER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_vip_top_banner, LAYOUT_LAYOUT_VIEW_VIP_TOP_BANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_wooden_fish_setting, LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_view_wooden_fish_show, LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_week_day_title, LAYOUT_LAYOUT_WEEK_DAY_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_window_share, LAYOUT_LAYOUT_WINDOW_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_yoga_open_vip, LAYOUT_LAYOUT_YOGA_OPEN_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_yoga_play_control, LAYOUT_LAYOUT_YOGA_PLAY_CONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.request_permission_event_dialog, LAYOUT_REQUEST_PERMISSION_EVENT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_qa_item, LAYOUT_LAYOUT_QA_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_close_why_problem, LAYOUT_LAYOUT_CLOSE_WHY_PROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_home_recommend_article_b, LAYOUT_LAYOUT_HOME_RECOMMEND_ARTICLE_B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_home_recommend_function_item_b, LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_ITEM_B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_home_recommend_function_course_b, LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_COURSE_B);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_category_course_list, LAYOUT_LAYOUT_COURSE_CATEGORY_COURSE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_category_hot_list, LAYOUT_LAYOUT_COURSE_CATEGORY_HOT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_category_tag_list, LAYOUT_LAYOUT_COURSE_CATEGORY_TAG_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_course_category, LAYOUT_LAYOUT_COURSE_CATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_poster_big_item, LAYOUT_LAYOUT_POSTER_BIG_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_joining_item_view, LAYOUT_LAYOUT_JOINING_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanbetra.now.R.layout.layout_nature_item_view, LAYOUT_LAYOUT_NATURE_ITEM_VIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITY_ABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_ACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_AGREED_PAYMENT: {
          if ("layout/activity_agreed_payment_0".equals(tag)) {
            return new ActivityAgreedPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreed_payment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BINDING: {
          if ("layout/activity_binding_0".equals(tag)) {
            return new ActivityBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BREATH: {
          if ("layout/activity_breath_0".equals(tag)) {
            return new ActivityBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BREATH_START_TIMER: {
          if ("layout/activity_breath_start_timer_0".equals(tag)) {
            return new ActivityBreathStartTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_start_timer is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BREATH_TIMING_SHARE: {
          if ("layout/activity_breath_timing_share_0".equals(tag)) {
            return new ActivityBreathTimingShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breath_timing_share is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_BUZZER: {
          if ("layout/activity_buzzer_0".equals(tag)) {
            return new ActivityBuzzerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buzzer is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_CHOOSE_USER_INFO: {
          if ("layout/activity_choose_user_info_0".equals(tag)) {
            return new ActivityChooseUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_COLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_COMMENT_DETAIL: {
          if ("layout/activity_comment_detail_0".equals(tag)) {
            return new ActivityCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_COUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new ActivityCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_COURSE_CATEGORY: {
          if ("layout/activity_course_category_0".equals(tag)) {
            return new ActivityCourseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_COURSE_LIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_CREATE_MEDITATION_SUCCESS: {
          if ("layout/activity_create_meditation_success_0".equals(tag)) {
            return new ActivityCreateMeditationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_meditation_success is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DEAL_FLOW: {
          if ("layout/activity_deal_flow_0".equals(tag)) {
            return new ActivityDealFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_flow is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DIARY_CREATE: {
          if ("layout/activity_diary_create_0".equals(tag)) {
            return new ActivityDiaryCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_create is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DIARY_DETAIL: {
          if ("layout/activity_diary_detail_0".equals(tag)) {
            return new ActivityDiaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DIARY_LIST: {
          if ("layout/activity_diary_list_0".equals(tag)) {
            return new ActivityDiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_DRAW_UP_A_PLAN: {
          if ("layout/activity_draw_up_a_plan_0".equals(tag)) {
            return new ActivityDrawUpAPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_up_a_plan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_FAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_GUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_HOME_CATEGORY: {
          if ("layout/activity_home_category_0".equals(tag)) {
            return new ActivityHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_category is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_HOME_VIP_PROJECT: {
          if ("layout/activity_home_vip_project_0".equals(tag)) {
            return new ActivityHomeVipProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_vip_project is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_JOINING: {
          if ("layout/activity_joining_0".equals(tag)) {
            return new ActivityJoiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joining is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MEDITATION_JUMP: {
          if ("layout/activity_meditation_jump_0".equals(tag)) {
            return new ActivityMeditationJumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meditation_jump is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MI_NI_SPORT_PLAY: {
          if ("layout/activity_mi_ni_sport_play_0".equals(tag)) {
            return new ActivityMiNiSportPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mi_ni_sport_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MOOD: {
          if ("layout/activity_mood_0".equals(tag)) {
            return new ActivityMoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MOOD_HISTORY: {
          if ("layout/activity_mood_history_0".equals(tag)) {
            return new MoodLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_history is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MOOD_INPUT: {
          if ("layout/activity_mood_input_0".equals(tag)) {
            return new MoodEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_input is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MOOD_RECORD: {
          if ("layout/activity_mood_record_0".equals(tag)) {
            return new ActivityMoodRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_MOOD_SHOW: {
          if ("layout/activity_mood_show_0".equals(tag)) {
            return new ActivityMoodShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mood_show is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NATURE_LIST: {
          if ("layout/activity_nature_list_0".equals(tag)) {
            return new ActivityNatureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NATURE_PLAY: {
          if ("layout/activity_nature_play_0".equals(tag)) {
            return new ActivityNaturePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nature_play is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_CATEGORY: {
          if ("layout/layout_course_category_0".equals(tag)) {
            return new LayoutCourseCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_BIG_ITEM: {
          if ("layout/layout_poster_big_item_0".equals(tag)) {
            return new LayoutPosterBigItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_big_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_JOINING_ITEM_VIEW: {
          if ("layout/layout_joining_item_view_0".equals(tag)) {
            return new LayoutJoiningItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_joining_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_NATURE_ITEM_VIEW: {
          if ("layout/layout_nature_item_view_0".equals(tag)) {
            return new LayoutNatureItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nature_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_HOME_RECOMMEND_ARTICLE_B: {
          if ("layout/layout_home_recommend_article_b_0".equals(tag)) {
            return new LayoutHomeRecommendArticleBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend_article_b is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_ITEM_B: {
          if ("layout/layout_home_recommend_function_item_b_0".equals(tag)) {
            return new LayoutHomeRecommendFunctionItemBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend_function_item_b is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_HOME_RECOMMEND_FUNCTION_COURSE_B: {
          if ("layout/layout_home_recommend_function_course_b_0".equals(tag)) {
            return new LayoutHomeRecommendFunctionCourseBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend_function_course_b is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_CATEGORY_COURSE_LIST: {
          if ("layout/layout_course_category_course_list_0".equals(tag)) {
            return new LayoutCourseCategoryCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category_course_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_CATEGORY_HOT_LIST: {
          if ("layout/layout_course_category_hot_list_0".equals(tag)) {
            return new LayoutCourseCategoryHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category_hot_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_CATEGORY_TAG_LIST: {
          if ("layout/layout_course_category_tag_list_0".equals(tag)) {
            return new LayoutCourseCategoryTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_category_tag_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_CLOSE_WHY_PROBLEM: {
          if ("layout/layout_close_why_problem_0".equals(tag)) {
            return new LayoutCloseWhyProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_close_why_problem is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_QA_ITEM: {
          if ("layout/layout_qa_item_0".equals(tag)) {
            return new LayoutQaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qa_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NOW_ARTICLE: {
          if ("layout/activity_now_article_0".equals(tag)) {
            return new ActivityNowArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_article is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NOW_LIVE: {
          if ("layout/activity_now_live_0".equals(tag)) {
            return new ActivityNowLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_live is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_NOW_SPORT: {
          if ("layout/activity_now_sport_0".equals(tag)) {
            return new ActivityNowSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_now_sport is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_ORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PHONE_LOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PLAY_AUDIO: {
          if ("layout/activity_play_audio_0".equals(tag)) {
            return new ActivityPlayAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_audio is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PLAY_COMPLETE: {
          if ("layout/activity_play_complete_0".equals(tag)) {
            return new ActivityPlayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_complete is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PLAY_END: {
          if ("layout/activity_play_end_0".equals(tag)) {
            return new ActivityPlayEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_end is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_POSTER_COLLECT: {
          if ("layout/activity_poster_collect_0".equals(tag)) {
            return new ActivityPosterCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_collect is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_POSTER_LIST: {
          if ("layout/activity_poster_list_0".equals(tag)) {
            return new ActivityPosterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_POSTER_TODAY: {
          if ("layout/activity_poster_today_0".equals(tag)) {
            return new ActivityPosterTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_today is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PRACTICE_DATA: {
          if ("layout/activity_practice_data_0".equals(tag)) {
            return new ActivityPracticeDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_data is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PRODUCT_DETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_PRODUCT_SINGLE: {
          if ("layout/activity_product_single_0".equals(tag)) {
            return new ActivityProductSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_single is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_QUESTIONNAIRE: {
          if ("layout/activity_questionnaire_0".equals(tag)) {
            return new ActivityQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_QUESTIONNAIRE_TRANSFORMATION: {
          if ("layout/activity_questionnaire_transformation_0".equals(tag)) {
            return new ActivityQuestionnaireTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_transformation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SEND_COMMENT: {
          if ("layout/activity_send_comment_0".equals(tag)) {
            return new ActivitySendCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SETTING_NOTIFY: {
          if ("layout/activity_setting_notify_0".equals(tag)) {
            return new ActivitySettingNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_notify is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SETTING_PRACTICE_TIME: {
          if ("layout/activity_setting_practice_time_0".equals(tag)) {
            return new ActivitySettingPracticeTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_practice_time is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SHARE_BREATH: {
          if ("layout/activity_share_breath_0".equals(tag)) {
            return new ActivityShareBreathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_breath is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SLEEP_ASSIT: {
          if ("layout/activity_sleep_assit_0".equals(tag)) {
            return new ActivitySleepAssitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_assit is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SLEEP_GUIDE: {
          if ("layout/activity_sleep_guide_0".equals(tag)) {
            return new ActivitySleepGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_guide is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SLEEP_MONITOR: {
          if ("layout/activity_sleep_monitor_0".equals(tag)) {
            return new ActivitySleepMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_monitor is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SMALL_VIDEO: {
          if ("layout/activity_small_video_0".equals(tag)) {
            return new ActivitySmallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_video is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SMALL_VIDEO_PLAY: {
          if ("layout/activity_small_video_play_0".equals(tag)) {
            return new ActivitySmallVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_small_video_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_START_QUESTIONNAIRE: {
          if ("layout/activity_start_questionnaire_0".equals(tag)) {
            return new ActivityStartQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_questionnaire is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_STUDY_PLAN: {
          if ("layout/activity_study_plan_0".equals(tag)) {
            return new ActivityStudyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_STUDY_PLAN_MY_GROWTH_LEVEL: {
          if ("layout/activity_study_plan_my_growth_level_0".equals(tag)) {
            return new ActivityStudyPlanMyGrowthLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan_my_growth_level is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_STUDY_PLAN_SELECT: {
          if ("layout/activity_study_plan_select_0".equals(tag)) {
            return new ActivityStudyPlanSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan_select is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_SUBSCRIBE_NEW: {
          if ("layout/activity_subscribe_new_0".equals(tag)) {
            return new ActivitySubscribeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe_new is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TEACHER: {
          if ("layout/activity_teacher_0".equals(tag)) {
            return new ActivityTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TEACHER_LIST: {
          if ("layout/activity_teacher_list_0".equals(tag)) {
            return new ActivityTeacherListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TESTING: {
          if ("layout/activity_testing_0".equals(tag)) {
            return new ActivityTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TESTING_DETAIL: {
          if ("layout/activity_testing_detail_0".equals(tag)) {
            return new ActivityTestingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TESTING_RESULT: {
          if ("layout/activity_testing_result_0".equals(tag)) {
            return new ActivityTestingResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_testing_result is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TIMER_MEDITATION: {
          if ("layout/activity_timer_meditation_0".equals(tag)) {
            return new ActivityTimerMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TIMER_PRACTICE: {
          if ("layout/activity_timer_practice_0".equals(tag)) {
            return new ActivityTimerPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_practice is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TIMER_SILENT_START: {
          if ("layout/activity_timer_silent_start_0".equals(tag)) {
            return new ActivityTimerSilentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_silent_start is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TIMER_VOICE_PLAY: {
          if ("layout/activity_timer_voice_play_0".equals(tag)) {
            return new ActivityTimerVoicePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer_voice_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TRAINING: {
          if ("layout/activity_training_0".equals(tag)) {
            return new ActivityTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_TRAINING_CAMP: {
          if ("layout/activity_training_camp_0".equals(tag)) {
            return new ActivityTrainingCampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training_camp is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_USER_INFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_A: {
          if ("layout/activity_vip_sku_a_0".equals(tag)) {
            return new ActivityVipSkuABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_a is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_B: {
          if ("layout/activity_vip_sku_b_0".equals(tag)) {
            return new ActivityVipSkuBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_b is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_C: {
          if ("layout/activity_vip_sku_c_0".equals(tag)) {
            return new ActivityVipSkuCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_c is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_D: {
          if ("layout/activity_vip_sku_d_0".equals(tag)) {
            return new ActivityVipSkuDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_d is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_E: {
          if ("layout/activity_vip_sku_e_0".equals(tag)) {
            return new ActivityVipSkuEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_e is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_F: {
          if ("layout/activity_vip_sku_f_0".equals(tag)) {
            return new ActivityVipSkuFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_f is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_G: {
          if ("layout/activity_vip_sku_g_0".equals(tag)) {
            return new ActivityVipSkuGBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_g is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_VIP_SKU_H: {
          if ("layout/activity_vip_sku_h_0".equals(tag)) {
            return new ActivityVipSkuHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_sku_h is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_WALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_WALLET_ACCOUNT: {
          if ("layout/activity_wallet_account_0".equals(tag)) {
            return new ActivityWalletAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_account is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_WE_CHAT_LOGIN: {
          if ("layout/activity_we_chat_login_0".equals(tag)) {
            return new ActivityWeChatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_WELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_WITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_YOGA_DETAIL: {
          if ("layout/activity_yoga_detail_0".equals(tag)) {
            return new CourseDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yoga_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_YOGA_LIST: {
          if ("layout/activity_yoga_list_0".equals(tag)) {
            return new TitleContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yoga_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_YOGA_PAY: {
          if ("layout/activity_yoga_pay_0".equals(tag)) {
            return new ActivityYogaPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yoga_pay is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITY_YOGA_PLAY: {
          if ("layout/activity_yoga_play_0".equals(tag)) {
            return new ActivityYogaPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yoga_play is invalid. Received: " + tag);
        }
        case LAYOUT_BANNER_IMAGE: {
          if ("layout/banner_image_0".equals(tag)) {
            return new BannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_image is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_NO_NET: {
          if ("layout/common_no_net_0".equals(tag)) {
            return new CommonNoNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_no_net is invalid. Received: " + tag);
        }
        case LAYOUT_COMMON_TAB_LAYOUT: {
          if ("layout/common_tab_layout_0".equals(tag)) {
            return new CommonTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tab_layout is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_DAILY_PLAN: {
          if ("layout/dialog_daily_plan_0".equals(tag)) {
            return new DialogDailyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_plan is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_GOOD_COMMENT_V2: {
          if ("layout/dialog_good_comment_v2_0".equals(tag)) {
            return new DialogGoodCommentV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_good_comment_v2 is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_PRIVACY_POLICY_AGREE: {
          if ("layout/dialog_privacy_policy_agree_0".equals(tag)) {
            return new DialogPrivacyPolicyAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_policy_agree is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTY_LAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_COLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new RefreshRecyclerBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_COURSE_COMMENT: {
          if ("layout/fragment_course_comment_0".equals(tag)) {
            return new FragmentCourseCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_comment is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_COURSE_LIST: {
          if ("layout/fragment_course_list_0".equals(tag)) {
            return new FragmentCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_HOME_RECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_HOME_TAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_HOME_VIP: {
          if ("layout/fragment_home_vip_0".equals(tag)) {
            return new FragmentHomeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_vip is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_POSTER_COLLECT: {
          if ("layout/fragment_poster_collect_0".equals(tag)) {
            return new RefreshRecyclerBinding5Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster_collect is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_BRAIN_MAP_MULTIPLE_CHOICE: {
          if ("layout/fragment_questionnaire_brain_map_multiple_choice_0".equals(tag)) {
            return new FragmentQuestionnaireBrainMapMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_brain_map_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_CENTER_IMG_AND_BOTTOM_BTN: {
          if ("layout/fragment_questionnaire_center_img_and_bottom_btn_0".equals(tag)) {
            return new FragmentQuestionnaireCenterImgAndBottomBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_center_img_and_bottom_btn is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_DRAWING_SINGLE_CHOICE: {
          if ("layout/fragment_questionnaire_drawing_single_choice_0".equals(tag)) {
            return new FragmentQuestionnaireDrawingSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_IMG_SINGLE_CHOICE: {
          if ("layout/fragment_questionnaire_img_single_choice_0".equals(tag)) {
            return new FragmentQuestionnaireImgSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_img_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_MULTIPLE_CHOICE: {
          if ("layout/fragment_questionnaire_multiple_choice_0".equals(tag)) {
            return new FragmentQuestionnaireMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_QUESTIONNAIRE_SINGLE_CHOICE: {
          if ("layout/fragment_questionnaire_single_choice_0".equals(tag)) {
            return new FragmentQuestionnaireSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionnaire_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SEARCH_RESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SEARCH_RESULT_ALL: {
          if ("layout/fragment_search_result_all_0".equals(tag)) {
            return new FragmentSearchResultAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_all is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SEARCH_TAB: {
          if ("layout/fragment_search_tab_0".equals(tag)) {
            return new FragmentSearchTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SLEEP_TAB: {
          if ("layout/fragment_sleep_tab_0".equals(tag)) {
            return new FragmentSleepTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SPORT: {
          if ("layout/fragment_sport_0".equals(tag)) {
            return new FragmentSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_SPORT_RECOMMEND: {
          if ("layout/fragment_sport_recommend_0".equals(tag)) {
            return new FragmentSportRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_TAB_MEDITATION: {
          if ("layout/fragment_tab_meditation_0".equals(tag)) {
            return new FragmentTabMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_TESTING_LIST: {
          if ("layout/fragment_testing_list_0".equals(tag)) {
            return new FragmentTestingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testing_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_USER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_WEB_LAYOUT: {
          if ("layout/fragment_web_layout_0".equals(tag)) {
            return new FragmentWebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_layout is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_YOGA_DETAIL: {
          if ("layout/fragment_yoga_detail_0".equals(tag)) {
            return new CourseDetailBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yoga_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_YOGA_LIST: {
          if ("layout/fragment_yoga_list_0".equals(tag)) {
            return new FragmentYogaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yoga_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENT_YOGA_TRACK_LIST: {
          if ("layout/fragment_yoga_track_list_0".equals(tag)) {
            return new FragmentYogaTrackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yoga_track_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION: {
          if ("layout/layout_ac_agreed_upon_in_the_meditation_0".equals(tag)) {
            return new LayoutAcAgreedUponInTheMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_agreed_upon_in_the_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_AGREED_UPON_IN_THE_MEDITATION_SHARE: {
          if ("layout/layout_ac_agreed_upon_in_the_meditation_share_0".equals(tag)) {
            return new LayoutAcAgreedUponInTheMeditationShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_agreed_upon_in_the_meditation_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_ALL_SLEEP_HISTORY: {
          if ("layout/layout_ac_all_sleep_history_0".equals(tag)) {
            return new LayoutAcAllSleepHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_all_sleep_history is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_BREATH_COMPLETE: {
          if ("layout/layout_ac_breath_complete_0".equals(tag)) {
            return new LayoutAcBreathCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_breath_complete is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_BREATH_GUIDE: {
          if ("layout/layout_ac_breath_guide_0".equals(tag)) {
            return new LayoutAcBreathGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_breath_guide is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION: {
          if ("layout/layout_ac_category_navigation_0".equals(tag)) {
            return new LayoutAcCategoryNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_category_navigation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_CATEGORY_NAVIGATION_ITEM: {
          if ("layout/layout_ac_category_navigation_item_0".equals(tag)) {
            return new LayoutAcCategoryNavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_category_navigation_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_CREATE_MEDITATION_CLASS: {
          if ("layout/layout_ac_create_meditation_class_0".equals(tag)) {
            return new LayoutAcCreateMeditationClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_create_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXIT_SLEEP_ANALYSIS: {
          if ("layout/layout_ac_exit_sleep_analysis_0".equals(tag)) {
            return new LayoutAcExitSleepAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exit_sleep_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXP_GUIDE: {
          if ("layout/layout_ac_exp_guide_0".equals(tag)) {
            return new LayoutAcExpGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exp_guide is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR: {
          if ("layout/layout_ac_exp_personal_tailor_0".equals(tag)) {
            return new LayoutAcExpPersonalTailorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exp_personal_tailor is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXP_PERSONAL_TAILOR_B: {
          if ("layout/layout_ac_exp_personal_tailor_b_0".equals(tag)) {
            return new LayoutAcExpPersonalTailorBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exp_personal_tailor_b is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION: {
          if ("layout/layout_ac_exp_transformation_0".equals(tag)) {
            return new LayoutAcExpTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exp_transformation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_EXP_TRANSFORMATION_STAGE: {
          if ("layout/layout_ac_exp_transformation_stage_0".equals(tag)) {
            return new LayoutAcExpTransformationStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_exp_transformation_stage is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_HOME_PRACTICE_GUIDE: {
          if ("layout/layout_ac_home_practice_guide_0".equals(tag)) {
            return new LayoutAcHomePracticeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_home_practice_guide is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_MEMBER_CHALLENGE: {
          if ("layout/layout_ac_member_challenge_0".equals(tag)) {
            return new LayoutAcMemberChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_member_challenge is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_MY_AGREED_UPON_IN_THE_MEDITATION: {
          if ("layout/layout_ac_my_agreed_upon_in_the_meditation_0".equals(tag)) {
            return new LayoutAcMyAgreedUponInTheMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_my_agreed_upon_in_the_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_MY_JOIN_MEDITATION_CLASS: {
          if ("layout/layout_ac_my_join_meditation_class_0".equals(tag)) {
            return new LayoutAcMyJoinMeditationClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_my_join_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_NEW_PLAY_COMPLETE: {
          if ("layout/layout_ac_new_play_complete_0".equals(tag)) {
            return new LayoutAcNewPlayCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_new_play_complete is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_PHONE_VERIFICATION_CODE: {
          if ("layout/layout_ac_phone_verification_code_0".equals(tag)) {
            return new LayoutAcPhoneVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_phone_verification_code is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_PRACTICE_TIME_DIALOG: {
          if ("layout/layout_ac_practice_time_dialog_0".equals(tag)) {
            return new LayoutAcPracticeTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_practice_time_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_QUESTIONNAIRE_TRANSITION: {
          if ("layout/layout_ac_questionnaire_transition_0".equals(tag)) {
            return new LayoutAcQuestionnaireTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_questionnaire_transition is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_RTQ_GUIDE_ONE: {
          if ("layout/layout_ac_rtq_guide_one_0".equals(tag)) {
            return new LayoutAcRtqGuideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_rtq_guide_one is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_RTQ_GUIDE_TWO: {
          if ("layout/layout_ac_rtq_guide_two_0".equals(tag)) {
            return new LayoutAcRtqGuideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_rtq_guide_two is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_RTQ_PERSONAL_TAILOR: {
          if ("layout/layout_ac_rtq_personal_tailor_0".equals(tag)) {
            return new LayoutAcRtqPersonalTailorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_rtq_personal_tailor is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_RTQ_PLAN_GENERATION: {
          if ("layout/layout_ac_rtq_plan_generation_0".equals(tag)) {
            return new LayoutAcRtqPlanGenerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_rtq_plan_generation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_RTQ_TRANSFORMATION: {
          if ("layout/layout_ac_rtq_transformation_0".equals(tag)) {
            return new LayoutAcRtqTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_rtq_transformation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SET_SLEEP_ALARM_CLOCK: {
          if ("layout/layout_ac_set_sleep_alarm_clock_0".equals(tag)) {
            return new LayoutAcSetSleepAlarmClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_set_sleep_alarm_clock is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SET_SLEEP_TIME_DIALOG: {
          if ("layout/layout_ac_set_sleep_time_dialog_0".equals(tag)) {
            return new LayoutAcSetSleepTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_set_sleep_time_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SKU_PLEASANTLY_SURPRISED_DIALOG: {
          if ("layout/layout_ac_sku_pleasantly_surprised_dialog_0".equals(tag)) {
            return new LayoutAcSkuPleasantlySurprisedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_sku_pleasantly_surprised_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT: {
          if ("layout/layout_ac_sleep_monitoring_report_0".equals(tag)) {
            return new LayoutAcSleepMonitoringReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_sleep_monitoring_report is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SLEEP_MONITORING_REPORT_COURSE: {
          if ("layout/layout_ac_sleep_monitoring_report_course_0".equals(tag)) {
            return new LayoutAcSleepMonitoringReportCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_sleep_monitoring_report_course is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_SLEEP_RECORDING: {
          if ("layout/layout_ac_sleep_recording_0".equals(tag)) {
            return new LayoutAcSleepRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_sleep_recording is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_GUIDE: {
          if ("layout/layout_ac_study_plan_learn_guide_0".equals(tag)) {
            return new LayoutAcStudyPlanLearnGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_learn_guide is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_PROPOSAL: {
          if ("layout/layout_ac_study_plan_learn_proposal_0".equals(tag)) {
            return new LayoutAcStudyPlanLearnProposalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_learn_proposal is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARN_REPORT: {
          if ("layout/layout_ac_study_plan_learn_report_0".equals(tag)) {
            return new LayoutAcStudyPlanLearnReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_learn_report is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_LEARNED: {
          if ("layout/layout_ac_study_plan_learned_0".equals(tag)) {
            return new LayoutAcStudyPlanLearnedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_learned is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_RECOMMENDED_TRAINING_CAMP: {
          if ("layout/layout_ac_study_plan_recommended_training_camp_0".equals(tag)) {
            return new LayoutAcStudyPlanRecommendedTrainingCampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_recommended_training_camp is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_REPORT: {
          if ("layout/layout_ac_study_plan_report_0".equals(tag)) {
            return new LayoutAcStudyPlanReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_report is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_SURFACE: {
          if ("layout/layout_ac_study_plan_surface_0".equals(tag)) {
            return new LayoutAcStudyPlanSurfaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_surface is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_STUDY_PLAN_THIS_WEEKS_MESSAGE: {
          if ("layout/layout_ac_study_plan_this_weeks_message_0".equals(tag)) {
            return new LayoutAcStudyPlanThisWeeksMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_study_plan_this_weeks_message is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_VIP_PLAN_BOTTOM_DIALOG: {
          if ("layout/layout_ac_vip_plan_bottom_dialog_0".equals(tag)) {
            return new LayoutAcVipPlanBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_vip_plan_bottom_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_VIP_PLAN_GUIDE_PAGE: {
          if ("layout/layout_ac_vip_plan_guide_page_0".equals(tag)) {
            return new LayoutAcVipPlanGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_vip_plan_guide_page is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_VIP_PLAN_LIST: {
          if ("layout/layout_ac_vip_plan_list_0".equals(tag)) {
            return new LayoutAcVipPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_vip_plan_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AC_VIP_PLAN_PRACTICE_TIME_DIALOG: {
          if ("layout/layout_ac_vip_plan_practice_time_dialog_0".equals(tag)) {
            return new LayoutAcVipPlanPracticeTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ac_vip_plan_practice_time_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ACTIVE_ITEM_VIEW: {
          if ("layout/layout_active_item_view_0".equals(tag)) {
            return new LayoutActiveItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_active_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ACTIVITYS: {
          if ("layout/layout_activitys_0".equals(tag)) {
            return new LayoutActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activitys is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AD_BOTTOM_TIMER_VIEW: {
          if ("layout/layout_ad_bottom_timer_view_0".equals(tag)) {
            return new LayoutAdBottomTimerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_bottom_timer_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AD_BOTTOM_VIEW: {
          if ("layout/layout_ad_bottom_view_0".equals(tag)) {
            return new LayoutAdBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_bottom_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_AGREED_MEDITATION_SHARE_PAGE: {
          if ("layout/layout_agreed_meditation_share_page_0".equals(tag)) {
            return new LayoutAgreedMeditationSharePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_agreed_meditation_share_page is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_BOTTOM_LIST: {
          if ("layout/layout_bottom_list_0".equals(tag)) {
            return new LayoutBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_BOTTOM_TIMER_SOUND: {
          if ("layout/layout_bottom_timer_sound_0".equals(tag)) {
            return new LayoutBottomTimerSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_timer_sound is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_CENTER_DIALOG: {
          if ("layout/layout_center_dialog_0".equals(tag)) {
            return new LayoutCenterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_center_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COIN_ITEM: {
          if ("layout/layout_coin_item_0".equals(tag)) {
            return new LayoutCoinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_coin_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COMMENT_FRAGMENT_BOTTOM_AD: {
          if ("layout/layout_comment_fragment_bottom_ad_0".equals(tag)) {
            return new LayoutCommentFragmentBottomAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_fragment_bottom_ad is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COMMENT_ITEM: {
          if ("layout/layout_comment_item_0".equals(tag)) {
            return new LayoutCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COMMENT_TEXT_INCLUDE: {
          if ("layout/layout_comment_text_include_0".equals(tag)) {
            return new LayoutCommentTextIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_text_include is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COMMON_TITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COMMON_TITLE_ALPHA: {
          if ("layout/layout_common_title_alpha_0".equals(tag)) {
            return new LayoutCommonTitleAlphaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title_alpha is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_COMMENT_ITEM: {
          if ("layout/layout_course_comment_item_0".equals(tag)) {
            return new LayoutCourseCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_comment_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_DETAIL_AD: {
          if ("layout/layout_course_detail_ad_0".equals(tag)) {
            return new LayoutCourseDetailAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_detail_ad is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_DETAIL_INFO: {
          if ("layout/layout_course_detail_info_0".equals(tag)) {
            return new LayoutCourseDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_detail_info is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_JP_ITEM_VIEW: {
          if ("layout/layout_course_jp_item_view_0".equals(tag)) {
            return new LayoutCourseJpItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_jp_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_OPEN_VIP_VIEW: {
          if ("layout/layout_course_open_vip_view_0".equals(tag)) {
            return new LayoutCourseOpenVipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_open_vip_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_OUTER_BIG_VIEW: {
          if ("layout/layout_course_outer_big_view_0".equals(tag)) {
            return new LayoutCourseOuterBigViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_outer_big_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_COURSE_OUTER_SMALL_VIEW: {
          if ("layout/layout_course_outer_small_view_0".equals(tag)) {
            return new LayoutCourseOuterSmallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_course_outer_small_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DEAL_FLOW_ITEM: {
          if ("layout/layout_deal_flow_item_0".equals(tag)) {
            return new LayoutDealFlowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deal_flow_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_MEDITATION_COMPLETE: {
          if ("layout/layout_dialog_meditation_complete_0".equals(tag)) {
            return new LayoutDialogMeditationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_meditation_complete is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_MEDITATION_GRADUATE: {
          if ("layout/layout_dialog_meditation_graduate_0".equals(tag)) {
            return new LayoutDialogMeditationGraduateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_meditation_graduate is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_SKU: {
          if ("layout/layout_dialog_member_challenge_sku_0".equals(tag)) {
            return new LayoutDialogMemberChallengeSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_member_challenge_sku is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_MEMBER_CHALLENGE_START_NEW: {
          if ("layout/layout_dialog_member_challenge_start_new_0".equals(tag)) {
            return new LayoutDialogMemberChallengeStartNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_member_challenge_start_new is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_NATURE_TIMER: {
          if ("layout/layout_dialog_nature_timer_0".equals(tag)) {
            return new LayoutDialogNatureTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_nature_timer is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_COMPLETE: {
          if ("layout/layout_dialog_wooden_fish_complete_0".equals(tag)) {
            return new LayoutDialogWoodenFishCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_wooden_fish_complete is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIALOG_WOODEN_FISH_UNLOCK: {
          if ("layout/layout_dialog_wooden_fish_unlock_0".equals(tag)) {
            return new LayoutDialogWoodenFishUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_wooden_fish_unlock is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIARY_LIST_GROUP: {
          if ("layout/layout_diary_list_group_0".equals(tag)) {
            return new LayoutDiaryListGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diary_list_group is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_DIARY_LIST_ITEM: {
          if ("layout/layout_diary_list_item_0".equals(tag)) {
            return new LayoutDiaryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_diary_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_AGE_SINGLE_CHOICE: {
          if ("layout/layout_fm_exp_age_single_choice_0".equals(tag)) {
            return new LayoutFmExpAgeSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_age_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_fm_exp_drawing_single_choice_0".equals(tag)) {
            return new LayoutFmExpDrawingSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_GENDER_SINGLE_CHOICE: {
          if ("layout/layout_fm_exp_gender_single_choice_0".equals(tag)) {
            return new LayoutFmExpGenderSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_gender_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_IMG: {
          if ("layout/layout_fm_exp_img_0".equals(tag)) {
            return new LayoutFmExpImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_img is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_RECENT_STATUS: {
          if ("layout/layout_fm_exp_recent_status_0".equals(tag)) {
            return new LayoutFmExpRecentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_recent_status is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_SINGLE_CHOICE_TRANSFORMATION: {
          if ("layout/layout_fm_exp_single_choice_transformation_0".equals(tag)) {
            return new LayoutFmExpSingleChoiceTransformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_single_choice_transformation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_STAGE: {
          if ("layout/layout_fm_exp_stage_0".equals(tag)) {
            return new LayoutFmExpStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_stage is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_EXP_TRANSITION: {
          if ("layout/layout_fm_exp_transition_0".equals(tag)) {
            return new LayoutFmExpTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_exp_transition is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_HOME_PRACTICE_VIP_PLAN: {
          if ("layout/layout_fm_home_practice_vip_plan_0".equals(tag)) {
            return new LayoutFmHomePracticeVipPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_home_practice_vip_plan is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_fm_rtq_drawing_single_choice_0".equals(tag)) {
            return new LayoutFmRtqDrawingSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_EMOJI_SINGLE_CHOICE: {
          if ("layout/layout_fm_rtq_emoji_single_choice_0".equals(tag)) {
            return new LayoutFmRtqEmojiSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_emoji_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_FULL_SCREEN_IMG: {
          if ("layout/layout_fm_rtq_full_screen_img_0".equals(tag)) {
            return new LayoutFmRtqFullScreenImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_full_screen_img is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_MULTI_STATE_PHASED_PROGRESS: {
          if ("layout/layout_fm_rtq_multi_state_phased_progress_0".equals(tag)) {
            return new LayoutFmRtqMultiStatePhasedProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_multi_state_phased_progress is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_MULTIPLE_CHOICE_EIGHT_GRID: {
          if ("layout/layout_fm_rtq_multiple_choice_eight_grid_0".equals(tag)) {
            return new LayoutFmRtqMultipleChoiceEightGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_SIX_GRID: {
          if ("layout/layout_fm_rtq_single_choice_six_grid_0".equals(tag)) {
            return new LayoutFmRtqSingleChoiceSixGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_single_choice_six_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_SINGLE_CHOICE_TWO_GRID: {
          if ("layout/layout_fm_rtq_single_choice_two_grid_0".equals(tag)) {
            return new LayoutFmRtqSingleChoiceTwoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_single_choice_two_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_STAGE: {
          if ("layout/layout_fm_rtq_stage_0".equals(tag)) {
            return new LayoutFmRtqStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_stage is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_RTQ_TXT_SINGLE_CHOICE: {
          if ("layout/layout_fm_rtq_txt_single_choice_0".equals(tag)) {
            return new LayoutFmRtqTxtSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rtq_txt_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_DAY: {
          if ("layout/layout_fm_sleep_monitoring_report_course_day_0".equals(tag)) {
            return new LayoutFmSleepMonitoringReportCourseDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_sleep_monitoring_report_course_day is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_MONTH: {
          if ("layout/layout_fm_sleep_monitoring_report_course_month_0".equals(tag)) {
            return new LayoutFmSleepMonitoringReportCourseMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_sleep_monitoring_report_course_month is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_WEEK: {
          if ("layout/layout_fm_sleep_monitoring_report_course_week_0".equals(tag)) {
            return new LayoutFmSleepMonitoringReportCourseWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_sleep_monitoring_report_course_week is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_SLEEP_MONITORING_REPORT_COURSE_YEAR: {
          if ("layout/layout_fm_sleep_monitoring_report_course_year_0".equals(tag)) {
            return new LayoutFmSleepMonitoringReportCourseYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_sleep_monitoring_report_course_year is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FM_VIP_PLAN_GUIDE_PAGE: {
          if ("layout/layout_fm_vip_plan_guide_page_0".equals(tag)) {
            return new LayoutFmVipPlanGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_vip_plan_guide_page is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FOUND_FRAGMENT: {
          if ("layout/layout_found_fragment_0".equals(tag)) {
            return new LayoutFoundFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_found_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_FRAGMENT_ACTIVE: {
          if ("layout/layout_fragment_active_0".equals(tag)) {
            return new LayoutFragmentActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_active is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_HOME_RECOMMEND: {
          if ("layout/layout_home_recommend_0".equals(tag)) {
            return new LayoutHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_HOME_RECOMMEND_CUSTOM: {
          if ("layout/layout_home_recommend_custom_0".equals(tag)) {
            return new LayoutHomeRecommendCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_recommend_custom is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_RV_ITEM: {
          if ("layout/layout_item_category_navigation_rv_item_0".equals(tag)) {
            return new LayoutItemCategoryNavigationRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_category_navigation_rv_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ITEM_CATEGORY_NAVIGATION_BANNER: {
          if ("layout/layout_item_category_navigation_banner_0".equals(tag)) {
            return new LayoutItemCategoryNavigationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_category_navigation_banner is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ITEM_HOME_START_ONE_DAY: {
          if ("layout/layout_item_home_start_one_day_0".equals(tag)) {
            return new LayoutItemHomeStartOneDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_home_start_one_day is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_ITEM_VIP_PLAN_LIST: {
          if ("layout/layout_item_vip_plan_list_0".equals(tag)) {
            return new LayoutItemVipPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_vip_plan_list is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_LOGIN_PRIVACY_VIEW: {
          if ("layout/layout_login_privacy_view_0".equals(tag)) {
            return new LayoutLoginPrivacyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_privacy_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_LOGIN_THIRD_VIEW: {
          if ("layout/layout_login_third_view_0".equals(tag)) {
            return new LayoutLoginThirdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_third_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_MOOD_TITLE_ADAPTER: {
          if ("layout/layout_mood_title_adapter_0".equals(tag)) {
            return new LayoutMoodTitleAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mood_title_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PAY_CANCEL_STYLE_D_ALTER_DIALOG_VIEW: {
          if ("layout/layout_pay_cancel_style_d_alter_dialog_view_0".equals(tag)) {
            return new LayoutPayCancelStyleDAlterDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_cancel_style_d_alter_dialog_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PAY_WAY_SELECT: {
          if ("layout/layout_pay_way_select_0".equals(tag)) {
            return new LayoutPayWaySelectBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_pay_way_select is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PAY_WAY_VIEW: {
          if ("layout/layout_pay_way_view_0".equals(tag)) {
            return new LayoutPayWayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pay_way_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PLAY_BG_VOCIE_DIALOG: {
          if ("layout/layout_play_bg_vocie_dialog_0".equals(tag)) {
            return new LayoutPlayBgVocieDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_bg_vocie_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PLAY_OVER_CENTER_DIALOG: {
          if ("layout/layout_play_over_center_dialog_0".equals(tag)) {
            return new LayoutPlayOverCenterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_over_center_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POP_ACTIVITY_RULES_ALTER_DIALOG_VIEW: {
          if ("layout/layout_pop_activity_rules_alter_dialog_view_0".equals(tag)) {
            return new LayoutPopActivityRulesAlterDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_activity_rules_alter_dialog_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POP_HALF_ALTER_IMG_DIALOG_VIEW: {
          if ("layout/layout_pop_half_alter_img_dialog_view_0".equals(tag)) {
            return new LayoutPopHalfAlterImgDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_half_alter_img_dialog_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POP_VIP_FULL_ALTER_DIALOG_VIEW: {
          if ("layout/layout_pop_vip_full_alter_dialog_view_0".equals(tag)) {
            return new LayoutPopVipFullAlterDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_vip_full_alter_dialog_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_SMALL_ITEM: {
          if ("layout/layout_poster_small_item_0".equals(tag)) {
            return new PosterItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_small_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_TODAY_COLLECT_ITEM: {
          if ("layout/layout_poster_today_collect_item_0".equals(tag)) {
            return new LayoutPosterTodayCollectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_today_collect_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_TODAY_SHARE_1: {
          if ("layout/layout_poster_today_share_1_0".equals(tag)) {
            return new PosterItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_today_share_1 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_TODAY_SHARE_2: {
          if ("layout/layout_poster_today_share_2_0".equals(tag)) {
            return new LayoutPosterTodayShare2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_today_share_2 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_POSTER_TODAY_SHARE_3: {
          if ("layout/layout_poster_today_share_3_0".equals(tag)) {
            return new LayoutPosterTodayShare3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_today_share_3 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_PRACTICE_WEEK_DAY_TITLE: {
          if ("layout/layout_practice_week_day_title_0".equals(tag)) {
            return new LayoutPracticeWeekDayTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_practice_week_day_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_QUESTIONNAIRE_1: {
          if ("layout/layout_questionnaire_1_0".equals(tag)) {
            return new LayoutQuestionnaire1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_questionnaire_1 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_QUESTIONNAIRE_2: {
          if ("layout/layout_questionnaire_2_0".equals(tag)) {
            return new LayoutQuestionnaire2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_questionnaire_2 is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SHARE_BREATH_VIEW: {
          if ("layout/layout_share_breath_view_0".equals(tag)) {
            return new LayoutShareBreathViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_breath_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SLEEP_COURSE_ITEM_VIEW: {
          if ("layout/layout_sleep_course_item_view_0".equals(tag)) {
            return new LayoutSleepCourseItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_course_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SLEEP_NATURE_ITEM_VIEW: {
          if ("layout/layout_sleep_nature_item_view_0".equals(tag)) {
            return new LayoutSleepNatureItemViewBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_sleep_nature_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SLEEP_OVER_TIPS: {
          if ("layout/layout_sleep_over_tips_0".equals(tag)) {
            return new LayoutSleepOverTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_over_tips is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_COURSE_INNER_ITEM_VIEW: {
          if ("layout/layout_square_course_inner_item_view_0".equals(tag)) {
            return new LayoutSquareCourseInnerItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_square_course_inner_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_COURSE_OUTER_ITEM_VIEW: {
          if ("layout/layout_square_course_outer_item_view_0".equals(tag)) {
            return new LayoutSquareCourseOuterItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_square_course_outer_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_COURSE_PROJECT_ITEM_VIEW: {
          if ("layout/layout_square_course_project_item_view_0".equals(tag)) {
            return new LayoutSquareCourseProjectItemViewBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_square_course_project_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_TEACHER_INNER_ITEM_VIEW: {
          if ("layout/layout_square_teacher_inner_item_view_0".equals(tag)) {
            return new LayoutSquareTeacherInnerItemViewBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_square_teacher_inner_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_EDIT: {
          if ("layout/layout_start_up_questionnaire_edit_0".equals(tag)) {
            return new LayoutStartUpQuestionnaireEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_up_questionnaire_edit is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_GENERATE_PLAN: {
          if ("layout/layout_start_up_questionnaire_generate_plan_0".equals(tag)) {
            return new LayoutStartUpQuestionnaireGeneratePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_up_questionnaire_generate_plan is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_MULTIPLE_CHOICE: {
          if ("layout/layout_start_up_questionnaire_multiple_choice_0".equals(tag)) {
            return new LayoutStartUpQuestionnaireMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_up_questionnaire_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_SINGLE_CHOICE: {
          if ("layout/layout_start_up_questionnaire_single_choice_0".equals(tag)) {
            return new LayoutStartUpQuestionnaireSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_up_questionnaire_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_START_UP_QUESTIONNAIRE_TIME_SELECTOR: {
          if ("layout/layout_start_up_questionnaire_time_selector_0".equals(tag)) {
            return new LayoutStartUpQuestionnaireTimeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_start_up_questionnaire_time_selector is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_STUDY_ENVELOPE_ALTER: {
          if ("layout/layout_study_envelope_alter_0".equals(tag)) {
            return new LayoutStudyEnvelopeAlterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_study_envelope_alter is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_STUDY_LETTER_ALTER: {
          if ("layout/layout_study_letter_alter_0".equals(tag)) {
            return new LayoutStudyLetterAlterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_study_letter_alter is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SUBSCRIBE_POSTER_VIEW: {
          if ("layout/layout_subscribe_poster_view_0".equals(tag)) {
            return new LayoutSubscribePosterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_poster_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SUBSCRIBE_VIEW_CANCEL: {
          if ("layout/layout_subscribe_view_cancel_0".equals(tag)) {
            return new LayoutSubscribeViewCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscribe_view_cancel is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TAB_ITEM_TXT: {
          if ("layout/layout_tab_item_txt_0".equals(tag)) {
            return new LayoutTabItemTxtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tab_item_txt is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_CATEGORY_ITEM: {
          if ("layout/layout_timer_category_item_0".equals(tag)) {
            return new LayoutTimerCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timer_category_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_SOUND_SELECT_DIALOG: {
          if ("layout/layout_timer_sound_select_dialog_0".equals(tag)) {
            return new LayoutTimerSoundSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timer_sound_select_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIEW: {
          if ("layout/layout_timer_view_0".equals(tag)) {
            return new LayoutTimerViewBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_timer_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIP_A_VIEW: {
          if ("layout/layout_timer_vip_a_view_0".equals(tag)) {
            return new LayoutTimerVipAViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_a_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIP_LOTTIE_A_VIEW: {
          if ("layout/layout_timer_vip_lottie_a_view_0".equals(tag)) {
            return new LayoutTimerVipLottieAViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_lottie_a_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIP_VIEW: {
          if ("layout/layout_timer_vip_view_0".equals(tag)) {
            return new LayoutTimerVipViewBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_USER_STUDY_PLAN_VIEW: {
          if ("layout/layout_user_study_plan_view_0".equals(tag)) {
            return new LayoutUserStudyPlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_study_plan_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_USER_TOP_VIEW: {
          if ("layout/layout_user_top_view_0".equals(tag)) {
            return new LayoutUserTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_top_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_USER_TOP_VIEW_LOGIN: {
          if ("layout/layout_user_top_view_login_0".equals(tag)) {
            return new LayoutUserTopViewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_top_view_login is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_ALL_SLEEP_HISTORY_CONTENT: {
          if ("layout/layout_view_all_sleep_history_content_0".equals(tag)) {
            return new LayoutViewAllSleepHistoryContentBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_all_sleep_history_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_BANNER: {
          if ("layout/layout_view_banner_0".equals(tag)) {
            return new LayoutViewBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_banner is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_BOTTOM_DAILY_GOAL_TIME_SELECT: {
          if ("layout/layout_view_bottom_daily_goal_time_select_0".equals(tag)) {
            return new LayoutViewBottomDailyGoalTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_bottom_daily_goal_time_select is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_BREATH_BG_SELECT_DIALOG: {
          if ("layout/layout_view_breath_bg_select_dialog_0".equals(tag)) {
            return new LayoutViewBreathBgSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_breath_bg_select_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_BREATH_COMPLETE_CONTENT: {
          if ("layout/layout_view_breath_complete_content_0".equals(tag)) {
            return new LayoutViewBreathCompleteContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_breath_complete_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_BREATH_PATTERN_DIALOG: {
          if ("layout/layout_view_breath_pattern_dialog_0".equals(tag)) {
            return new LayoutViewBreathPatternDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_breath_pattern_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_CHANGE_ALARM_CLOCK: {
          if ("layout/layout_view_change_alarm_clock_0".equals(tag)) {
            return new LayoutViewChangeAlarmClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_change_alarm_clock is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_COMMON_SHARE: {
          if ("layout/layout_view_common_share_0".equals(tag)) {
            return new LayoutViewCommonShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_common_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_COMPLETE_MEMBER_CHALLENGE_SHARE: {
          if ("layout/layout_view_complete_member_challenge_share_0".equals(tag)) {
            return new LayoutViewCompleteMemberChallengeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_complete_member_challenge_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_CREATE_MEDITATION: {
          if ("layout/layout_view_create_meditation_0".equals(tag)) {
            return new LayoutViewCreateMeditationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_create_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_CUMULATIVE_SLEEP_DURATION: {
          if ("layout/layout_view_cumulative_sleep_duration_0".equals(tag)) {
            return new LayoutViewCumulativeSleepDurationBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_cumulative_sleep_duration is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_GOAL_COMPLETE: {
          if ("layout/layout_view_daily_goal_complete_0".equals(tag)) {
            return new LayoutViewDailyGoalCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_goal_complete is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION: {
          if ("layout/layout_view_daily_meditation_0".equals(tag)) {
            return new LayoutViewDailyMeditationBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS: {
          if ("layout/layout_view_daily_meditation_class_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_CONTENT: {
          if ("layout/layout_view_daily_meditation_class_content_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassContentBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_JOIN: {
          if ("layout/layout_view_daily_meditation_class_join_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassJoinBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class_join is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_exp_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewExpDrawingSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_MULTIPLE_CHOICE_EIGHT_GRID: {
          if ("layout/layout_view_exp_multiple_choice_eight_grid_0".equals(tag)) {
            return new LayoutViewExpMultipleChoiceEightGridBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_AGE: {
          if ("layout/layout_view_exp_single_choice_age_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceAgeBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_age is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_GENDER: {
          if ("layout/layout_view_exp_single_choice_gender_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceGenderBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_gender is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_LEFT: {
          if ("layout/layout_view_exp_single_choice_left_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceLeftBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_left is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_HOME_PRACTICE_ALTER_DIALOG: {
          if ("layout/layout_view_home_practice_alter_dialog_0".equals(tag)) {
            return new LayoutViewHomePracticeAlterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_home_practice_alter_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_HOME_RECOMMEND_LISTENING_RV_ITEM: {
          if ("layout/layout_view_home_recommend_listening_rv_item_0".equals(tag)) {
            return new LayoutViewHomeRecommendListeningRvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_home_recommend_listening_rv_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_HORIZONTAL_TITLE: {
          if ("layout/layout_view_horizontal_title_0".equals(tag)) {
            return new LayoutViewHorizontalTitleBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_horizontal_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MAIN_MEDITATION_TIP: {
          if ("layout/layout_view_main_meditation_tip_0".equals(tag)) {
            return new LayoutViewMainMeditationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_main_meditation_tip is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS: {
          if ("layout/layout_view_meditation_class_0".equals(tag)) {
            return new LayoutViewMeditationClassBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS_DESC: {
          if ("layout/layout_view_meditation_class_desc_0".equals(tag)) {
            return new LayoutViewMeditationClassDescBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_class_desc is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_ROW: {
          if ("layout/layout_view_meditation_row_0".equals(tag)) {
            return new LayoutViewMeditationRowBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_row is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_JOIN_DIALOG: {
          if ("layout/layout_view_member_challenge_join_dialog_0".equals(tag)) {
            return new LayoutViewMemberChallengeJoinDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_member_challenge_join_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEMBER_CHALLENGE_SUCCESS_DIALOG: {
          if ("layout/layout_view_member_challenge_success_dialog_0".equals(tag)) {
            return new LayoutViewMemberChallengeSuccessDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_member_challenge_success_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MOOD_DIARY_DELETE_ALTER_DIALOG: {
          if ("layout/layout_view_mood_diary_delete_alter_dialog_0".equals(tag)) {
            return new LayoutViewMoodDiaryDeleteAlterDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_mood_diary_delete_alter_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_PERSONAL_TAILOR_TAG: {
          if ("layout/layout_view_personal_tailor_tag_0".equals(tag)) {
            return new LayoutViewPersonalTailorTagBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_personal_tailor_tag is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_MULTIPLE_CHOICE: {
          if ("layout/layout_view_questionnaire_multiple_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireMultipleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationDrawingSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_MULTIPLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_multiple_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationMultipleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_REPLY_CUSTOMER_SERVICE: {
          if ("layout/layout_view_reply_customer_service_0".equals(tag)) {
            return new LayoutViewReplyCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_reply_customer_service is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewRtqDrawingSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_EMOJI_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_emoji_single_choice_0".equals(tag)) {
            return new LayoutViewRtqEmojiSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_emoji_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_MULTIPLE_CHOICE_EIGHT_GRID: {
          if ("layout/layout_view_rtq_multiple_choice_eight_grid_0".equals(tag)) {
            return new LayoutViewRtqMultipleChoiceEightGridBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_ONE: {
          if ("layout/layout_view_rtq_plan_generation_dialog_one_0".equals(tag)) {
            return new LayoutViewRtqPlanGenerationDialogOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_plan_generation_dialog_one is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_DIALOG_TWO: {
          if ("layout/layout_view_rtq_plan_generation_dialog_two_0".equals(tag)) {
            return new LayoutViewRtqPlanGenerationDialogTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_plan_generation_dialog_two is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_PLAN_GENERATION_SINGLE_CHOICE_DIALOG_ONE: {
          if ("layout/layout_view_rtq_plan_generation_single_choice_dialog_one_0".equals(tag)) {
            return new LayoutViewRtqPlanGenerationSingleChoiceDialogOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_plan_generation_single_choice_dialog_one is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_SINGLE_CHOICE_SIX_GRID: {
          if ("layout/layout_view_rtq_single_choice_six_grid_0".equals(tag)) {
            return new LayoutViewRtqSingleChoiceSixGridBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_single_choice_six_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_TXT_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_txt_single_choice_0".equals(tag)) {
            return new LayoutViewRtqTxtSingleChoiceBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_txt_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SET_THE_WAKE_UP_TIME: {
          if ("layout/layout_view_set_the_wake_up_time_0".equals(tag)) {
            return new LayoutViewSetTheWakeUpTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_set_the_wake_up_time is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_AVERAGE_SLEEP_DURATION: {
          if ("layout/layout_view_sleep_course_average_sleep_duration_0".equals(tag)) {
            return new LayoutViewSleepCourseAverageSleepDurationBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_average_sleep_duration is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_DATA_ANALYSIS: {
          if ("layout/layout_view_sleep_course_data_analysis_0".equals(tag)) {
            return new LayoutViewSleepCourseDataAnalysisBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_data_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_LAMP_OUT_ANALYSIS: {
          if ("layout/layout_view_sleep_course_lamp_out_analysis_0".equals(tag)) {
            return new LayoutViewSleepCourseLampOutAnalysisBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_lamp_out_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_RECOMMEND: {
          if ("layout/layout_view_sleep_course_recommend_0".equals(tag)) {
            return new LayoutViewSleepCourseRecommendBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_QUALITY: {
          if ("layout/layout_view_sleep_course_sleep_quality_0".equals(tag)) {
            return new LayoutViewSleepCourseSleepQualityBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_sleep_quality is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_STATE: {
          if ("layout/layout_view_sleep_course_sleep_state_0".equals(tag)) {
            return new LayoutViewSleepCourseSleepStateBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_sleep_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SNORE_ANALYSIS: {
          if ("layout/layout_view_sleep_course_snore_analysis_0".equals(tag)) {
            return new LayoutViewSleepCourseSnoreAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_snore_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_WAKE_UP_TIME: {
          if ("layout/layout_view_sleep_course_wake_up_time_0".equals(tag)) {
            return new LayoutViewSleepCourseWakeUpTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_wake_up_time is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_COURSE_RULE: {
          if ("layout/layout_view_sleep_monitoring_report_course_rule_0".equals(tag)) {
            return new LayoutViewSleepMonitoringReportCourseRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_monitoring_report_course_rule is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_REPORT_SOUND_RECORDING: {
          if ("layout/layout_view_sleep_monitoring_report_sound_recording_0".equals(tag)) {
            return new LayoutViewSleepMonitoringReportSoundRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_monitoring_report_sound_recording is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_SHARE: {
          if ("layout/layout_view_sleep_monitoring_share_0".equals(tag)) {
            return new LayoutViewSleepMonitoringShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_monitoring_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_MONITORING_TIPS: {
          if ("layout/layout_view_sleep_monitoring_tips_0".equals(tag)) {
            return new LayoutViewSleepMonitoringTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_monitoring_tips is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STAGE_SELECTION_COURSE: {
          if ("layout/layout_view_stage_selection_course_0".equals(tag)) {
            return new LayoutViewStageSelectionCourseBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_stage_selection_course is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_ITEM: {
          if ("layout/layout_view_study_plan_course_item_0".equals(tag)) {
            return new LayoutViewStudyPlanCourseItemBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_course_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_REPORT: {
          if ("layout/layout_view_study_plan_course_report_0".equals(tag)) {
            return new LayoutViewStudyPlanCourseReportBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_course_report is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_DAILY_TASK: {
          if ("layout/layout_view_study_plan_daily_task_0".equals(tag)) {
            return new LayoutViewStudyPlanDailyTaskBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_daily_task is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_MY_GROWTH_LEVEL: {
          if ("layout/layout_view_study_plan_my_growth_level_0".equals(tag)) {
            return new LayoutViewStudyPlanMyGrowthLevelBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_my_growth_level is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_SHARE: {
          if ("layout/layout_view_study_plan_share_0".equals(tag)) {
            return new LayoutViewStudyPlanShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_TITLE_CENTER: {
          if ("layout/layout_view_title_center_0".equals(tag)) {
            return new LayoutViewTitleCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_title_center is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_TITLE_SLEEP_MONITORING: {
          if ("layout/layout_view_title_sleep_monitoring_0".equals(tag)) {
            return new LayoutViewTitleSleepMonitoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_title_sleep_monitoring is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_TITLE_START: {
          if ("layout/layout_view_title_start_0".equals(tag)) {
            return new LayoutViewTitleStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_title_start is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_TURN_ON_MICROPHONE_PERMISSIONS_DIALOG: {
          if ("layout/layout_view_turn_on_microphone_permissions_dialog_0".equals(tag)) {
            return new LayoutViewTurnOnMicrophonePermissionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_turn_on_microphone_permissions_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_UN_LOCK_SLEEP_MONITORING: {
          if ("layout/layout_view_un_lock_sleep_monitoring_0".equals(tag)) {
            return new LayoutViewUnLockSleepMonitoringBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_un_lock_sleep_monitoring is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_VIP_AD_IMG: {
          if ("layout/layout_view_vip_ad_img_0".equals(tag)) {
            return new LayoutViewVipAdImgBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for layout_view_vip_ad_img is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_VIP_SKU_A_BANNER_ITEM: {
          if ("layout/layout_view_vip_sku_a_banner_item_0".equals(tag)) {
            return new LayoutViewVipSkuABannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_vip_sku_a_banner_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_VIP_TOP_BANNER: {
          if ("layout/layout_view_vip_top_banner_0".equals(tag)) {
            return new LayoutViewVipTopBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_vip_top_banner is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SETTING: {
          if ("layout/layout_view_wooden_fish_setting_0".equals(tag)) {
            return new LayoutViewWoodenFishSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_wooden_fish_setting is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_WOODEN_FISH_SHOW: {
          if ("layout/layout_view_wooden_fish_show_0".equals(tag)) {
            return new LayoutViewWoodenFishShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_wooden_fish_show is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_WEEK_DAY_TITLE: {
          if ("layout/layout_week_day_title_0".equals(tag)) {
            return new LayoutWeekDayTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_week_day_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_WINDOW_SHARE: {
          if ("layout/layout_window_share_0".equals(tag)) {
            return new LayoutWindowShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_window_share is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_YOGA_OPEN_VIP: {
          if ("layout/layout_yoga_open_vip_0".equals(tag)) {
            return new LayoutYogaOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yoga_open_vip is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_YOGA_PLAY_CONTROL: {
          if ("layout/layout_yoga_play_control_0".equals(tag)) {
            return new LayoutYogaPlayControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_yoga_play_control is invalid. Received: " + tag);
        }
        case LAYOUT_REQUEST_PERMISSION_EVENT_DIALOG: {
          if ("layout/request_permission_event_dialog_0".equals(tag)) {
            return new RequestPermissionEventDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_permission_event_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_LAYOUT_PAY_WAY_SELECT: {
          if ("layout/layout_pay_way_select_0".equals(tag)) {
            return new LayoutPayWaySelectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_pay_way_select is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SLEEP_NATURE_ITEM_VIEW: {
          if ("layout/layout_sleep_nature_item_view_0".equals(tag)) {
            return new LayoutSleepNatureItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_sleep_nature_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_COURSE_PROJECT_ITEM_VIEW: {
          if ("layout/layout_square_course_project_item_view_0".equals(tag)) {
            return new LayoutSquareCourseProjectItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_square_course_project_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_SQUARE_TEACHER_INNER_ITEM_VIEW: {
          if ("layout/layout_square_teacher_inner_item_view_0".equals(tag)) {
            return new LayoutSquareTeacherInnerItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_square_teacher_inner_item_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIEW: {
          if ("layout/layout_timer_view_0".equals(tag)) {
            return new LayoutTimerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_timer_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_TIMER_VIP_VIEW: {
          if ("layout/layout_timer_vip_view_0".equals(tag)) {
            return new LayoutTimerVipViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_timer_vip_view is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_ALL_SLEEP_HISTORY_CONTENT: {
          if ("layout/layout_view_all_sleep_history_content_0".equals(tag)) {
            return new LayoutViewAllSleepHistoryContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_all_sleep_history_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_CUMULATIVE_SLEEP_DURATION: {
          if ("layout/layout_view_cumulative_sleep_duration_0".equals(tag)) {
            return new LayoutViewCumulativeSleepDurationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_cumulative_sleep_duration is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION: {
          if ("layout/layout_view_daily_meditation_0".equals(tag)) {
            return new LayoutViewDailyMeditationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS: {
          if ("layout/layout_view_daily_meditation_class_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_CONTENT: {
          if ("layout/layout_view_daily_meditation_class_content_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class_content is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_DAILY_MEDITATION_CLASS_JOIN: {
          if ("layout/layout_view_daily_meditation_class_join_0".equals(tag)) {
            return new LayoutViewDailyMeditationClassJoinBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_daily_meditation_class_join is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_exp_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewExpDrawingSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_MULTIPLE_CHOICE_EIGHT_GRID: {
          if ("layout/layout_view_exp_multiple_choice_eight_grid_0".equals(tag)) {
            return new LayoutViewExpMultipleChoiceEightGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_AGE: {
          if ("layout/layout_view_exp_single_choice_age_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceAgeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_age is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_GENDER: {
          if ("layout/layout_view_exp_single_choice_gender_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceGenderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_gender is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_EXP_SINGLE_CHOICE_LEFT: {
          if ("layout/layout_view_exp_single_choice_left_0".equals(tag)) {
            return new LayoutViewExpSingleChoiceLeftBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_exp_single_choice_left is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_HORIZONTAL_TITLE: {
          if ("layout/layout_view_horizontal_title_0".equals(tag)) {
            return new LayoutViewHorizontalTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_horizontal_title is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS: {
          if ("layout/layout_view_meditation_class_0".equals(tag)) {
            return new LayoutViewMeditationClassBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_class is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_CLASS_DESC: {
          if ("layout/layout_view_meditation_class_desc_0".equals(tag)) {
            return new LayoutViewMeditationClassDescBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_class_desc is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_MEDITATION_ROW: {
          if ("layout/layout_view_meditation_row_0".equals(tag)) {
            return new LayoutViewMeditationRowBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_meditation_row is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_PERSONAL_TAILOR_TAG: {
          if ("layout/layout_view_personal_tailor_tag_0".equals(tag)) {
            return new LayoutViewPersonalTailorTagBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_personal_tailor_tag is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_MULTIPLE_CHOICE: {
          if ("layout/layout_view_questionnaire_multiple_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireMultipleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationDrawingSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_MULTIPLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_multiple_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationMultipleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_multiple_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_QUESTIONNAIRE_TRANSFORMATION_SINGLE_CHOICE: {
          if ("layout/layout_view_questionnaire_transformation_single_choice_0".equals(tag)) {
            return new LayoutViewQuestionnaireTransformationSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_questionnaire_transformation_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_DRAWING_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_drawing_single_choice_0".equals(tag)) {
            return new LayoutViewRtqDrawingSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_drawing_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_EMOJI_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_emoji_single_choice_0".equals(tag)) {
            return new LayoutViewRtqEmojiSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_emoji_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_MULTIPLE_CHOICE_EIGHT_GRID: {
          if ("layout/layout_view_rtq_multiple_choice_eight_grid_0".equals(tag)) {
            return new LayoutViewRtqMultipleChoiceEightGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_multiple_choice_eight_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_SINGLE_CHOICE_SIX_GRID: {
          if ("layout/layout_view_rtq_single_choice_six_grid_0".equals(tag)) {
            return new LayoutViewRtqSingleChoiceSixGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_single_choice_six_grid is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_RTQ_TXT_SINGLE_CHOICE: {
          if ("layout/layout_view_rtq_txt_single_choice_0".equals(tag)) {
            return new LayoutViewRtqTxtSingleChoiceBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_rtq_txt_single_choice is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_AVERAGE_SLEEP_DURATION: {
          if ("layout/layout_view_sleep_course_average_sleep_duration_0".equals(tag)) {
            return new LayoutViewSleepCourseAverageSleepDurationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_average_sleep_duration is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_DATA_ANALYSIS: {
          if ("layout/layout_view_sleep_course_data_analysis_0".equals(tag)) {
            return new LayoutViewSleepCourseDataAnalysisBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_data_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_LAMP_OUT_ANALYSIS: {
          if ("layout/layout_view_sleep_course_lamp_out_analysis_0".equals(tag)) {
            return new LayoutViewSleepCourseLampOutAnalysisBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_lamp_out_analysis is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_RECOMMEND: {
          if ("layout/layout_view_sleep_course_recommend_0".equals(tag)) {
            return new LayoutViewSleepCourseRecommendBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_recommend is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_QUALITY: {
          if ("layout/layout_view_sleep_course_sleep_quality_0".equals(tag)) {
            return new LayoutViewSleepCourseSleepQualityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_sleep_quality is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_SLEEP_COURSE_SLEEP_STATE: {
          if ("layout/layout_view_sleep_course_sleep_state_0".equals(tag)) {
            return new LayoutViewSleepCourseSleepStateBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_sleep_course_sleep_state is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STAGE_SELECTION_COURSE: {
          if ("layout/layout_view_stage_selection_course_0".equals(tag)) {
            return new LayoutViewStageSelectionCourseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_stage_selection_course is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_ITEM: {
          if ("layout/layout_view_study_plan_course_item_0".equals(tag)) {
            return new LayoutViewStudyPlanCourseItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_course_item is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_COURSE_REPORT: {
          if ("layout/layout_view_study_plan_course_report_0".equals(tag)) {
            return new LayoutViewStudyPlanCourseReportBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_course_report is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_DAILY_TASK: {
          if ("layout/layout_view_study_plan_daily_task_0".equals(tag)) {
            return new LayoutViewStudyPlanDailyTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_daily_task is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_STUDY_PLAN_MY_GROWTH_LEVEL: {
          if ("layout/layout_view_study_plan_my_growth_level_0".equals(tag)) {
            return new LayoutViewStudyPlanMyGrowthLevelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_study_plan_my_growth_level is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_UN_LOCK_SLEEP_MONITORING: {
          if ("layout/layout_view_un_lock_sleep_monitoring_0".equals(tag)) {
            return new LayoutViewUnLockSleepMonitoringBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_un_lock_sleep_monitoring is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUT_VIEW_VIP_AD_IMG: {
          if ("layout/layout_view_vip_ad_img_0".equals(tag)) {
            return new LayoutViewVipAdImgBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_view_vip_ad_img is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(365);

    static {
      sKeys.put("layout/activity_about_0", com.lanbetra.now.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", com.lanbetra.now.R.layout.activity_account);
      sKeys.put("layout/activity_agreed_payment_0", com.lanbetra.now.R.layout.activity_agreed_payment);
      sKeys.put("layout/activity_binding_0", com.lanbetra.now.R.layout.activity_binding);
      sKeys.put("layout/activity_breath_0", com.lanbetra.now.R.layout.activity_breath);
      sKeys.put("layout/activity_breath_start_timer_0", com.lanbetra.now.R.layout.activity_breath_start_timer);
      sKeys.put("layout/activity_breath_timing_share_0", com.lanbetra.now.R.layout.activity_breath_timing_share);
      sKeys.put("layout/activity_buzzer_0", com.lanbetra.now.R.layout.activity_buzzer);
      sKeys.put("layout/activity_choose_user_info_0", com.lanbetra.now.R.layout.activity_choose_user_info);
      sKeys.put("layout/activity_collect_0", com.lanbetra.now.R.layout.activity_collect);
      sKeys.put("layout/activity_comment_detail_0", com.lanbetra.now.R.layout.activity_comment_detail);
      sKeys.put("layout/activity_country_0", com.lanbetra.now.R.layout.activity_country);
      sKeys.put("layout/activity_course_category_0", com.lanbetra.now.R.layout.activity_course_category);
      sKeys.put("layout/activity_course_list_0", com.lanbetra.now.R.layout.activity_course_list);
      sKeys.put("layout/activity_create_meditation_success_0", com.lanbetra.now.R.layout.activity_create_meditation_success);
      sKeys.put("layout/activity_deal_flow_0", com.lanbetra.now.R.layout.activity_deal_flow);
      sKeys.put("layout/activity_diary_create_0", com.lanbetra.now.R.layout.activity_diary_create);
      sKeys.put("layout/activity_diary_detail_0", com.lanbetra.now.R.layout.activity_diary_detail);
      sKeys.put("layout/activity_diary_list_0", com.lanbetra.now.R.layout.activity_diary_list);
      sKeys.put("layout/activity_draw_up_a_plan_0", com.lanbetra.now.R.layout.activity_draw_up_a_plan);
      sKeys.put("layout/activity_faq_0", com.lanbetra.now.R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", com.lanbetra.now.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.lanbetra.now.R.layout.activity_guide);
      sKeys.put("layout/activity_home_category_0", com.lanbetra.now.R.layout.activity_home_category);
      sKeys.put("layout/activity_home_vip_project_0", com.lanbetra.now.R.layout.activity_home_vip_project);
      sKeys.put("layout/activity_joining_0", com.lanbetra.now.R.layout.activity_joining);
      sKeys.put("layout/activity_main_0", com.lanbetra.now.R.layout.activity_main);
      sKeys.put("layout/activity_meditation_jump_0", com.lanbetra.now.R.layout.activity_meditation_jump);
      sKeys.put("layout/activity_mi_ni_sport_play_0", com.lanbetra.now.R.layout.activity_mi_ni_sport_play);
      sKeys.put("layout/activity_mood_0", com.lanbetra.now.R.layout.activity_mood);
      sKeys.put("layout/activity_mood_history_0", com.lanbetra.now.R.layout.activity_mood_history);
      sKeys.put("layout/activity_mood_input_0", com.lanbetra.now.R.layout.activity_mood_input);
      sKeys.put("layout/activity_mood_record_0", com.lanbetra.now.R.layout.activity_mood_record);
      sKeys.put("layout/activity_mood_show_0", com.lanbetra.now.R.layout.activity_mood_show);
      sKeys.put("layout/activity_nature_list_0", com.lanbetra.now.R.layout.activity_nature_list);
      sKeys.put("layout/activity_nature_play_0", com.lanbetra.now.R.layout.activity_nature_play);
      sKeys.put("layout/activity_now_article_0", com.lanbetra.now.R.layout.activity_now_article);
      sKeys.put("layout/activity_now_live_0", com.lanbetra.now.R.layout.activity_now_live);
      sKeys.put("layout/activity_now_sport_0", com.lanbetra.now.R.layout.activity_now_sport);
      sKeys.put("layout/activity_order_0", com.lanbetra.now.R.layout.activity_order);
      sKeys.put("layout/activity_phone_login_0", com.lanbetra.now.R.layout.activity_phone_login);
      sKeys.put("layout/activity_play_audio_0", com.lanbetra.now.R.layout.activity_play_audio);
      sKeys.put("layout/activity_play_complete_0", com.lanbetra.now.R.layout.activity_play_complete);
      sKeys.put("layout/activity_play_end_0", com.lanbetra.now.R.layout.activity_play_end);
      sKeys.put("layout/activity_poster_collect_0", com.lanbetra.now.R.layout.activity_poster_collect);
      sKeys.put("layout/activity_poster_list_0", com.lanbetra.now.R.layout.activity_poster_list);
      sKeys.put("layout/activity_poster_today_0", com.lanbetra.now.R.layout.activity_poster_today);
      sKeys.put("layout/activity_practice_data_0", com.lanbetra.now.R.layout.activity_practice_data);
      sKeys.put("layout/activity_product_details_0", com.lanbetra.now.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_single_0", com.lanbetra.now.R.layout.activity_product_single);
      sKeys.put("layout/activity_questionnaire_0", com.lanbetra.now.R.layout.activity_questionnaire);
      sKeys.put("layout/activity_questionnaire_transformation_0", com.lanbetra.now.R.layout.activity_questionnaire_transformation);
      sKeys.put("layout/activity_search_0", com.lanbetra.now.R.layout.activity_search);
      sKeys.put("layout/activity_send_comment_0", com.lanbetra.now.R.layout.activity_send_comment);
      sKeys.put("layout/activity_setting_notify_0", com.lanbetra.now.R.layout.activity_setting_notify);
      sKeys.put("layout/activity_setting_practice_time_0", com.lanbetra.now.R.layout.activity_setting_practice_time);
      sKeys.put("layout/activity_settings_0", com.lanbetra.now.R.layout.activity_settings);
      sKeys.put("layout/activity_share_0", com.lanbetra.now.R.layout.activity_share);
      sKeys.put("layout/activity_share_breath_0", com.lanbetra.now.R.layout.activity_share_breath);
      sKeys.put("layout/activity_sleep_assit_0", com.lanbetra.now.R.layout.activity_sleep_assit);
      sKeys.put("layout/activity_sleep_guide_0", com.lanbetra.now.R.layout.activity_sleep_guide);
      sKeys.put("layout/activity_sleep_monitor_0", com.lanbetra.now.R.layout.activity_sleep_monitor);
      sKeys.put("layout/activity_small_video_0", com.lanbetra.now.R.layout.activity_small_video);
      sKeys.put("layout/activity_small_video_play_0", com.lanbetra.now.R.layout.activity_small_video_play);
      sKeys.put("layout/activity_start_questionnaire_0", com.lanbetra.now.R.layout.activity_start_questionnaire);
      sKeys.put("layout/activity_study_plan_0", com.lanbetra.now.R.layout.activity_study_plan);
      sKeys.put("layout/activity_study_plan_my_growth_level_0", com.lanbetra.now.R.layout.activity_study_plan_my_growth_level);
      sKeys.put("layout/activity_study_plan_select_0", com.lanbetra.now.R.layout.activity_study_plan_select);
      sKeys.put("layout/activity_subscribe_new_0", com.lanbetra.now.R.layout.activity_subscribe_new);
      sKeys.put("layout/activity_teacher_0", com.lanbetra.now.R.layout.activity_teacher);
      sKeys.put("layout/activity_teacher_list_0", com.lanbetra.now.R.layout.activity_teacher_list);
      sKeys.put("layout/activity_testing_0", com.lanbetra.now.R.layout.activity_testing);
      sKeys.put("layout/activity_testing_detail_0", com.lanbetra.now.R.layout.activity_testing_detail);
      sKeys.put("layout/activity_testing_result_0", com.lanbetra.now.R.layout.activity_testing_result);
      sKeys.put("layout/activity_timer_meditation_0", com.lanbetra.now.R.layout.activity_timer_meditation);
      sKeys.put("layout/activity_timer_practice_0", com.lanbetra.now.R.layout.activity_timer_practice);
      sKeys.put("layout/activity_timer_silent_start_0", com.lanbetra.now.R.layout.activity_timer_silent_start);
      sKeys.put("layout/activity_timer_voice_play_0", com.lanbetra.now.R.layout.activity_timer_voice_play);
      sKeys.put("layout/activity_training_0", com.lanbetra.now.R.layout.activity_training);
      sKeys.put("layout/activity_training_camp_0", com.lanbetra.now.R.layout.activity_training_camp);
      sKeys.put("layout/activity_user_info_0", com.lanbetra.now.R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_sku_a_0", com.lanbetra.now.R.layout.activity_vip_sku_a);
      sKeys.put("layout/activity_vip_sku_b_0", com.lanbetra.now.R.layout.activity_vip_sku_b);
      sKeys.put("layout/activity_vip_sku_c_0", com.lanbetra.now.R.layout.activity_vip_sku_c);
      sKeys.put("layout/activity_vip_sku_d_0", com.lanbetra.now.R.layout.activity_vip_sku_d);
      sKeys.put("layout/activity_vip_sku_e_0", com.lanbetra.now.R.layout.activity_vip_sku_e);
      sKeys.put("layout/activity_vip_sku_f_0", com.lanbetra.now.R.layout.activity_vip_sku_f);
      sKeys.put("layout/activity_vip_sku_g_0", com.lanbetra.now.R.layout.activity_vip_sku_g);
      sKeys.put("layout/activity_vip_sku_h_0", com.lanbetra.now.R.layout.activity_vip_sku_h);
      sKeys.put("layout/activity_wallet_0", com.lanbetra.now.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_account_0", com.lanbetra.now.R.layout.activity_wallet_account);
      sKeys.put("layout/activity_we_chat_login_0", com.lanbetra.now.R.layout.activity_we_chat_login);
      sKeys.put("layout/activity_welcome_0", com.lanbetra.now.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_0", com.lanbetra.now.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_yoga_detail_0", com.lanbetra.now.R.layout.activity_yoga_detail);
      sKeys.put("layout/activity_yoga_list_0", com.lanbetra.now.R.layout.activity_yoga_list);
      sKeys.put("layout/activity_yoga_pay_0", com.lanbetra.now.R.layout.activity_yoga_pay);
      sKeys.put("layout/activity_yoga_play_0", com.lanbetra.now.R.layout.activity_yoga_play);
      sKeys.put("layout/banner_image_0", com.lanbetra.now.R.layout.banner_image);
      sKeys.put("layout/common_no_net_0", com.lanbetra.now.R.layout.common_no_net);
      sKeys.put("layout/common_tab_layout_0", com.lanbetra.now.R.layout.common_tab_layout);
      sKeys.put("layout/dialog_daily_plan_0", com.lanbetra.now.R.layout.dialog_daily_plan);
      sKeys.put("layout/dialog_good_comment_v2_0", com.lanbetra.now.R.layout.dialog_good_comment_v2);
      sKeys.put("layout/dialog_privacy_policy_agree_0", com.lanbetra.now.R.layout.dialog_privacy_policy_agree);
      sKeys.put("layout/empty_layout_0", com.lanbetra.now.R.layout.empty_layout);
      sKeys.put("layout/fragment_collect_0", com.lanbetra.now.R.layout.fragment_collect);
      sKeys.put("layout/fragment_course_comment_0", com.lanbetra.now.R.layout.fragment_course_comment);
      sKeys.put("layout/fragment_course_list_0", com.lanbetra.now.R.layout.fragment_course_list);
      sKeys.put("layout/fragment_home_0", com.lanbetra.now.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recommend_0", com.lanbetra.now.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_home_tab_0", com.lanbetra.now.R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_vip_0", com.lanbetra.now.R.layout.fragment_home_vip);
      sKeys.put("layout/fragment_poster_collect_0", com.lanbetra.now.R.layout.fragment_poster_collect);
      sKeys.put("layout/fragment_questionnaire_brain_map_multiple_choice_0", com.lanbetra.now.R.layout.fragment_questionnaire_brain_map_multiple_choice);
      sKeys.put("layout/fragment_questionnaire_center_img_and_bottom_btn_0", com.lanbetra.now.R.layout.fragment_questionnaire_center_img_and_bottom_btn);
      sKeys.put("layout/fragment_questionnaire_drawing_single_choice_0", com.lanbetra.now.R.layout.fragment_questionnaire_drawing_single_choice);
      sKeys.put("layout/fragment_questionnaire_img_single_choice_0", com.lanbetra.now.R.layout.fragment_questionnaire_img_single_choice);
      sKeys.put("layout/fragment_questionnaire_multiple_choice_0", com.lanbetra.now.R.layout.fragment_questionnaire_multiple_choice);
      sKeys.put("layout/fragment_questionnaire_single_choice_0", com.lanbetra.now.R.layout.fragment_questionnaire_single_choice);
      sKeys.put("layout/fragment_search_result_0", com.lanbetra.now.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_all_0", com.lanbetra.now.R.layout.fragment_search_result_all);
      sKeys.put("layout/fragment_search_tab_0", com.lanbetra.now.R.layout.fragment_search_tab);
      sKeys.put("layout/fragment_sleep_tab_0", com.lanbetra.now.R.layout.fragment_sleep_tab);
      sKeys.put("layout/fragment_sport_0", com.lanbetra.now.R.layout.fragment_sport);
      sKeys.put("layout/fragment_sport_recommend_0", com.lanbetra.now.R.layout.fragment_sport_recommend);
      sKeys.put("layout/fragment_tab_meditation_0", com.lanbetra.now.R.layout.fragment_tab_meditation);
      sKeys.put("layout/fragment_testing_list_0", com.lanbetra.now.R.layout.fragment_testing_list);
      sKeys.put("layout/fragment_user_0", com.lanbetra.now.R.layout.fragment_user);
      sKeys.put("layout/fragment_web_layout_0", com.lanbetra.now.R.layout.fragment_web_layout);
      sKeys.put("layout/fragment_yoga_detail_0", com.lanbetra.now.R.layout.fragment_yoga_detail);
      sKeys.put("layout/fragment_yoga_list_0", com.lanbetra.now.R.layout.fragment_yoga_list);
      sKeys.put("layout/fragment_yoga_track_list_0", com.lanbetra.now.R.layout.fragment_yoga_track_list);
      sKeys.put("layout/layout_ac_agreed_upon_in_the_meditation_0", com.lanbetra.now.R.layout.layout_ac_agreed_upon_in_the_meditation);
      sKeys.put("layout/layout_ac_agreed_upon_in_the_meditation_share_0", com.lanbetra.now.R.layout.layout_ac_agreed_upon_in_the_meditation_share);
      sKeys.put("layout/layout_ac_all_sleep_history_0", com.lanbetra.now.R.layout.layout_ac_all_sleep_history);
      sKeys.put("layout/layout_ac_breath_complete_0", com.lanbetra.now.R.layout.layout_ac_breath_complete);
      sKeys.put("layout/layout_ac_breath_guide_0", com.lanbetra.now.R.layout.layout_ac_breath_guide);
      sKeys.put("layout/layout_ac_category_navigation_0", com.lanbetra.now.R.layout.layout_ac_category_navigation);
      sKeys.put("layout/layout_ac_category_navigation_item_0", com.lanbetra.now.R.layout.layout_ac_category_navigation_item);
      sKeys.put("layout/layout_ac_create_meditation_class_0", com.lanbetra.now.R.layout.layout_ac_create_meditation_class);
      sKeys.put("layout/layout_ac_exit_sleep_analysis_0", com.lanbetra.now.R.layout.layout_ac_exit_sleep_analysis);
      sKeys.put("layout/layout_ac_exp_guide_0", com.lanbetra.now.R.layout.layout_ac_exp_guide);
      sKeys.put("layout/layout_ac_exp_personal_tailor_0", com.lanbetra.now.R.layout.layout_ac_exp_personal_tailor);
      sKeys.put("layout/layout_ac_exp_personal_tailor_b_0", com.lanbetra.now.R.layout.layout_ac_exp_personal_tailor_b);
      sKeys.put("layout/layout_ac_exp_transformation_0", com.lanbetra.now.R.layout.layout_ac_exp_transformation);
      sKeys.put("layout/layout_ac_exp_transformation_stage_0", com.lanbetra.now.R.layout.layout_ac_exp_transformation_stage);
      sKeys.put("layout/layout_ac_home_practice_guide_0", com.lanbetra.now.R.layout.layout_ac_home_practice_guide);
      sKeys.put("layout/layout_ac_member_challenge_0", com.lanbetra.now.R.layout.layout_ac_member_challenge);
      sKeys.put("layout/layout_ac_my_agreed_upon_in_the_meditation_0", com.lanbetra.now.R.layout.layout_ac_my_agreed_upon_in_the_meditation);
      sKeys.put("layout/layout_ac_my_join_meditation_class_0", com.lanbetra.now.R.layout.layout_ac_my_join_meditation_class);
      sKeys.put("layout/layout_ac_new_play_complete_0", com.lanbetra.now.R.layout.layout_ac_new_play_complete);
      sKeys.put("layout/layout_ac_phone_verification_code_0", com.lanbetra.now.R.layout.layout_ac_phone_verification_code);
      sKeys.put("layout/layout_ac_practice_time_dialog_0", com.lanbetra.now.R.layout.layout_ac_practice_time_dialog);
      sKeys.put("layout/layout_ac_questionnaire_transition_0", com.lanbetra.now.R.layout.layout_ac_questionnaire_transition);
      sKeys.put("layout/layout_ac_rtq_guide_one_0", com.lanbetra.now.R.layout.layout_ac_rtq_guide_one);
      sKeys.put("layout/layout_ac_rtq_guide_two_0", com.lanbetra.now.R.layout.layout_ac_rtq_guide_two);
      sKeys.put("layout/layout_ac_rtq_personal_tailor_0", com.lanbetra.now.R.layout.layout_ac_rtq_personal_tailor);
      sKeys.put("layout/layout_ac_rtq_plan_generation_0", com.lanbetra.now.R.layout.layout_ac_rtq_plan_generation);
      sKeys.put("layout/layout_ac_rtq_transformation_0", com.lanbetra.now.R.layout.layout_ac_rtq_transformation);
      sKeys.put("layout/layout_ac_set_sleep_alarm_clock_0", com.lanbetra.now.R.layout.layout_ac_set_sleep_alarm_clock);
      sKeys.put("layout/layout_ac_set_sleep_time_dialog_0", com.lanbetra.now.R.layout.layout_ac_set_sleep_time_dialog);
      sKeys.put("layout/layout_ac_sku_pleasantly_surprised_dialog_0", com.lanbetra.now.R.layout.layout_ac_sku_pleasantly_surprised_dialog);
      sKeys.put("layout/layout_ac_sleep_monitoring_report_0", com.lanbetra.now.R.layout.layout_ac_sleep_monitoring_report);
      sKeys.put("layout/layout_ac_sleep_monitoring_report_course_0", com.lanbetra.now.R.layout.layout_ac_sleep_monitoring_report_course);
      sKeys.put("layout/layout_ac_sleep_recording_0", com.lanbetra.now.R.layout.layout_ac_sleep_recording);
      sKeys.put("layout/layout_ac_study_plan_learn_guide_0", com.lanbetra.now.R.layout.layout_ac_study_plan_learn_guide);
      sKeys.put("layout/layout_ac_study_plan_learn_proposal_0", com.lanbetra.now.R.layout.layout_ac_study_plan_learn_proposal);
      sKeys.put("layout/layout_ac_study_plan_learn_report_0", com.lanbetra.now.R.layout.layout_ac_study_plan_learn_report);
      sKeys.put("layout/layout_ac_study_plan_learned_0", com.lanbetra.now.R.layout.layout_ac_study_plan_learned);
      sKeys.put("layout/layout_ac_study_plan_recommended_training_camp_0", com.lanbetra.now.R.layout.layout_ac_study_plan_recommended_training_camp);
      sKeys.put("layout/layout_ac_study_plan_report_0", com.lanbetra.now.R.layout.layout_ac_study_plan_report);
      sKeys.put("layout/layout_ac_study_plan_surface_0", com.lanbetra.now.R.layout.layout_ac_study_plan_surface);
      sKeys.put("layout/layout_ac_study_plan_this_weeks_message_0", com.lanbetra.now.R.layout.layout_ac_study_plan_this_weeks_message);
      sKeys.put("layout/layout_ac_vip_plan_bottom_dialog_0", com.lanbetra.now.R.layout.layout_ac_vip_plan_bottom_dialog);
      sKeys.put("layout/layout_ac_vip_plan_guide_page_0", com.lanbetra.now.R.layout.layout_ac_vip_plan_guide_page);
      sKeys.put("layout/layout_ac_vip_plan_list_0", com.lanbetra.now.R.layout.layout_ac_vip_plan_list);
      sKeys.put("layout/layout_ac_vip_plan_practice_time_dialog_0", com.lanbetra.now.R.layout.layout_ac_vip_plan_practice_time_dialog);
      sKeys.put("layout/layout_active_item_view_0", com.lanbetra.now.R.layout.layout_active_item_view);
      sKeys.put("layout/layout_activitys_0", com.lanbetra.now.R.layout.layout_activitys);
      sKeys.put("layout/layout_ad_bottom_timer_view_0", com.lanbetra.now.R.layout.layout_ad_bottom_timer_view);
      sKeys.put("layout/layout_ad_bottom_view_0", com.lanbetra.now.R.layout.layout_ad_bottom_view);
      sKeys.put("layout/layout_agreed_meditation_share_page_0", com.lanbetra.now.R.layout.layout_agreed_meditation_share_page);
      sKeys.put("layout/layout_bottom_list_0", com.lanbetra.now.R.layout.layout_bottom_list);
      sKeys.put("layout/layout_bottom_timer_sound_0", com.lanbetra.now.R.layout.layout_bottom_timer_sound);
      sKeys.put("layout/layout_center_dialog_0", com.lanbetra.now.R.layout.layout_center_dialog);
      sKeys.put("layout/layout_coin_item_0", com.lanbetra.now.R.layout.layout_coin_item);
      sKeys.put("layout/layout_comment_fragment_bottom_ad_0", com.lanbetra.now.R.layout.layout_comment_fragment_bottom_ad);
      sKeys.put("layout/layout_comment_item_0", com.lanbetra.now.R.layout.layout_comment_item);
      sKeys.put("layout/layout_comment_text_include_0", com.lanbetra.now.R.layout.layout_comment_text_include);
      sKeys.put("layout/layout_common_title_0", com.lanbetra.now.R.layout.layout_common_title);
      sKeys.put("layout/layout_common_title_alpha_0", com.lanbetra.now.R.layout.layout_common_title_alpha);
      sKeys.put("layout/layout_course_comment_item_0", com.lanbetra.now.R.layout.layout_course_comment_item);
      sKeys.put("layout/layout_course_detail_ad_0", com.lanbetra.now.R.layout.layout_course_detail_ad);
      sKeys.put("layout/layout_course_detail_info_0", com.lanbetra.now.R.layout.layout_course_detail_info);
      sKeys.put("layout/layout_course_jp_item_view_0", com.lanbetra.now.R.layout.layout_course_jp_item_view);
      sKeys.put("layout/layout_course_open_vip_view_0", com.lanbetra.now.R.layout.layout_course_open_vip_view);
      sKeys.put("layout/layout_course_outer_big_view_0", com.lanbetra.now.R.layout.layout_course_outer_big_view);
      sKeys.put("layout/layout_course_outer_small_view_0", com.lanbetra.now.R.layout.layout_course_outer_small_view);
      sKeys.put("layout/layout_deal_flow_item_0", com.lanbetra.now.R.layout.layout_deal_flow_item);
      sKeys.put("layout/layout_dialog_meditation_complete_0", com.lanbetra.now.R.layout.layout_dialog_meditation_complete);
      sKeys.put("layout/layout_dialog_meditation_graduate_0", com.lanbetra.now.R.layout.layout_dialog_meditation_graduate);
      sKeys.put("layout/layout_dialog_member_challenge_sku_0", com.lanbetra.now.R.layout.layout_dialog_member_challenge_sku);
      sKeys.put("layout/layout_dialog_member_challenge_start_new_0", com.lanbetra.now.R.layout.layout_dialog_member_challenge_start_new);
      sKeys.put("layout/layout_dialog_nature_timer_0", com.lanbetra.now.R.layout.layout_dialog_nature_timer);
      sKeys.put("layout/layout_dialog_wooden_fish_complete_0", com.lanbetra.now.R.layout.layout_dialog_wooden_fish_complete);
      sKeys.put("layout/layout_dialog_wooden_fish_unlock_0", com.lanbetra.now.R.layout.layout_dialog_wooden_fish_unlock);
      sKeys.put("layout/layout_diary_list_group_0", com.lanbetra.now.R.layout.layout_diary_list_group);
      sKeys.put("layout/layout_diary_list_item_0", com.lanbetra.now.R.layout.layout_diary_list_item);
      sKeys.put("layout/layout_fm_exp_age_single_choice_0", com.lanbetra.now.R.layout.layout_fm_exp_age_single_choice);
      sKeys.put("layout/layout_fm_exp_drawing_single_choice_0", com.lanbetra.now.R.layout.layout_fm_exp_drawing_single_choice);
      sKeys.put("layout/layout_fm_exp_gender_single_choice_0", com.lanbetra.now.R.layout.layout_fm_exp_gender_single_choice);
      sKeys.put("layout/layout_fm_exp_img_0", com.lanbetra.now.R.layout.layout_fm_exp_img);
      sKeys.put("layout/layout_fm_exp_recent_status_0", com.lanbetra.now.R.layout.layout_fm_exp_recent_status);
      sKeys.put("layout/layout_fm_exp_single_choice_transformation_0", com.lanbetra.now.R.layout.layout_fm_exp_single_choice_transformation);
      sKeys.put("layout/layout_fm_exp_stage_0", com.lanbetra.now.R.layout.layout_fm_exp_stage);
      sKeys.put("layout/layout_fm_exp_transition_0", com.lanbetra.now.R.layout.layout_fm_exp_transition);
      sKeys.put("layout/layout_fm_home_practice_vip_plan_0", com.lanbetra.now.R.layout.layout_fm_home_practice_vip_plan);
      sKeys.put("layout/layout_fm_rtq_drawing_single_choice_0", com.lanbetra.now.R.layout.layout_fm_rtq_drawing_single_choice);
      sKeys.put("layout/layout_fm_rtq_emoji_single_choice_0", com.lanbetra.now.R.layout.layout_fm_rtq_emoji_single_choice);
      sKeys.put("layout/layout_fm_rtq_full_screen_img_0", com.lanbetra.now.R.layout.layout_fm_rtq_full_screen_img);
      sKeys.put("layout/layout_fm_rtq_multi_state_phased_progress_0", com.lanbetra.now.R.layout.layout_fm_rtq_multi_state_phased_progress);
      sKeys.put("layout/layout_fm_rtq_multiple_choice_eight_grid_0", com.lanbetra.now.R.layout.layout_fm_rtq_multiple_choice_eight_grid);
      sKeys.put("layout/layout_fm_rtq_single_choice_six_grid_0", com.lanbetra.now.R.layout.layout_fm_rtq_single_choice_six_grid);
      sKeys.put("layout/layout_fm_rtq_single_choice_two_grid_0", com.lanbetra.now.R.layout.layout_fm_rtq_single_choice_two_grid);
      sKeys.put("layout/layout_fm_rtq_stage_0", com.lanbetra.now.R.layout.layout_fm_rtq_stage);
      sKeys.put("layout/layout_fm_rtq_txt_single_choice_0", com.lanbetra.now.R.layout.layout_fm_rtq_txt_single_choice);
      sKeys.put("layout/layout_fm_sleep_monitoring_report_course_day_0", com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_day);
      sKeys.put("layout/layout_fm_sleep_monitoring_report_course_month_0", com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_month);
      sKeys.put("layout/layout_fm_sleep_monitoring_report_course_week_0", com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_week);
      sKeys.put("layout/layout_fm_sleep_monitoring_report_course_year_0", com.lanbetra.now.R.layout.layout_fm_sleep_monitoring_report_course_year);
      sKeys.put("layout/layout_fm_vip_plan_guide_page_0", com.lanbetra.now.R.layout.layout_fm_vip_plan_guide_page);
      sKeys.put("layout/layout_found_fragment_0", com.lanbetra.now.R.layout.layout_found_fragment);
      sKeys.put("layout/layout_fragment_active_0", com.lanbetra.now.R.layout.layout_fragment_active);
      sKeys.put("layout/layout_home_recommend_0", com.lanbetra.now.R.layout.layout_home_recommend);
      sKeys.put("layout/layout_home_recommend_custom_0", com.lanbetra.now.R.layout.layout_home_recommend_custom);
      sKeys.put("layout/layout_item_category_navigation_rv_item_0", com.lanbetra.now.R.layout.layout_item_category_navigation_rv_item);
      sKeys.put("layout/layout_item_category_navigation_banner_0", com.lanbetra.now.R.layout.layout_item_category_navigation_banner);
      sKeys.put("layout/layout_item_home_start_one_day_0", com.lanbetra.now.R.layout.layout_item_home_start_one_day);
      sKeys.put("layout/layout_item_vip_plan_list_0", com.lanbetra.now.R.layout.layout_item_vip_plan_list);
      sKeys.put("layout/layout_login_privacy_view_0", com.lanbetra.now.R.layout.layout_login_privacy_view);
      sKeys.put("layout/layout_login_third_view_0", com.lanbetra.now.R.layout.layout_login_third_view);
      sKeys.put("layout/layout_mood_title_adapter_0", com.lanbetra.now.R.layout.layout_mood_title_adapter);
      sKeys.put("layout/layout_pay_cancel_style_d_alter_dialog_view_0", com.lanbetra.now.R.layout.layout_pay_cancel_style_d_alter_dialog_view);
      sKeys.put("layout/layout_pay_way_select_0", com.lanbetra.now.R.layout.layout_pay_way_select);
      sKeys.put("layout/layout_pay_way_view_0", com.lanbetra.now.R.layout.layout_pay_way_view);
      sKeys.put("layout/layout_play_bg_vocie_dialog_0", com.lanbetra.now.R.layout.layout_play_bg_vocie_dialog);
      sKeys.put("layout/layout_play_over_center_dialog_0", com.lanbetra.now.R.layout.layout_play_over_center_dialog);
      sKeys.put("layout/layout_pop_activity_rules_alter_dialog_view_0", com.lanbetra.now.R.layout.layout_pop_activity_rules_alter_dialog_view);
      sKeys.put("layout/layout_pop_half_alter_img_dialog_view_0", com.lanbetra.now.R.layout.layout_pop_half_alter_img_dialog_view);
      sKeys.put("layout/layout_pop_vip_full_alter_dialog_view_0", com.lanbetra.now.R.layout.layout_pop_vip_full_alter_dialog_view);
      sKeys.put("layout/layout_poster_small_item_0", com.lanbetra.now.R.layout.layout_poster_small_item);
      sKeys.put("layout/layout_poster_today_collect_item_0", com.lanbetra.now.R.layout.layout_poster_today_collect_item);
      sKeys.put("layout/layout_poster_today_share_1_0", com.lanbetra.now.R.layout.layout_poster_today_share_1);
      sKeys.put("layout/layout_poster_today_share_2_0", com.lanbetra.now.R.layout.layout_poster_today_share_2);
      sKeys.put("layout/layout_poster_today_share_3_0", com.lanbetra.now.R.layout.layout_poster_today_share_3);
      sKeys.put("layout/layout_practice_week_day_title_0", com.lanbetra.now.R.layout.layout_practice_week_day_title);
      sKeys.put("layout/layout_questionnaire_1_0", com.lanbetra.now.R.layout.layout_questionnaire_1);
      sKeys.put("layout/layout_questionnaire_2_0", com.lanbetra.now.R.layout.layout_questionnaire_2);
      sKeys.put("layout/layout_share_breath_view_0", com.lanbetra.now.R.layout.layout_share_breath_view);
      sKeys.put("layout/layout_sleep_course_item_view_0", com.lanbetra.now.R.layout.layout_sleep_course_item_view);
      sKeys.put("layout/layout_sleep_nature_item_view_0", com.lanbetra.now.R.layout.layout_sleep_nature_item_view);
      sKeys.put("layout/layout_sleep_over_tips_0", com.lanbetra.now.R.layout.layout_sleep_over_tips);
      sKeys.put("layout/layout_square_course_inner_item_view_0", com.lanbetra.now.R.layout.layout_square_course_inner_item_view);
      sKeys.put("layout/layout_square_course_outer_item_view_0", com.lanbetra.now.R.layout.layout_square_course_outer_item_view);
      sKeys.put("layout/layout_square_course_project_item_view_0", com.lanbetra.now.R.layout.layout_square_course_project_item_view);
      sKeys.put("layout/layout_square_teacher_inner_item_view_0", com.lanbetra.now.R.layout.layout_square_teacher_inner_item_view);
      sKeys.put("layout/layout_start_up_questionnaire_edit_0", com.lanbetra.now.R.layout.layout_start_up_questionnaire_edit);
      sKeys.put("layout/layout_start_up_questionnaire_generate_plan_0", com.lanbetra.now.R.layout.layout_start_up_questionnaire_generate_plan);
      sKeys.put("layout/layout_start_up_questionnaire_multiple_choice_0", com.lanbetra.now.R.layout.layout_start_up_questionnaire_multiple_choice);
      sKeys.put("layout/layout_start_up_questionnaire_single_choice_0", com.lanbetra.now.R.layout.layout_start_up_questionnaire_single_choice);
      sKeys.put("layout/layout_start_up_questionnaire_time_selector_0", com.lanbetra.now.R.layout.layout_start_up_questionnaire_time_selector);
      sKeys.put("layout/layout_study_envelope_alter_0", com.lanbetra.now.R.layout.layout_study_envelope_alter);
      sKeys.put("layout/layout_study_letter_alter_0", com.lanbetra.now.R.layout.layout_study_letter_alter);
      sKeys.put("layout/layout_subscribe_poster_view_0", com.lanbetra.now.R.layout.layout_subscribe_poster_view);
      sKeys.put("layout/layout_subscribe_view_cancel_0", com.lanbetra.now.R.layout.layout_subscribe_view_cancel);
      sKeys.put("layout/layout_tab_item_txt_0", com.lanbetra.now.R.layout.layout_tab_item_txt);
      sKeys.put("layout/layout_timer_category_item_0", com.lanbetra.now.R.layout.layout_timer_category_item);
      sKeys.put("layout/layout_timer_sound_select_dialog_0", com.lanbetra.now.R.layout.layout_timer_sound_select_dialog);
      sKeys.put("layout/layout_timer_view_0", com.lanbetra.now.R.layout.layout_timer_view);
      sKeys.put("layout/layout_timer_vip_a_view_0", com.lanbetra.now.R.layout.layout_timer_vip_a_view);
      sKeys.put("layout/layout_timer_vip_lottie_a_view_0", com.lanbetra.now.R.layout.layout_timer_vip_lottie_a_view);
      sKeys.put("layout/layout_timer_vip_view_0", com.lanbetra.now.R.layout.layout_timer_vip_view);
      sKeys.put("layout/layout_user_study_plan_view_0", com.lanbetra.now.R.layout.layout_user_study_plan_view);
      sKeys.put("layout/layout_user_top_view_0", com.lanbetra.now.R.layout.layout_user_top_view);
      sKeys.put("layout/layout_user_top_view_login_0", com.lanbetra.now.R.layout.layout_user_top_view_login);
      sKeys.put("layout/layout_view_all_sleep_history_content_0", com.lanbetra.now.R.layout.layout_view_all_sleep_history_content);
      sKeys.put("layout/layout_view_banner_0", com.lanbetra.now.R.layout.layout_view_banner);
      sKeys.put("layout/layout_view_bottom_daily_goal_time_select_0", com.lanbetra.now.R.layout.layout_view_bottom_daily_goal_time_select);
      sKeys.put("layout/layout_view_breath_bg_select_dialog_0", com.lanbetra.now.R.layout.layout_view_breath_bg_select_dialog);
      sKeys.put("layout/layout_view_breath_complete_content_0", com.lanbetra.now.R.layout.layout_view_breath_complete_content);
      sKeys.put("layout/layout_view_breath_pattern_dialog_0", com.lanbetra.now.R.layout.layout_view_breath_pattern_dialog);
      sKeys.put("layout/layout_view_change_alarm_clock_0", com.lanbetra.now.R.layout.layout_view_change_alarm_clock);
      sKeys.put("layout/layout_view_common_share_0", com.lanbetra.now.R.layout.layout_view_common_share);
      sKeys.put("layout/layout_view_complete_member_challenge_share_0", com.lanbetra.now.R.layout.layout_view_complete_member_challenge_share);
      sKeys.put("layout/layout_view_create_meditation_0", com.lanbetra.now.R.layout.layout_view_create_meditation);
      sKeys.put("layout/layout_view_cumulative_sleep_duration_0", com.lanbetra.now.R.layout.layout_view_cumulative_sleep_duration);
      sKeys.put("layout/layout_view_daily_goal_complete_0", com.lanbetra.now.R.layout.layout_view_daily_goal_complete);
      sKeys.put("layout/layout_view_daily_meditation_0", com.lanbetra.now.R.layout.layout_view_daily_meditation);
      sKeys.put("layout/layout_view_daily_meditation_class_0", com.lanbetra.now.R.layout.layout_view_daily_meditation_class);
      sKeys.put("layout/layout_view_daily_meditation_class_content_0", com.lanbetra.now.R.layout.layout_view_daily_meditation_class_content);
      sKeys.put("layout/layout_view_daily_meditation_class_join_0", com.lanbetra.now.R.layout.layout_view_daily_meditation_class_join);
      sKeys.put("layout/layout_view_exp_drawing_single_choice_0", com.lanbetra.now.R.layout.layout_view_exp_drawing_single_choice);
      sKeys.put("layout/layout_view_exp_multiple_choice_eight_grid_0", com.lanbetra.now.R.layout.layout_view_exp_multiple_choice_eight_grid);
      sKeys.put("layout/layout_view_exp_single_choice_age_0", com.lanbetra.now.R.layout.layout_view_exp_single_choice_age);
      sKeys.put("layout/layout_view_exp_single_choice_gender_0", com.lanbetra.now.R.layout.layout_view_exp_single_choice_gender);
      sKeys.put("layout/layout_view_exp_single_choice_left_0", com.lanbetra.now.R.layout.layout_view_exp_single_choice_left);
      sKeys.put("layout/layout_view_home_practice_alter_dialog_0", com.lanbetra.now.R.layout.layout_view_home_practice_alter_dialog);
      sKeys.put("layout/layout_view_home_recommend_listening_rv_item_0", com.lanbetra.now.R.layout.layout_view_home_recommend_listening_rv_item);
      sKeys.put("layout/layout_view_horizontal_title_0", com.lanbetra.now.R.layout.layout_view_horizontal_title);
      sKeys.put("layout/layout_view_main_meditation_tip_0", com.lanbetra.now.R.layout.layout_view_main_meditation_tip);
      sKeys.put("layout/layout_view_meditation_class_0", com.lanbetra.now.R.layout.layout_view_meditation_class);
      sKeys.put("layout/layout_view_meditation_class_desc_0", com.lanbetra.now.R.layout.layout_view_meditation_class_desc);
      sKeys.put("layout/layout_view_meditation_row_0", com.lanbetra.now.R.layout.layout_view_meditation_row);
      sKeys.put("layout/layout_view_member_challenge_join_dialog_0", com.lanbetra.now.R.layout.layout_view_member_challenge_join_dialog);
      sKeys.put("layout/layout_view_member_challenge_success_dialog_0", com.lanbetra.now.R.layout.layout_view_member_challenge_success_dialog);
      sKeys.put("layout/layout_view_mood_diary_delete_alter_dialog_0", com.lanbetra.now.R.layout.layout_view_mood_diary_delete_alter_dialog);
      sKeys.put("layout/layout_view_personal_tailor_tag_0", com.lanbetra.now.R.layout.layout_view_personal_tailor_tag);
      sKeys.put("layout/layout_view_questionnaire_multiple_choice_0", com.lanbetra.now.R.layout.layout_view_questionnaire_multiple_choice);
      sKeys.put("layout/layout_view_questionnaire_single_choice_0", com.lanbetra.now.R.layout.layout_view_questionnaire_single_choice);
      sKeys.put("layout/layout_view_questionnaire_transformation_drawing_single_choice_0", com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_drawing_single_choice);
      sKeys.put("layout/layout_view_questionnaire_transformation_multiple_choice_0", com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_multiple_choice);
      sKeys.put("layout/layout_view_questionnaire_transformation_single_choice_0", com.lanbetra.now.R.layout.layout_view_questionnaire_transformation_single_choice);
      sKeys.put("layout/layout_view_reply_customer_service_0", com.lanbetra.now.R.layout.layout_view_reply_customer_service);
      sKeys.put("layout/layout_view_rtq_drawing_single_choice_0", com.lanbetra.now.R.layout.layout_view_rtq_drawing_single_choice);
      sKeys.put("layout/layout_view_rtq_emoji_single_choice_0", com.lanbetra.now.R.layout.layout_view_rtq_emoji_single_choice);
      sKeys.put("layout/layout_view_rtq_multiple_choice_eight_grid_0", com.lanbetra.now.R.layout.layout_view_rtq_multiple_choice_eight_grid);
      sKeys.put("layout/layout_view_rtq_plan_generation_dialog_one_0", com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_dialog_one);
      sKeys.put("layout/layout_view_rtq_plan_generation_dialog_two_0", com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_dialog_two);
      sKeys.put("layout/layout_view_rtq_plan_generation_single_choice_dialog_one_0", com.lanbetra.now.R.layout.layout_view_rtq_plan_generation_single_choice_dialog_one);
      sKeys.put("layout/layout_view_rtq_single_choice_six_grid_0", com.lanbetra.now.R.layout.layout_view_rtq_single_choice_six_grid);
      sKeys.put("layout/layout_view_rtq_txt_single_choice_0", com.lanbetra.now.R.layout.layout_view_rtq_txt_single_choice);
      sKeys.put("layout/layout_view_set_the_wake_up_time_0", com.lanbetra.now.R.layout.layout_view_set_the_wake_up_time);
      sKeys.put("layout/layout_view_sleep_course_average_sleep_duration_0", com.lanbetra.now.R.layout.layout_view_sleep_course_average_sleep_duration);
      sKeys.put("layout/layout_view_sleep_course_data_analysis_0", com.lanbetra.now.R.layout.layout_view_sleep_course_data_analysis);
      sKeys.put("layout/layout_view_sleep_course_lamp_out_analysis_0", com.lanbetra.now.R.layout.layout_view_sleep_course_lamp_out_analysis);
      sKeys.put("layout/layout_view_sleep_course_recommend_0", com.lanbetra.now.R.layout.layout_view_sleep_course_recommend);
      sKeys.put("layout/layout_view_sleep_course_sleep_quality_0", com.lanbetra.now.R.layout.layout_view_sleep_course_sleep_quality);
      sKeys.put("layout/layout_view_sleep_course_sleep_state_0", com.lanbetra.now.R.layout.layout_view_sleep_course_sleep_state);
      sKeys.put("layout/layout_view_sleep_course_snore_analysis_0", com.lanbetra.now.R.layout.layout_view_sleep_course_snore_analysis);
      sKeys.put("layout/layout_view_sleep_course_wake_up_time_0", com.lanbetra.now.R.layout.layout_view_sleep_course_wake_up_time);
      sKeys.put("layout/layout_view_sleep_monitoring_report_course_rule_0", com.lanbetra.now.R.layout.layout_view_sleep_monitoring_report_course_rule);
      sKeys.put("layout/layout_view_sleep_monitoring_report_sound_recording_0", com.lanbetra.now.R.layout.layout_view_sleep_monitoring_report_sound_recording);
      sKeys.put("layout/layout_view_sleep_monitoring_share_0", com.lanbetra.now.R.layout.layout_view_sleep_monitoring_share);
      sKeys.put("layout/layout_view_sleep_monitoring_tips_0", com.lanbetra.now.R.layout.layout_view_sleep_monitoring_tips);
      sKeys.put("layout/layout_view_stage_selection_course_0", com.lanbetra.now.R.layout.layout_view_stage_selection_course);
      sKeys.put("layout/layout_view_study_plan_course_item_0", com.lanbetra.now.R.layout.layout_view_study_plan_course_item);
      sKeys.put("layout/layout_view_study_plan_course_report_0", com.lanbetra.now.R.layout.layout_view_study_plan_course_report);
      sKeys.put("layout/layout_view_study_plan_daily_task_0", com.lanbetra.now.R.layout.layout_view_study_plan_daily_task);
      sKeys.put("layout/layout_view_study_plan_my_growth_level_0", com.lanbetra.now.R.layout.layout_view_study_plan_my_growth_level);
      sKeys.put("layout/layout_view_study_plan_share_0", com.lanbetra.now.R.layout.layout_view_study_plan_share);
      sKeys.put("layout/layout_view_title_center_0", com.lanbetra.now.R.layout.layout_view_title_center);
      sKeys.put("layout/layout_view_title_sleep_monitoring_0", com.lanbetra.now.R.layout.layout_view_title_sleep_monitoring);
      sKeys.put("layout/layout_view_title_start_0", com.lanbetra.now.R.layout.layout_view_title_start);
      sKeys.put("layout/layout_view_turn_on_microphone_permissions_dialog_0", com.lanbetra.now.R.layout.layout_view_turn_on_microphone_permissions_dialog);
      sKeys.put("layout/layout_view_un_lock_sleep_monitoring_0", com.lanbetra.now.R.layout.layout_view_un_lock_sleep_monitoring);
      sKeys.put("layout/layout_view_vip_ad_img_0", com.lanbetra.now.R.layout.layout_view_vip_ad_img);
      sKeys.put("layout/layout_view_vip_sku_a_banner_item_0", com.lanbetra.now.R.layout.layout_view_vip_sku_a_banner_item);
      sKeys.put("layout/layout_view_vip_top_banner_0", com.lanbetra.now.R.layout.layout_view_vip_top_banner);
      sKeys.put("layout/layout_view_wooden_fish_setting_0", com.lanbetra.now.R.layout.layout_view_wooden_fish_setting);
      sKeys.put("layout/layout_view_wooden_fish_show_0", com.lanbetra.now.R.layout.layout_view_wooden_fish_show);
      sKeys.put("layout/layout_week_day_title_0", com.lanbetra.now.R.layout.layout_week_day_title);
      sKeys.put("layout/layout_window_share_0", com.lanbetra.now.R.layout.layout_window_share);
      sKeys.put("layout/layout_yoga_open_vip_0", com.lanbetra.now.R.layout.layout_yoga_open_vip);
      sKeys.put("layout/layout_yoga_play_control_0", com.lanbetra.now.R.layout.layout_yoga_play_control);
      sKeys.put("layout/request_permission_event_dialog_0", com.lanbetra.now.R.layout.request_permission_event_dialog);
      sKeys.put("layout/layout_qa_item_0", com.lanbetra.now.R.layout.layout_qa_item);
      sKeys.put("layout/layout_close_why_problem_0", com.lanbetra.now.R.layout.layout_close_why_problem);
      sKeys.put("layout/layout_home_recommend_article_b_0", com.lanbetra.now.R.layout.layout_home_recommend_article_b);
      sKeys.put("layout/layout_home_recommend_function_item_b_0", com.lanbetra.now.R.layout.layout_home_recommend_function_item_b);
      sKeys.put("layout/layout_home_recommend_function_course_b_0", com.lanbetra.now.R.layout.layout_home_recommend_function_course_b);
      sKeys.put("layout/layout_course_category_course_list_0", com.lanbetra.now.R.layout.layout_course_category_course_list);
      sKeys.put("layout/layout_course_category_hot_list_0", com.lanbetra.now.R.layout.layout_course_category_hot_list);
      sKeys.put("layout/layout_course_category_tag_list_0", com.lanbetra.now.R.layout.layout_course_category_tag_list);
      sKeys.put("layout/layout_course_category_0", com.lanbetra.now.R.layout.layout_course_category);
      sKeys.put("layout/layout_poster_big_item_0", com.lanbetra.now.R.layout.layout_poster_big_item);
      sKeys.put("layout/layout_joining_item_view_0", com.lanbetra.now.R.layout.layout_joining_item_view);
      sKeys.put("layout/layout_nature_item_view_0", com.lanbetra.now.R.layout.layout_nature_item_view);
    }
  }
}
