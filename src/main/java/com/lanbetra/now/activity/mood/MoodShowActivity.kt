/*
 * Shows one mood log, received through the intent, in a horizontal ViewPager2 and lets the user
 * delete it or save edited text. The code needs parseIntent to run before initView and initData,
 * because both read mood. initView sets up the header and the adapter, and initData then fills the
 * adapter or closes the screen when no log arrived. The adapter's block action switches the header
 * button between delete mode and save mode and keeps the edited text. The button calls MoodModel,
 * whose status LiveData, observed in observeData, lead back to onSaveResult and onDeleteResult;
 * each of these dismisses the loading dialog opened before the call.
 */
package com.lanbetra.now.activity.mood

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.MoodShowAdapter
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.databinding.ActivityMoodShowBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.MoodDiaryDeleteAlterDialog
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class MoodShowActivity : BaseVMActivity<MoodModel>() {
    /**
     * Set only from the intent extra; when it is null, initData finishes the screen with
     * RESULT_OK.
     */
    private var mood: MoodLog? = null

    private lateinit var moodShowAdapter: MoodShowAdapter
    /**
     * Backing list for the adapter; it holds at most the one received log, because initData adds
     * it once and onSaveResult clears the list before adding it again.
     */
    private val moodLogs: ArrayList<MoodLog> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }
    /**
     * Both are written only by the adapter's block action; editing decides whether the header
     * button saves or deletes, and content is the text sent on save.
     */
    private var editing: Boolean = false
    private var content: String = ""
    private lateinit var mBind: ActivityMoodShowBinding


    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        if (mood != null) {
            moodLogs.add(mood!!)
            moodShowAdapter.setNewData(moodLogs)
        } else {
            // With no log there is nothing to show, so the caller receives RESULT_OK and the
            // screen closes.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun observeData() {
        mViewModel.apply {
            getTagStatusData().observe(this@MoodShowActivity) {
                onDeleteResult(it)
            }

            getAddStatusData().observe(this@MoodShowActivity) {
                onSaveResult(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onSaveResult(ret: Resource<Boolean>) {
        DialogUtils.dismissLoading()
        val its = ret.isSuccess
        if (its) {
            // ret.data?.apply returns data itself, so the outer test is false whenever data is
            // non-null, and only a null data value reaches the trailing failure toast. For
            // example, data true updates the log and shows save_hint, data false shows the failure
            // toast once, and data null also shows the failure toast once.
            if (!(ret.data?.apply {
                    if (true == this) {
                        if (mood != null) {
                            // The local log changes only after the model reports success; the list
                            // is then rebuilt so the adapter redraws the new text, and an event is
                            // posted.
                            mood!!.content = content
                            moodLogs.clear()
                            moodLogs.add(mood!!)
                            moodShowAdapter.setNewData(moodLogs)
                            EventBus.getDefault().post(BaseEvent(1048709))
                        }
                        ToastUtil.showToast(getString(R.string.save_hint))
                    } else {
                        ToastUtil.showToast(getString(R.string.string_failed_to_save_please_try_again))
                    }
                } != null)) ToastUtil.showToast(getString(R.string.string_failed_to_save_please_try_again))
        } else {
            ToastUtil.showToast(getString(R.string.string_failed_to_save_please_try_again))
        }
    }


    private fun onDeleteResult(ret: Resource<Boolean>) {
        DialogUtils.dismissLoading()
        val its = ret.isSuccess
        if (its) {
            // On success the code waits 100 ms on a new thread, then returns RESULT_OK to the
            // caller that used start with a requestCode.
            Thread {
                Thread.sleep(100)
                setResult(RESULT_OK)
                finish()
            }.start()

        } else {
            ToastUtil.showToast(ret.message)
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra(intent, "mood_date")) {
            // The extra is cast to a nullable MoodLog, so a missing or null value leaves mood
            // null.
            mood = intent?.getSerializableExtra("mood_date") as MoodLog?
        }
    }

    override fun createViewModel(): MoodModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MoodModel::class.java)
    }

    override fun initView() {
        val binding = (getDataBinding() as ActivityMoodShowBinding).also { this.mBind = it }
        if(mood!=null){
            binding.badgeView.apply {
                // Color.parseColor throws IllegalArgumentException for a malformed color string,
                // so both stored colors must be valid.
                S(Color.parseColor(mood!!.background_start_color))
                Q(Color.parseColor(mood!!.background_end_color))
            }
        }
        binding.headerBar.apply {
            posterImage.setOnClickListener {
                onBackPressed()
            }
            titleText.text = getString(R.string.string_mood_diary_txt)
        }

        binding.headerBar.subscribeText.apply {
            text=getString(R.string.delete_txt)
            setTextColor(ContextCompat.getColor(this@MoodShowActivity,R.color.color_FF5151))
            U(ContextCompat.getColor(this@MoodShowActivity,R.color.white))
            setOnClickListener {
                // The same button does two jobs, chosen by the editing flag that the block action
                // below sets.
                if (editing) {
                    //保存
                    if (mood != null) {
                        DialogUtils.showLoading()
                        // A null content_type is sent as an empty string; the result comes back
                        // through getAddStatusData.
                        mViewModel.updateMoodContent(mood!!.id, mood!!.content_type?: "",  content)
                    }
                } else {
                    //删除
                    MoodDiaryDeleteAlterDialog(this@MoodShowActivity) {
                        DialogUtils.showLoading()
                        // This local shadows the field; because the list holds one log,
                        // currentItem is 0 and this gets that log.
                        val mood = moodLogs[binding.viewpager.currentItem]
                        mViewModel.deleteMood(mood.id,mood.content_type?: "")
                    }.show()
                }
            }
        }

        moodShowAdapter = MoodShowAdapter()
        binding.apply {
            viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewpager.adapter = moodShowAdapter
            val recyclerView: View = viewpager.getChildAt(0)
            if (recyclerView is RecyclerView) {
                // ViewPager2 内部的 RecyclerView，关闭其越界滚动效果
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }
        // Gets the editing state and current text from the adapter and relabels the button: save
        // in the main color while editing, delete in red otherwise.
        moodShowAdapter.setBlockAction { b, s ->
            editing = b
            content = s
            if (editing) {
                binding.headerBar.subscribeText.text = getString(R.string.save)
                binding.headerBar.subscribeText.setTextColor(ContextCompat.getColor(this,R.color.main_color))
            } else {
                binding.headerBar.subscribeText.text = getString(R.string.delete_txt)
                binding.headerBar.subscribeText.setTextColor(ContextCompat.getColor(this,R.color.color_FF5151))
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mood_show
    }


    companion object {

        @JvmStatic
        fun start(context: Activity, mood: MoodLog, requestCode: Int) {
            val intent = Intent(context, MoodShowActivity::class.java)
            // The log travels as a Serializable extra under the key that parseIntent reads, so the
            // two key strings must match.
            intent.putExtra("mood_date", mood)
            context.startActivityForResult(intent,requestCode)
        }
    }

}
