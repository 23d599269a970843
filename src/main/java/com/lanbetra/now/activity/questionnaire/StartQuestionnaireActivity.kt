/*
 * Shows the questionnaire start screen with a data-bound start button, and a click on the view
 * with id stvBtnStart opens DrawUpAPlanActivity. The view model comes from ViewModelProvider
 * scoped to this activity, while the data, listener and intent hooks do nothing.
 */
package com.lanbetra.now.activity.questionnaire

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.databinding.ActivityStartQuestionnaireBinding
import com.lanbetra.now.mvvm.BaseVMActivity

class StartQuestionnaireActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: ActivityStartQuestionnaireBinding

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun initView() {
        // The cast assumes getLayoutId inflates a ActivityStartQuestionnaireBinding; any other layout
        // makes it throw ClassCastException.
        binding = obtainBinding() as ActivityStartQuestionnaireBinding
        // The layout's presenter variable sends clicks to StartButtonClickListener.onClick, which
        // ignores every view but the start button.
        binding.presenter = StartButtonClickListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start_questionnaire
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    inner class StartButtonClickListener {
        fun onClick(view: View) {
            if (view.id == R.id.stvBtnStart) {
                DrawUpAPlanActivity.start(this@StartQuestionnaireActivity)
            }
        }
    }
}
