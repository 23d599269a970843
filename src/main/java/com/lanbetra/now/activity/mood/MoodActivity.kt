/*
 * Lists mood emojis in a grid and links to the mood history, which needs a login. initData fills
 * the grid from a local cache read on an IO thread, then asks MoodModel for the emoji list and
 * uses it only when the cache read returned null. The history icon either opens the history
 * directly or starts a login dialog. That login result comes back through onActivityResult, which
 * opens the history when the login succeeds.
 */
package com.lanbetra.now.activity.mood

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.MoodAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityMoodBinding
import com.lanbetra.now.ext.dp2px
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoodActivity : BaseVMActivity<MoodModel>() {

    private lateinit var mBind: ActivityMoodBinding

    private val moodAdapter: MoodAdapter by lazy { MoodAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_mood
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun createViewModel(): MoodModel {
        // NewInstanceFactory builds the model by reflection, so MoodModel needs a public
        // no-argument constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MoodModel::class.java)
    }

    override fun initView() {
        mBind = binding as ActivityMoodBinding
        mBind.header.titleText.text = getString(R.string.string_mood_diary_txt)
        mBind.header.posterImage.setOnClickListener { onBackPressed() }
        mBind.header.iconImage.setImageResource(R.mipmap.icon_mood_history)
        // A logged-out tap does not open history here; it goes through the login dialog and
        // onActivityResult below.
        mBind.header.iconImage.setOnClickListener {
            if (UserManager.getInstance().isLoggedIn) {
                MoodHistoryActivity.start(this, null)
            } else {
                LoginHelper.getInstance().startLoginWithOptions(this,LoginHelper.TYPE_DIALOG,ConsRequestCode.SEND_REQUEST_LOGIN_HISTORY_MOOD)
            }
        }
        mBind.moodList.addItemDecoration(GridSpacingItemDecoration(24.dp2px(), 24.dp2px(),30.dp2px(),0,30.dp2px(),0))
        mBind.moodList.adapter = moodAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code together with RESULT_OK continues to the history; a cancelled
        // login leaves the user on this screen.
        if (requestCode == ConsRequestCode.SEND_REQUEST_LOGIN_HISTORY_MOOD && resultCode == Activity.RESULT_OK) {
            MoodHistoryActivity.start(this, null)
        }
    }

    override fun initListeners() {
    }

    override fun initData() {
        // Runs on the main dispatcher so the adapter and view updates happen on the UI thread
        // after the IO read; lifecycleScope cancels the work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val list = withContext(Dispatchers.IO) {
                CacheUtils.readCache("mood_diary_emoji_json") as List<Mood>?
            }
            // The layout animation is set before the data and scheduled after it, so the items
            // from setNewData play the scale animation.
            mBind.moodList.layoutAnimation = AnimationUtils.loadLayoutAnimation(
                mBind.moodList.context, R.anim.grid_layout_animation_scale_random)
            moodAdapter.setNewData(list)
            mBind.moodList.scheduleLayoutAnimation()
            // Cached data wins: with a cached list of, say, 12 moods the fetched list is dropped
            // and the grid keeps the 12; with a null cache the grid gets the fetched list, shown
            // without rescheduling the layout animation.
            viewModel.loadMoodEmojis { if (list == null) moodAdapter.setNewData(it) }
        }
    }

    override fun handleIntent(intent: Intent?) {
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MoodActivity::class.java))
        }
    }
}
