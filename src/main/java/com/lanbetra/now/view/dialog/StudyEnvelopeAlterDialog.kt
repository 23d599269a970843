/*
 * One-time, non-cancelable prompt that can lead on to a StudyLetterAlterDialog of the same type. A
 * preference flag written in onDismiss makes later show calls return without showing. Closing the
 * prompt through either view therefore counts as having seen it. Dismissal also reports study
 * status 5 through UserManager.
 */
package com.lanbetra.now.view.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutStudyEnvelopeAlterBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.PrefsManager

class StudyEnvelopeAlterDialog(private var type: Int) : BaseBindingDialog(true) {

    private lateinit var mBind: LayoutStudyEnvelopeAlterBinding

    override fun getLayoutId(): Int {
        return R.layout.layout_study_envelope_alter
    }

    override fun initView() {
        isCancelable = false
        mBind = mBinding as LayoutStudyEnvelopeAlterBinding
        mBind.textView.setOnClickListener {
            dismiss()
            // The follow-up dialog receives the same type value, which selects its image and its
            // destination.
            StudyLetterAlterDialog(type).show(parentFragmentManager, StudyLetterAlterDialog::class.java.canonicalName)
        }
        mBind.image.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PrefsManager.getInstance().putBoolean("is_show_study_alter", true)
        UserManager.getInstance().updateStudyStatus(5)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 如果已鑫展示过该弹窗，则不展示相应的弹窗
        val isHasShow = PrefsManager.getInstance().getBoolean("is_show_study_alter", false)
        if (isHasShow) {
            return
        }
        super.show(manager, tag)
    }

}
