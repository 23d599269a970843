/*
 * Renders the sections of a discovery page. Each FoundDataBean row has a title, a "more" link and
 * a nested RecyclerView. convert chooses the nested layout manager and child adapter from
 * item.type and casts item.result to that type's element list. Three lazily built spacing
 * decorations are shared by every row: they are removed on each bind, then at most one is added
 * back for the "function" or "train" types. parentType, changed through setParentType, is handed
 * to several child adapters. The "more" link opens a list screen chosen again from item.type.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.view.BetterGesturesRecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.activity.found.FoundDataActivity
import com.lanbetra.now.activity.found.MindfulCollegeActivity
import com.lanbetra.now.activity.training.TrainingCampActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.holder.ViewHolderHelper
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.FoundDataBean
import com.lanbetra.now.bean.FoundFunctionBean
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.bean.SmallVideo
import com.lanbetra.now.bean.TrainingCamp
import com.lanbetra.now.util.DisplayUtils

class SnapFoundAdapter : BaseQuickAdapter<FoundDataBean<*>, BaseViewHolder>(R.layout.layout_snap_view) {

    /**
     * Read at bind time, so setParentType only affects child adapters for rows bound after it is
     * called.
     */
    private var parentType:String = "FOUND"

    /**
     * Built on first use from dp values converted to pixels. One instance is shared by every
     * nested list this adapter binds.
     */
    private val decorationVStartEnd : GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(0,
            DisplayUtils.dpToPx(13f),
            DisplayUtils.dpToPx(13f),
            0,
            DisplayUtils.dpToPx(13f),0)
    }

    /**
     * Has no counterpart addItemDecoration in this adapter. It is only removed on each bind.
     */
    private val decorationHV: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(10f)
        )
    }

    /**
     * Added only to "function" sections, which use the four-column grid.
     */
    private val decorationFunction: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtils.dpToPx(0f),
            DisplayUtils.dpToPx(5f))
    }

    override fun convert(holder: BaseViewHolder, item: FoundDataBean<*>?) {

        val titleTxt:TextView = holder.getView(R.id.sub_tile_name_txt)
        val moreTxt:TextView = holder.getView(R.id.sub_title_more_txt)
        val recyclerView:RecyclerView = holder.getView<BetterGesturesRecyclerView>(R.id.sub_recycler)
        // A null item returns before anything is set, so the recycled row keeps its previous
        // content.
        if (item == null){return}
        // A section without result hides the whole row through ViewHolderHelper instead of showing
        // an empty list.
        if (item.result == null){
            //没有数据，则隐藏布局
            ViewHolderHelper.setViewVisible(holder.itemView,false)
        }else{
            ViewHolderHelper.setViewVisible(holder.itemView,true)
            // A recycled holder may carry a decoration from a different section type, so all three
            // are cleared before the type-specific one may be added again.
            recyclerView.removeItemDecoration(decorationHV)
            recyclerView.removeItemDecoration(decorationVStartEnd)
            recyclerView.removeItemDecoration(decorationFunction)
            // isIsshow_title and isIsshow_more control the header pieces independently. A hidden
            // title is GONE, so it takes no space.
            if (item.isIsshow_title){
                titleTxt.text = item.title
                titleTxt.visibility = View.VISIBLE
            }else{
                titleTxt.visibility = View.GONE
            }
            if (item.isIsshow_more){
                moreTxt.visibility = View.VISIBLE
            }else{
                moreTxt.visibility = View.GONE
            }
            //显示对应的布局，并设置对应的数据
            item.type?.let { it->
                when (it) {
                    "active" -> { //课程中的活动
                        // Each branch makes a new child adapter on every bind. Each branch also
                        // requires item.result to hold elements of the type it casts to, otherwise
                        // reading the list fails at runtime.
                        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                        val activeAdapter = CourseActiveAdapter(false)
                        recyclerView.adapter = activeAdapter
                        // The configuration setters run after setNewData, on the adapter just
                        // attached.
                        activeAdapter.setNewData(item.result as MutableList<FoundCourse>)
                        activeAdapter.setCategoryName(item.title)
                        activeAdapter.setParentType(parentType)
                    }
                    "small_video" -> {//小视频课程
                        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                        val smallVideoAdapter = SmallVideoAdapter()
                        recyclerView.adapter = smallVideoAdapter
                        smallVideoAdapter.setNewData(item.result as MutableList<SmallVideo>)
                    }
                    "yoga" -> {//瑜伽课程
                        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
                        val yogaAdapter = YogaCourseAdapter()
                        recyclerView.adapter = yogaAdapter
                        yogaAdapter.setNewData(item.result as MutableList<Course>)
                        yogaAdapter.setParentType(parentType)
                        //设置栏目名称
                        yogaAdapter.setCategoryName(item.title)
                        //设置来源模块
                        yogaAdapter.setCoursePlaceModule(mContext.getString(R.string.string_now_motion_txt))
                    }
                    "function" -> {//功能页面的显示
                        // Four columns, so for example 9 functions fill rows of 4, 4 and 1.
                        recyclerView.layoutManager = GridLayoutManager(mContext,4)
                        val foundFunAdapter = FoundFunAdapter()
                        // The count check adds the spacing only if no decoration is left after the
                        // removals above. A decoration added by any other code would block it.
                        if (recyclerView.itemDecorationCount == 0){
                            recyclerView.addItemDecoration(decorationFunction)
                        }
                        recyclerView.adapter = foundFunAdapter
                        foundFunAdapter.setNewData(item.result as MutableList<FoundFunctionBean>)
                    }
                    "college" -> {//大学列表
                        recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
                        val liveCourseAdapter = CourseLiveAdapter(false)
                        recyclerView.adapter = liveCourseAdapter
                        liveCourseAdapter.setNewData(item.result as MutableList<FoundCourse>)
                        setParentType(parentType)
                    }
                    "now_article" -> {//文章
                        recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
                        val courseArticleAdapter = CourseArticleAdapter(false)
                        recyclerView.adapter = courseArticleAdapter
                        @Suppress("UNCHECKED_CAST")
                        courseArticleAdapter.setNewData(item.result as MutableList<NowArticle>)
                    }
                    "talk_book" -> {//听书
                        recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
                        val radioBookAdapter = RadioBookAdapter()
                        recyclerView.adapter = radioBookAdapter
                        radioBookAdapter.setNewData(item.result as MutableList<Course>)
                        radioBookAdapter.setSortFilter(parentType)
                        radioBookAdapter.setTitleFilter(item.title)
                    }
                    "train" -> {//训练营
                        recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
                        // The child adapter is built with the fixed source label "探索页面".
                        val trainingCampAdapter = TrainingCampAdapter("探索页面")
                        recyclerView.adapter = trainingCampAdapter
                        //添加间距
                        if (recyclerView.itemDecorationCount == 0){
                            recyclerView.addItemDecoration(decorationVStartEnd)
                        }
                        trainingCampAdapter.setNewData(item.result as MutableList<TrainingCamp>)
                        setParentType(parentType)
                    }
                    "teacher_course" -> {//老师专辑
                        recyclerView.layoutManager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
                        // Built with false and "found". The source id comes from a string resource
                        // and the source type from the section title.
                        val teacherCourseAdapter = CourseJpAdapter(false,"found")
                        recyclerView.adapter = teacherCourseAdapter
                        teacherCourseAdapter.setNewData(item.result as MutableList<Course>)
                        teacherCourseAdapter.setSourceId(mContext.getString(R.string.string_found_page))
                        teacherCourseAdapter.setSourceType(item.title)
                        setParentType(parentType)
                    }
                }
                //设置跳转至列表的监听事件
                moreTxt.setOnClickListener {
                    // The "more" target is chosen from item.type when the tap happens.
                    // "micro_courses" is handled only here and has no layout branch above. Types
                    // without their own branch, such as "small_video", "yoga", "now_article",
                    // "teacher_course" and "function", fall through to FoundDataActivity.
                    when(item.type){
                        "active" -> {
                            FoundDataActivity.start(mContext,item.id,item.type,item.title,item.page_id,item.category_id)
                        }
                        "micro_courses" -> {//心灵微课
                            CourseListActivity.start(mContext,2,null,item.page_id,item.category_id)
                        }
                        "train" -> {//训练营
                            TrainingCampActivity.start(mContext,item.id,item.type,item.title,item.page_id,item.category_id)
                        }
                        "talk_book" -> { //听书
                            FoundDataActivity.start(mContext,item.id,item.type,item.title,item.page_id,item.category_id)
                        }
                        "college" -> {//大学
                            // Unlike the other targets, the college screen receives only the id
                            // and the title.
                            MindfulCollegeActivity.start(mContext,item.id,item.title)
                        }
                        else -> {
                            FoundDataActivity.start(mContext,item.id,item.type,item.title,item.page_id,item.category_id)
                        }
                    }
                }
            }
        }


    }

    /**
     * Changes the value that rows bound after this call pass to their child adapters. Rows already
     * on screen keep what they received.
     */
    fun setParentType(parentType: String) {
        this.parentType = parentType
    }

}
