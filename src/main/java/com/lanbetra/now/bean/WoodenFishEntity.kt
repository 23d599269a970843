package com.lanbetra.now.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so any field declared in the class body
 * would not survive parcelling. Every field has a default, so a no-argument instance is valid.
 */
@Parcelize
data class WoodenFishEntity(
    var prayingScript: String = "",//念佛文案
    var playbackMode: Int = 0,//循环播放,1循环播放，0不循环播放
    var automaticMode: Int = 0,//自动模式 1 自动模式,0不是自动模式
    var automaticCount: String = "",//自动模式 数字
    var automaticCountTextChanged: Boolean = false,//自动模式 数字 是否被改动过
    var automaticCountDown: Int = -1,//自动计数回调
    var intervalLength: Int = 1,//两次敲击声中间间隔,单位 s
    var timbreState: Int = 0,//0表示电子音  1表示非电子音
    var woodenFishImgRes: String = "img_default_wooden_fish",
    var numberOfHandTapsState: Boolean = false,//手动计数状态 true=开 false=关
    var shockState: Boolean = true,//震动状态 true=开启 false=关闭
) : Parcelable
