/*
 * Runs a full-screen tapping screen where a custom view is tapped by hand or, in auto mode, on a
 * timer with a count-up or countdown limit. initData loads the cached settings entity on IO,
 * forces manual mode, writes it back, and then wires the view, the reset button and six countdown
 * options. Settings changes arrive through onEventMainThread, which decides whether to ignore,
 * resume or restart and then calls startCount. startCount stores its RxHelper subscriptions in
 * three Disposable fields so cancelTimers can stop them together. Progress is kept in mPlusTime
 * and mTime so a change of interval alone can continue from it, and mCloseDialog makes onResume
 * reshow the completion dialog until its listener clears the flag.
 */
package com.lanbetra.now.activity.woodenfish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.RxHelper
import com.lanbetra.now.R
import com.lanbetra.now.bean.WoodenFishEntity
import com.lanbetra.now.bean.WoodenFishRvItemEntity
import com.lanbetra.now.databinding.LayoutViewWoodenFishShowBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.SoundPlayer
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.util.breath.BreathAnimationUtils
import com.lanbetra.now.view.GridSpacingItemDecoration
import com.lanbetra.now.view.dialog.WoodenFishCompleteDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 电子木鱼，沉浸式界面
 */
class WoodenFishShowActivity : BaseVMActivity<BaseViewModel<Any>>() {

