/*
 * Records analytics events. Every method turns its arguments into a fresh HashMap of string keys
 * to possibly-null values and passes it, with a fixed event name, to EventTracker.trackEvent. The
 * object holds no state, so calls need no particular order, and each map belongs to a single call.
 * Most methods copy arguments or bean fields straight across. A few differ: some rename a value's
 * key, one adds a constant, one drops keys when its input is null, and the timer events look up a
 * display name from app resources inside a catch, so a failed lookup drops the event instead of
 * crashing the caller.
 */
package com.lanbetra.now.analytics

import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.BuriedPointCourseEntity
import com.lanbetra.now.bean.CommonBuriedPointEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.StartOneDayEntity
import com.lanbetra.now.bean.TimerCategory
import kotlin.jvm.JvmStatic

/**
 * A Kotlin object has exactly one shared instance. It keeps no fields, and every method builds its
 * own map, so calls from different threads share nothing inside this object.
 */
@Suppress("unused")
object BuriedPointTracker {

    @JvmStatic
    fun trackSetExerciseRemindClick(
        remindState: Boolean, set_remind_time: String, remindNumber: Int,
        courseId: Int, course_name: String, trackId: Int, track_name: String
    ) {
        // Each `this += key to value` is the MutableMap plusAssign operator on a Pair, which puts
        // the entry. A repeated key would overwrite the earlier value. Boolean and Int arguments
        // are boxed into the Any? map as they are.
        EventTracker.trackEvent("set_exercise_remind_click", HashMap<String, Any?>().apply {
            this += "remind_state" to remindState
            this += "set_remind_time" to set_remind_time
            this += "remind_number" to remindNumber
            this += "course_id" to courseId
            this += "course_name" to course_name
            this += "track_id" to trackId
            this += "track_name" to track_name
        })
    }

    @JvmStatic
    fun trackSetExerciseRemindShow(
        remindNumber: Int, courseId: Int, course_name: String, trackId: Int, track_name: String
    ) {
        // Carries the same five course and track keys as trackSetExerciseRemindClick, without
        // remind_state and set_remind_time.
        EventTracker.trackEvent("set_exercise_remind_show", HashMap<String, Any?>().apply {
            this += "remind_number" to remindNumber
            this += "course_id" to courseId
            this += "course_name" to course_name
            this += "track_id" to trackId
            this += "track_name" to track_name
        })
    }

    /**
     * One event name covers both states of the toggle, because is_collection carries the Boolean.
     * collection_type and collection_page_type are free strings that are not checked here.
     */
    @JvmStatic
    @Suppress("unused")
    fun trackCollection(
        courseId: Int,
        course_name: String,
        trackId: Int,
        track_name: String,
        collection_type: String,
        isCollection: Boolean,
        collection_page_type: String
    ) {
        EventTracker.trackEvent("collection", HashMap<String, Any?>().apply {
            this += "course_id" to courseId
            this += "course_name" to course_name
            this += "track_id" to trackId
            this += "track_name" to track_name
            this += "collection_type" to collection_type
            this += "is_collection" to isCollection
            this += "collection_page_type" to collection_page_type
        })
    }

    @JvmStatic
    fun trackCourseClick(entity: BuriedPointCourseEntity) {
        // Copies eighteen entity fields one to one, with keys equal to the field names. A field
        // added to BuriedPointCourseEntity is not sent until a line for it is added here.
        EventTracker.trackEvent("course_click", HashMap<String, Any?>().apply {
            this += "course_id" to entity.course_id
            this += "course_name" to entity.course_name
            this += "course_type" to entity.course_type
            this += "teacher_name" to entity.teacher_name
            this += "teacher_id" to entity.teacher_id
            this += "course_place_module" to entity.course_place_module
            this += "course_category" to entity.course_category
            this += "course_category_index" to entity.course_category_index
            this += "is_single_course" to entity.is_single_course
            this += "course_is_free" to entity.course_is_free
            this += "referrer_entrance_type" to entity.referrer_entrance_type
            this += "referrer_type" to entity.referrer_type
            this += "referrer_id" to entity.referrer_id
            this += "referrer" to entity.referrer
            this += "page_id" to entity.page_id
            this += "category_id" to entity.category_id
            this += "page_title" to entity.page_title
            this += "category_title" to entity.category_title
        })
    }


