/*
 * Lists VIP projects for one category, which start passes in as the title and cat_id extras.
 * initView reads these extras, sets up the list and pull-to-refresh, and loadData asks
 * HomeViewModel for the projects of categoryId. Each result ends a running refresh. A successful
 * list replaces the adapter's items, while an empty list or a failure shows a view whose retry
 * calls loadData again.
 */
package com.lanbetra.now.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.home.HomeVipProjectAdapter
import com.lanbetra.now.databinding.ActivityHomeVipProjectBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.lanbetra.now.viewmodel.HomeViewModel

class HomeVipProjectActivity : BaseVMActivity<HomeViewModel>(), View.OnClickListener {

    companion object {

        fun start(context: Context, title:String, categoryId: Int) {
            val intent = Intent(context, HomeVipProjectActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("cat_id", categoryId)
            context.startActivity(intent)
        }
    }

    private lateinit var mBind: ActivityHomeVipProjectBinding
    private val decorationLazy =
        lazy { SpacingUtils.createSpacingDecoration(this, 13f, 13f, 13f, 13f, 13f) }

    private val adapterLazy = lazy {
        HomeVipProjectAdapter()
    }
    /**
     * Stays -1 when the intent has no cat_id, and that value is then sent to loadVipProjects.
     */
    private var categoryId = -1
    private val decoration by decorationLazy
    private val adapter by adapterLazy


    override fun getLayoutId(): Int {
        return R.layout.activity_home_vip_project
    }

    override fun handleIntent(intent: Intent?) {}

    override fun initView() {
        mBind = createBinding() as ActivityHomeVipProjectBinding
        categoryId = intent.getIntExtra("cat_id", categoryId)

        mBind.apply {
            emptyBinding.apply {
                subtitleText.text = intent.getStringExtra("title")
                iconImage.setOnClickListener(this@HomeVipProjectActivity)
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@HomeVipProjectActivity)
                adapter = this@HomeVipProjectActivity.adapter
                addItemDecoration(decoration)
            }

            // Pull-to-refresh reloads, and the observer ends the refresh whatever the outcome.
            refreshLayout.setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun loadData() {
        viewModel.loadVipProjects(categoryId)
    }

    override fun observeViewModel() {
        viewModel.vipProjects.observe(this) {
            if (mBind.refreshLayout.isRefreshing) {
                mBind.refreshLayout.finishRefresh()
            }
            if (it.isSuccess()) {
                val data = it.data
                // A successful result with null data changes nothing.
                if (data != null) {
                    if (data.isEmpty()) {
                        // An empty list clears old items and shows a retry view that calls
                        // loadData again.
                        adapter.setNewData(data)
                        adapter.setEmptyView(EmptyViewHelper.createEmptyView(this) {
                            loadData()
                        })
                    } else {
                        adapter.setNewData(data)
                    }
                }
            } else {
                // Failure leaves the current items untouched and sets the retry view.
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(this) { loadData() })
            }
        }
    }

    /**
     * NewInstanceFactory builds HomeViewModel with its no-argument constructor, scoped to this
     * activity.
     */
    public override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[HomeViewModel::class.java]
    }

    /**
     * Only the title back image is handled, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> {
                finish()
            }
            else -> {
            }
        }
    }
}
