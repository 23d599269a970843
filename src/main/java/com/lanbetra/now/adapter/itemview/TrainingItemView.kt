/*
 * Card for one training camp in a list. bindCamp stores the camp together with its list position
 * and tracking tag, then fills the title, image, subtitle tag and text fields. A click on the card
 * reads that stored state: a camp whose type_course is "train" and whose course_id is above 0
 * opens TrainingActivity, and any other camp is routed by type and url. The click is then reported
 * to BuriedPointTracker. Until a non-null camp is bound, a click reaches only the Sensors tracker.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.train.TrainingActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TrainingItemView(private val context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * With this view as root, inflate attaches the layout and returns this LinearLayout itself, so
     * the click listener in init covers the whole card.
     */
    private val itemView: View = LayoutInflater.from(context).inflate(R.layout.layout_item_training, this)
    private var trainingCamp: TrainingCamp? = null
    private var position = 0
    private var trackTag: String? = null

    init {
        itemView.setOnClickListener {
            onItemClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onItemClick(view: View?) {
        trainingCamp?.let {
            // Example: type_course "train" with course_id 0 fails the check and goes to
            // BannerRouter by type and url.
            if ("train" == it.type_course && it.course_id > 0) {
                TrainingActivity.start(context, it.title, it.course_id, it.page_id, it.category_id)
            } else {
                BannerRouter.goNextBannerOrWebView(
                    context,
                    CommonRouteEntity(it.type, it.url, it.page_id, it.category_id)
                )
            }
            // Reports the camp title with the position and tag stored by the last bindCamp,
            // whichever branch was taken.
            BuriedPointTracker.trainItemClick(it.title, position, trackTag)

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bindCamp(trainingCamp: TrainingCamp?, position: Int, trackTag: String?) {
        this.position = position
        this.trackTag = trackTag
        // A null camp still updates position and trackTag but keeps the previous camp and the text
        // already shown, so a later click acts on that earlier camp.
        if (trainingCamp != null) {
            this.trainingCamp = trainingCamp
            // The views are looked up again on each bind and are not cached.
            val tvTitle = itemView.findViewById<TextView>(R.id.train_title_txt)
            val imgTitle = itemView.findViewById<RoundedImageView>(R.id.train_img)
            val tvTip = itemView.findViewById<SuperTextView>(R.id.train_state_txt)
            val tvContent = itemView.findViewById<TextView>(R.id.train_subtitle_txt)
            val tvExtra = itemView.findViewById<TextView>(R.id.train_sign_up_time_txt)
            val tvCount = itemView.findViewById<TextView>(R.id.train_sign_up_user_txt)
            val tvAction = itemView.findViewById<SuperTextView>(R.id.train_click_txt)

            tvTitle.text = trainingCamp.title
            GlideImageHelper.loadUrl(context, trainingCamp.thumb_img, imgTitle)

            // Both null and empty subtitles hide the tag, and GONE also removes the space it takes
            // up in the layout.
            if (TextUtils.isEmpty(trainingCamp.subtitle)) {
                tvTip.setVisibility(GONE)
            } else {
                tvTip.setVisibility(VISIBLE)
                tvTip.setText(trainingCamp.subtitle)
            }
            tvContent.text = trainingCamp.description
            tvExtra.text = trainingCamp.tex
            tvCount.text = trainingCamp.baoming
            tvAction.text = trainingCamp.button_title
        }

    }
}
