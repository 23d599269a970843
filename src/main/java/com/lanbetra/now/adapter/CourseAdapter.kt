/*
 * Shows found courses in layout_joining_item_view rows. A tap routes each course either to the
 * training screen or to the generic banner router. The context captured when a holder is created
 * is reused by every row's click listener.
 */
package com.lanbetra.now.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.train.TrainingActivity
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.util.BannerRouter

class CourseAdapter(private val data: List<FoundCourse>, type: String): RecyclerView.Adapter<CourseViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it is initialized before any bind or click can run.
     */
    private lateinit var mContext: Context

    override fun onBindViewHolder(
        holder: CourseViewHolder,
        position: Int
    ) {
        holder.binding?.run {
            val process = data[position]
            setFoundCourse(process)
            holder.itemView.setOnClickListener {
                try {
                    // Only train courses with a positive course_id open TrainingActivity; for
                    // example, a train course with course_id 0 falls through to BannerRouter.
                    if("train" == process.type_course && process.course_id > 0){
                        TrainingActivity.start(mContext as Activity,process.title,process.course_id,process.page_id,process.category_id)
                    } else {
                        BannerRouter.goNextBannerOrWebView(mContext, CommonRouteEntity(process.type, process.url, process.page_id,process.category_id))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_joining_item_view, parent, false)
        return CourseViewHolder(view)
    }

    override fun getItemCount(): Int = data.size
}
