/*
 * Read-only screen showing a diary entry's content, date and time, which launch passes as string
 * extras. handleIntent copies the extras into fields, and initView writes them into the layout's
 * text views, so the extras must be read before the views are filled. Back is the only action.
 */
package com.lanbetra.now.activity.diary

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.databinding.ActivityDiaryDetailBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class DiaryDetailActivity : BaseVMActivity<DiaryViewModel>(), View.OnClickListener {
    private lateinit var binding: ActivityDiaryDetailBinding
    private var diaryContent : String = ""
    private var diaryDate : String = ""
    private var diaryTime : String = ""
    override fun initListeners() {}
    override fun initData() {}

    override fun handleIntent(intent: Intent?) {
        val ext = intent?.getStringExtra("diary_content")
        // A missing extra leaves the field as an empty string, so the matching view shows nothing.
        diaryContent = ext ?: diaryContent
        val ext1 = intent?.getStringExtra("diary_date")
        diaryDate = ext1 ?: diaryDate
        val ext2 = intent?.getStringExtra("diary_time")
        diaryTime = ext2 ?: diaryTime
    }
    override fun createViewModel(): DiaryViewModel {
        // NewInstanceFactory builds the view model through its no-argument constructor.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DiaryViewModel::class.java)
    }
    override fun initView() {
        binding = getBinding() as ActivityDiaryDetailBinding
        binding.included.subtitleText.text = getString(R.string.diary_title)
        binding.included.iconImage.setOnClickListener(this)
        // The mapping is date into subtitleView, time into contentView and content into titleView.
        binding.subtitleView.text = diaryDate
        binding.contentView.text = diaryTime
        binding.titleView.text = diaryContent
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> finish()
            else -> {}
        }
    }
    override fun getLayoutResId2(): Int {
        return R.layout.activity_diary_detail
    }

    companion object {
        /**
         * All three values are non-null here, so callers must supply each one, even if only as an
         * empty string.
         */
        fun launch(context: Context, diaryContent: String, createDate: String, createTime: String){
            val starter =
                Intent(context, DiaryDetailActivity::class.java).apply {
                    putExtra("diary_content", diaryContent)
                    putExtra("diary_date", createDate)
                    putExtra("diary_time", createTime)
                }
            context.startActivity(starter)
        }
    }
}