    /**
     * 倒计时选项列表
     */
    private var mRvList: MutableList<WoodenFishRvItemEntity>? = null
    /**
     * Assigned in initView, and every handler below reads it, so no listener or timer callback may
     * run before initView.
     */
    private lateinit var binding: LayoutViewWoodenFishShowBinding
    /**
     * The click handler gets the chosen option index. For example, index 2 maps to 5 minutes,
     * which is 300 seconds, and the clock shows that value before a fresh timer starts with
     * mCountMode and the stored interval. After that, on IO, the index is saved into the cached
     * entity and the option list is cached.
     */
    private val mRvAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WoodenFishCountDownAdapter({
            var position = it
            val min = indexToMinutes(position)
            val sec = min * 60
            val textSec = TimeUtils.formatClock(sec)
            binding.tvCount.setText(textSec)
            // Cleared so onNext takes the stream's own values instead of continuing from mTime or
            // mPlusTime.
            isResumePlay = false
            startCount(mCountMode, sec, (getPitchScale(mLength) * 1000).toInt())
            lifecycleScope.launch(Dispatchers.Main) {
                mRvList?.forEachIndexed { index, countDownRvItemEntity ->
                    countDownRvItemEntity.isSelected = index == position
                }
                // The block returns the cached entity, so the following let runs on Main only when
                // a cached entity existed.
                withContext(Dispatchers.IO) {
                    var entity: WoodenFishEntity? =
                        CacheUtils.readCache("wooden_fish_entity") as WoodenFishEntity?
                    entity?.let {
                        it.automaticCountDown = position
                        CacheUtils.writeCache("wooden_fish_entity", it)
                    }
                    CacheUtils.writeCache(
                        "wooden_fish_count_down_list",
                        mRvList
                    )
                    entity
                }?.let {
                    // mCountDown is updated only after the cache write. Later settings events then
                    // compare against the option just picked.
                    mCountDown = position
                }
                mRvList?.forEach {
                    it.isSelected = false
                }
            }
        })
    }

    /**
     * These three subscriptions are set in each Observer's onSubscribe and are disposed by
     * cancelTimers and by the completion paths.
     */
    private var autoTapDisposable: Disposable? = null
    private var countDownDisposable: Disposable? = null
    private var countUpDisposable: Disposable? = null

    // 点击总次数
    private var mCount = 0

    // 播放模式（0：正计时；1：倒计时）
    private var mCountMode = 0

    // 自动敲击目标次数
    private var mAutomaticCount = "0"

    // 自动敲击次数文本是否修改
    private var mUpdateAutoTap = false

    // 倒计时选项下标
    private var mCountDown = 0

    // 间隔时长
    private var mLength = 0

    // 用于标识完成弹窗是否需要在下次onResume时展示
    private var mCloseDialog = false;

    // 完成弹窗
    private var completeDialog: WoodenFishCompleteDialog? = null

    // 仅修改间隔时长时为true，计时从当前进度继续，而不是从头开始
    private var isResumePlay = false;

    // 倒计时剩余时长（单位：秒）
    private var mTime = 0;

    // 正计时当前次数
    private var mPlusTime = 0;

    // 是否首次收到自动模式的设置
    private var mResultFirst = true;

    companion object {

        /**
         * 跳转沉浸式
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WoodenFishShowActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Each settings event reapplies the view settings first. In auto mode, its fields are then
     * compared with the last applied ones to choose between doing nothing, resuming or restarting.
     * Manual mode always stops the timers and clears progress.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.getEventCode()) {
            // 木鱼设置变更
            1048712 -> {
                (event?.getResult() as WoodenFishEntity?)?.let {
                    binding.woodenFishView.setTextContent(it.prayingScript)
                    binding.woodenFishView.setRawAudio(it.timbreState)
                    binding.woodenFishView.setImgRes(it.woodenFishImgRes)
                    binding.woodenFishView.setEnableShock(it.shockState)
                    binding.woodenFishView.setAutoMode(it.playbackMode)
                    if (it.playbackMode == 1) {
                        binding.woodenFishView.prepareAutoTap()
                        // On the first auto-mode event after entering or after manual mode, the
                        // values are only recorded. Later events are compared field by field.
                        if (mResultFirst) {
                            mCountMode = it.automaticMode
                            mAutomaticCount = it.automaticCount
                            mUpdateAutoTap = it.automaticCountTextChanged
                            mCountDown = it.automaticCountDown
                            mLength = it.intervalLength
                            mResultFirst = false
                        } else {
                            if (mCountMode == it.automaticMode
                                && mAutomaticCount == it.automaticCount
                                && mCountDown == it.automaticCountDown
                                && mUpdateAutoTap == it.automaticCountTextChanged
                                && mLength == it.intervalLength
                            ) {
                                // When nothing relevant changed, the return leaves the running
                                // timers untouched and skips the state updates and mCloseDialog
                                // reset below.
                                return
                            } else if (mCountMode == it.automaticMode
                                && mAutomaticCount == it.automaticCount
                                && mCountDown == it.automaticCountDown
                                && mUpdateAutoTap == it.automaticCountTextChanged
                                && mLength != it.intervalLength
                            ) {
                                // When only the interval differs, the next startCount continues
                                // from mPlusTime or mTime at the new tap rate instead of starting
                                // from zero.
                                isResumePlay = true;
                            } else {
                                isResumePlay = false
                            }
                        }
                        // This clears any pending completion, so a dialog from an earlier run is
                        // not reshown in onResume after new settings.
                        mCloseDialog = false
                        mCountMode = it.automaticMode
                        mAutomaticCount = it.automaticCount
                        mUpdateAutoTap = it.automaticCountTextChanged
                        mCountDown = it.automaticCountDown
                        mLength = it.intervalLength
                        binding.tvCount.visibility = View.VISIBLE
                        if (it.automaticMode == 0) {
                            // 正计时
                            cancelTimers();
                            // automaticCount is a String, and toInt throws NumberFormatException
                            // unless it holds a decimal integer.
                            val time = it.automaticCount.toInt();
                            binding.tvCount.text =
                                getString(R.string.string_my_study_plan_progress, if (isResumePlay) mPlusTime else 0, time);
                            // The third argument is getPitchScale of the interval, multiplied by
                            // 1000 and truncated to Int. It is passed on unchanged to RxHelper.
                            startCount(it.automaticMode, time, (getPitchScale(it.intervalLength) * 1000).toInt())
                            binding.rvCountDown.visibility = View.GONE;
                        } else {
                            // 倒计时
                            cancelTimers();
                            // For example, automaticCountDown 3 gives 10 minutes, which is 600
                            // seconds. When resuming, the remaining mTime replaces it.
                            var time = indexToMinutes(it.automaticCountDown) * 60;
                            if (isResumePlay) {
                                time = mTime;
                            }
                            val text = TimeUtils.formatClock(time);
                            binding.tvCount.text = text;
                            startCount(it.automaticMode, time, (getPitchScale(it.intervalLength) * 1000).toInt());
                            binding.imgReset.visibility = View.GONE;
                            binding.imgRefreshTip.visibility = View.GONE;
                        }
                    } else {
                        // 手动敲击，切换时需要初始化数据
                        isResumePlay = false;
                        // Progress is zeroed and mResultFirst is set back to true, so the next
                        // switch to auto mode records fresh values instead of comparing against
                        // old ones. mCount is kept, so the hand-tap total survives mode switches.
                        mPlusTime = 0;
                        mTime = 0;
                        binding.rvCountDown.visibility = View.GONE;
                        binding.imgReset.visibility = View.GONE;
                        binding.imgRefreshTip.visibility = View.GONE;
                        cancelTimers();
                        mResultFirst = true;
                        binding.tvCount.visibility =
                            if (it.numberOfHandTapsState) View.VISIBLE else View.GONE
                        binding.tvCount.text = mCount.toString()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_view_wooden_fish_show

    override fun handleIntent(intent: Intent?) {
    }

    override fun initView() {
        binding = getBinding() as LayoutViewWoodenFishShowBinding
    }

    override fun initListener() {

    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The entity is read, defaulted if absent, and rewritten on IO. Only the UI wiring in
            // the let below runs back on Main.
            withContext(Dispatchers.IO) {
                var data: WoodenFishEntity? =
                    CacheUtils.readCache("wooden_fish_entity") as WoodenFishEntity?
                if (data == null) {
                    data = WoodenFishEntity();
                }
                // 进入页面时恢复为手动敲击模式
                data.playbackMode = 0;
                // Writing the forced manual mode back means anything reading this cache sees
                // manual mode until settings change it.
                CacheUtils.writeCache("wooden_fish_entity", data)
                data
            }.let {
                // 标题栏返回
                binding.imgBack.setSafeClickListener {
                    onBackPressed()
                }

                // 标题栏设置
                binding.imgSetting.setSafeClickListener {
                    WoodenFishSettingActivity.start(this@WoodenFishShowActivity)
                }
                // 次数显示
                binding.tvCount.visibility =
                    if (it.numberOfHandTapsState) View.VISIBLE else View.GONE;
                binding.tvCount.text = mCount.toString();
                binding.woodenFishView.apply {
                    setTextContent(it.prayingScript)
                    setRawAudio(it.timbreState)
                    setImgRes(it.woodenFishImgRes)
                    setEnableShock(it.shockState)
                    setAutoMode(0)
                    // Each hand tap reported by the view adds one to mCount and refreshes the
                    // label, whatever the visibility of tvCount.
                    setWoodenFishClickCount(object : TimbreCallback {
                        override fun run() {
                            mCount += 1
                            binding.tvCount.text = mCount.toString()
                        }
                    })
                }
                // 重置后从0重新开始计时
                binding.imgReset.setSafeClickListener {
                    val time = mAutomaticCount.toInt();
                    binding.tvCount.text =
                        getString(R.string.string_my_study_plan_progress, 0, time)
                    startCount(
                        mCountMode,
                        time,
                        (getPitchScale(mLength) * 1000).toInt()
                    )
                }
                // 倒计时选项
                val mDataArray = mutableListOf<WoodenFishRvItemEntity>();
                // The ids 0 to 5 line up with the indexes that indexToMinutes converts. Adding an
                // option needs a matching case there.
                mDataArray.add(WoodenFishRvItemEntity(0, "1分钟"))
                mDataArray.add(WoodenFishRvItemEntity(1, "3分钟"))
                mDataArray.add(WoodenFishRvItemEntity(2, "5分钟"))
                mDataArray.add(WoodenFishRvItemEntity(3, "10分钟"))
                mDataArray.add(WoodenFishRvItemEntity(4, "15分钟"))
                mDataArray.add(WoodenFishRvItemEntity(5, "30分钟"))
                mRvList = mDataArray;
                binding.rvCountDown.adapter = mRvAdapter;
                // The 6 matches the six options, so the spacing assumes all of them sit in one
                // row.
                binding.rvCountDown.addItemDecoration(GridSpacingItemDecoration(6, 6.toPx(), 6.toPx()));
                mRvAdapter.setNewData(mRvList);

            }
        }
    }

    /**
     * Mode 0 starts one stream that both counts and taps at the given rate. Any other mode starts
     * a one-second countdown plus a separate tap stream at that rate.
     */
    private fun startCount(countMode: Int, count: Int, pitch: Int) {
        if (countMode == 0) {
            RxHelper.countTimer(countMode, count, pitch)
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(countUpDisposable: Disposable) {
                        this@WoodenFishShowActivity.countUpDisposable = countUpDisposable
                        binding.imgReset.visibility = View.GONE;
                        binding.imgRefreshTip.visibility = View.GONE;
                        // This clears automaticCountTextChanged in both the field and the cache,
                        // so the next settings event compares against false. Both writes happen
                        // off the main thread.
                        lifecycleScope.launch(Dispatchers.IO) {
                            val data: WoodenFishEntity? =
                                CacheUtils.readCache("wooden_fish_entity") as WoodenFishEntity?
                            data?.let {
                                mUpdateAutoTap = false
                                it.automaticCountTextChanged = false
                                CacheUtils.writeCache("wooden_fish_entity", it)
                            }
                        }
                    }

                    // The stream value is the tick count. When resuming it is ignored and
                    // mPlusTime is incremented instead; for example, mPlusTime 7 becomes 8
                    // whatever the stream emitted.
                    override fun onNext(value: Int) {
                        var currentTime = value;
                        if (currentTime == 0) {
                            // 跳过初始值，不更新UI
                            return;
                        }
                        // 恢复播放时在已有进度上继续计数
                        if (isResumePlay) {
                            currentTime = mPlusTime + 1;
                        }
                        mPlusTime = currentTime;
                        // On reaching the target, for example 20 of "20", onComplete is called
                        // directly and the subscription is disposed. The lines below still run, so
                        // the label ends at 20 and one last tap plays.
                        if (currentTime == mAutomaticCount.toInt()) {
                            onComplete();
                            if (countUpDisposable != null && !countUpDisposable!!.isDisposed()) {
                                countUpDisposable!!.dispose();
                            }
                        }
                        val text =
                            getString(R.string.string_my_study_plan_progress, currentTime, count)
                        binding.tvCount.text = text
                        binding.woodenFishView.autoTap()
                        binding.woodenFishView.playTapEffect()
                    }

                    // An error only drops the progress and hides the reset controls. The label is
                    // left as it was.
                    override fun onError(e: Throwable) {
                        mPlusTime = 0;
                        binding.imgReset.visibility = View.GONE;
                        binding.imgRefreshTip.visibility = View.GONE;
                    }

                    // This runs either from the stream or from onNext. It shows the reset button,
                    // and the refresh tip appears only the first time, because the prefs flag is
                    // switched to false when it is shown.
                    override fun onComplete() {
                        mPlusTime = 0;
                        binding.tvCount.text =
                            getString(R.string.string_my_study_plan_progress, count, count)
                        binding.imgReset.visibility = View.VISIBLE;
                        // 仅首次完成时展示重置提示
                        val aBoolean = PrefsManager.getInstance().getBoolean(
                            "sp_key_wooden_fish_img_refresh_first_bool",
                            true
                        )
                        if (aBoolean) {
                            PrefsManager.getInstance().putBoolean(
                                "sp_key_wooden_fish_img_refresh_first_bool",
                                false
                            )
                            binding.imgRefreshTip.visibility = View.VISIBLE
                        } else {
                            binding.imgRefreshTip.visibility = View.GONE
                        }
                        // Setting mCloseDialog before showing the dialog lets onResume show it
                        // again if the screen is left before the dialog's listener clears the
                        // flag.
                        mCloseDialog = true;
                        showCompleteDialog()
                    }
                })
        } else {
            // 倒计时与自动敲击分别订阅

            RxHelper.countTimer(countMode, count, 1000)
                .subscribe(object : Observer<Int> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSubscribe(countDownDisposable: Disposable) {
                        this@WoodenFishShowActivity.countDownDisposable = countDownDisposable
                        binding.rvCountDown.visibility = View.GONE;
                    }

                    // The value is the remaining time. When resuming it is ignored and mTime is
                    // decremented instead; for example, 120 becomes 119.
                    override fun onNext(value: Int) {
                        var currentTime = value;
                        if (currentTime == 0) {
                            // 跳过初始值，不更新UI
                            return;
                        }
                        // 恢复播放时从剩余时长继续倒计时
                        if (isResumePlay) {
                            currentTime = mTime - 1;
                        }
                        mTime = currentTime;
                        // At zero, onComplete runs and both the countdown and the tap stream are
                        // disposed. The label is then set from currentTime, which is 0.
                        if (mTime == 0) {
                            onComplete();
                            if (countDownDisposable != null && !countDownDisposable!!.isDisposed()) {
                                countDownDisposable!!.dispose();
                            }
                            if (autoTapDisposable != null && !autoTapDisposable!!.isDisposed()) {
                                autoTapDisposable!!.dispose();
                            }
                        }
                        mTime = currentTime;
                        val text = TimeUtils.formatClock(currentTime)
                        binding.tvCount.text = text
                    }

                    override fun onError(e: Throwable) {
                        mTime = 0;
                        binding.rvCountDown.visibility = View.GONE;
                    }

                    // This resets the label to the default_video_time string and shows the options
                    // again, so a new duration can be picked. It also stops the tap stream if it
                    // is still live.
                    override fun onComplete() {
                        mTime = 0;
                        binding.tvCount.text = getString(R.string.default_video_time)
                        binding.rvCountDown.visibility = View.VISIBLE;
                        if ((autoTapDisposable != null) && (!autoTapDisposable!!.isDisposed)) {
                            autoTapDisposable!!.dispose();
                        }
                        mCloseDialog = true;
                        showCompleteDialog()
                    }
                })

            // This stream only taps. It keeps running until the countdown finishes or cancelTimers
            // is called, and its errors and completion are ignored.
            RxHelper.intervalTimer(pitch)
                .subscribe(object : Observer<Any> {
                    override fun onSubscribe(autoTapDisposable: Disposable) {
                        this@WoodenFishShowActivity.autoTapDisposable = autoTapDisposable
                    }

                    override fun onNext(value: Any) {
                        binding.woodenFishView.autoTap()
                        binding.woodenFishView.playTapEffect()
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    /**
     * 展示完成弹窗
     */
    private fun showCompleteDialog() {
        // A new dialog is built on every call, including each onResume while mCloseDialog is true.
        completeDialog = WoodenFishCompleteDialog()
        completeDialog?.setOnCompleteListener {
            mCloseDialog = false
        }
        completeDialog?.showIn(supportFragmentManager)
    }

    /**
     * 页面退出时释放资源
     */
    private fun releaseResources() {
        // This runs from both onBackPressed and onDestroy, and the isDisposed checks skip
        // subscriptions that were already disposed by the first call.
        cancelTimers()
        BreathAnimationUtils.stop(this)
        SoundPlayer.getInstance(this).stopSound()
    }

    /**
     * 取消计时器
     */
    private fun cancelTimers() {
        // Each of the three subscriptions is checked on its own, because some paths start only one
        // of them.
        if (countDownDisposable != null && !countDownDisposable!!.isDisposed()) {
            countDownDisposable!!.dispose()
        }
        if (countUpDisposable != null && !countUpDisposable!!.isDisposed()) {
            countUpDisposable!!.dispose()
        }
        if (autoTapDisposable != null && !autoTapDisposable!!.isDisposed()) {
            autoTapDisposable!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // The completion dialog is shown again while a finished run has not been acknowledged
        // through the dialog's listener.
        if (mCloseDialog) {
            showCompleteDialog()
        }
    }

    override fun onBackPressed() {
        releaseResources()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    /**
     * 转换下标为分钟数
     */
    private fun indexToMinutes(index: Int) = when (index) {
        // Indexes 0 to 5 match the options built in initData. Any other index falls back to 1
        // minute.
        0 -> 1
        1 -> 3
        2 -> 5
        3 -> 10
        4 -> 15
        5 -> 30
        else -> 1
    }

    /**
     * A plain BaseViewModel is returned, since the screen keeps all of its state in the activity
     * fields.
     */
    override fun createViewModel(): BaseViewModel<Any> {
        return BaseViewModel<Any>();
    }

    override fun initImmersionBar() {
        // The status bar takes the screen's background color with dark icons, and
        // fitsSystemWindows keeps content below it.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F9F8F6)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
