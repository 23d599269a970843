/*
 * Shows the screen after a meditation class is created and lets the user share it. The team id
 * arrives as an intent extra, and initData uses it to request both the share entity and the share
 * parameters. bindObservers keeps the successful results in shareEntity and shareParams. The
 * data-bound ShareClickListener sends each platform button to shareTo, which reads the stored
 * parameters, and sends the join button to the join-share screen. Back presses are swallowed, so
 * the toolbar's completion action is how this screen is left.
 */
package com.lanbetra.now.activity.agreedmed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.wework.Wework
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.bean.MeditationClassShareParamsEntity
import com.lanbetra.now.databinding.ActivityCreateMeditationSuccessBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.share.ShareHelper
import com.lanbetra.now.util.ToastUtil

class CreateMeditationSuccessActivity :
    BaseVMActivity<AgreedUponInTheMeditationViewModel>() {

    private lateinit var binding: ActivityCreateMeditationSuccessBinding

    /**
     * Stays 0 when the extra is absent. It becomes null if parseIntent gets a null intent after
     * the key check, and then initData and shareTo skip their requests.
     */
    private var teamId: Int? = 0

    private var shareEntity: MeditationClassShareEntity? = null

    private var shareParams: MeditationClassShareParamsEntity? = null

    companion object Launcher {
        fun start(context: Context, integer: Int?) {
            val intent = Intent(context, CreateMeditationSuccessActivity::class.java)
            intent.putExtra("meditation_class_team_id", integer)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_create_meditation_success

    override fun parseIntent(intent: Intent?) {
        if (hasIntentKey("meditation_class_team_id")) {
            teamId = intent?.getIntExtra("meditation_class_team_id", 0)
        }
    }

    override fun initView() {
        //标题
        ToolbarHelper.createTitleWithClick(
            this,
            getString(R.string.string_create_success_title),
            NavIconType.DEFAULT,
            getString(R.string.string_completed),
            {
                // Opens AgreedUponInTheMeditationActivity and finishes this screen, since back
                // presses do nothing here.
                AgreedUponInTheMeditationActivity.start(this@CreateMeditationSuccessActivity)
                finish()
            },
            true
        )

        binding = getBinding() as ActivityCreateMeditationSuccessBinding

        // Exposed to the data-binding layout as handler; its onClick picks the action by view id.
        binding.handler = ShareClickListener()
    }

    override fun bindObservers() {
        viewModel.apply {
            shareLiveData.observe(this@CreateMeditationSuccessActivity, {
                if (it.isSuccess()) {
                    // Stored on every successful result, even when data is null, so a null entity
                    // keeps the join button inert.
                    shareEntity = it.data
                }
            })
            shareParamsLiveData.observe(this@CreateMeditationSuccessActivity, {
                if (it.isSuccess()) {
                    // Only a non-null payload replaces shareParams. A failed or empty result
                    // leaves it null, so the next tap in shareTo reports an error and requests it
                    // again.
                    it.data?.let { data ->
                        shareParams = data
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel.apply {
            // Both requests go out with the same id, which is 0 when no extra was passed.
            teamId?.let {
                requestShare(it)
                requestShareParams(it)
            }
        }
    }

    override fun createViewModel(): AgreedUponInTheMeditationViewModel =
        ViewModelProvider(this).get(AgreedUponInTheMeditationViewModel::class.java)

    /**
     * Not calling super keeps the system back action from closing this screen.
     */
    override fun onBackPressed() {
        //do nothing
    }

    inner class ShareClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.share_wechat_txt -> shareTo(Wechat.NAME)

                R.id.share_wechat_moments_txt -> shareTo(WechatMoments.NAME)

                R.id.share_enterprise_we_chat -> shareTo(Wework.NAME)

                R.id.share_qq_txt -> shareTo(QQ.NAME)

                R.id.share_weibo_txt -> shareTo(SinaWeibo.NAME)

                // Does nothing until the share entity has loaded.
                R.id.share_join_txt -> shareEntity?.let {
                    ShareMyAgreedUponInTheMeditationActivity.start(
                        this@CreateMeditationSuccessActivity,
                        it
                    )
                }
            }
        }
    }

    private fun shareTo(platFormName: String) {
        if (shareParams == null) {
            // Share data not loaded yet: report it and request it again
            ToastUtil.showToast(getString(R.string.default_error))
            teamId?.let { viewModel.requestShareParams(it) }
        } else {
            // Passes the platform name from the share SDK's platform class together with the
            // loaded link, title, description and image URL.
            shareParams?.apply {
                ShareHelper().shareToPlatform(
                    platFormName,
                    link,
                    title,
                    desc,
                    img_url
                )
            }
        }
    }
}
