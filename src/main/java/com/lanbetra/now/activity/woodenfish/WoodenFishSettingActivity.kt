/*
 * Lets the user edit the stored wooden fish preferences and writes them back through CacheUtils.
 * On start it loads the entity and three option lists on the IO dispatcher, using built-in
 * defaults where the cache has nothing. It then binds every view, and each listener changes that
 * same entity in place. Nothing is saved per edit: saveWoodenFishSetting copies the selected list
 * items into the entity, writes all four cache keys, checks the automatic-mode fields and then
 * posts the entity on EventBus. A product loaded through the view model feeds the pay button and
 * the two lockable grids, and some bus events refresh those views.
 */
package com.lanbetra.now.activity.woodenfish

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.WoodenFishEntity
import com.lanbetra.now.bean.WoodenFishRvItemEntity
import com.lanbetra.now.databinding.LayoutViewWoodenFishSettingBinding
import com.lanbetra.now.ext.applyTextInvert
import com.lanbetra.now.ext.applyTextNormal
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.GridSpacingItemDecoration
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class WoodenFishSettingActivity : BaseVMActivity<WoodenFishViewModel>() {
    /**
     * Assigned in getLocalWoodenFishEntity. The view listeners change this one instance, so saving
     * it captures every edit made on the screen.
     */
    private var entity: WoodenFishEntity? = null

    /**
     * Option lists for the three grids. The adapters get these same list objects, and saving reads
     * their isSelected flags back into the entity.
     */
    private var countDownList: MutableList<WoodenFishRvItemEntity>? = null
    private var timbreList: MutableList<WoodenFishRvItemEntity>? = null
    private var selectList: MutableList<WoodenFishRvItemEntity>? = null

    /**
     * Set only by onSubscribeChanged after a successful product load; until then tapping the pay
     * button shows an error toast.
     */
    private var subscribe: Subscribe? = null
    private lateinit var mBind: LayoutViewWoodenFishSettingBinding

    /**
     * NONE mode skips locking, so these adapters must only be touched from the main thread, as
     * every use in this class is.
     */
    private val mWoodenFishCountDownAdapter by lazy(LazyThreadSafetyMode.NONE) { WoodenFishCountDownAdapter() }
    private val mWoodenTimbreFishAdapter by lazy(LazyThreadSafetyMode.NONE) { WoodenFishTimbreAdapter() }
    private val mWoodenFishSelectAdapter by lazy(LazyThreadSafetyMode.NONE) { WoodenFishSelectAdapter() }

    /**
     * Nothing is read from the intent, and Launcher.start passes no extras.
     */
    override fun handleIntent(intent: Intent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_view_wooden_fish_setting
    }

    override fun createViewModel(): WoodenFishViewModel {
        return ViewModelProvider(this)[WoodenFishViewModel::class.java]
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_F9F8F6).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    override fun initData() {
        // loadSku is called without waiting for the cache read; its result is handled in
        // onSubscribeChanged through observeViewModel.
        getViewModel().loadSku()
        // Everything below runs after getLocalWoodenFishEntity has resumed on the main thread, so
        // the fields it fills are set before any view is bound.
        lifecycleScope.launch(Dispatchers.Main) {
            getLocalWoodenFishEntity()
            // The pay button is hidden for VIP users; onEventMainThread re-checks this when
            // certain events arrive.
            mBind.stvBtn.visibility = if (UserManager.getInstance().isVip()) View.GONE else View.VISIBLE
            mBind.stvBtn.setSafeClickListener {
                // Copying the field to a local makes the null check and the pay call use the same
                // value.
                val toPay = subscribe
                if (toPay == null) {
                    ToastUtil.showError(this@WoodenFishSettingActivity.getString(R.string.default_error))
                } else {
                    (PayCenter.getInstance().pay(this@WoodenFishSettingActivity, toPay))
                }
            }
            // getLocalWoodenFishEntity always assigns a value here, either from the cache or a new
            // WoodenFishEntity. This return only satisfies the nullable field type, but taking it
            // would skip all the binding below.
            val entity = this@WoodenFishSettingActivity.entity ?: return@launch
            mBind.etPrayingScript.setText(entity.prayingScript)
            mBind.etPrayingScript.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    entity.prayingScript = s.toString()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // playbackMode 0 is hand tapping and 1 is automatic, matching the click handlers
            // below. The count/countdown toggle is set only in automatic mode, because hand
            // tapping hides those controls.
            if (entity.playbackMode == 0) {
                updatePlaybackViews(mBind, false)
            } else {
                updatePlaybackViews(mBind, true)
                updateCountViews(mBind, entity.automaticMode == 0)
            }
            // The text is set before the watcher is attached, so the restored value does not set
            // automaticCountTextChanged.
            mBind.etCount.setText(entity.automaticCount)
            mBind.etCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    entity.automaticCount = s.toString()
                    entity.automaticCountTextChanged = true
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // Progress is restored before the listener is attached, so the restore cannot trigger
            // the save in b.
            mBind.intensitySeekBar.setProgress(entity.intervalLength.toFloat())
            mBind.intensitySeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    if (seekParams != null) {
                        entity.intervalLength = seekParams.a
                        mBind.labelTip.text = getString(R.string.string_second_format_txt, getPitchScale(seekParams.a))
                    }
                }
                override fun a(seekBar: IndicatorSeekBar?) {}
                // Unlike the other fields, this handler saves at once. Passing false keeps the
                // page open.
                override fun b(seekBar: IndicatorSeekBar?) {
                    saveWoodenFishSetting(false)
                }
            })
            // The label is filled from the stored value, because otherwise onSeeking is the only
            // thing that updates it.
            mBind.labelTip.text = getString(R.string.string_second_format_txt, getPitchScale(entity.intervalLength))
            mBind.tagRecycler.adapter = mWoodenFishCountDownAdapter
            mBind.tagRecycler.addItemDecoration(GridSpacingItemDecoration(6, 6.toPx(), 6.toPx()))
            // A list is handed to its adapter only when it is non-empty. The adapter then holds
            // the same objects that saveWoodenFishSetting reads.
            if (!countDownList.isNullOrEmpty()) {
                mWoodenFishCountDownAdapter.setNewData(countDownList)
            }
            mBind.moodRecycler.adapter = mWoodenTimbreFishAdapter
            mBind.moodRecycler.addItemDecoration(GridSpacingItemDecoration(5, 16.toPx(), 14.toPx()))
            if (!timbreList.isNullOrEmpty()) {
                mWoodenTimbreFishAdapter.setNewData(timbreList)
            }
            mBind.timeRecycler.adapter = mWoodenFishSelectAdapter
            mBind.timeRecycler.addItemDecoration(GridSpacingItemDecoration(5, 12.toPx(), 12.toPx()))
            if (!selectList.isNullOrEmpty()) {
                mWoodenFishSelectAdapter.setNewData(selectList)
            }
            // The switches write straight into the entity; the change is stored only at the next
            // save.
            mBind.switchRemind.isChecked = entity.numberOfHandTapsState
            mBind.switchRemind.setOnCheckedChangeListener { _, checked ->
                entity.numberOfHandTapsState = checked
            }
            mBind.switchVibrate.isChecked = entity.shockState
            mBind.switchVibrate.setOnCheckedChangeListener { _, checked ->
                entity.shockState = checked
            }
            // This goes through the overridden onBackPressed, so leaving the screen depends on
            // validation passing.
            mBind.imgBack.setSafeClickListener { onBackPressed() }
            mBind.stvHandTapping.setSafeClickListener {
                updatePlaybackViews(mBind, false)
                entity.playbackMode = 0
            }
            mBind.stvAutomatic.setSafeClickListener {
                // updatePlaybackViews(true) shows both the countdown grid and the count field, so
                // updateCountViews must run after it to hide the one not in use. Calling them in
                // the other order would leave both visible.
                updatePlaybackViews(mBind, true)
                updateCountViews(mBind, entity.automaticMode == 0)
                entity.playbackMode = 1
            }
            mBind.stvCount.setSafeClickListener {
                updateCountViews(mBind, true)
                entity.automaticMode = 0
            }
            mBind.stvCountDown.setSafeClickListener {
                updateCountViews(mBind, false)
                entity.automaticMode = 1
            }
        }
    }

    /**
     * Runs on IO and assigns all four fields there; callers read them only after this suspend call
     * returns. Missing cache entries become defaults. The countdown list has nothing selected,
     * while the timbre and image lists select index 0 and lock every other item.
     */
    private suspend fun getLocalWoodenFishEntity() {
        withContext(Dispatchers.IO) {
            entity = CacheUtils.readCache("wooden_fish_entity") as WoodenFishEntity? ?: WoodenFishEntity()
            countDownList = CacheUtils.readCache("wooden_fish_count_down_list") as MutableList<WoodenFishRvItemEntity>?
                ?: mutableListOf<WoodenFishRvItemEntity>().apply {
                    add(WoodenFishRvItemEntity(0, "1分钟"))
                    add(WoodenFishRvItemEntity(1, "3分钟"))
                    add(WoodenFishRvItemEntity(2, "5分钟"))
                    add(WoodenFishRvItemEntity(3, "10分钟"))
                    add(WoodenFishRvItemEntity(4, "15分钟"))
                    add(WoodenFishRvItemEntity(5, "30分钟"))
                }
            timbreList = CacheUtils.readCache("wooden_fish_timbre_list") as MutableList<WoodenFishRvItemEntity>?
                ?: mutableListOf<WoodenFishRvItemEntity>().apply {
                    add(WoodenFishRvItemEntity(0, "01", isSelected = true))
                    add(WoodenFishRvItemEntity(1, "02", isLocked = true))
                    add(WoodenFishRvItemEntity(2, "03", isLocked = true))
                    add(WoodenFishRvItemEntity(3, "04", isLocked = true))
                    add(WoodenFishRvItemEntity(4, "05", isLocked = true))
                    add(WoodenFishRvItemEntity(5, "06", isLocked = true))
                    add(WoodenFishRvItemEntity(6, "07", isLocked = true))
                    add(WoodenFishRvItemEntity(7, "08", isLocked = true))
                    add(WoodenFishRvItemEntity(8, "09", isLocked = true))
                    add(WoodenFishRvItemEntity(9, "10", isLocked = true))
                }
            selectList = CacheUtils.readCache("wooden_fish_select_list") as MutableList<WoodenFishRvItemEntity>?
                ?: mutableListOf<WoodenFishRvItemEntity>().apply {
                    add(WoodenFishRvItemEntity(0, "img_default_wooden_fish", isSelected = true))
                    add(WoodenFishRvItemEntity(1, "img_wooden_fish_black", isLocked = true))
                    add(WoodenFishRvItemEntity(2, "img_wooden_fish_purple", isLocked = true))
                    add(WoodenFishRvItemEntity(3, "img_wooden_fish_blue", isLocked = true))
                    add(WoodenFishRvItemEntity(4, "img_wooden_fish_green", isLocked = true))
                }
        }
    }

    override fun initView() {
        // mBind is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException.
        mBind = getBinding() as LayoutViewWoodenFishSettingBinding
    }

    /**
     * super is not called, so back closes the page only through finish in saveWoodenFishSetting.
     * That happens only after the checks pass; otherwise the page stays open with a toast.
     */
    override fun onBackPressed() {
        saveWoodenFishSetting(true)
    }

    private fun saveWoodenFishSetting(isClosePage: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            // With no entity loaded, nothing is saved, posted or closed.
            val entity = entity ?: return@launch
            withContext(Dispatchers.IO) {
                // Each loop keeps the last selected item's value. If nothing is selected, the
                // entity keeps its previous value. For example, the default countdown list has no
                // selection, so automaticCountDown stays as it was.
                countDownList?.forEach { if (it.isSelected) entity.automaticCountDown = it.index }
                timbreList?.forEach { if (it.isSelected) entity.timbreState = it.index }
                selectList?.forEach { if (it.isSelected) entity.woodenFishImgRes = it.content }
                // All four caches are written before the checks below, so a rejected count is
                // still stored. The checks only block the event post and the finish.
                CacheUtils.writeCache("wooden_fish_entity", this@WoodenFishSettingActivity.entity)
                CacheUtils.writeCache("wooden_fish_count_down_list", countDownList)
                CacheUtils.writeCache("wooden_fish_timbre_list", timbreList)
                CacheUtils.writeCache("wooden_fish_select_list", selectList)
            }
            // The checks apply only in automatic mode. Hand-tapping mode (playbackMode 0) always
            // reaches the event post.
            if (entity.playbackMode == 1 && entity.automaticMode == 0) {
                // In automatic count mode an empty or blank count and the exact string "0" are
                // all rejected with the same message.
                if (entity.automaticCount.isEmpty() || entity.automaticCount.isBlank()) {
                    ToastUtil.showToast(getString(R.string.string_count_cannot_be_null_txt))
                    return@launch
                }
                // The comparison is on the exact string, so a value such as "00" passes.
                if (entity.automaticCount == "0") {
                    ToastUtil.showToast(getString(R.string.string_count_cannot_be_null_txt))
                    return@launch
                }
            }
            // In countdown mode (automaticMode 1), an automaticCountDown of -1 stops the save with
            // a prompt. Because the default countdown list selects nothing, this value is only
            // replaced once the user picks an item.
            if (entity.playbackMode == 1 && entity.automaticMode == 1 && entity.automaticCountDown == -1) {
                ToastUtil.showToast(getString(R.string.string_please_select_the_countdown_time_txt))
                return@launch
            }
            // Posted only after the checks pass. With isClosePage false, the page stays open after
            // the post.
            EventBus.getDefault().post(BaseEvent(1048712, this@WoodenFishSettingActivity.entity))
            if (isClosePage) finish()
        }
    }

    override fun observeViewModel() {
        // LiveData delivers each emission to onSubscribeChanged while this activity is at least
        // started.
        getViewModel().woodenFishSku.observe(this) { onSubscribeChanged(it) }
    }

    private fun onSubscribeChanged(status: Resource<*>) {
        // Failures and null data are ignored, so any earlier subscribe value stays in place.
        if (status.isSuccess) {
            val sku = status.data as Subscribe? ?: return
            subscribe = sku
            mWoodenTimbreFishAdapter.setSubscribe(sku)
            mWoodenFishSelectAdapter.setSubscribe(sku)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event == null) return
        when (event.eventCode) {
            // These three codes refresh the pay button and fully redraw both lockable grids; all
            // other codes only reach super.
            1048582,
            1048613,
            1048657 -> {
                mBind.stvBtn.visibility = if (UserManager.getInstance().isVip()) View.GONE else View.VISIBLE
                mWoodenTimbreFishAdapter.notifyDataSetChanged()
                mWoodenFishSelectAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * true shows the automatic-mode controls and hides the count label and the reminder switch;
     * false does the reverse. It shows tagRecycler and etCount together, and updateCountViews then
     * hides one of them.
     */
    private fun updateVisibility(binding: LayoutViewWoodenFishSettingBinding, bWooden: Boolean) {
        if (bWooden) {
            binding.labelTitle.visibility = View.VISIBLE
            binding.stvCount.visibility = View.VISIBLE
            binding.stvCountDown.visibility = View.VISIBLE
            binding.tagRecycler.visibility = View.VISIBLE
            binding.etCount.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.labelTime.visibility = View.VISIBLE
            binding.labelWeek.visibility = View.VISIBLE
            binding.intensitySeekBar.visibility = View.VISIBLE
            binding.labelTip.visibility = View.VISIBLE
            binding.labelCount.visibility = View.GONE
            binding.switchRemind.visibility = View.GONE
        } else {
            binding.labelTitle.visibility = View.GONE
            binding.stvCount.visibility = View.GONE
            binding.stvCountDown.visibility = View.GONE
            binding.tagRecycler.visibility = View.GONE
            binding.etCount.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.labelTime.visibility = View.GONE
            binding.labelWeek.visibility = View.GONE
            binding.intensitySeekBar.visibility = View.GONE
            binding.labelTip.visibility = View.GONE
            binding.labelCount.visibility = View.VISIBLE
            binding.switchRemind.visibility = View.VISIBLE
        }
    }

    private fun updatePlaybackViews(binding: LayoutViewWoodenFishSettingBinding, bWooden: Boolean) {
        updateVisibility(binding, bWooden)
        if (bWooden) {
            binding.stvAutomatic.applyTextInvert(true)
            binding.stvHandTapping.applyTextNormal()
        } else {
            binding.stvAutomatic.applyTextNormal()
            binding.stvHandTapping.applyTextInvert(true)
        }
    }

    /**
     * The count field, divider and time label become INVISIBLE rather than GONE, so their space is
     * kept in countdown mode. The grid becomes GONE in count mode.
     */
    private fun updateCountViews(binding: LayoutViewWoodenFishSettingBinding, bCount: Boolean) {
        if (bCount) {
            binding.stvCount.applyTextInvert(true)
            binding.stvCountDown.applyTextNormal()
            binding.tagRecycler.visibility = View.GONE
            binding.etCount.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
            binding.labelTime.visibility = View.VISIBLE
        } else {
            binding.stvCount.applyTextNormal()
            binding.stvCountDown.applyTextInvert(true)
            binding.tagRecycler.visibility = View.VISIBLE
            binding.etCount.visibility = View.INVISIBLE
            binding.divider.visibility = View.INVISIBLE
            binding.labelTime.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens the screen with a plain intent that carries no data.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, WoodenFishSettingActivity::class.java))
        }
    }
}
