/*
 * Shows three notification switches and an entry to the alarm screen, backed by
 * SettingNotifyModel. initData shows a wait dialog and asks for all switch values, and the
 * notifySwitch observer hides the dialog and paints every icon. A switch tap, when the network is
 * up, sends that switch's key to the server. notifyChangeSwitch then returns the key with its new
 * value, so only that icon is repainted. Icons change only when the server replies, never on the
 * tap itself.
 */
package com.lanbetra.now.activity

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.ToolbarAdapter
import com.lanbetra.now.adapter.loading.ToolbarUtils
import com.lanbetra.now.util.CommonUtil
import com.lanbetra.now.util.DialogUtil
import com.lanbetra.now.util.ToastUtils
import kotlinx.android.synthetic.main.activity_setting_notify.*
import unnamed.BaseVMActivity

class SettingNotifyActivity : BaseVMActivity<SettingNotifyModel>(false) {

    private lateinit var loadingHelper: LoadingHelper

    /**
     * Keys each switch sends to the server; the same key comes back as the first of the Pair in
     * notifyChangeSwitch and picks which icon to repaint.
     */
    enum class NotifyType(val key: String) {
        System("system"),
        Review("appraise"),
        Like("glorify"),

    }

    override fun getLayoutResId() = R.layout.activity_setting_notify

    override fun superInit(intent: Intent?) {

    }

    /**
     * NewInstanceFactory builds the model through its no-argument constructor, scoped to this
     * activity.
     */
    override fun initVM(): SettingNotifyModel? {
        return ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get(SettingNotifyModel::class.java)
    }

    override fun initView() {
        loadingHelper = ToolbarUtils.setToolbar(this, "通知设置", com.lanbetra.now.adapter.loading.NavIconType.BACK)

        set_alarm_layout.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    BuzzerActivity::class.java
                )
            )
        }

        //系统通知
        system_notify_switch.setOnClickListener {
            // An offline tap only shows a toast and sends no request, so the icon keeps its
            // current state.
            if (CommonUtil.isNetworkAvailable()) {
                mViewModel?.setNotifySwitch(NotifyType.System.key)
            } else {
                ToastUtils.showShortToastCenter(R.string.network_connection_error)
            }
        }
        //点评通知
        review_notify_switch.setOnClickListener {
            if (CommonUtil.isNetworkAvailable()) {
                mViewModel?.setNotifySwitch(NotifyType.Review.key)
            } else {
                ToastUtils.showShortToastCenter(R.string.network_connection_error)
            }
        }
        //点赞通知
        like_notify_switch.setOnClickListener {
            if (CommonUtil.isNetworkAvailable()) {
                mViewModel?.setNotifySwitch(NotifyType.Like.key)
            } else {
                ToastUtils.showShortToastCenter(R.string.network_connection_error)
            }
        }
    }


    override fun initData() {
        mViewModel?.let {
            // The dialog is hidden in the notifySwitch observer, which the repository posts to on
            // failure and on a non-null success.
            DialogUtil.showWaitLoading()
            it.getNotifySwitch_2()
        }

    }

    override fun startObserve() {
        mViewModel?.let {
            // The dialog is hidden before the data is checked, so a failure UiStatus with null
            // successData still dismisses it but leaves the icons unchanged.
            it.notifySwitch.observe(this, Observer dr@{
                DialogUtil.hideWaitLoading()
                it.successData?.let {
                    // A value of 0 means on: system = 0 draws the on icon, and any other value
                    // draws the default one.
                    setImageResource(system_notify_switch, it.system == 0)
                    setImageResource(review_notify_switch, it.appraise == 0)
                    setImageResource(like_notify_switch, it.glorify == 0)
                }
            })

            // Only successful updates arrive here; a failed update posts nothing, so the icon
            // keeps its previous state.
            it.notifyChangeSwitch.observe(this, Observer dr@{
                it.successData?.let {
                    val key = it.first
                    // A key that matches no NotifyType repaints nothing.
                    when (key) {
                        NotifyType.Like.key -> {
                            setImageResource(like_notify_switch, it.second == 0)
                        }
                        NotifyType.Review.key -> {
                            setImageResource(review_notify_switch, it.second == 0)
                        }
                        NotifyType.System.key -> {
                            setImageResource(system_notify_switch, it.second == 0)
                        }
                    }
                }

            })

        }
    }

    /**
     * isOn picks between the two switch images; callers pass value == 0.
     */
    fun setImageResource(imageView: ImageView, isOn: Boolean) {
        if (isOn) {
            imageView.setImageResource(R.mipmap.icon_wifi_switch)
        } else {
            imageView.setImageResource(R.mipmap.icon_wifi_switch_default)
        }
    }
}
