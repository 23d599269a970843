/*
 * Binds home-page shortcut icons (image and title) and routes each tap by app_icon_type. Every tap
 * is first logged through HmsAnalysisUtils with the icon type. "timer" and "breathing" open their
 * screens only for a logged-in user and otherwise show the login dialog, while "testing" opens
 * without a login check. Any other type is logged but does nothing.
 */
package com.lanbetra.now.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.breath.BreathActivity
import com.lanbetra.now.activity.breath.BreathStartTimerActivity
import com.lanbetra.now.activity.testing.TestingActivity
import com.lanbetra.now.activity.user.LoginCenter
import com.lanbetra.now.bean.HomeIcon
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.ImageLoader

/**
 * 首页 ICON 图标 Adapter
 */
class HomeIconAdapter :
    BaseQuickAdapter<HomeIcon, BaseViewHolder>(R.layout.layout_home_icon_item) {

    override fun convert(helper: BaseViewHolder, homeIcon: HomeIcon?) {
        // A null item binds nothing; inside run, title refers to homeIcon.title.
        homeIcon?.run {
            ImageLoader.loadImageUrl(
                mContext,
                homeIcon.icon_url,
                helper.itemView.findViewById<ImageView>(R.id.home_icons_img)
            )
            val textView = helper.itemView.findViewById<TextView>(R.id.home_icons_txt)
            textView.text = title
            helper.itemView.setOnClickListener {
                //统计
                val bundle = Bundle()
                bundle.putString("app_icon_type", homeIcon.app_icon_type)
                HmsAnalysisUtils.hmsEvent("ClickHomeIcons", bundle)
                // Matching is on exact strings, so any other spelling or case falls through every
                // branch.
                when (homeIcon.app_icon_type) {
                    //呼吸计时器
                    "timer" -> {
                        val configUserMgr: UserMgr? = UserMgr.getInstance()
                        // UserMgr.getInstance() is forced non-null with !!, so this login check
                        // needs the manager to exist.
                        if (configUserMgr!!.isLogin) {
                            val intent = Intent(mContext, BreathStartTimerActivity::class.java)
                            mContext.startActivity(intent)
                        } else {
                            // The context is cast to Activity for the login dialog, so a
                            // logged-out tap expects mContext to be an Activity.
                            LoginCenter.getInstance().loginControl(
                                mContext as Activity?,
                                LoginCenter.LoginStyleDialog
                            )
                        }
                    }
                    //冥想测试
                    "testing" -> {
                        TestingActivity.start(mContext)
                    }
                    //呼吸课程
                    "breathing" -> {
                        val configUserMgr: UserMgr? = UserMgr.getInstance()
                        if (configUserMgr!!.isLogin) {
                            val intent = Intent(mContext, BreathActivity::class.java)
                            mContext.startActivity(intent)
                        } else {
                            LoginCenter.getInstance().loginControl(
                                mContext as Activity?,
                                LoginCenter.LoginStyleDialog
                            )
                        }
                    }
                }
            }
        }
    }
}
