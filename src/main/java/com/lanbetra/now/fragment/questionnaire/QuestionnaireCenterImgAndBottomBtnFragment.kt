/*
 * Shows one questionnaire step that has no choices, only a next button, built from a
 * QuestionnaireTransformationEntity. newInstance writes the entity into the fragment arguments
 * through QuestionnaireCenterEntityDelegate, and every later read of mEntity comes back out of
 * that Bundle. initView binds the entity and a ClickProxy to the layout. loadData saves the step
 * with status 1, and a tap on the next button verifies the step and saves it again with status 2.
 */
package com.lanbetra.now.fragment.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireCenterImgAndBottomBtnBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireCenterImgAndBottomBtnFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    /**
     * mEntity has no backing field: each read and write goes to the fragment arguments under the
     * key "mEntity". It must be set through newInstance before initView, loadData or a click reads
     * it.
     */
    private var mEntity: QuestionnaireTransformationEntity by QuestionnaireCenterEntityDelegate(this)
    private lateinit var mBind: FragmentQuestionnaireCenterImgAndBottomBtnBinding


    /**
     * Scoped to the host activity, so this fragment shares one StartUpQuestionnaireViewModel with
     * the activity and with any sibling step fragment in the same activity.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(requireActivity()).get(
            StartUpQuestionnaireViewModel::class.java
        )
    }

    override fun initObserver() {
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_questionnaire_center_img_and_bottom_btn

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = dataBinding as FragmentQuestionnaireCenterImgAndBottomBtnBinding

        mBind.setClickProxy(ClickProxy())
        mBind.setTransformation(mEntity)
    }

    override fun initListener() {
    }

    override fun loadData() {
        super.loadData()

        // Passes status 1 for this step as soon as loading runs, before the user has done
        // anything.
        viewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }

    inner class ClickProxy {
        fun onViewClicked(view: View) {
            when (view.id) {
                R.id.stvBtnNext -> {
                    // Because this runs in lifecycleScope, the pending verify and save are
                    // cancelled if the fragment is destroyed during the 200 ms delay.
                    lifecycleScope.launch {
                        delay(200)
                        // There is no picked answer on this step, so a fixed string goes to
                        // verifyAnswer. Verification happens before the status 2 save.
                        viewModel().verifyAnswer(mEntity.question_id, "")
                        viewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 2)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(entity: QuestionnaireTransformationEntity) =
            QuestionnaireCenterImgAndBottomBtnFragment().also {
                it.mEntity = entity
            }
    }

    /**
     * Keeps the entity in host.arguments under the property's name. thisRef is ignored, so the
     * delegate always works on the fragment passed to its constructor.
     */
    class QuestionnaireCenterEntityDelegate(private val host: Fragment) :
        ReadWriteProperty<Fragment, QuestionnaireTransformationEntity> {

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): QuestionnaireTransformationEntity {
            // Creating an empty Bundle lets requireArguments succeed. If nothing was stored under
            // the key, the lookup yields null and the cast throws.
            if (host.arguments == null) {
                host.arguments = Bundle()
            }

            return host.requireArguments()[property.name] as QuestionnaireTransformationEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionnaireTransformationEntity
        ) {
            if (host.arguments == null) {
                host.arguments = Bundle()
            }

            // putAll merges into the existing arguments, so other keys already in the Bundle are
            // kept and only this property's entry is replaced.
            host.requireArguments().apply {
                putAll(bundleOf(property.name to value))
            }
        }
    }
}
