/*
 * Shows a full-screen, swipeable pager of posters and lets the user share the current poster or
 * open a poster list. Posters arrive through PosterViewModel.posterList, and selecting the last
 * page asks the view model for the next page. The screen has two modes. Pager mode has transparent
 * bars and visible menu items; list mode shows PosterListFragment in R.id.container with white
 * bars and hidden items. toggleListFragment switches modes, and setTransparentBar records the mode
 * in isTransparentBar, which back handling and menu preparation then read. currentPoster starts
 * from the launch intent, follows the selected page, and is what share and share events use.
 */
package com.lanbetra.now.activity.poster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.adapter.PosterAdapter
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.ActivityPosterTodayBinding
import com.lanbetra.now.manager.DailyActionRepository
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.share.CommonShareManager
import com.lanbetra.now.view.dialog.SubscribePosterDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.LazyThreadSafetyMode

class PosterTodayActivity : BaseVMActivity<PosterViewModel>() {

    /**
     * Read once from prefs in initView; while true, the slide hint image is shown until a page
     * past the first is selected.
     */
    private var isFirstSlide = false
    /**
     * Assigned in initView; the posterList and collectResult observers use it, so initView must
     * run before any value reaches them, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var posterPhotoAdapter: PosterAdapter

    /**
     * Null unless the intent carried a poster, then replaced on every page selection; sharing does
     * nothing while it is null.
     */
    private var currentPoster: PosterBean? = null
    /**
     * Captured in onPrepareOptionsMenu; until then setMenuItemsEnabled has nothing to change.
     */
    private var optionsMenu: Menu? = null
    /**
     * True in pager mode and false in list mode; back handling uses it to decide whether to leave
     * or close the list.
     */
    private var isTransparentBar = false
    private lateinit var mBind: ActivityPosterTodayBinding

    private val shareManager: CommonShareManager by lazy {
        CommonShareManager(this)
    }

    /**
     * One fragment instance is reused across toggles, so its isAdded and isHidden flags carry the
     * list state between calls.
     */
    private val posterListFragment: PosterListFragment by lazy(LazyThreadSafetyMode.NONE) {
        PosterListFragment.create()
    }

    /**
     * Visibility and enabled state change together for every item, so hidden items also cannot
     * fire.
     */
    private fun setMenuItemsEnabled(enabled: Boolean) {
        optionsMenu?.let {

            for (i in 0 until it.size())  {
                it.getItem(i).isVisible = enabled
                it.getItem(i).isEnabled = enabled
            }
        }

    }

    companion object {

        @JvmStatic
        fun startWithPoster(activity: Activity, bean: PosterBean?) {
            val intent = Intent(activity, PosterTodayActivity::class.java)
            bean?.let {
                intent.putExtra("poster", bean)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
            }
        }

        @JvmStatic
        fun startDefault(context: Context) {
            // An empty PosterBean keeps the null check in startWithPoster from blocking the
            // launch.
            startWithPoster(context as Activity, PosterBean())
        }
    }

    override fun getLayoutId() = R.layout.activity_poster_today

    override fun initData() {
        // The first page is delivered through posterList, which observeViewModel feeds into the
        // adapter.
        viewModel.loadPosters()
    }

    /**
     * Pager mode uses transparent bars with light status icons, pads the toolbar below the status
     * bar and shows the menu. List mode uses white bars with dark icons and hides the menu. The
     * navigation bar is hidden in both modes.
     */
    private fun setTransparentBar(isTransparent: Boolean = true) {
        isTransparentBar = isTransparent
        if (isTransparent) {
            ImmersionBar.with(this)
                .transparentBar()
                .titleBar(R.id.toolbar)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(false)
                .init()
            setMenuItemsEnabled(true)
        } else {
            ImmersionBar.with(this)
                .barColor(R.color.white)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarDarkFont(true)
                .init()
            setMenuItemsEnabled(false)
        }
    }

    override fun initStatusBar() {
        // The screen always opens in pager mode.
        setTransparentBar()
    }

    override fun createViewModel(): PosterViewModel {
        return ViewModelProvider(this).get(PosterViewModel::class.java)
    }