    /**
     * 每日任务点击
     */
    fun dailyTaskClick(location_name: String, task_name: String = "", taskId: Int = -1) {
        // A caller that gives only the location gets task_name "" and task_id -1 from the
        // defaults. Those values are recorded, so the keys are present rather than absent.
        EventTracker.trackEvent("daily_task_click", HashMap<String, Any?>().apply {
            this += "location_name" to location_name
            this += "task_name" to task_name
            this += "task_id" to taskId
        })
    }


    /**
     * 加入了会员挑战
     */
    fun joinMemberChallenge(memberChallengeIndex: Int, memberChallengeId: Int, name: String, type: String) {
        // The name and type parameters land under member_challenge_name and member_challenge_type,
        // so here the keys and the parameter names differ.
        EventTracker.trackEvent("join_the_member_challenge", HashMap<String, Any?>().apply {
            this += "member_challenge_index" to memberChallengeIndex
            this += "member_challenge_id" to memberChallengeId
            this += "member_challenge_name" to name
            this += "member_challenge_type" to type
        })
    }


    /**
     * 登录
     */
    fun loginPageLoginSuccess(test_group: String, pageName: String?, loginMethod: String?) {
        // test_group is stored under page_test_group. pageName and loginMethod may be null, and a
        // null is stored as a null value rather than left out.
        EventTracker.trackEvent("login_page_login_success", HashMap<String, Any?>().apply {
            this += "page_test_group" to test_group
            this += "page_name" to pageName
            this += "login_method" to loginMethod
        })
    }

    /**
     * 会员挑战来源页面
     */
    @Suppress("unused")
    fun membershipChallengePageDisplay(fromName: String?) {
        // A null fromName is still put into the map, so the event always carries its single key.
        EventTracker.trackEvent("membership_challenge_page_display", HashMap<String, Any?>().apply {
            this += "membership_challenge_page_from_name" to fromName
        })
    }

    /**
     * 会员计划练习按钮
     */
    @Suppress("unused")
    fun membershipProgramBottomPopup(planId: Int, plan_title: String, courseId: Int, trackId: Int, action: Int) {
        // action is an Int code passed on untouched, and nothing here checks its range.
        EventTracker.trackEvent("membership_program_bottom_popup", HashMap<String, Any?>().apply {
            this += "plan_id" to planId
            this += "plan_title" to plan_title
            this += "course_id" to courseId
            this += "track_id" to trackId
            this += "action" to action
        })
    }


    /***
     * MY-点击菜单
     */
    fun menuClick(menuName: String, menuPosition: String, topMenuTab: String?) {
        // topMenuTab is nullable and is recorded as null when absent. The menu name and position
        // are required.
        EventTracker.trackEvent("menu_click", HashMap<String, Any?>().apply {
            this += "menu_name" to menuName
            this += "menu_position" to menuPosition
            this += "top_menu_tab" to topMenuTab
        })
    }

    /**
     * 点击正念文章
     */
    fun mindfulnessArticlesClick(currentPage: String?, articlesTitle: String?, articlesIndex: Int) {
        // articlesIndex is passed on unchanged, so the caller decides whether it starts at zero or
        // one.
        EventTracker.trackEvent("mindfulness_articles_click", HashMap<String, Any?>().apply {
            this += "current_page" to currentPage
            this += "articles_title" to articlesTitle
            this += "articles_index" to articlesIndex
        })
    }

    /**
     * MY-点击菜单
     */
    fun mineItemClick(mineItemTitle: String) {
        EventTracker.trackEvent("mine_item_click", HashMap<String, Any?>().apply {
            this += "mine_item_title" to mineItemTitle
        })
    }

