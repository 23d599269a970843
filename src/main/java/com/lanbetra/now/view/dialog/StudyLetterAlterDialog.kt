/*
 * Non-cancelable dialog whose type, 1, 2 or 3, picks both the avatar image and the study-plan
 * activity that its label opens. Any other type keeps the layout's image, and the label then only
 * dismisses the dialog.
 */
package com.lanbetra.now.view.dialog

import com.lanbetra.now.R
import com.lanbetra.now.activity.studyplan.StudyPlanQuestionActivity
import com.lanbetra.now.activity.studyplan.StudyPlanSelectActivity
import com.lanbetra.now.databinding.LayoutStudyLetterAlterBinding

class StudyLetterAlterDialog(private var type: Int) : BaseBindingDialog(true) {

    private lateinit var mBind: LayoutStudyLetterAlterBinding

    override fun getLayoutId(): Int {
        return R.layout.layout_study_letter_alter
    }

    override fun initView() {
        isCancelable = false
        mBind = mBinding as LayoutStudyLetterAlterBinding
        when (type) {
            1 -> mBind.imgAvatar.setImageResource(R.mipmap.icon_study_new_user)
            2 -> mBind.imgAvatar.setImageResource(R.mipmap.icon_study_old_1)
            3 -> mBind.imgAvatar.setImageResource(R.mipmap.icon_study_old_2)
        }
        mBind.stvLabel.setOnClickListener {
            when(type) {
                1 -> {
                    StudyPlanQuestionActivity.launch(requireActivity())
                }
                2, 3 -> {
                    StudyPlanSelectActivity.launch(requireActivity())
                }
            }
            // dismissAllowingStateLoss avoids an IllegalStateException when the host's state has
            // already been saved, which can happen once the new activity has started.
            dismissAllowingStateLoss()
        }
        mBind.imgIcon.setOnClickListener {
            dismiss()
        }
    }
}
