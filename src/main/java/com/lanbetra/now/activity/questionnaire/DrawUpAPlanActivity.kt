/*
 * Shows an animated plan-building screen in the questionnaire flow and then moves on by itself.
 * start puts a type into the Intent, and readIntentExtras copies it into detailType. initData uses
 * that value to choose which answer to record, and initIdleViews uses it to choose the next
 * screen. initData loads the avatar and defers the animations to a main-looper idle handler. When
 * the text animation ends, two WebP images load; 500 ms after the bottom one finishes its single
 * loop, the next activity starts and this one finishes.
 */
package com.lanbetra.now.activity.questionnaire

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.exp.EXPPersonalTailorActivity
import com.lanbetra.now.activity.questionnaire.exp.EXPPersonalTailorBActivity
import com.lanbetra.now.databinding.ActivityDrawUpAPlanBinding
import com.lanbetra.now.ext.fadeInUpAnimatorY
import com.lanbetra.now.ext.scaleInAnimator
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DrawUpAPlanActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Activity, type: Int = 0) {
            val intent = Intent(context, DrawUpAPlanActivity::class.java)
            // The key must match the one read in readIntentExtras; the default type 0 leads to the
            // MeditationJumpActivity route.
            intent.putExtra("exp_questionnaire_detail_type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var mBind: ActivityDrawUpAPlanBinding

    /**
     * Only 1 selects the experiment branch; 0 and every other value take the default path in
     * initData and initIdleViews.
     */
    private var detailType = 0


    /**
     * 加载 WebP 图片：循环一次后结束，结束后执行回调
     */
    private fun loadImage(
        imageView: AppCompatImageView,
        @DrawableRes imageResId: Int,
        onComplete: (() -> Unit)?
    ) {
        // optionalTransform applies CenterInside to each frame only when the result is a
        // WebpDrawable; other drawable types load without this transform.
        val transform = WebpDrawableTransformation(CenterInside())
        Glide.with(this)
            .load(imageResId)
            .optionalTransform(WebpDrawable::class.java, transform)
            .addListener(ReadyListener(onComplete))
            .into(imageView)
    }

    /**
     * 资源加载完成后，绑定循环一次的结束回调
     */
    private class ReadyListener(
        private val onComplete: (() -> Unit)?
    ) : RequestListener<Drawable> {

        /**
         * Returning false leaves failure handling to Glide, and onComplete is not invoked on a
         * failed load.
         */
        override fun onLoadFailed(
            p0: GlideException?, p1: Any?, p2: Target<Drawable?>?, p3: Boolean,
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable?, model: Any?, target: Target<Drawable?>?,
            dataSource: DataSource?, isFirstResource: Boolean,
        ): Boolean {
            // Requires the loaded resource to decode as a WebpDrawable, as the callers of
            // loadImage expect.
            val webp = resource as WebpDrawable
            // One loop makes the animation end so that LoopEndCallback fires, instead of the
            // animation repeating.
            webp.setLoopCount(1)
            webp.registerAnimationCallback(LoopEndCallback(webp, onComplete))
            // Returning false lets Glide put the drawable into the target as usual, so the
            // animation plays there.
            return false
        }

        /**
         * 循环结束回调：自动取消注册并通知外部
         */
        private class LoopEndCallback(
            private val webp: WebpDrawable,
            private val onComplete: (() -> Unit)?,
        ) : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Unregistering before notifying means a later end of the same drawable does not
                // run onComplete a second time.
                webp.unregisterAnimationCallback(this)
                onComplete?.invoke()
            }
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun initView() {
        mBind = viewBinding as ActivityDrawUpAPlanBinding
    }

    override fun getLayoutId(): Int = R.layout.activity_draw_up_a_plan

    override fun initData() {
        // Each detailType records a different page and option; only the type 1 branch passes an
        // index.
        if (detailType == 1) {
            viewModel.recordAnswer(
                europePage = 15,
                europeOption = 146,
                type = 1,
                index = 2
            )
        } else {
            viewModel.recordAnswer(
                europePage = 20,
                europeOption = 20,
                type = 1
            )
        }
        GlideImageHelper.loadResource(this, getImage(), mBind.avatar)
        // The handler runs once the main message queue has no pending work, so the animations
        // start after the queued startup work is handled.
        Looper.myQueue().addIdleHandler {
            // initIdleViews returns false, so the idle handler is removed after a single run.
            return@addIdleHandler initIdleViews(mBind, this)

        }


    }

    /**
     * 获取头像：男/女不同头像
     */
    private fun getImage(): Int = if (PrefsManager.getInstance().getBoolean(
            "sp_key_ob_questionnaire_sex_schoolboy_bool", false)) {
        R.drawable.img_head_portrait_zi_chen
    } else {
        R.drawable.img_head_portrait_stella
    }

    /**
     * 空闲时播放头像缩放动画和文案动画，文案动画结束后加载顶部与底部 WebP 图片
     */
    private fun initIdleViews(mBind: ActivityDrawUpAPlanBinding, activity: DrawUpAPlanActivity): Boolean {
        // ① 头像缩放动画
        mBind.avatar.scaleInAnimator()
        // ② 文案淡入上移动画，结束后加载图片
        mBind.nameText.fadeInUpAnimatorY {
            // ③ 顶部进度 WebP
            loadImage(mBind.frameIcon, R.drawable.img_draw_up_a_plan_progress, null)
            // ④ 加载底部文案WebP：循环一次后延迟跳转
            loadImage(mBind.badgeIcon, R.drawable.img_draw_up_a_plan_txt) {
                // Launched in lifecycleScope, so the delay and navigation are cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch {
                    delay(500)
                    if (detailType == 1) {
                        // ab_test_generate_plan 0 opens the A screen; any other value opens the B
                        // screen.
                        if (ConfigManager.getInstance().config.ab_test_generate_plan == 0) {
                            EXPPersonalTailorActivity.start(this@DrawUpAPlanActivity)
                        } else {
                            EXPPersonalTailorBActivity.start(this@DrawUpAPlanActivity)
                        }
                    } else {
                        MeditationJumpActivity.start(this@DrawUpAPlanActivity)
                    }
                    // Finishing after the start removes this screen, so the user can't return to
                    // it.
                    finish()
                }
            }
        }
        return false
    }

    override fun observeData() {
    }

    /**
     * 解析 Intent 传递的生成方案类型参数
     * @param intent 启动 Activity 的 Intent
     */
    override fun readIntentExtras(intent: Intent?) {
        // detailType is only overwritten when the extra is present; otherwise it keeps 0.
        if (intent != null && hasIntentExtra("exp_questionnaire_detail_type")) {
            detailType = intent.getIntExtra("exp_questionnaire_detail_type", 0)
        }
    }

    /**
     * super is not called, so the back action is ignored while the sequence runs.
     */
    override fun onBackPressed() {
        // 禁止返回
    }

}