    override fun observeViewModel() = viewModel.run {
        subscribeResult.observe(this@PosterTodayActivity) {
            // Only success is handled. The stored flag makes the download-event handler stop
            // offering the subscribe dialog.
            if (it.isSuccess) {
                ToastUtil.show(getString(R.string.string_subscription_succeeded))
                PrefsManager.getInstance().putBoolean("poster_subscribe", true)
            }
        }

        collectResult.observe(this@PosterTodayActivity) {
            if (it.isSuccess) {
                // The pair holds the updated bean and its adapter position from addPosterCollect.
                // The status is copied into the item at that position, and the non-null payload
                // lets the adapter rebind only part of the page.
                it.data?.let { resul ->
                    val p = posterPhotoAdapter.currentList[resul.second] as PosterBean
                    p.isCollect_status = resul.first.isCollect_status
                    posterPhotoAdapter.notifyItemChanged(resul.second, 1)
                }
            }
        }

        // Any post on this key, whatever its value, calls viewModel.subscribePush, resolved
        // through the surrounding run.
        LiveEventBus.get<Boolean>("subscribe_poster_push").observe(this@PosterTodayActivity) {
            subscribePush()
        }


        // This is observed with the activity as lifecycle owner, so the latest value is delivered
        // once the activity is started again. Each value replaces the adapter contents, and the fresh copy makes
        // ListAdapter run a diff instead of ignoring the same list instance.
        posterList.observe(this@PosterTodayActivity) {
            if (it.isSuccess) {
                it.data?.let { it1 -> posterPhotoAdapter.submitList(it1.toMutableList()) }
            }
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (hasExtra(intent, "poster")) {
            // With startDefault this replaces null with an empty PosterBean.
            currentPoster = intent?.getSerializableExtra("poster") as PosterBean
        }
    }

    /**
     * If the fragment is not added yet, it is added and the screen enters list mode. If it is
     * showing, it is hidden and the screen returns to pager mode. If it is hidden, it is shown
     * again in list mode. Bars and menu change before the transaction is committed.
     */
    fun toggleListFragment() {
        if (posterListFragment.isAdded) {
            if (posterListFragment.isHidden) {
                setTransparentBar(false)
                supportFragmentManager.beginTransaction()
                    .apply {
                        show(posterListFragment)
                        commit()
                    }
            } else {
                setTransparentBar()
                supportFragmentManager.beginTransaction()
                    .apply {
                        hide(posterListFragment)
                        commit()
                    }
            }
        } else {
            setTransparentBar(false)
            supportFragmentManager.beginTransaction()
                .apply {
                    add(R.id.container, posterListFragment)
                    commit()
                }
        }
    }

    override fun initView() {
        mBind = getBinding()
        mBind.run {
            toolbar.title = ""
            setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.mipmap.icon_back_white)
            toolbar.setNavigationOnClickListener { view ->
                this@PosterTodayActivity.onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            val prefsManager = PrefsManager.getInstance()
            // The default of true shows the hint on the first launch.
            isFirstSlide = prefsManager.getBoolean("first_slide_poster", true)
            if (isFirstSlide) {
                imageView.visibility = View.VISIBLE
                currentPoster?.let {
                    // A now_type of 2 swaps in the weekly hint image; any other type keeps the
                    // layout's image.
                    if(it.now_type == 2){
                        imageView.setImageResource(R.mipmap.icon_poster_slide_week)
                    }
                }
            } else {
                imageView.visibility = View.GONE
            }

            posterPhotoAdapter = PosterAdapter(viewModel)
            viewPager.adapter = posterPhotoAdapter
            // A zero margin leaves no gap between neighbouring pages.
            viewPager.setPageTransformer(MarginPageTransformer(0))
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting any page after the first hides the hint and saves the flag, so
                    // later launches skip the hint.
                    if (isFirstSlide && position > 0) {
                        PrefsManager.getInstance().putBoolean("first_slide_poster", false)
                        imageView.visibility = View.GONE
                    }

                    // The guard skips positions the current list does not hold, leaving
                    // currentPoster unchanged.
                    if (posterPhotoAdapter.currentList.size > position) {
                        currentPoster = posterPhotoAdapter.currentList[position]
                    }

                    // Selecting the last page requests more posters. With 10 items, position 9
                    // gives 10 >= 10, so the call runs, and it runs again each time that page is
                    // reselected.
                    if ((position + 1) >= posterPhotoAdapter.currentList.size) {
                        viewModel.loadNextPage()
                    }
                }
            })
        }
    }

    /**
     * Toggles the list, which hides it when it is showing, then jumps to indexItem without a
     * smooth scroll.
     */
    fun setCurrentPosition(indexItem: Int) {
        toggleListFragment()
        mBind.viewPager.setCurrentItem(indexItem, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from request code 10047 subscribes to push through the view model.
        if (requestCode == 10047 && resultCode == Activity.RESULT_OK) {
            viewModel.subscribePush()
        }
    }

    override fun onBackPressed() {
        // When MainActivity is in the stack, back leaves normally in pager mode and toggles out of
        // the list in list mode. Otherwise it launches MainActivity on the configured default tab
        // and closes this screen, so back leads into the main screen.
        if (ActivityStack.getInstance().hasActivityOfClass(MainActivity::class.java)) {
            if (isTransparentBar) super.onBackPressed()
            else toggleListFragment()
        } else {
            MainActivity.launch(this, ConfigManager.getInstance().getConfig().app_default_tab)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Item visibility is set afterwards in onPrepareOptionsMenu according to the mode.
        menuInflater.inflate(R.menu.menu_poster_details, menu)
        return true
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event.let {
            if (it != null) {
                // This event code records a "share_now" action for the current poster's id.
                if (it.eventCode == 1048645) {
                    DailyActionRepository.getInstance().submitAnswer(currentPoster?.id.toString() + "", "0", "share_now")
                } else if (it.eventCode == 1048676) {
                    // Until the user subscribes, every other download opens the subscribe dialog.
                    // A counter of 0 shows it, 1 skips it and 2 shows it again, and each event
                    // raises the counter by one.
                    val isSubscribe = PrefsManager.getInstance().getBoolean("poster_subscribe", false)
                    if (!isSubscribe) {
                        val downloadPosterTimes = PrefsManager.getInstance().getInt("download_poster_times", 0)
                        if (downloadPosterTimes % 2 == 0) {
                            SubscribePosterDialog().show(supportFragmentManager, "SubscribePosterDialog")
                        }
                        PrefsManager.getInstance().putInt("download_poster_times", downloadPosterTimes + 1)
                    } else {
                        return
                    }

                }
            }
        }


    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_day -> toggleListFragment()
            // Share opens with the poster on the current page, and only when one is set.
            R.id.action_share -> currentPoster?.let { shareManager.openPoster(this, it) }
        }
        // The super call and tracking run for every item, handled or not, and the superclass
        // result is what gets returned.
        val result = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is stored on every prepare, and each prepare shows the items only in pager
        // mode.
        optionsMenu = menu
        setMenuItemsEnabled(isTransparentBar)
        return super.onPrepareOptionsMenu(menu)
    }
}
