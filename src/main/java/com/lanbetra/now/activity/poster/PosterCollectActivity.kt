/*
 * Shows one poster, passed in as the "poster" intent extra, in a one-item list under a transparent
 * toolbar with a share action. The poster read in initIntent is shared state that initData,
 * initView and the share handler all read, so it must be set before any of them runs.
 * Collect-status results arriving on the view model's collectResult are copied into the list's
 * item, and only that row is redrawn.
 */
package com.lanbetra.now.activity.poster

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.adapter.PosterPhotoAdapter
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.ActivityPosterCollectBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.share.CommonShareManager

class PosterCollectActivity : BaseVMActivity<PosterViewModel>() {

    private lateinit var mBind: ActivityPosterCollectBinding

    private lateinit var mPosterBean: PosterBean

    /**
     * Created on first use, with this activity as its argument.
     */
    private val mShareManager: CommonShareManager by lazy {
        CommonShareManager(this)
    }

    private val posterPhotoAdapter: PosterPhotoAdapter by lazy {
        PosterPhotoAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_poster_collect
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(R.id.toolbar)
            .init()
    }

    override fun initIntent(intent: Intent?) {
        if (hasIntentExtra(intent, "poster")) {
            // Read only when the key is present, and cast directly to PosterBean.
            mPosterBean = intent?.getSerializableExtra("poster") as PosterBean
        }
    }

    override fun createViewModel(): PosterViewModel {
        return ViewModelProvider(this).get(PosterViewModel::class.java)
    }

    override fun initData() {
        // The list holds just the poster passed in.
        posterPhotoAdapter.submitList(listOf(mPosterBean))
    }

    override fun initView() {
        mBind = getBinding() as ActivityPosterCollectBinding
        // The layout's data binding gets the same bean that the list shows.
        mBind.setPoster(mPosterBean)

        // Blanked before the toolbar becomes the support action bar, so no default title appears.
        mBind.toolbar.title = ""
        setSupportActionBar(mBind.toolbar)
        mBind.toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        mBind.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        mBind.posterList.setAdapter(posterPhotoAdapter)
    }

    override fun startObserve() {
        getViewModel().apply {
            collectResult.observe(this@PosterCollectActivity, Observer {
                onCollectChanged(it)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share_right, menu)
        // Returning true makes the inflated share menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            mShareManager.openPoster(this, mPosterBean)
        }
        // Every item, share included, still falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    // The pair holds the updated poster and its position in the list
    private fun onCollectChanged(f: Resource<Pair<PosterBean, Int>>) {
        // Failed results are ignored, and only the collect flag is copied onto the bean already in
        // the list, so the adapter keeps its own object.
        if (f.isSuccess) {
            f.data?.apply {
                posterPhotoAdapter.currentList.get(this.second).isCollect_status = this.first.isCollect_status
                // Passing payload 1 lets the row rebind partially instead of fully.
                posterPhotoAdapter.notifyItemChanged(this.second, 1)
            }

        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, bean: PosterBean?) {
            val intent = Intent(activity, PosterCollectActivity::class.java)
            // A null bean starts nothing.
            if (bean != null) {
                intent.putExtra("poster", bean)
                activity.startActivity(intent)
            }
        }
    }
}