    /**
     * An alias taking the same argument. It sends mine_item_click, not a separate event, so events
     * from both entry points share one name.
     */
    fun trackClick(mineItemTitle: String) = mineItemClick(mineItemTitle)


    /**
     * 点击我参与的活动
     */
    fun myActivitiesClick(pageId: Int, page_title: String) {
        EventTracker.trackEvent("my_activities_click", HashMap<String, Any?>().apply {
            this += "page_id" to pageId
            this += "page_title" to page_title
        })
    }

    /**
     * 点击我的计划
     */
    fun myPlanClick(planId: Int, plan_title: String, nowDays: Int, courseId: Int, course_name: String, planUnlockProgress: Int) {
        // All six values are copied straight across. nowDays and planUnlockProgress are not
        // computed or checked here.
        EventTracker.trackEvent("my_plan_click", HashMap<String, Any?>().apply {
            this += "plan_id" to planId
            this += "plan_title" to plan_title
            this += "now_days" to nowDays
            this += "course_id" to courseId
            this += "course_name" to course_name
            this += "plan_unlock_progress" to planUnlockProgress
        })
    }

    /**
     * 添加学习计划
     */
    fun learnPlanAdd(
        isFirstAdd: Boolean = false,
        action: Int = 2,
        questionId: Int = -1,
        question_name: String,
        question_answer: String = ""
    ) {
        // If only question_name is given, the defaults record is_first_add false, action 2,
        // question_id -1 and question_answer "". Named arguments let a caller override any subset
        // of these.
        EventTracker.trackEvent("learn_plan_add", HashMap<String, Any?>().apply {
            this += "is_first_add" to isFirstAdd
            this += "action" to action
            this += "question_id" to questionId
            this += "question_name" to question_name
            this += "question_answer" to question_answer
        })
    }

    /**
     * 练习计划页面展示
     */
    fun practicePlanPageShow(exerciseDuration: Int) {
        EventTracker.trackEvent("practice_plan_page_show", HashMap<String, Any?>().apply {
            this += "exercise_duration" to exerciseDuration
        })
    }

    /**
     * 其他登录方式
     */
    fun otherWayButtonClick(pageName: String?, loginMethod: String) {
        // The event name is camelCase, unlike the snake_case names around it. trackEvent receives
        // the string exactly as written.
        EventTracker.trackEvent("otherWayButtonClick", HashMap<String, Any?>().apply {
            this += "page_name" to pageName
            this += "login_method" to loginMethod
        })
    }

    /**
     * 支付取消
     */
    fun payCancel(orderId: String?) {
        // orderId may be null, in which case order_id is recorded with a null value.
        EventTracker.trackEvent("pay_cancel", HashMap<String, Any?>().apply {
            this += "order_id" to orderId
        })
    }

    /**
     * 练习页面点击用户快捷入口
     */
    @Suppress("unused")
    fun practicePageQuickEntranceClick(
        core_quick_entrance_title: String,
        courseCategoryIndex: Int,
        pageId: Int,
        page_title: String
    ) {
        // The first two keys come from arguments. page_id and page_title are passed as plain
        // values here rather than read from an entity.
        EventTracker.trackEvent("practice_page_quick_entrance_click", HashMap<String, Any?>().apply {
            this += "core_quick_entrance_title" to core_quick_entrance_title
            this += "course_category_index" to courseCategoryIndex
            this += "page_id" to pageId
            this += "page_title" to page_title
        })
    }

    fun questionOverVipPage(questionPageTemplateId: Int) {
        EventTracker.trackEvent("question_over_vip_page", HashMap<String, Any?>().apply {
            this += "question_page_template_id" to questionPageTemplateId
        })
    }

    fun quickEntryClick(quickEnterName: String, quickEntryIndex: Int) {
        // The quickEnterName parameter fills quick_entry_name.
        EventTracker.trackEvent("quick_entry_click", HashMap<String, Any?>().apply {
            this += "quick_entry_name" to quickEnterName
            this += "quick_entry_index" to quickEntryIndex
        })
    }


