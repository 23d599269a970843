/*
 * Decides which activity to open next, either from the start questionnaire settings or for VIP
 * purchase screens, using fields of the config held by the ConfigManager singleton.
 * navigateByQuestion goes either into a questionnaire flow or to the main screen. openAdSku and
 * openVipSku first log an analytics event through BuriedPointTracker and then pick a SKU activity.
 * None of these functions finishes the calling activity.
 */
package com.lanbetra.now.ext

import android.app.Activity
import com.lanbetra.now.R
import com.lanbetra.now.activity.SkuPleasantlySurprisedDialogActivity
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.member.VipSkuAActivity
import com.lanbetra.now.activity.member.VipSkuDActivity
import com.lanbetra.now.activity.member.VipSkuFActivity
import com.lanbetra.now.activity.member.VipSkuGActivity
import com.lanbetra.now.activity.questionnaire.QuestionnaireTransitionActivity
import com.lanbetra.now.activity.questionnaire.exp.EXPTransformationActivity
import com.lanbetra.now.activity.questionnaire.exp.EXPTransformationStageActivity
import com.lanbetra.now.activity.questionnaire.rtq.RTQGuideTwoActivity
import com.lanbetra.now.activity.questionnaire.rtq.RTQTransformationActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.manager.ConfigManager

fun Activity.navigateByQuestion(callback: (() -> Unit)?){
    val config = ConfigManager.getInstance().config
    // When the config asks for a start questionnaire, question_type chooses the entry screen. The
    // callback is never invoked on this branch.
    if (config.isStartQuestion) {
        when (config.get_start.question_type) {
            // Type 5 opens the two-question start page when that flag is on. Otherwise it opens
            // the transformation screen with a slide transition.
            5 -> {
                if (ConfigManager.getInstance().config.isShowTwoQuestionStartPage) {
                    RTQGuideTwoActivity.start(this)
                } else {
                    RTQTransformationActivity.start(
                        this
                    )
                    // overridePendingTransition must come right after start so that it applies to
                    // that launch.
                    this.overridePendingTransition(
                        R.anim.enter_anim_slide,
                        R.anim.exit_anim_slide
                    )
                }
            }
            // Types 6, 7 and 8 share one screen, and type 9 uses the staged variant.
            6,7,8 -> {
                EXPTransformationActivity.start(this)
            }
            9 -> {
                EXPTransformationStageActivity.start(this)
            }
            else -> {
                // Any other question_type, for example 3, falls through to the generic transition
                // screen.
                QuestionnaireTransitionActivity.start(this)
            }
        }
    } else {
        // Without a questionnaire, the main screen opens on the configured default tab, and only
        // then does the callback run.
        MainActivity.launch(this, ConfigManager.getInstance().config.app_default_tab)
        callback?.invoke()
    }
}

/**
 * A null bean does nothing, not even tracking. A template_id_429 of 0 opens VipSkuDActivity, and
 * any other value, such as 1, opens VipSkuGActivity.
 */
fun Activity.openAdSku(adResourceBean: AdResourceBean?) {
    adResourceBean?.let {
        BuriedPointTracker.businessLineVipPage(
            adResourceBean.template_id_429,
            adResourceBean.source_id
        )
        if (adResourceBean.template_id_429 == 0)
            VipSkuDActivity.start(
                this,
                adResourceBean
            )
        else {
            VipSkuGActivity.start(
                this,
                adResourceBean
            )
        }
    }
}

@JvmName("openVipSkuFor")
fun openVipSku(activity: Activity, vipGuideType: Int) = activity.openVipSku(vipGuideType)

/**
 * Tracking runs for every vipGuideType, but only values 0 through 3 open a screen. For example, 4
 * logs the event and navigates nowhere.
 */
fun Activity.openVipSku(vipGuideType: Int) {
    BuriedPointTracker.questionOverVipPage(vipGuideType)
    when (vipGuideType) {
        1, 2 -> {
            VipSkuFActivity.start(this, vipGuideType)
            // When ab_test_question_animation is 1, the surprise dialog activity is started right
            // after the SKU screen. The same rule applies in the 0 and 3 branch.
            if (ConfigManager.getInstance().config.ab_test_question_animation == 1)
                SkuPleasantlySurprisedDialogActivity.start(this)
        }
        0, 3 -> {
            VipSkuAActivity.start(this, vipGuideType)
            if (ConfigManager.getInstance().config.ab_test_question_animation == 1)
                SkuPleasantlySurprisedDialogActivity.start(this)
        }
    }
}
