/*
 * Shows a breathing-session summary with share buttons and a separate share card. After initView
 * binds the screen, registers click handlers and hides the two hidden share views, initData fills
 * the screen and the card with date, weekday, count, user details, breath slogan and an image from
 * the configured breathing share link. It then lays the card out at screen size and requests ad
 * slot 7. A share button posts a task that renders the card to a bitmap and shares it; another
 * entry opens the practice-time settings screen.
 */
package com.lanbetra.now.activity.breath

import android.content.Intent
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
import com.lanbetra.now.databinding.LayoutShareBreathViewBinding
import com.lanbetra.now.databinding.ActivityShareBreathBinding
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

class ShareBreathActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initView; initData and click handling depend on that having happened first.
     */
    private lateinit var mBind: ActivityShareBreathBinding
    private lateinit var mBindShareView: LayoutShareBreathViewBinding
    private val adViewModel: AdViewModel by viewModels()

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Posting to a Handler made here queues the capture on this thread, so it runs after onClick
     * returns rather than inside it.
     */
    private fun postShare(platformName: String) {
        val handler = Handler()
        handler.post { captureAndShare(platformName) }
    }

    /**
     * Passes false as the last ShareHelper argument, unlike the timing share screen, which passes
     * true.
     */
    private fun shareBitmap(platformName: String, bitmap: Bitmap) {
        val shareHelper = ShareHelper()
        val shareParams = ShareParamsFactory.createImageParams(platformName, bitmap)
        shareHelper.share(MyApplication.instance, ShareSDK.getPlatform(platformName), shareParams, false)
    }

    private fun captureAndShare(platformName: String) {
        val bitmap = BitmapUtil.viewToBitmap(mBindShareView.root)
        shareBitmap(platformName, bitmap)
    }

    override fun initData() {
        // Defaults to 1 when the launcher sends no all_number extra; the same value feeds the
        // screen's frequency text and the card's count string.
        val all = intent.getIntExtra("all_number", 1)
        mBind.tvDate.text = DateUtil.getNowFormatted(false)
        mBind.tvWeek.text = DateUtil.getTodayWeekdayName()
        mBind.tvFrequency.text = this.getString(R.string.string_frequency,all)
        GlideImageHelper.loadResourceWithPlaceholder(this, R.mipmap.breath_share_bg,R.mipmap.breath_share_bg, mBind.ivShareBg)
        mBindShareView.lifecycleOwner = this
        // Only a logged-in user gets the count, avatar and nickname on the card; the slogan is set
        // regardless.
        UserManager.getInstance().user?.let {
            mBindShareView.tvCount.text = this.getString(R.string.string_number_of_breathing_exercises, DateUtil.getMonthDayString(),all)
            GlideImageHelper.loadUrl(this, it.avatar, mBindShareView.ivAvatar)
            mBindShareView.tvNickname.text = it.nickname
        }

        mBindShareView.tvSlogan.text = this.getString(R.string.breath_slogan)

        val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val qrText = UrlConfig.buildShareUrl(ConfigManager.getInstance().config.breathing_share_uri)
        // Receives the breathing share link, a size of 300 by 300 and the launcher icon; its
        // bitmap result fills ivQrCode on the card.
        val qrCodeBitmap = com.yzq.zxinglibrary.c.a.a(qrText, 300, 300, logoBitmap)
        mBindShareView.ivQrCode.setImageBitmap(qrCodeBitmap)
        // The share view is never attached, so lay it out at screen size before it is captured
        val screenSize = DeviceInfo.getScreenSize(this)
        BitmapUtil.layoutView(mBindShareView.root, screenSize[0], screenSize[1])
        GlideImageHelper.loadResourceWithPlaceholder(this, R.mipmap.breath_share_bg,R.mipmap.breath_share_bg, mBindShareView.ivShareBg)

        // Slot 7 here versus slot 8 on the timing share screen; only successful results reach the
        // banner in updateAdBanner.
        adViewModel.loadSlot(7)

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
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_share_breath)
        mBindShareView = DataBindingUtil.inflate(layoutInflater, R.layout.layout_share_breath_view, null, false)
        mBind.lifecycleOwner = this
        mBind.ivClose.setOnClickListener(this)
        mBind.layoutSettingPracticeTime.setOnClickListener(this)
        mBind.shareWechatTxt.setOnClickListener(this)
        mBind.shareWechatMomentsTxt.setOnClickListener(this)
        mBind.shareWeiboTxt.setOnClickListener(this)
        mBind.shareQqTxt.setOnClickListener(this)
        mBind.shareEnterpriseWeChat.setOnClickListener(this)

        // Both hidden share views are set GONE so they take no space in this layout.
        mBind.hiddenShareViewExtra.visibility = View.GONE
        mBind.hiddenShareView.visibility = View.GONE

    }

    /**
     * Share ids map to ShareSDK platform names, layout_setting_practice_time opens
     * BreathSettingPracticeTimeActivity without closing this one, and iv_close finishes; other ids
     * do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_wechat_txt -> postShare(Wechat.NAME)
            R.id.share_wechat_moments_txt -> postShare(WechatMoments.NAME)
            R.id.share_weibo_txt -> postShare(SinaWeibo.NAME)
            R.id.share_qq_txt -> postShare(QQ.NAME)
            R.id.share_enterprise_we_chat -> postShare(Wework.NAME)
            R.id.layout_setting_practice_time -> {
                startActivity(Intent(this,BreathSettingPracticeTimeActivity::class.java))
            }
            R.id.iv_close -> {
                this.finish()
            }
        }
    }
}