    /***
     * 搜索-点击搜索
     */
    fun searchClick(searchPageOrigin: String?, keyWords: String?) {
        // Both values are nullable, so a search with no origin or no keywords still sends the
        // event, with null entries.
        EventTracker.trackEvent("search_click", HashMap<String, Any?>().apply {
            this += "search_page_origin" to searchPageOrigin
            this += "key_words" to keyWords
        })
    }

    /**
     * 搜索-展示搜索结果
     */
    fun searchResult(key_words: String, resultsNumber: Int) {
        // resultsNumber is passed on as given, so a search with zero results still produces an
        // event.
        EventTracker.trackEvent("search_result", HashMap<String, Any?>().apply {
            this += "key_words" to key_words
            this += "results_number" to resultsNumber
        })
    }

    /**
     *  睡眠监测
     */
    fun sleepMonitorPageClick(page_origin: String) {
        // The page_origin parameter is stored under the key page_function_name, not page_origin.
        EventTracker.trackEvent("sleep_monitor_page_click", HashMap<String, Any?>().apply {
            this += "page_function_name" to page_origin
        })
    }

    /**
     *  开始监测
     */
    fun startSleepMonitorClick(pageOrigin: String?) {
        EventTracker.trackEvent("start_sleep_monitor_click", HashMap<String, Any?>().apply {
            this += "page_origin" to pageOrigin
        })
    }


    /**
     * 预约中心:展示页面
     */
    fun subscribeCenterShow(pageOrigin: String) {
        EventTracker.trackEvent("subscribe_center_show", HashMap<String, Any?>().apply {
            this += "page_origin" to pageOrigin
        })
    }


    /**
     *直播间我的预约 : 展示预约倒计时弹窗
     */
    fun subscribeCenterLiveDialogShow(sourceId: Int, subscribeId: Int, subscribeName: String?) {
        EventTracker.trackEvent("subscribe_center_live_dialog_show", HashMap<String, Any?>().apply {
            // These keys are camelCase (sourceId, subscribeId, subscribeName), unlike the
            // snake_case keys elsewhere, and they are sent exactly as written.
            this += "sourceId" to sourceId
            this += "subscribeId" to subscribeId
            this += "subscribeName" to subscribeName
        })
    }


    /**
     * 冥想计时点击计时类型
     */
    fun timerCategoryClick(timerCategory: TimerCategory) {
        // Reads type and title from the TimerCategory and stores them as timer_category_type and
        // timer_category_name.
        EventTracker.trackEvent("timer_category_click", HashMap<String, Any?>().apply {
            this += "timer_category_type" to timerCategory.type
            this += "timer_category_name" to timerCategory.title
        })
    }

    /**
     * 广告位点击
     */
    fun adResourceClick(adResourceBean: AdResourceBean) {
        // adResourceClick, adResourceClose and adResourceShow send the same four ad fields and
        // differ only in event name, so all three carry ad_id for matching.
        EventTracker.trackEvent("ad_resource_click", HashMap<String, Any?>().apply {
            this += "ad_id" to adResourceBean.id
            this += "ad_title" to adResourceBean.title
            this += "ad_type_title" to adResourceBean.ad_type_title
            this += "ad_display_title" to adResourceBean.ad_display_title
        })
    }

