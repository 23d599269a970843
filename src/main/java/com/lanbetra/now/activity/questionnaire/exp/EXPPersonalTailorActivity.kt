/*
 * Shows a personalised plan summary built from questionnaire answers stored in PrefsManager, then
 * moves to a VIP purchase screen when the animation view is tapped. initData drives the screen:
 * applyPlanElement picks the plan duration and image from one stored code, the two lazily read
 * answers fill the text items and the first two radar axes, and a view answer is saved. Glide
 * loads the plan image with a listener that makes an animated WebP play only once. binding is
 * assigned in initView and must be set before initData or any lifecycle override touches it.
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
import com.lanbetra.now.databinding.LayoutAcExpPersonalTailorBinding
import com.lanbetra.now.ext.openVipSku
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.PrefsManager
import com.jaychang.st.f_2

class EXPPersonalTailorActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    companion object Launcher {

        /**
         * Sends no extras, so handleIntent has nothing to read.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EXPPersonalTailorActivity::class.java))
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_exp_personal_tailor
    }

    private lateinit var binding: LayoutAcExpPersonalTailorBinding

    /**
     * Read from preferences on first use and then cached for the activity's life; NONE mode adds
     * no locking, which holds because every use here runs on the main thread.
     */
    private val meditationLevel by lazy(LazyThreadSafetyMode.NONE) {
        PrefsManager.getInstance()
            .getStringOrDefault("exp_questionnaire_meditation_level", "")
    }

    private val sleepQuality by lazy(LazyThreadSafetyMode.NONE) {
        PrefsManager.getInstance()
            .getStringOrDefault("exp_questionnaire_sleep_quality", "")
    }

    override fun initView() {
        binding = getBinding()
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun initData() {
        binding.animationView.playAnimation()
        // The tap records value 2 for the same answer that initData records as 1. It then closes
        // any open instances of the three earlier screens, opens the VIP SKU page with
        // template_id_429 and finishes this screen, so none of those screens remains behind the
        // purchase page.
        binding.animationView.setSafeClickListener {
            viewModel.saveAnswer(16, 147, 2, pageType = 2)
            ActivityStack.getInstance().finishActivitiesOfClass(EXPTransformationStageActivity::class.java)
            ActivityStack.getInstance().finishActivitiesOfClass(EXPTransformationActivity::class.java)
            ActivityStack.getInstance().finishActivitiesOfClass(DrawUpAPlanActivity::class.java)
            openVipSku(this, ConfigManager.getInstance().config.template_id_429)
            finish()
        }

        applyPlanElement(binding)
        binding.firstItem.setText(meditationLevel)
        binding.thirdItem.setText(sleepQuality)
        viewModel.saveAnswer(16, 147, 1, pageType = 2)
        setupRadarChart()
    }

    /**
     * Maps the stored code to a duration in days and an image. The default "559" appears in no
     * branch, so a missing value gives 28 days with the achieve-goals image, as does any unlisted
     * code. For example, "612" shows 24 days with the decompression image.
     */
    private fun applyPlanElement(binding: LayoutAcExpPersonalTailorBinding) {
        val planElement = PrefsManager.getInstance().getStringOrDefault(
            "exp_questionnaire_generate_plan_element_first",
            "559"
        )

        when (planElement) {
            "560",
            "562",
            "566",
            "608",
            "610",
            "611",
            "613",
            "615" -> {
                showPlanInfo(binding, 21, R.mipmap.img_sleep_plan)
            }

            "561" -> {
                showPlanInfo(binding, 30, R.mipmap.img_happiness_plan)
            }

            "563",
            "612",
            "614" -> {
                showPlanInfo(binding, 24, R.mipmap.img_decompression_plan)
            }

            else -> {
                showPlanInfo(binding, 28, R.mipmap.img_exp_personal_achieve_goals)
            }
        }
    }

    private fun setupRadarChart() {
        binding.radarChart.apply {
            setTouchEnabled(false)
            webColor = ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.color_30_28BDCF)
            webColorInner = ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.color_30_28BDCF)

            xAxis.isEnabled = false
            val yAxis = yAxis
            yAxis.I(false)
            yAxis.F(0f)
            yAxis.E(5f)
            yAxis.setLabelCount(5, true)

            description.isEnabled = false
            legend.isEnabled = false

            // 冥想水平、睡眠质量，其余为固定值
            val entries = ArrayList<RadarEntry>()
            // Each answer is compared with the option strings from resources. Meditation primary,
            // intermediate and higher order give 3, 4 and 5, and anything else gives 3. Sleep
            // poor, commonly and good give 3, 4 and 5, and anything else gives 4. For example, an
            // intermediate meditation answer with an unmatched sleep answer plots 4 and 4.
            entries.add(RadarEntry(if(meditationLevel == context.getString(R.string.string_meditation_level_primary_txt)) {3f}else if(meditationLevel == context.getString(R.string.string_meditation_level_intermediate_txt)){4f}else if(meditationLevel == context.getString(R.string.string_meditation_level_higher_order_txt)){5f}else{3f}))
            entries.add(RadarEntry(if(sleepQuality == context.getString(R.string.string_sleep_quality_poor_txt)) {3f}else if(sleepQuality == context.getString(R.string.string_sleep_quality_commonly_txt)){4f}else if(sleepQuality == context.getString(R.string.string_sleep_quality_good_txt)){5f}else{4f}))
            // The remaining three axes are fixed at 4, 5 and 4 whatever the answers are.
            entries.add(RadarEntry(4f))
            entries.add(RadarEntry(5f))
            entries.add(RadarEntry(4f))

            val dataSet = RadarDataSet(entries, "sample")
            dataSet.R0(ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.color_28BDCF))
            dataSet.e1(ContextCompat.getColor(this@EXPPersonalTailorActivity, R.color.color_30_28BDCF))
            dataSet.d1(true)
            dataSet.S0(false)

            // The chart is redrawn only after the new data is assigned, through the invalidate
            // call.
            data = RadarData(dataSet)
            t()
            invalidate()
        }
    }

    private fun loadPlanImage(imageView: AppCompatImageView, imageRes: Int) {
        Glide.with(this)
            .load(imageRes)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterInside()))
            .addListener(GlideLoadListener())
            .into(imageView)
    }

    private fun showPlanInfo(binding: LayoutAcExpPersonalTailorBinding, value: Int, imageRes: Int) {
        val str = getString(R.string.string_plan_duration, value)
        binding.titleText.text = f_2.c(str).apply {
            b("$value")
            i(R.color.color_FF952A)
        }
        // The second item uses the same day count as the title, so the two always agree.
        binding.secondItem.setText(getString(R.string.string_day_count, value))
        loadPlanImage(binding.backIcon, imageRes)
    }

    class GlideLoadListener : RequestListener<Drawable> {
        class AnimationEndCallback(val webpDrawable: WebpDrawable) :
            Animatable2Compat.AnimationCallback() {
            /**
             * Removes itself once the single loop ends, so the drawable keeps no finished
             * callback.
             */
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                webpDrawable.unregisterAnimationCallback(this)
            }
        }
        
        /**
         * Returning false leaves the failure to Glide's default handling.
         */
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }

        /**
         * Limits the animation to one loop. Returning false lets Glide still place the drawable
         * into the target itself.
         */
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            val webpDrawable = resource as WebpDrawable
            webpDrawable.setLoopCount(1)
            webpDrawable.registerAnimationCallback(AnimationEndCallback(webpDrawable))
            return false
        }
    }

    override fun initListener() {
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
            .init()
    }

    /**
     * The empty body swallows the back press, so this screen is left through the animation tap
     * rather than the back key.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation for good. This relies on binding having been set in initView.
        binding.animationView.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the animation does not run while the screen is hidden.
        binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.animationView.resumeAnimation()
    }
}
