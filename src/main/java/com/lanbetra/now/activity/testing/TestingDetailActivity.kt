/*
 * Shows one testing through a data-bound item layout, starting either from a Testing object passed
 * at launch or from an id. parseIntent hands a passed Testing to the model. The model's
 * selected-testing LiveData then fills the binding, the toolbar title and testingId. A purchase
 * result of true, or the matching event, reloads the testing by that id so the screen shows its
 * current state.
 */
package com.lanbetra.now.activity.testing

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.databinding.BaseTestingItemBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class TestingDetailActivity : BaseVMActivity<TestingModel>() {

    private lateinit var loadingHelper: LoadingHelper
    /**
     * Zero means no id is known yet; loadData only fetches when the id is above zero.
     */
    private var testingId: Int = 0
    private lateinit var binding: BaseTestingItemBinding

    override fun createViewModel(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[TestingModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_testing_detail
    }

    override fun parseIntent(intent: Intent?) {
        // The launcher below only puts "testing", so the id path is taken only for callers that
        // put "testing_id" themselves.
        if (hasExtra(intent, "testing_id")) {
            testingId = getIntent().getIntExtra("testing_id", 0)
        }
        if (hasExtra(intent, "testing")) {
            viewModel().selectTesting(getIntent().getSerializableExtra("testing") as Testing)
        }
    }

    override fun initView() {
        binding = getBinding() as BaseTestingItemBinding
        loadingHelper = ToolbarHelper.createTitle(this, getString(R.string.testing_title), NavIconType.BACK)
    }

    override fun loadData() {
        viewModel()?.let {
            // Binding the model lets layout expressions reach it. This needs the binding created
            // in initView, so initView must run first.
            binding.setModel(it)
            if (testingId > 0) {
                it.loadSelected(testingId)
            }
        }
    }

    override fun observeData() {
        viewModel()?.let { model ->
            model.getSelectedTestingData().observe(this, Observer {
                binding.testing = it
                // Stored so that later reloads, after a purchase or an event, fetch the same item.
                testingId = it.id
                ToolbarHelper.setTitle(loadingHelper, it.title)
            })

            model.getBuyResultData().observe(this, Observer {
                if (it) {
                    // Only a true result reloads; false leaves the screen unchanged.
                    model.loadSelected(testingId)
                }
            })

        }
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event != null && event.eventCode == 1048672) {
            loadData()
        }
    }

    companion object TestingDetailLauncher {
        @JvmStatic
        fun start(context: Context, testing: Testing) {
            context.startActivity(
                Intent(
                    context, TestingDetailActivity::class.java
                ).putExtra("testing", testing)
            )
        }
    }

}
