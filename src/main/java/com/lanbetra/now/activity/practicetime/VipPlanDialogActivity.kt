/*
 * Shows a bottom popup that promotes a membership plan course. initData asks the HomeViewModel to
 * load the popup content, and startObserve fills the views when vipPlanPopupLive delivers a
 * result. Tapping the course image does one of two things: for a logged-in user it plays the
 * course and closes the popup, and otherwise it opens the phone login dialog. Analytics events are
 * sent with action 0 when the course content is shown and action 1 when it is tapped. The popup is
 * dismissed by tapping the surrounding container, and the back key is swallowed.
 */
package com.lanbetra.now.activity.practicetime

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.databinding.LayoutAcVipPlanBottomDialogBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.HomeViewModel

class VipPlanDialogActivity : BaseVMActivity<HomeViewModel>() {
    private lateinit var mBind: LayoutAcVipPlanBottomDialogBinding
    override fun getLayoutId(): Int {
        return R.layout.layout_ac_vip_plan_bottom_dialog
    }

    override fun initView() {
        mBind = createBinding() as LayoutAcVipPlanBottomDialogBinding
        // Tapping the container closes the popup. Because onBackPressed is empty, this tap and a
        // logged-in image tap are the only ways this class finishes.
        mBind.container.setSafeClickListener {
            finish()
        }
    }


    override fun initIntent(intent: Intent?) {

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun initData() {
        viewModel.loadVipPlanPopup()
    }

    override fun startObserve() {
        viewModel.vipPlanPopupLive.observe(this) {
            // Only a successful, non-empty result fills the views. Tips, title and subtitle come
            // from the entity itself, and everything else comes from plan_course.
            if (it.isSuccess) {
                val vipPlanPopupEntity = it.data
                vipPlanPopupEntity?.let {
                    if (EmptyUtils.isNotEmpty(it)) {
                        mBind.priceText.text = it.tips
                        mBind.nameText.text = it.title
                        mBind.descText.text = it.sub_title
                        // Without plan_course the three texts are still shown, but the image stays
                        // unloaded and has no tap handler.
                        if (EmptyUtils.isNotEmpty(it.plan_course)) {
                            // 0: popup shown
                            BuriedPointTracker.membershipProgramBottomPopup(
                                it.plan_course.plan_id,
                                it.plan_course.plan_title ?: "",
                                it.plan_course.course_id,
                                it.plan_course.section_id,
                                0
                            )
                            GlideImageHelper.loadUrl(
                                this,
                                it.plan_course.body_img_new,
                                mBind.avatar
                            )
                            mBind.actionText.text = it.plan_course.title
                            mBind.oldPriceText.text = it.plan_course.show_name
                            mBind.tagText.text = it.plan_course.main_duration
                            mBind.avatar.setSafeClickListener {
                                // Login is checked at tap time, not when the popup opens. A user
                                // who logs in through the dialog can tap the same image again and
                                // play without the popup reloading.
                                if (UserManager.getInstance().isLogin) {
                                    // 1: popup clicked
                                    BuriedPointTracker.membershipProgramBottomPopup(
                                        it.plan_course.plan_id,
                                        it.plan_course.plan_title ?: "",
                                        it.plan_course.course_id,
                                        it.plan_course.section_id,
                                        1
                                    )
                                    // Playback starts from the plan's course and section, and the
                                    // popup then finishes.
                                    CourseManager.getInstance()
                                        .playCourse(
                                            it.plan_course.course_id,
                                            it.plan_course.section_id,
                                            -1,
                                            -1
                                        )
                                    finish()
                                } else {
                                    LoginHelper.getInstance()
                                        .startLoginWithPhone(
                                            this,
                                            LoginHelper.TYPE_DIALOG
                                        )
                                }
                            }

                        }
                    }
                }
            } else {
                // On failure no text is filled and the image tap only shows an I/O error toast, so
                // the popup stays open until the container is tapped.
                mBind.avatar.setSafeClickListener {
                    ToastUtil.showError(getString(R.string.io_error))
                }
            }
        }
    }

    companion object Launcher {
        /**
         * Returns the companion object itself, so launcher.start(activity) behaves the same as
         * calling start directly.
         */
        val launcher get() = this
        fun start(activity: Activity) {
            // The popup opens only when the config flag isHome_member_plan_popup is true;
            // otherwise start does nothing.
            if (ConfigManager.getInstance().config.isHome_member_plan_popup)  {
                val intent = Intent(activity, VipPlanDialogActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
            }

        }
    }


    /**
     * Left empty without calling super, so the back key never closes the popup.
     */
    override fun onBackPressed() {
    }
}
