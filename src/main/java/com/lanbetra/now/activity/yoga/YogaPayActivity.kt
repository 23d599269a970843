/*
 * Shows a purchase screen for one subscription type and starts payment for it. parseIntent reads
 * the course id and sub type, initView picks images by type and wires both pay buttons and the
 * scroll listener, and initData asks YogaPayModel to load the subscription. The observer then
 * fills in the title, explanation, equity image and prices. startPay does nothing until that load
 * has stored a Subscribe, and an event with code 1048613 closes the screen. The companion's start
 * opens SubscribeActivity rather than this screen.
 */
package com.lanbetra.now.activity.yoga

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.ActivityYogaPayBinding
import com.lanbetra.now.ext.PrivacyTextExt
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.GlideImageHelper

class YogaPayActivity : BaseVMActivity<YogaPayModel>() {
    /**
     * Stays null until bindSubscribe receives a non-null value, so pay taps before the load
     * finishes are ignored.
     */
    private var subscribe: Subscribe? = null
    private var courseId = 0
    /**
     * Stays "teacher_course" when the intent lacks the extra. Only "teacher_course" and "yoga"
     * change views in initView, but bindSubscribe sends every other value down the yoga branch.
     */
    private var subType = "teacher_course"
    private lateinit var mBind: ActivityYogaPayBinding
    override fun getLayoutId(): Int = R.layout.activity_yoga_pay

    override fun parseIntent(intent: Intent?) {
        // The hasExtra guard comes before the !!, so courseId stays 0 when the extra is absent.
        if (hasExtra(intent, "course_id")) courseId = intent!!.getIntExtra("course_id", 0)
        if (hasExtra(intent, "sub_type")) subType = intent!!.getStringExtra("sub_type")!!
    }

    override fun initView() {
        // The cast holds only while activity_yoga_pay binds to ActivityYogaPayBinding; any other
        // binding class throws ClassCastException here.
        mBind = getBinding() as ActivityYogaPayBinding
        mBind.titleBar.subtitleText.text = getString(R.string.special_vip_txt)
        mBind.titleBar.titleText.setOnClickListener { v -> onBackPressed() }
        mBind.messageButton.setOnClickListener { v -> startPay() }
        mBind.followButton.setOnClickListener { v -> startPay() }
        // Each type shows one of badge or coverImage and hides the other, which decides where
        // bindSubscribe's equity bitmap becomes visible.
        if ("teacher_course" == subType) {
            mBind.backgroundImage.visibility = View.GONE
            mBind.avatar.setImageResource(R.mipmap.icon_jp_subscribe_bg)
            mBind.coverImage.visibility = View.GONE
            mBind.badge.visibility = View.VISIBLE
        } else if ("yoga" == subType) {
            mBind.backgroundImage.visibility = View.VISIBLE
            mBind.avatar.setImageResource(R.mipmap.icon_yoga_subscribe_bg)
            mBind.coverImage.visibility = View.VISIBLE
            mBind.badge.visibility = View.GONE
        }
        // Passes the binding through so onScrollChanged can read coverImage and toggle
        // followButton.
        mBind.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                mBind, v, scrollX, scrollY, oldScrollX, oldScrollY
            )
        })
        PrivacyTextExt.linkifyProtocolText(mBind.fansText)
    }

    override fun createViewModel(): YogaPayModel {
        return ViewModelProvider(this).get(YogaPayModel::class.java)
    }

    override fun initData() {
        // The result arrives later through the observer set up in observeViewModel, not as a
        // return value.
        getViewModel().loadSubscribe(subType)
    }

    override fun observeViewModel() {
        // Observing with this activity as owner stops updates once the screen is destroyed.
        getViewModel().getSubscribe().observe(this) { subscribe: Subscribe? ->
            bindSubscribe(
                subscribe
            )
        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event == null) return
        val eventCode = event.eventCode
        // Any other event code only reaches the base handler.
        if (eventCode == 1048613) {
            finish()
        }
    }

    private fun bindSubscribe(subscribe: Subscribe?) {
        if (subscribe != null) {
            this.subscribe = subscribe
            mBind.followingText.text = subscribe.title
            // Splitting "Monthly|Best value" shows "Monthly" in descText and "Best value" in
            // nameText. "a|b|c" shows a and b and drops c, and text without "|" hides nameText and
            // shows the whole string.
            val strings =
                subscribe.sub_explain.split("|").toTypedArray()
            if (strings.size >= 2) {
                mBind.nameText.visibility = View.VISIBLE
                mBind.descText.text = strings[0]
                mBind.nameText.text = strings[1]
            } else {
                mBind.nameText.visibility = View.GONE
                mBind.descText.text = subscribe.sub_explain
            }
            // The bitmap goes to badge for teacher_course and to coverImage otherwise, each with
            // its own placeholder resource.
            if ("teacher_course" == subType) {
                GlideImageHelper.loadBitmapWithSize(
                    this,
                    subscribe.description_img_new,
                    R.mipmap.icon_jp_vip_equity,
                    640,
                    object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            mBind.badge.setImageBitmap(resource)
                        }

                        // Left empty, so the view keeps its last bitmap when Glide clears the
                        // target.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } else {
                GlideImageHelper.loadBitmapWithSize(
                    this,
                    subscribe.description_img_new,
                    R.mipmap.icon_yoga_vip_equity,
                    640,
                    object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            mBind.coverImage.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }

            // With a discount, levelText shows the discounted price and countText the original
            // struck through. Without one, countText keeps whatever it already held.
            if (subscribe.hasDisCount()) {
                mBind.levelText.text = subscribe.discount_price.toString()
                mBind.countText.text = subscribe.price.toString()
                // Assigning flags replaces every existing paint flag with just these two.
                mBind.countText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                mBind.countText.paint.isAntiAlias = true
            } else mBind.levelText.text = subscribe.price.toString()
        }
    }

    // Shows the floating pay button once scrolled down past the cover image, hides it when scrolling back up
    private fun onScrollChanged(
        binding: ActivityYogaPayBinding,
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val top = binding.coverImage.top
        // With top 400, scrolling down from 380 to 420 shows the button and scrolling up from 420
        // to 390 hides it. Scrolling down from 100 to 200, or up from 600 to 500, leaves it as it
        // was.
        if (scrollY - oldScrollY > 0 && scrollY > top) {
            binding.followButton.visibility = View.VISIBLE
        } else if (scrollY - oldScrollY < 0 && scrollY < top) {
            binding.followButton.visibility = View.INVISIBLE
        }
    }

    private fun startPay() {
        // Writes courseId into the loaded Subscribe's params before handing it to PayCenter, which
        // changes the stored object itself.
        if (subscribe != null) {
            subscribe!!.params.course_id = courseId
            PayCenter.getInstance().pay(this, subscribe)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: Int, subType: String) {
            // Both branches forward to SubscribeActivity with the same course id and 2, differing
            // only in 9 versus 8.
            if ("teacher_course" == subType) {
                SubscribeActivity.start(
                    context, courseId,
                    9,
                    2
                )
            } else {
                SubscribeActivity.start(
                    context, courseId,
                    8,
                    2
                )
            }
        }
    }
}
