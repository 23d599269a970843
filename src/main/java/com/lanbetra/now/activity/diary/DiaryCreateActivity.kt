/*
 * Screen for writing a new diary entry or editing an existing one; a nonzero diary id in the
 * extras selects edit mode. launchWithParams packs the extras and handleIntent reads them back
 * into fields; initView wires the header's back and save controls and the length warning; initData
 * prefills the editor when editing. Save requires login. A new entry is sent as a user action
 * carrying JSON, while an edit goes through updateDiary. The actionResult observer then publishes
 * a Diary on diaryEvent and closes the screen, or shows an error.
 */
package com.lanbetra.now.activity.diary

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.SessionHelper
import com.lanbetra.now.bean.Diary
import com.lanbetra.now.bean.DiaryCreate
import com.lanbetra.now.databinding.ActivityDiaryCreateBinding
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.ToastUtil

class DiaryCreateActivity : BaseVMActivity<DiaryViewModel>(), View.OnClickListener {
    private lateinit var binding: ActivityDiaryCreateBinding
    private var courseId: Int = 0
    private var sectionId : Int = 0
    private var title : String = "我的日记"
    private var logType : String = "diary"
    /**
     * 0 means create mode; any other value is the id of the entry being edited.
     */
    private var diaryId : Int = 0
    private var diaryContent : String = ""

    private fun updateDiary() {
        val content = binding.contentEdit.text.toString()
        // Empty content makes save do nothing, with no message shown.
        if (TextUtils.isEmpty(content)){
           return
        }
        viewModel.updateDiary(diaryId, content)
    }

    private fun createDiary(){
        val content = binding.contentEdit.text.toString()
        if (TextUtils.isEmpty(content)){
           return
        }

        // The payload is a one-element list serialized by Gson into a JSON array; course and
        // section ids are sent as strings, e.g. 12 becomes "12".
        val list: ArrayList<DiaryCreate> = ArrayList()
        val diaryCreate = DiaryCreate().apply {
            course_id = courseId.toString()
            section_id = sectionId.toString()
            log_type = logType
            setContent(content)
            // The label makes the activity's title field be read, rather than whatever the apply
            // receiver would resolve title to.
            setTitle(this@DiaryCreateActivity.title)
        }
        list.add(diaryCreate)
        val dailyValue: String = Gson().toJson(list)
        viewModel.sendAction(UserAction.Diary.value, dailyValue)
    }

    override fun initData() {
        // The editor is prefilled only in edit mode.
        if (diaryId != 0){
            binding.contentEdit.setText(diaryContent)
        }
    }

    override fun initListeners() {
        viewModel.actionResult.observe(this, Observer { resource->handleCreateResult(this@DiaryCreateActivity, viewModel, resource)})
    }

    override fun handleIntent(intent: Intent?) {
        // Each extra falls back to the current field value, so a null intent or a missing key
        // keeps the default; e.g. with no "diary_id" extra, diaryId stays 0 and the screen
        // creates.
        courseId = intent?.getIntExtra("course_id", courseId) ?: courseId
        sectionId = intent?.getIntExtra("section_id", sectionId) ?: sectionId
        title = intent?.getStringExtra("title") ?: title
        logType = intent?.getStringExtra("log_type") ?: logType
        diaryId = intent?.getIntExtra("diary_id", diaryId) ?: diaryId
        diaryContent = intent?.getStringExtra("diary_content") ?: diaryContent
    }

    override fun createViewModel(): DiaryViewModel {
        return ViewModelProvider(this).get(DiaryViewModel::class.java)
    }

    override fun initView() {
        binding = getBinding() as ActivityDiaryCreateBinding
        binding.included.subtitleText.text = getString(R.string.diary_title)
        binding.included.iconImage.setOnClickListener(this)
        // Save starts grey and turns blue once the editor holds text.
        binding.included.valueText.setTextColor(Color.parseColor("#C1C1C1"))
        binding.included.valueText.text = getString(R.string.save)
        binding.included.valueText.setOnClickListener(this)
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.contentEdit.text!!.isNotEmpty()) {
                    // Above 3000 characters this shows a toast on every change; the text is not
                    // cut and saving is not blocked here.
                    if (binding.contentEdit.text!!.length > 3000){
                        ToastUtil.showShortCenter(getString(R.string.string_the_maximum_word_limit_has_been_exceeded))
                    }
                    binding.included.valueText.setTextColor(Color.parseColor("#66ABFE"))
                } else {
                    binding.included.valueText.setTextColor(Color.parseColor("#C1C1C1"))
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> finish()
            R.id.title_more_txt -> {
                // When not logged in, nothing is saved and the text stays in the editor while the
                // login dialog opens.
                if (UserManager.getInstance().isLogin()) {
                    if (diaryId == 0){
                        createDiary()
                    }else{
                        updateDiary()
                    }
                } else {
                    ToastUtil.showShortCenter(getString(R.string.string_save_diary_tip))
                    SessionHelper.getInstance().startLoginWithPhone(this,SessionHelper.TYPE_DIALOG)
                }
            }
            else -> {}
        }
    }

    override fun getLayoutResId2(): Int {
        return R.layout.activity_diary_create
    }

    companion object {
        @JvmOverloads
        @JvmStatic
        fun launch(context: Context) {
            launchWithParams(context)
        }

        @JvmStatic
        fun start(context: Context) = launch(context)

        @JvmOverloads
        @JvmStatic
        fun launchWithParams(
            context: Context,
            courseId: Int = 0,
            sectionId: Int = 0,
            title : String = "我的日记",
            logType : String = "diary",
            diaryId : Int = 0,
            diaryContent : String = ""
            ){
            val starter =
                Intent(context, DiaryCreateActivity::class.java).apply {
                    putExtra("course_id", courseId)
                    putExtra("section_id", sectionId)
                    putExtra("title", title)
                    putExtra("log_type", logType)
                    putExtra("diary_id", diaryId)
                    putExtra("diary_content", diaryContent)
                }
            context.startActivity(starter)
        }

        /**
         * Lives in the companion but receives the activity, which is how it reads the private
         * binding and diaryId.
         */
        private fun handleCreateResult(
            activity: DiaryCreateActivity,
            viewModel: DiaryViewModel,
            resource: Resource<Any>
        ) {
            if (resource.isSuccess) {
                ToastUtil.showLong(activity.getString(R.string.life_memories))
                val diary = Diary().apply {
                    // Seconds since the epoch, truncated as an Int; e.g. 5,500 ms gives 5.
                    create_time = (System.currentTimeMillis()/1000L).toInt()
                    content = activity.binding.contentEdit.text.toString()
                    title = ""
                    // For a newly created entry this is 0, because no id is taken from the result.
                    id = activity.diaryId
                }
                // Set before finishing, so observers of diaryEvent get the saved text.
                viewModel.diaryEvent.value = diary
                activity.finish()
                UserManager.getInstance().refreshUserInfo()
            }else{
                // Server failures show the result message only when it is non-null; without a
                // connection, a fixed network-error text is shown instead.
                if (NetworkUtils.isConnected()) {
                    resource.message?.let { ToastUtil.showLong(it) }
                }else{
                    ToastUtil.showLong(activity.getString(R.string.network_connection_error))
                }
            }
        }
    }
}
