/*
 * Shows a list of articles as data-bound rows, each with an optional "new" or "free" badge. A tap
 * opens the article's route or the subscription screen, depending on the article's free status and
 * VIP membership. The click listener uses the context captured when a row was created. It also
 * removes the article through the action repository and reports the tap with the row's current
 * layout position.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.BannerRouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ArticleAdapter(
    private val page: String,
    private val data: List<NowArticle>,
) :
    RecyclerView.Adapter<ArticleViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        // 创建视图
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_home_recommend_article_b, parent, false)
        return ArticleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        holder.binding?.let { binding ->
            val article = data[position]
            binding.setArticle(article)
            holder.itemView.setOnClickListener(HandleClick(article, holder))

            // The new flag wins over the free badge, so an article that is both new and free shows
            // the new icon. The free icon only shows to non-VIP users, because VIPs are routed
            // straight to any article on tap.
            if (article.isShow_new_flag) {
                binding.coverImage.visibility = View.VISIBLE
                binding.coverImage.setImageResource(R.mipmap.icon_course_status_new)
            } else if (article.type_new == "free" && !UserManager.getInstance().isVip()) {
                binding.coverImage.visibility = View.VISIBLE
                binding.coverImage.setImageResource(R.mipmap.icon_course_status_free)
            } else {
                binding.coverImage.visibility = View.GONE
            }
            // Applies the bound article immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous article.
            binding.executePendingBindings()
        }
    }

    private inner class HandleClick(
        private val article: NowArticle,
        private val holder: ArticleViewHolder,
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                // Free articles and VIP users go to a route built from the article's resource
                // type, url, page id and category id. Everyone else is sent to subscribe.
                if ("free" == article.type_new
                    || UserManager.getInstance().isVip()
                ) {
                    BannerRouter.goNextBannerOrWebView(
                        context, CommonRouteEntity(
                            article.resource_type,
                            article.url,
                            article.page_id,
                            article.category_id
                        )
                    )
                } else {
                    SubscribeActivity.startWithOrigin(context, pageOrigin = 23)
                }
                // Runs after either branch, so the item is removed and the tap reported even when
                // the user was sent to subscribe. A throwable here is printed and swallowed, and
                // the click is still tracked below.
                ActionRepository.getInstance().deleteItem(article.id)
                BuriedPointTracker.mindfulnessArticlesClick(
                    page, article.title,
                    holder.getLayoutPosition()
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
