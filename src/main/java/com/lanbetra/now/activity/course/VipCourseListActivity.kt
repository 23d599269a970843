/*
 * Lists courses page by page through CourseModel, with pull-to-refresh and load-more on a smart
 * refresh layout. parseIntent derives the title and an adapter key from the intent. initView wires
 * the list and the listeners. Each listener sets pageNum and calls requestCourses. observeData
 * reads the same pageNum to decide how each result updates dataList, which the adapter displays.
 */
package com.lanbetra.now.activity.course

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.commlibrary.mvvm.UiStatus
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CourseVLStyleAdapter
import com.lanbetra.now.adapter.decoration.SpaceItemDecoration
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.MedTypeTitle
import com.lanbetra.now.util.DensityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_vip_course_list.*

class VipCourseListActivity : BaseVMActivity<CourseModel>(false) {

    private var medTypeTitle: MedTypeTitle<String>? = null
    private var pageNum = 1
    private val pageSize = 20
    // Stays empty unless the list type is 1 and a MedTypeTitle extra was given.
    private var title = ""
    // -1 means no type was passed. Only the value 1 derives typeKey and title.
    private var courseListType = -1
    private var typeKey = ""

    // Mutated in place by observeData, and each change is followed by notifyDataSetChanged.
    private val dataList by lazy {
        ArrayList<Course>()
    }

    // Created lazily on first access, so it captures whatever typeKey holds then. parseIntent must
    // have set it before initView touches the adapter.
    private val adapter by lazy{
        CourseVLStyleAdapter(typeKey)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_course_list
    }

    override fun createViewModel(): CourseModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            CourseModel::class.java)
    }

    override fun initData() {
        requestCourses()
    }

    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra("course_list_type")) {
            courseListType =
                intent!!.getIntExtra("course_list_type", -1)
        }
        val HASBUNDLE_MED_TYPE_TITLE = hasIntentExtra("medTypeTitle")
        if (HASBUNDLE_MED_TYPE_TITLE) {
            // `as?` gives null instead of throwing when the extra is not a MedTypeTitle, but the
            // String type argument is not checked.
            medTypeTitle = getIntent().getSerializableExtra("medTypeTitle") as? MedTypeTitle<String>
        }
        if (1 == courseListType) {
            medTypeTitle?.let { medTypeTitle ->
                typeKey = "mediation" + medTypeTitle.id
                title = medTypeTitle.title ?: ""
            }
        }
    }

    override fun initView() {
        title_content_text.text = title
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        recycler_view.addItemDecoration(SpaceItemDecoration(0, DensityUtil.dpToPx(18f), 0, DensityUtil.dpToPx(18f), 0, 0))
        adapter.setNewData(dataList)

        swipe_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh always restarts from the first page, and its result replaces the whole
                // list.
                pageNum = 1
                requestCourses()
            }

        })
        swipe_layout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // pageNum is advanced before the request, and observeData steps it back if the
                // request fails.
                pageNum += 1
                requestCourses()
            }

        })
        swipe_layout.setEnableLoadMore(true)
        title_back_img.setOnClickListener {
            this.finish()
        }
    }

    private fun requestCourses() {
        getViewModel().loadCourseList(pageNum,pageSize)
    }

    // The pageNum current when a result arrives, not the one requested, decides whether it
    // replaces or extends the list. A failure stops the indicator, and a failed later page is
    // given back, so the next load-more asks for it again.
    override fun observeData() {
        getViewModel().getCourseListData().observe(this, Observer { status: UiStatus<BasePage<Course>> ->
            if (status.isSuccess()) {
                status.getData()?.let {
                    var courses: List<Course>? = it.list

                    if (pageNum == 1) {
                        swipe_layout.finishRefresh()
                        dataList.clear()
                        dataList.addAll(it.list)
                        adapter.notifyDataSetChanged()
                    } else {
                        // The size is checked before appending, so the page that reaches total is
                        // still added. With total 45 and pages of 20, 20 and 5, the list reaches
                        // 45 after page 3. The next load-more, for page 4, only ends with no more
                        // data and its items are discarded.
                        if (dataList.size >= it.total) {
                            swipe_layout.finishLoadMoreWithNoMoreData()
                        } else {
                            if (courses != null && courses.isNotEmpty()) {
                                swipe_layout.finishLoadMore()
                                dataList.addAll(courses)
                                adapter.notifyDataSetChanged()
                            } else {
                                swipe_layout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            } else if (pageNum > 1) {
                // Rolling back keeps the following load-more on the page that failed, not the one
                // after it.
                pageNum -= 1
                swipe_layout.finishLoadMore(false)
            } else {
                swipe_layout.finishRefresh(false)
            }
        })
    }

}
