/*
 * Shows frequently asked questions in tabs: a flow layout of tab tags on top and a recycler list
 * of the selected tab's entries below. initView binds the layout, the click handler and the title
 * toolbar. initData wires the tag layout and the list to their adapters, asks FAQModel to load,
 * and shows a loading state. Results come back through the faqLiveData observer in onTabsLoaded,
 * which fills the tabs and opens the first one; later tag selections go through onTabSelected. The
 * tabs and detailList collections are passed to the two adapters and only changed in place, each
 * change followed by an adapter refresh.
 */
package com.lanbetra.now.activity.faq

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.setting.FeedbackActivity
import com.lanbetra.now.adapter.FaqAdapter
import com.lanbetra.now.adapter.FaqTabAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.FAQTabBean
import com.lanbetra.now.bean.FAQTableDetailBean
import com.lanbetra.now.databinding.ActivityFaqBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.ActivityUiUtils
import com.lanbetra.now.util.CustomerServiceHelper
import com.zhy.view.flowlayout.FlowLayout

/**
 * 常见问题列表
 */
class FAQActivity : BaseVMActivity<FAQModel>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, FAQActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView; initData reads it, so initView must have run first, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFaqBinding
    private var loadingHelper: LoadingHelper? = null
    private val tabs by lazy { ArrayList<FAQTabBean>() }
    private val detailList by lazy { ArrayList<FAQTableDetailBean>() }
    private val adapter by lazy { FaqAdapter(detailList) }
    private val tabAdapter by lazy { FaqTabAdapter(tabs) }
    /**
     * Index of the tag last clicked; reset to 0 whenever a fresh tab list arrives.
     */
    private var currentTab = 0

    /**
     * Set as the layout's data-binding handler; routes taps by view id to the feedback screen or
     * to a customer-service chat labelled with this page's name string.
     */
    inner class ClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.fag_btn_feedback -> {
                    val intent = Intent(this@FAQActivity, FeedbackActivity::class.java)
                    startActivity(intent)
                }
                R.id.fag_btn_go_to_the_service -> CustomerServiceHelper.startChat(
                    this@FAQActivity,
                    getString(R.string.string_faq_page)
                )
            }
        }
    }

    override fun initView() {
        binding = getBinding()
        binding.handler = ClickListener()

        //初始化导航栏
        loadingHelper = ToolbarHelper.createTitle(
            this,
            getString(R.string.qa_txt),
            NavIconType.BACK
        )
        ActivityUiUtils.getInstance().apply {
            init()
            setEnabled(true)
        }
    }

    private fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // Clicking the tab that is already current calls selectTab on it again; a click on any
        // other tab only records its position.
        if (currentTab == position) {
            tabAdapter.selectTab(position)
        }
        currentTab = position
        return true
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun onTabSelected(selectPosList: Set<Int>) {
        // Each selected position replaces the whole detail list, so if the set held several
        // positions, the one iterated last decides what is shown; positions beyond the loaded tabs
        // are skipped.
        for (id in selectPosList) {
            if (tabs.size > id) {
                val detail = tabs[id].detail
                detailList.clear()
                detailList.addAll(detail)
                adapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onTabsLoaded(listResource: Resource<List<FAQTabBean>>) {
        // The loading view is hidden on every result, failed or not; on failure the tabs and
        // entries already shown stay untouched.
        loadingHelper?.showContentView()
        if (listResource.isSuccess) {
            tabs.clear()
            listResource.data?.let {
                tabs.addAll(it)
                tabAdapter.refresh()
                // With tabs [A, B], tab 0 (A) is selected and A's detail entries fill the list; an
                // empty tab list leaves the detail list as it was.
                if (tabs.size > 0) {
                    tabAdapter.selectTab(0)
                    currentTab = 0
                    detailList.clear()
                    val faqTableDetailBeans: List<FAQTableDetailBean> = tabs[0].detail
                    detailList.addAll(faqTableDetailBeans)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        //初始化tab栏
        binding.tagLayout.setOnTagClickListener { view: View, position: Int, parent: FlowLayout ->
            onTagClick(view, position, parent)
        }
        binding.tagLayout.setOnSelectListener { selectPosList: Set<Int> ->
            onTabSelected(
                selectPosList
            )
        }
        binding.tagLayout.adapter = tabAdapter
        binding.listView.layoutManager = LinearLayoutManager(this)
        ActivityUiUtils.getInstance().apply { refresh() }
        binding.listView.adapter = adapter

        //数据请求
        viewModel.loadFaq()
        // The loading view is shown right after the request; onTabsLoaded switches back to content
        // when the LiveData delivers.
        loadingHelper?.showLoadingView()
    }

    override fun observeData() {
        // The observer is bound to this activity's lifecycle, so each emitted Resource reaches
        // onTabsLoaded only while the activity is active, and delivery stops once it is destroyed.
        viewModel.faqLiveData.observe(this, this::onTabsLoaded)
    }

    override fun createViewModel(): FAQModel {
        // A provider scoped to this activity returns the same FAQModel across configuration
        // changes, so faqLiveData and its last value survive a rotation.
        return ViewModelProvider(this).get(FAQModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_faq

    override fun handleIntent(intent: Intent?) {}
}
