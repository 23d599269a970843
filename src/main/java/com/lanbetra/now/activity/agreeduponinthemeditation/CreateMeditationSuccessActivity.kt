/*
 * Success screen shown after a meditation class is created. It reads the team id from the
 * launching intent, asks the view model for share-page data and third-party share parameters, and
 * keeps each successful result in a field. The share buttons read those fields, so a tap before
 * the data arrives is either dropped (join link) or shows an error toast and requests the
 * parameters again. The only way out is the toolbar action, which opens
 * AgreedUponInTheMeditationActivity and finishes this screen, because back presses are ignored.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wework.Wework
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarUtils
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity
import com.lanbetra.now.databinding.ActivityCreateMeditationSuccessBinding
import com.lanbetra.now.share.ShareHelper
import com.lanbetra.now.util.ToastUtil

class CreateMeditationSuccessActivity: BaseVMActivity<AgreedUponInTheMeditationViewModel>() {

    companion object{
        /**
         * The extra key must match the one parseIntent checks, or teamId keeps its default of 0.
         */
        fun start(context: Context, teamId: Int?) {
            val intent = Intent(context, CreateMeditationSuccessActivity::class.java)
            intent.putExtra("meditation_class_team_id", teamId)
            context.startActivity(intent)
        }
    }

    private lateinit var mBind: ActivityCreateMeditationSuccessBinding

    //团队ID
    private var teamId: Int? = 0

    //分享页面配置
    private var shareEntity: MeditationClassShareEntity? = null

    //第三方分享配置
    private var shareParams: MeditationClassShareParamsEntity? = null

    override fun createViewModel(): AgreedUponInTheMeditationViewModel {
        return ViewModelProvider(this).get(AgreedUponInTheMeditationViewModel::class.java)
    }

    override fun observeData() {
        getViewModel().run {
            // Failed results are ignored, so shareEntity keeps its previous value, which is null
            // until the first success.
            shareData.observe(this@CreateMeditationSuccessActivity, Observer {
                if (it.isSuccess){
                    shareEntity = it.data
                }
            })
            shareParamsData.observe(this@CreateMeditationSuccessActivity, Observer {
                if (it.isSuccess){
                    // Unlike the share observer above, a successful result with null data leaves
                    // the existing params unchanged.
                    it.data?.let { info -> shareParams = info }
                }
            })
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra("meditation_class_team_id")){
            teamId = intent?.getIntExtra("meditation_class_team_id", 0)
        }
    }

    /**
     * Both requests use the same id, and their results come back only through the observers set up
     * in observeData.
     */
    override fun initData() {
        teamId?.let {
            getViewModel().requestShare(it)
            getViewModel().requestShareParams(it)
        }
    }

    override fun initView() {
        ToolbarUtils.setToolbar(this, getString(R.string.string_create_success_title), NavIconType.DEFAULT,
            getString(R.string.string_completed),
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // This action is the only exit, because onBackPressed does nothing.
                    AgreedUponInTheMeditationActivity.startActivity(this@CreateMeditationSuccessActivity)
                    finish()
                }
            }, true)

       mBind = (getBinding() as ActivityCreateMeditationSuccessBinding).apply {
            setClickHandler(ShareClickHandler())
        }
    }

    inner class ShareClickHandler{
        fun handleShareClick(v: View){
            when(v.id){
                R.id.share_join_txt -> {
                    // Join sharing needs the share-page data; while it is still null the tap is
                    // silently dropped.
                    shareEntity?.let {
                        ShareMyAgreedUponInTheMeditationActivity.startActivity(
                            this@CreateMeditationSuccessActivity, it)
                    }
                }
                R.id.share_wechat_txt -> {
                    shareToPlatform(Wechat.NAME)
                }
                R.id.share_wechat_moments_txt -> {
                    shareToPlatform(WechatMoments.NAME)
                }
                R.id.share_enterprise_we_chat -> {
                    shareToPlatform(Wework.NAME)
                }
                R.id.share_qq_txt -> {
                    shareToPlatform(QQ.NAME)
                }
                R.id.share_weibo_txt -> {
                    shareToPlatform(SinaWeibo.NAME)
                }
            }
        }
    }

    /**
     * All five platform buttons go through here with the same cached link, title, description and
     * image.
     */
    private fun shareToPlatform(platformName: String){
        shareParams?.let {
            ShareHelper().share(platformName, it.link, it.title, it.desc, it.img_url, false)
        } ?: let {
            ToastUtil.show(getString(R.string.default_error))
            teamId?.let {
                getViewModel().requestShareParams(it)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_meditation_success
    }
    override fun onBackPressed() {
        //此处不做处理
    }
}
