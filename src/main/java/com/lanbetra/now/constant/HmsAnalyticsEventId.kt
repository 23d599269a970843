package com.lanbetra.now.constant

/**
 * Hms eventId
 */
object HmsAnalyticsEventId {

    //首页时长课程
    const val ClickHomeTimerCourse = "ClickHomeTimerCourse"

    //首页练习数据
    const val ClickHomePracticeData = "ClickHomePracticeData"

    //首页聆听课程
    const val ClickHomeListingCourse = "ClickHomeListingCourse"

    //首页即刻课程
    const val ClickHomeNowCourse = "ClickHomeNowCourse"

    //首页情绪
    const val ClickHomeMood = "ClickHomeMood"

    //发现课程
    const val ClickFindModule = "ClickFindModule"

    //点击广告
    const val ClickAd = "ClickAd"

    //关闭广告
    const val ClickCloseAd = "ClickCloseAd"

    //广告加载成功
    const val AdLoaded = "AdLoaded"

    //订阅购买
    const val ClickSubscribeBuy = "ClickSubscribeBuy"

    //购买成功
    const val PurchaseSuccess = "PurchaseSuccess"

    //首页表情
    const val ClickMoodFace = "ClickMoodFace"

    //点击 ICONS
    const val ClickHomeIcons = "ClickHomeIcons"

    //小视频
    const val ClickSmallVideo = "ClickSmallVideo"

    //礼物盒
    const val ClickGiftBox = "ClickGiftBox"

    //首页海报
    const val ClickHomePoster = "ClickHomePoster"

}
