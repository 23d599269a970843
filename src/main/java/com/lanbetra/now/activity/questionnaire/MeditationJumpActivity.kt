/*
 * Shows the plan fetched through the view model, with a button that goes on to a VIP offer.
 * initView creates the loading helper and binds the click handler. initData shows loading,
 * requests the plan and records an answer. Each planResultLive value goes to processPlanResult,
 * which switches the loading helper to content, empty or error and fills the views. Retry from the
 * error state shows loading again and requests again. The next button records a second answer,
 * clears the transition activities, opens the VIP page and finishes.
 */
package com.lanbetra.now.activity.questionnaire

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.bean.QuestionnairePlanEntity
import com.lanbetra.now.databinding.ActivityMeditationJumpBinding
import com.lanbetra.now.ext.applyLeftToRightGradient
import com.lanbetra.now.ext.openVipSku
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.GlideImageHelper

class MeditationJumpActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object {
        fun start(context: Context) {
            // No extras are passed; readIntentExtras reads nothing.
            val intent = Intent(context, MeditationJumpActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Used by initData, the retry listener and processPlanResult, so initView must assign it
     * before any of them run.
     */
    private lateinit var mLoadingHelper: LoadingHelper
    private lateinit var mBind: ActivityMeditationJumpBinding


    private fun loadImage(url: String, imageView: AppCompatImageView) {
        // Only WebpDrawable results get the CenterInside frame transform.
        val transform = WebpDrawableTransformation(CenterInside())
        Glide.with(this)
            .load(url)
            .optionalTransform(WebpDrawable::class.java, transform)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    p0: GlideException?,
                    p1: Any?,
                    p2: Target<Drawable>?,
                    p3: Boolean,
                ): Boolean {
                    // False leaves the failure to Glide's default handling; no other action
                    // follows.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Only a WebP growth_img is animated. Any other drawable type is shown as it
                    // loads.
                    val drawable = resource as? WebpDrawable ?: return false
                    // Plays the growth animation once and then stops.
                    drawable.setLoopCount(1)
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(endedDrawable: Drawable?) {
                            super.onAnimationEnd(endedDrawable)
                            // The callback only removes itself; the end of the loop triggers
                            // nothing else here.
                            drawable.unregisterAnimationCallback(this)
                        }
                    })
                    return false
                }

            })
            .into(imageView)
    }


    private fun processPlanResult(planEntityResource: Resource<QuestionnairePlanEntity>) {
        // A non-success result shows the error state whatever data it holds.
        if (planEntityResource.isSuccess()) {
            val planEntity = planEntityResource.data
            // Success with null data counts as empty, not as an error.
            if (planEntity == null) {
                //数据为空
                mLoadingHelper.showEmpty()
            } else {
                mLoadingHelper.showContent()
                mBind.textView.text = planEntity.title
                // The banner goes through GlideImageHelper, while growth_img uses the single-loop
                // WebP loader below.
                GlideImageHelper.loadUrl(this, planEntity.banner, mBind.avatarView)
                loadImage(planEntity.growth_img, mBind.iconView)
            }
        } else {
            //显示错误
            mLoadingHelper.showError()
        }
    }


    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun initView() {
        mLoadingHelper = LoadingHelper(this)
        mBind = viewBinding as ActivityMeditationJumpBinding
        // Exposes NextClickListener to the layout's data binding as handler.
        mBind.handler = NextClickListener()
        mBind.actionButton.applyLeftToRightGradient(true)
    }

    /**
     * 观察方案数据
     */
    override fun observeData() {
        viewModel.planResultLive.observe(this) { planEntityResource ->
            processPlanResult(planEntityResource)
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_meditation_jump

    override fun initData() {
        // Loading is shown before the request, so the observer's result replaces it with content,
        // empty or error.
        mLoadingHelper.showLoading()
        //错误重试
        mLoadingHelper.setRetryListener {
            // Retry resets to loading before requesting again; the new result arrives through the
            // same planResultLive observer.
            mLoadingHelper.showLoading()
            viewModel.requestPlan()
        }
        viewModel.requestPlan()
        // Records page 21 with type 1 on entry; the next button records the same page with type 2.
        viewModel.recordAnswer(europePage = 21, europeOption = 21, type = 1)
    }

    override fun readIntentExtras(intent: Intent?) {

    }


    override fun onBackPressed() {
        //屏蔽返回
    }


    /**
     * 下一步按钮点击监听
     */
    inner class NextClickListener {
        fun onClick(view: View) {
            // Only stvBtnNext is handled; clicks from any other view id are ignored.
            when (view.id) {
                R.id.stvBtnNext -> {
                    viewModel.recordAnswer(europePage = 21, europeOption = 21, type = 2)
                    // QuestionnaireTransitionActivity instances are finished before the VIP page
                    // opens.
                    ActivityStack.getInstance()
                        .finishActivitiesOfClass(QuestionnaireTransitionActivity::class.java)
                    openVipSku(
                        this@MeditationJumpActivity,
                        ConfigManager.getInstance().config.template_id_429
                    )
                    // Closes this screen as well once the VIP page has been requested.
                    finish()
                }
            }
        }
    }

}
