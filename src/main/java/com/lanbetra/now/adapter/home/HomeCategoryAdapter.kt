/*
 * Shows home function entries, treating the last position as a fixed "more" tile and every other
 * position as a category icon with its notice dot and pop tip. The "more" tile has a hosted icon
 * and opens the full category screen. Tapping a category marks its notice as shown and rebinds
 * that row so the notice views update, and logs the tap. It then routes by type and ids when
 * func_type is 1, or otherwise opens a course list for its cat id. The context is captured at view
 * creation and shared by binding and both listeners.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.HomeCategoryActivity
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.repository.NoticeRepository
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RouteUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeCategoryAdapter(private val mCategory: List<HomeCategory>) :
    RecyclerView.Adapter<HomeCategoryViewHolder>() {
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before any bind of that holder, so
     * binding and the listeners can rely on it.
     */
    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeCategoryViewHolder {
        // 创建视图
        context = parent.context
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
            R.layout.layout_home_recommend_function_item_b, parent, false).root
        return HomeCategoryViewHolder(view)
    }

    override fun onBindViewHolder(
        h: HomeCategoryViewHolder,
        i: Int
    ) {
        h.binding?.let { binding ->
            val category = mCategory[i]
            // The last position is always the "more" tile, whatever category sits there. With five
            // categories, index 4 shows the "more" icon and its category data is ignored, while
            // indexes 0 to 3 show their own icons.
            if (i == itemCount - 1) {
                binding.noticePopTip.visibility = View.GONE
                GlideImageHelper.loadUrlWithPlaceholder(context, moreIconUrl, binding.ivPoster, R.mipmap.icon_home_function_placeholder)
                // The tap is logged under the fixed "more" title with this index.
                h.itemView.setOnClickListener(HandleMoreIconClick(i))
            } else {
                GlideImageHelper.loadUrl(context, category.getIcon_url(), binding.ivPoster)
                NoticeRepository.updateNoticeViews(
                    category,
                    binding.noticeReadPoint,
                    binding.noticePopTip
                )
                h.itemView.setOnClickListener(HandleClick(category, i))
            }
        }
    }

    private inner class HandleMoreIconClick(private val position: Int) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                HomeCategoryActivity.start(context)
                BuriedPointTracker.coreFunctionClick("更多", position, "推荐")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getItemCount(): Int {
        return mCategory.size
    }

    private inner class HandleClick(private val category: HomeCategory, private val position: Int) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            try {
                val title = category.getTitle()
                BuriedPointTracker.coreFunctionClick(title, position, "推荐")
                // Recording the notice first and then notifying the change makes onBindViewHolder
                // run updateNoticeViews again, so the dot or tip disappears. The position is the
                // index captured at bind time.
                if (category.isShowNotice) {
                    NoticeRepository.recordNoticeShown(category)
                    this@HomeCategoryAdapter.notifyItemChanged(position)
                }
                if (category.getFunc_type() == 1) {
                    RouteUtils.navigate(
                        context, category.getType(),
                        category.getId(),
                        category.getTitle(),
                        category.getJump_url(),
                        category.getPage_id(),
                        category.getCategory_id()
                    )
                } else {
                    // Any func_type other than 1 opens a course list built from a MedTypeTitle
                    // that holds the category's title and cat id.
                    val type = MedTypeTitle<Any>()
                    type.title = category.getTitle()
                    type.id = category.getCat_id()
                    CourseListActivity.start(
                        context, 1, type, category.getPage_id(),
                        category.getCategory_id()
                    )
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Shown for the "more" tile, with a placeholder while it loads.
     */
    private val moreIconUrl = "https://cdn.example/resource/ad/202211/636394fc37c3f.png"
}
