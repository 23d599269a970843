/*
 * Shows a personalised plan summary after the questionnaire, built from answers stored in
 * PrefsManager. initView assigns the view binding and initData then reads it. initData fills the
 * plan title, day count, answer labels and a radar chart, and records a shown event through the
 * view model. Tapping the animated view records a second event, closes earlier questionnaire
 * screens, opens the VIP purchase page and finishes. The top image is a WebP that Glide plays
 * once, with WebpLoadListener and LoopEndCallback limiting it to a single loop.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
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
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutAcExpPersonalTailorBBinding
import com.lanbetra.now.ext.openVipSku
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import com.jaychang.st.SimpleText
import kotlin.LazyThreadSafetyMode

class EXPPersonalTailorBActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    companion object {
        /**
         * Starts the screen with a bare Intent and no extras, so handleIntent has nothing to read.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EXPPersonalTailorBActivity::class.java))
        }
    }

    /**
     * Read once, on first access, with no locking, so access stays on the main thread. An absent
     * answer becomes an empty string, which matches no branch in setupRadarChart and falls to that
     * branch's default.
     */
    private val meditationLevel by lazy(LazyThreadSafetyMode.NONE) { PrefsManager.getInstance().getStringOrDefault("exp_questionnaire_meditation_level", "") }
    private val sleepQuality by lazy(LazyThreadSafetyMode.NONE) { PrefsManager.getInstance().getStringOrDefault("exp_questionnaire_sleep_quality", "") }
    /**
     * Assigned in initView; initData, onPause, onResume and onDestroy all touch it, so any of them
     * running before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutAcExpPersonalTailorBBinding

    // Plan length and image depend on the first plan element picked in the questionnaire
    private fun bindPlanElement(binding: LayoutAcExpPersonalTailorBBinding) {
        // The default "559" is in no case list, so a missing answer takes the else branch: 28 days
        // with the achieve-goals image. A stored "612" instead gives 24 days with the
        // decompression image.
        when (PrefsManager.getInstance().getStringOrDefault("exp_questionnaire_generate_plan_element_first", "559")) {
            "560", "562", "566", "608", "610", "613", "611", "615" -> {
                bindPlanInfo(binding, 21, R.mipmap.img_sleep_plan_b)
            }
            "563", "612", "614" -> {
                bindPlanInfo(binding, 24, R.mipmap.img_decompression_plan_b)
            }
            "561" -> {
                bindPlanInfo(binding, 30, R.mipmap.img_happiness_plan_b)
            }
            else -> {
                bindPlanInfo(binding, 28, R.mipmap.img_exp_personal_achieve_goals_b)

            }
        }
    }

    /**
     * Draws a five-point radar chart in which only the first two values come from the user's
     * answers.
     */
    private fun setupRadarChart() {
        binding.radarChart.apply {
            // Touch is off, so the chart is display-only.
            setTouchEnabled(false)
            setWebColor(ContextCompat.getColor(this@EXPPersonalTailorBActivity, R.color.color_30_28BDCF))
            setWebColorInner(ContextCompat.getColor(this@EXPPersonalTailorBActivity, R.color.color_30_28BDCF))

            xAxis.apply {
                g(false)
            }

            yAxis.apply {
                I(false)
                F(0f)
                E(5f)
                L(5, true)
            }

            description.g(false)
            legend.g(false)

            val entries = mutableListOf<RadarEntry>().apply {
                // Matches against localized display strings, so the stored answer must equal that
                // text exactly; a stored intermediate-level text gives 4f, and anything unmatched
                // gives 3f.
                add(RadarEntry(when (meditationLevel) {
                    context.getString(R.string.string_meditation_level_primary_txt) -> 3f
                    context.getString(R.string.string_meditation_level_intermediate_txt) -> 4f
                    context.getString(R.string.string_meditation_level_higher_order_txt) -> 5f
                    else -> 3f
                }))
                // Unmatched sleep answers default to 4f, unlike the 3f default for meditation.
                add(RadarEntry(when (sleepQuality) {
                    context.getString(R.string.string_sleep_quality_poor_txt) -> 3f
                    context.getString(R.string.string_sleep_quality_commonly_txt) -> 4f
                    context.getString(R.string.string_sleep_quality_good_txt) -> 5f
                    else -> 4f
                }))
                // The last three points are fixed at 4, 5 and 4 whatever the answers.
                add(RadarEntry(4f))
                add(RadarEntry(5f))
                add(RadarEntry(4f))
            }

            val dataSet = RadarDataSet(entries, "lihua").apply {
                R0(ContextCompat.getColor(this@EXPPersonalTailorBActivity, R.color.color_28BDCF))
                e1(ContextCompat.getColor(this@EXPPersonalTailorBActivity, R.color.color_30_28BDCF))
                d1(true)
                S0(false)
            }

            setData(RadarData(dataSet))
            t()
            // Forces a redraw after the new data is set.
            invalidate()
        }
    }


    /**
     * optionalTransform applies CenterInside only when the decoded result is a WebpDrawable; other
     * drawable types load without it.
     */
    private fun loadWebpOnce(imageView: AppCompatImageView, resId: Int) {
        val centerInside = CenterInside()
        Glide.with(this)
            .load(resId)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(centerInside))
            .addListener(WebpLoadListener())
            .into(imageView)
    }

    private fun bindPlanInfo(binding: LayoutAcExpPersonalTailorBBinding, day: Int, imageResId: Int) {
        // The day count is formatted into the duration string, so 21 days fills that template with
        // "21".
        val durationText = SimpleText.c(getString(R.string.string_transformation_plan_duration, day))
        durationText.b(day.toString())
        durationText.i(R.color.color_FF952A)
        binding.titleText.text = durationText
        binding.vtTwo.setText(getString(R.string.string_day_count, day))
        // The top image plays through once via loadWebpOnce, while the bottom image goes through
        // the shared cached loader.
        loadWebpOnce(binding.imgStart, imageResId)
        GlideImageHelper.loadResourceCached(this,  R.drawable.img_exp_personal_tailor_keep_plan, binding.imgEnd)
    }

    override fun initParams() {
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_exp_personal_tailor_b
    }

    override fun initData() {
        binding.animView.playAnimation()
        // The answer stored on tap (2) differs from the one stored when the page is shown (3rd
        // argument 1); the other arguments are the same.
        binding.animView.setSafeClickListener {
            getViewModel().saveAnswer(16, 147, 2, pageType = 2)
            // Earlier questionnaire screens are closed before the purchase page opens, so none of
            // them stays in the back stack behind it.
            ActivityStack.getInstance().finishActivitiesOfClass(EXPTransformationStageActivity::class.java)
            ActivityStack.getInstance().finishActivitiesOfClass(EXPTransformationActivity::class.java)
            ActivityStack.getInstance().finishActivitiesOfClass(DrawUpAPlanActivity::class.java)
            openVipSku(this, ConfigManager.getInstance().config.template_id_429)
            finish()
        }
        bindPlanElement(binding)
        binding.vtOne.setText(meditationLevel)
        binding.vtThree.setText(sleepQuality)
        // Runs on every initData call, so each display of the page saves the shown answer again.
        getViewModel().saveAnswer(16, 147, 1, pageType = 2)
        setupRadarChart()
    }

    override fun initView() {
        binding = getViewBinding() as LayoutAcExpPersonalTailorBBinding
    }

    /**
     * Leaving out super makes the back button do nothing; the tap on the animated view is the only
     * way onward.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the looping animation once the screen is torn down.
        binding.animView.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeAnimation in onResume, so the animation only runs while the screen is
        // in the foreground.
        binding.animView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.animView.resumeAnimation()
    }

    internal class WebpLoadListener() :
        RequestListener<Drawable> {

        /**
         * Runs before Glide sets the drawable on the view, so the loop limit is already in place
         * when playback begins.
         */
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            (resource as WebpDrawable).apply {
                setLoopCount(1) // PLAY ONCE
                registerAnimationCallback(LoopEndCallback(this))
            }

            return false // FOR GLIDE TO BIND(SET) THIS IMAGE TO THE TARGET VIEW
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide's normal path.
            return false
        }

        internal class LoopEndCallback(private val webpDrawable: WebpDrawable) :
            Animatable2Compat.AnimationCallback() {
            /**
             * Runs after the single allowed loop, so the callback removes itself and the drawable
             * holds no reference to it afterwards.
             */
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                webpDrawable.unregisterAnimationCallback(this) // REMOVE REGISTERED CALLBACK
            }
        }
    }
}
