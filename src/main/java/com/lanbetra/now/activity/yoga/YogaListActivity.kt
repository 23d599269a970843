/*
 * Hosts the yoga course list fragment for one page id and category id taken from the launch
 * intent, under a header with a back icon and a fixed subtitle. handleIntent must run before
 * initData, which passes those ids into the fragment. Back navigation opens the main screen
 * instead when that screen is not in the activity stack.
 */
package com.lanbetra.now.activity.yoga

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.databinding.FrameContainerBinding
import com.lanbetra.now.fragment.yoga.YogaListFragment
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity

class YogaListActivity : BaseVMActivity<YogaViewModel>() {
    private var pageId = 0

    private var categoryId = 0

    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        // The ids are 0 here if the intent did not carry them.
        transaction.add(R.id.fragment, YogaListFragment.newInstance(pageId, categoryId, true));
        transaction.commit()
    }

    override fun handleIntent(intent: Intent?) {
        intent?.run {
            if (this@YogaListActivity.hasExtra("course_page_id")) {
                pageId = getIntExtra("course_page_id", 0)
            }

            if (this@YogaListActivity.hasExtra("course_category_id")) {
                categoryId = getIntExtra("course_category_id", 0)
            }
        }
    }

    override fun createViewModel(): YogaViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[YogaViewModel::class.java]
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_yoga_list
    }

    override fun initView() {
        val mainActPagerBinding = getBinding<FrameContainerBinding>()

        // The header's back icon goes through onBackPressed, so it gets the same fallback to the
        // main screen.
        mainActPagerBinding.content.iconImage.setOnClickListener {
            onBackPressed()
        }
        mainActPagerBinding.content.subtitleText.text = this.getString(R.string.daily_yoga_txt)
    }

    override fun initListeners() {

    }

    override fun onBackPressed() {
        // super is not called when the main screen is absent, so in that case this method does not
        // finish this activity; it opens the main screen on the configured default tab instead.
        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
            super.onBackPressed()
        } else {
            // 主页不在栈中时，打开主页的默认标签
            MainActivity.start(
                this,
                ConfigManager.getInstance().config.app_default_tab
            )
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, pageId: Int, categoryId: Int) {
            // Uses the same extra keys that handleIntent reads.
            val intent = Intent(context, YogaListActivity::class.java)
            intent.putExtra("course_page_id", pageId)
            intent.putExtra("course_category_id", categoryId)
            context.startActivity(intent)
        }
    }
}
