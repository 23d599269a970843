/*
 * Lists Notice.ListBean messages with title, content, a relative time, an unread dot and an icon
 * chosen by message type. Tapping a row first reports a message with is_look 0 to the listener
 * given to setReadListener, passing the row position and the message id. It then navigates
 * according to the type: a banner or web route, the promotion screen, the subscription screen, a
 * product detail page or a single product page.
 */
package com.lanbetra.now.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.product.ProductDetailActivity
import com.lanbetra.now.activity.product.ProductSingleActivity
import com.lanbetra.now.activity.promotion.PromotionActivity
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.Notice
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.DateUtil

/**
 * 消息推送
 */
class NoticeAdapter :
    BaseQuickAdapter<Notice.ListBean, BaseViewHolder>(R.layout.layout_notice_item) {

    /**
     * Stays null until setReadListener is called; without it, taps still navigate but nothing is
     * reported.
     */
    private var readListener: ItemClickListener? = null

    override fun convert(helper: BaseViewHolder, bean: Notice.ListBean?) {
        bean?.let { it ->
            val nameTxt = helper.getView<TextView>(R.id.notice_name_txt)
            val contentTxt = helper.getView<TextView>(R.id.notice_content_txt)
            val timeTxt = helper.getView<TextView>(R.id.notice_time_txt)
            val readView = helper.getView<View>(R.id.notice_read_view)
            val typeImg = helper.getView<ImageView>(R.id.notice_type_img)
            val itemRly = helper.getView<RelativeLayout>(R.id.notice_item_rly)
            nameTxt.text = it.title
            contentTxt.text = it.content
            timeTxt.text = DateUtil.formatRelativeTime(it.created_at)
            // An is_look of 0 shows the dot; any other value hides it.
            if (it.is_look == 0) {
                readView.visibility = View.VISIBLE
            } else {
                readView.visibility = View.GONE
            }
            // Types with no branch here, such as single_class, leave typeImg as it is.
            when (it.type) {
                "active" -> typeImg.setImageResource(R.mipmap.icon_msg_huodong)
                "coupon" -> typeImg.setImageResource(R.mipmap.icon_msg_youhuiquan)
                "vip" -> typeImg.setImageResource(R.mipmap.icon_msg_huiyuan)
                "class" -> typeImg.setImageResource(R.mipmap.icon_msg_xinke)
                "comment" -> typeImg.setImageResource(R.mipmap.icon_msg_pinglun)
                "teacher_course" -> typeImg.setImageResource(R.mipmap.icon_msg_xinke)
            }
            itemRly.setOnClickListener { view->
                if (readListener != null && it.is_look == 0) {
                    readListener!!.onItemClick(helper.layoutPosition, it.id)
                }
                // class and comment both open ProductDetailActivity with public_id as cat_id.
                // teacher_course and any unlisted type do nothing on tap.
                when (it.type) {
                    "active" -> BannerRouter.goNextBannerOrWebView(mContext,CommonRouteEntity("sign",it.url,it.page_id,it.category_id))
                    "coupon" -> mContext.startActivity(Intent(mContext, PromotionActivity::class.java))
                    "vip" ->  SubscribeActivity.start(mContext)
                    "class" -> mContext.startActivity(
                        Intent(
                            mContext,
                            ProductDetailActivity::class.java
                        ).apply {
                            putExtra("cat_id", it.public_id)
                        })
                    "comment" -> mContext.startActivity(
                        Intent(
                            mContext,
                            ProductDetailActivity::class.java
                        ).apply {
                            putExtra("cat_id", it.public_id)
                        })
                    "single_class"->ProductSingleActivity.start(mContext,it.public_id,it.page_id,it.category_id)
                }
            }
        }
    }

    fun setReadListener(readListener: ItemClickListener?) {
        this.readListener = readListener
    }
}
