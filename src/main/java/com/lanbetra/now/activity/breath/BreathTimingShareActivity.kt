/*
 * Shows a timing-session summary screen and prepares a separate share card. initView binds the
 * screen and inflates the card with no parent. initData then fills both with date, weekday, count,
 * user details, slogan and an image built from the configured timer share link, lays the card out
 * at screen size and requests ad slot 8. A share click posts a task that renders the card to a
 * bitmap and passes it to ShareHelper for the chosen platform.
 */
package com.lanbetra.now.activity.breath

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wework.Wework
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.ActivityBreathTimingShareBinding
import com.lanbetra.now.databinding.LayoutShareBreathViewBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.share.ShareHelper
import com.lanbetra.now.share.ShareParamsFactory
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.viewmodel.AdViewModel

/**
 * 计时页面分享
 */
class
BreathTimingShareActivity : BaseActivity(), View.OnClickListener {

    // Both bindings are lateinit and assigned in initView, so initData and the share path must run
    // only after it.
    private lateinit var mBind: ActivityBreathTimingShareBinding
    private lateinit var mBindShareView: LayoutShareBreathViewBinding

    private val adViewModel: AdViewModel by viewModels()

    override fun getLayoutId(): Int {
        return 0
    }

    // Posting through a Handler made here queues the capture on the calling thread, so it runs
    // after the click callback has returned.
    private fun postShare(platformName: String) {
        val handler = Handler()
        handler.post { captureAndShare(platformName) }
    }

    // Builds image share params for the platform name and shares through the matching ShareSDK
    // platform; the final flag is true here, whereas ShareBreathActivity passes false.
    private fun shareBitmap(platformName: String, bitmap: Bitmap) {
        val shareHelper = ShareHelper()
        val shareParams = ShareParamsFactory.createImageParams(platformName, bitmap)
        shareHelper.share(MyApplication.instance, ShareSDK.getPlatform(platformName), shareParams, true)
    }

    private fun captureAndShare(platformName: String) {
        val bitmap = BitmapUtil.viewToBitmap(mBindShareView.root)
        shareBitmap(platformName, bitmap)
    }

    override fun initData() {
        // Session count from the launching intent; when the extra is absent it falls back to 1,
        // which then shows in both the footer and the card text.
        val all = intent.getIntExtra("all_number", 1)
        mBind.footerText_3.text = DateUtil.getNowFormatted(false)
        mBind.footerText_2.text = DateUtil.getTodayWeekdayName()
        mBind.footerText_1.text = this.getString(R.string.string_frequency,all)
        GlideImageHelper.loadResourceWithPlaceholder(this, R.mipmap.icon_timing_share_bg,R.mipmap.icon_timing_share_bg, mBind.backIcon)
        mBindShareView.lifecycleOwner = this
        // With no logged-in user, the card's count, avatar and nickname stay as the layout defines
        // them; the slogan below is set either way.
        UserManager.getInstance().user?.let {
            mBindShareView.tvCount.text = this.getString(R.string.string_number_of_timing_exercises, DateUtil.getTodayMonthDay(),all)
            GlideImageHelper.loadUrl(this, it.avatar, mBindShareView.ivAvatar)
            mBindShareView.tvNickname.text = it.nickname
        }
        mBindShareView.tvSlogan.text = this.getString(R.string.timing_slogan)

        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val qrText = UrlConfig.buildShareUrl(ConfigManager.getInstance().config.timer_share_uri)
        // Takes the share link string, 300 by 300 and the launcher icon; the returned bitmap is
        // shown in the card's ivQrCode view.
        val qrCodeBitmap = com.yzq.zxinglibrary.c.a.a(qrText, 300, 300, logoBitmap)
        mBindShareView.ivQrCode.setImageBitmap(qrCodeBitmap)
        // The share view is never attached, so lay it out at screen size before it is captured
        val screenSize = DeviceInfo.getScreenSize(this)
        BitmapUtil.layoutView(mBindShareView.root, screenSize[0], screenSize[1])
        GlideImageHelper.loadResourceWithPlaceholder(this, R.mipmap.icon_timing_share_bg,R.mipmap.icon_timing_share_bg, mBindShareView.ivShareBg)
        // Requests ad slot 8; the observer below hands data to the banner only for a successful
        // resource and ignores other states.
        adViewModel.loadSlot(8)

        adViewModel.slot.observe(this) {
            updateAdBanner(it)
         }
    }

    private fun updateAdBanner(it: Resource<AdResourceBean>) {
        if (it.isSuccess) {
            mBind.adCenterView.setAdBannerData(it.data)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init()
    }

    override fun initView() {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_breath_timing_share)
        mBindShareView = DataBindingUtil.inflate(layoutInflater, R.layout.layout_share_breath_view, null, false)
        mBind.lifecycleOwner = this
        mBind.shareIcon.setOnClickListener(this)
        mBind.buyText.setOnClickListener(this)
        mBind.discountText.setOnClickListener(this)
        mBind.descText.setOnClickListener(this)
        mBind.originalPriceText.setOnClickListener(this)
        mBind.priceText.setOnClickListener(this)
        mBind.titleText.visibility = View.GONE
        mBind.subtitleText.visibility = View.GONE
    }

    // Each share id maps to one ShareSDK platform name, iv_close finishes the activity, and any
    // other id is ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_wechat_txt -> postShare(Wechat.NAME)
            R.id.share_wechat_moments_txt -> postShare(WechatMoments.NAME)
            R.id.share_weibo_txt -> postShare(SinaWeibo.NAME)
            R.id.share_qq_txt -> postShare(QQ.NAME)
            R.id.share_enterprise_we_chat -> postShare(Wework.NAME)
            R.id.iv_close -> this.finish()
        }
    }
}
