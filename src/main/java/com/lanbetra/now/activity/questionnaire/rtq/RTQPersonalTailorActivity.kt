/*
 * The completion screen of the questionnaire flow. On start it records a save with 1 as the third
 * argument and plays a bundled animated WebP image once. Tapping the action text records a save
 * with 2 and asks ActivityStack to finish the guide, transformation and plan generation screens.
 * It then opens the VIP SKU page for the configured template and finishes itself. The back key is
 * swallowed, so the action text is the only way out.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutAcRtqPersonalTailorBinding
import com.lanbetra.now.ext.openVipSku
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity

/**
 * 定制完成页
 */
class RTQPersonalTailorActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            context.startActivity(Intent(context, RTQPersonalTailorActivity::class.java))
        }
    }

    private lateinit var binding: LayoutAcRtqPersonalTailorBinding

    override fun initData() {
        getViewModel().saveAnswer(19, 19, 1, pageType = 2)
        loadImage()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to this activity, so the view model instance lives only as long as this screen.
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        binding = getDataBinding() as LayoutAcRtqPersonalTailorBinding
        binding.actionText.setSafeClickListener {
            getViewModel().saveAnswer(19, 19, 2, pageType = 2)
            // Each call asks ActivityStack to finish one earlier screen class of the flow before
            // the SKU page is opened.
            ActivityStack.getInstance().finishActivitiesOfClass(RTQGuideOneActivity::class.java)
            ActivityStack.getInstance().finishActivitiesOfClass(RTQGuideTwoActivity::class.java)
            ActivityStack.getInstance()
                .finishActivitiesOfClass(RTQTransformationActivity::class.java)
            ActivityStack.getInstance()
                .finishActivitiesOfClass(RTQPlanGenerationActivity::class.java)
            openVipSku(
                this,
                ConfigManager.getInstance().config.template_id_429
            )
            finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_rtq_personal_tailor
    }

    override fun onViewReady() {}
    /**
     * The empty override ignores the back key, which leaves the action text as the only exit.
     */
    override fun onBackPressed() {}
    override fun handleIntent(intent: Intent?) {}

    private fun loadImage() {
        val centerInside = CenterInside()
        Glide.with(this)
            .load(R.mipmap.src_plan_private_practice_program)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(centerInside))
            .addListener(ImageLoadListener())
            .into(binding.iconImage)
    }

    class ImageLoadListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            p0: GlideException?, p1: Any?, p2: Target<Drawable>?, p3: Boolean
        ): Boolean {
            // Returning false lets Glide carry on with its usual failure handling.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?, p1: Any?, p2: Target<Drawable>?, p3: DataSource?, p4: Boolean
        ): Boolean {
            (resource as WebpDrawable).let {
                // The cast above throws unless the loaded resource is a WebpDrawable. A loop count
                // of 1 makes the animation play once.
                it.setLoopCount(1)
                it.registerAnimationCallback(AnimationEndCallback(it))
                // Returning false lets Glide set the drawable on the target as usual.
                return false
            }
        }

        class AnimationEndCallback(private val sourceDraw: WebpDrawable) : AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // The callback unregisters itself when playback ends, so the drawable keeps no
                // reference to it.
                sourceDraw.unregisterAnimationCallback(this)
            }

        }
    }
}