    /**
     * 冥想计时结束时点击停止按钮
     */
    fun timerNoVoiceEndClick(
        selectTime: Int, // 选择的时间
        intervalValue: Int, // 间隔铃声
        selectSound: String?, // 选择的环境音
        totalTime: Int // 已计时的时间
    ) {
        // The try covers the whole call. The resource lookup runs inside apply, which finishes
        // before trackEvent is invoked, so a throw during the lookup means no event is sent. A
        // throw from trackEvent itself is caught as well.
        try {
            EventTracker.trackEvent("timer_no_voice_end_click", HashMap<String, Any?>().apply {
                // Both arrays are read from the application resources on every call. The name is
                // found by position, so the two arrays must have the same order and length.
                val intervalArray = MyApplication.getInstance().resources.getStringArray(R.array.timer_interval_name)
                val intervalValues = MyApplication.getInstance().resources.getIntArray(R.array.timer_interval_value)
                // indexOf returns the first match. For example, if intervalValue equals the third
                // int, indexOf returns 2 and the name is the third string. A value missing from
                // the int array gives -1, and intervalArray[-1] throws
                // ArrayIndexOutOfBoundsException, which the catch below absorbs.
                val intervalName = intervalArray[intervalValues.indexOf(intervalValue)]
                // The timer values selectTime and totalTime are sent unconverted, while the
                // interval is sent as its display name rather than its number.
                this += "timer_select_time" to selectTime
                this += "timer_interval_time" to intervalName
                this += "timer_select_sound" to selectSound
                this += "timer_total_time" to totalTime
            })
        } catch (e: Throwable) {
            // A failure is only printed as a stack trace. The caller is not told that the event
            // was dropped.
            e.printStackTrace()
        }
    }

    /**
     * 广告位-点击关闭按钮
     */
    fun adResourceClose(adResourceBean: AdResourceBean) {
        EventTracker.trackEvent("ad_resource_close", HashMap<String, Any?>().apply {
            this += "ad_id" to adResourceBean.id
            this += "ad_title" to adResourceBean.title
            this += "ad_type_title" to adResourceBean.ad_type_title
            this += "ad_display_title" to adResourceBean.ad_display_title
        })
    }

