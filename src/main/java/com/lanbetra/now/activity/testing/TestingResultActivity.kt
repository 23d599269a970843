/*
 * Shows the user's testings in two fixed tabs, titled by the testing_report and testing_no_test
 * strings, each a TestingResultFragment chosen by position. initView sets up the binding and the
 * toolbar. loadData builds the adapter and links the tab strip, so it relies on initView having
 * run first. No intent extras or observed data are used here.
 */
package com.lanbetra.now.activity.testing

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.databinding.ActivityTestingResultBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class TestingResultActivity : BaseVMActivity<TestingModel>() {

    private lateinit var pageAdapter: TabFragmentPagerAdapter<String>
    private lateinit var binding: ActivityTestingResultBinding

    override fun createViewModel(): TestingModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[TestingModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_testing_result
    }

    override fun parseIntent(intent: Intent?) {

    }

    override fun initView() {
        binding = getBinding() as ActivityTestingResultBinding
        // The returned helper is not kept, so this screen has no reload action.
        ToolbarHelper.createTitle(
            this,
            getString(R.string.my_testing_title),
            NavIconType.BACK
        )
    }

    override fun observeData() {

    }

    override fun loadData() {
        // The order of this list sets the position each fragment receives: 0 for testing_report
        // and 1 for testing_no_test.
        pageAdapter = TestingResultPageAdapter(
            supportFragmentManager,
            arrayListOf(
                getString(R.string.testing_report),
                getString(R.string.testing_no_test)
            )
        )
        binding.pager.adapter = pageAdapter
        binding.tabLayout.setViewPager(binding.pager)
    }

    companion object TestingResultLauncher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TestingResultActivity::class.java)
            context.startActivity(intent)
        }
    }
}