    /**
     * 冥想计时开始时点击开始按钮
     */
    fun timerNoVoiceStartClick(
        selectTime: Int, // 选择的时间
        intervalValue: Int, // 间隔铃声
        selectSound: String? // 选择的环境音
    ) {
        // Uses the same lookup and catch as timerNoVoiceEndClick, so an unknown interval value
        // silently skips this event too.
        try {
            EventTracker.trackEvent("timer_no_voice_start_click", HashMap<String, Any?>().apply {
                val intervalArray = MyApplication.getInstance().resources.getStringArray(R.array.timer_interval_name)
                val intervalValues = MyApplication.getInstance().resources.getIntArray(R.array.timer_interval_value)
                val intervalName = intervalArray[intervalValues.indexOf(intervalValue)]
                // There is no timer_total_time here, since no time has elapsed yet at start.
                this += "timer_select_time" to selectTime
                this += "timer_interval_time" to intervalName
                this += "timer_select_sound" to selectSound
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 广告位-展示
     */
    fun adResourceShow(adResourceBean: AdResourceBean) {
        EventTracker.trackEvent("ad_resource_show", HashMap<String, Any?>().apply {
            this += "ad_id" to adResourceBean.id
            this += "ad_title" to adResourceBean.title
            this += "ad_type_title" to adResourceBean.ad_type_title
            this += "ad_display_title" to adResourceBean.ad_display_title
        })
    }

    /***
     *  点击训练项
     */
    fun trainItemClick(trainItemTitle: String?, trainItemIndex: Int, currentPage: String?) {
        // HashMap keeps no insertion order, so the order of these puts has no effect on what
        // trackEvent receives.
        EventTracker.trackEvent("train_item_click", HashMap<String, Any?>().apply {
            this += "current_page" to currentPage
            this += "train_item_title" to trainItemTitle
            this += "train_item_index" to trainItemIndex
        })
    }

    /**
     * 进入app 进到首页
     */
    fun appEnterHome() {
        // Sends an empty map, so the event name alone is the payload.
        EventTracker.trackEvent("app_enter_home", HashMap())
    }

    /**
     * 点击视频
     */
    fun unzipVideoClick(videoTitle: String?, videoTag: String?, currentPage: String?, videoIndex: Int) {
        EventTracker.trackEvent("unzip_video_click", HashMap<String, Any?>().apply {
            this += "video_title" to videoTitle
            this += "video_tag" to videoTag
            this += "current_page" to currentPage
            this += "video_index" to videoIndex
        })
    }

    /**
     * 立即开始
     */
    fun appStartNow() {
        // Like appEnterHome, this passes an empty HashMap, not null.
        EventTracker.trackEvent("app_start_now", HashMap())
    }

    /**
     * 弹框曝光
     */
    fun businessLiveDialogPage(businessDialogTemplateId: Int) {
        EventTracker.trackEvent("business_live_dialog_page", HashMap<String, Any?>().apply {
            this += "business_dialog_template_id" to businessDialogTemplateId
        })
    }

    fun businessLineVipPage(businessPageTemplateId: Int, businessPageAdId: Int) {
        // Both ids are forwarded as given. No lookup or checking is done on them.
        EventTracker.trackEvent("business_line_vip_page", HashMap<String, Any?>().apply {
            this += "business_page_template_id" to businessPageTemplateId
            this += "business_page_ad_id" to businessPageAdId
        })
    }


    /**
     * 分类导航二级页面便捷入口点击打点
     * core_quick_entrance_title 快捷入口标题
     * Int course_category_index 其他数据字段
     */
    fun categoryNavigationSecondaryPageConvenientEntrance(
        title: String, index: Int, entity: CommonBuriedPointEntity
    ) {
        // title and index fill the quick-entrance keys, and the four page and category fields come
        // from the CommonBuriedPointEntity.
        EventTracker.trackEvent(
            "category_navigation_secondary_page_convenient_entrance",
            HashMap<String, Any?>().apply {
                this += "core_quick_entrance_title" to title
                this += "course_category_index" to index
                this += "page_id" to entity.page_id
                this += "category_id" to entity.category_id
                this += "page_title" to entity.page_title
                this += "category_title" to entity.category_title
            },
        )
    }


    /**
     * 分类导航二级页面特定问题入口点击打点
     * core_quick_entrance_title 快捷入口标题
     * Int course_category_index 其他数据字段
     */
    fun categoryNavigationSecondaryPageQuestion(
        title: String, index: Int, entity: CommonBuriedPointEntity
    ) {
        // Sends the same six keys as categoryNavigationSecondaryPageConvenientEntrance; only the
        // event name differs.
        EventTracker.trackEvent(
            "category_navigation_secondary_page_question",
            HashMap<String, Any?>().apply {
                this += "core_quick_entrance_title" to title
                this += "course_category_index" to index
                this += "page_id" to entity.page_id
                this += "category_id" to entity.category_id
                this += "page_title" to entity.page_title
                this += "category_title" to entity.category_title
            },
        )
    }


    /**
     * 点击搜索发现标签
     */
    fun clickSearchDiscoveryTag(search_discovery_tag_name: String) {
        EventTracker.trackEvent("click_search_discovery_tag", HashMap<String, Any?>().apply {
            this += "search_discovery_tag_name" to search_discovery_tag_name
        })
    }

    /**
     * 点击首页分类模块中
     * 通用方法
     */
    fun coreCourseClick(homeCategoryName: String, index: Int, page: String) {
        // homeCategoryName is stored here under core_category_name, but in coreFunctionClick the
        // same parameter name goes under core_function_name.
        EventTracker.trackEvent("core_course_click", HashMap<String, Any?>().apply {
            this += "core_category_name" to homeCategoryName
            this += "core_category_index" to index
            this += "current_page" to page
        })
    }

    /**
     * 点击首页分类模块中
     * 通用方法
     */
    fun coreFunctionClick(homeCategoryName: String, index: Int, page: String) {
        // Has the same shape as coreCourseClick, with core_function_name and core_function_index
        // as keys.
        EventTracker.trackEvent("core_function_click", HashMap<String, Any?>().apply {
            this += "core_function_name" to homeCategoryName
            this += "core_function_index" to index
            this += "current_page" to page
        })
    }

    /**
     * 点击首页分类模块中
     * 通用方法
     */
    fun coreFunctionMoreClick(categoryName: String, index: Int) {
        // This event carries no current_page, unlike the other two home category events.
        EventTracker.trackEvent("core_function_more_click", HashMap<String, Any?>().apply {
            this += "core_more_category_name" to categoryName
            this += "core_more_category_index" to index
        })
    }

    /**
     * 课程列表
     */
    fun courseListView(course: Course?, pageName: String?, referrer: String?) {
        EventTracker.trackEvent("course_list_view", HashMap<String, Any?>().apply {
            // When course is null the let block is skipped, so course_id, course_name,
            // teacher_name and teacher_id are absent from the map, not present as null. teacher_id
            // takes the value of Course.teacher.
            course?.let {
                this += "course_id" to it.id
                this += "course_name" to it.title
                this += "teacher_name" to it.teacher_name
                this += "teacher_id" to it.teacher
            }
            // These two keys are put whether or not course is null. pageName is recorded under
            // tab_name.
            this += "tab_name" to pageName
            this += "referrer" to referrer
        })
    }

    /**
     * 每日正念-点击列表
     */
    fun dailyMindfulClick(dailyMindfulPageOrigin: String?, dailyMindfulTitle: String?) {
        // Both values are nullable and are stored as null when missing.
        EventTracker.trackEvent("daily_mindful_click", HashMap<String, Any?>().apply {
            this += "daily_mindful_page_origin" to dailyMindfulPageOrigin
            this += "daily_mindful_title" to dailyMindfulTitle
        })
    }

    /**
     * 获取验证码
     */
    fun trackGetCode() {
        // Sends an empty map. The event name getCode is camelCase and is passed exactly as
        // written.
        EventTracker.trackEvent("getCode", HashMap())
    }


    /**
     * 首页好评提醒点击
     */
    fun appGoodReviewClick() {
        // appGoodReviewClick and appGoodReviewShow both send empty maps, so each event is
        // identified by its name alone.
        EventTracker.trackEvent("app_good_review_click", HashMap())
    }

    /**
     * 首页好评提醒展示
     */
    fun appGoodReviewShow() {
        EventTracker.trackEvent("app_good_review_show", HashMap())
    }


    /**
     * 首页点击参与tab
     */
    fun homeJoinTabClick() {
        // Sends an empty map, like the other parameterless events.
        EventTracker.trackEvent("home_join_tab_click", HashMap())
    }


    /**
     * 首页点击我的计划
     */
    fun homeMyPlanClick(title: String, planId: Int, locationTitle: String) {
        EventTracker.trackEvent("home_my_plan_click", HashMap<String, Any?>().apply {
            this += "plan_title" to title
            this += "plan_id" to planId
            // The key plan_Location_title has a capital L and is sent exactly as written.
            this += "plan_Location_title" to locationTitle
        })
    }


    /**
     * 首页点击练习记录tab
     */
    fun homePracticeRecordTabClick(page_origin: String) {
        // Like sleepMonitorPageClick, this takes a page_origin argument, but here it is stored
        // under the key page_origin.
        EventTracker.trackEvent("home_practice_record_tab_click", HashMap<String, Any?>().apply {
            this += "page_origin" to page_origin
        })
    }


    /**
     * 首页开始您的第一天点击
     */
    fun homeStartOneDayClick(entity: StartOneDayEntity) {
        // Copies eleven entity fields under keys prefixed with start_day_ or named for page and
        // category, and adds one constant.
        EventTracker.trackEvent("home_start_one_day_click", HashMap<String, Any?>().apply {
            this += "start_day_type" to entity.start_day_type
            this += "start_day_duration_type" to entity.start_day_duration_type
            this += "page_id" to entity.page_id
            this += "category_id" to entity.category_id
            this += "start_day_title" to entity.title
            this += "start_day_subtitle" to entity.subtitle
            this += "start_day_unique_key" to entity.unique_key
            // start_day_status is the literal 1, not an entity field, so every event from this
            // method carries status 1 whatever the entity holds.
            this += "start_day_status" to 1
            this += "start_day_id" to entity.id
            this += "start_day_course_id" to entity.course_id
            this += "start_day_section_id" to entity.section_id
            // lessionsID is sent under start_day_lessions_id, a spelling that must match wherever
            // the event is read.
            this += "start_day_lessions_id" to entity.lessionsID
        })
    }

}
