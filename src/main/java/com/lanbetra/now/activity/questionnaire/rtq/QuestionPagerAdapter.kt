package com.lanbetra.now.activity.questionnaire.rtq

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.util.tabs.BlankPlaceHolderFragment

internal class QuestionPagerAdapter(val activity: RTQTransformationActivity,fragmentManager: FragmentManager) : TabFragmentPagerAdapter<String>(fragmentManager) {

    override fun createFragment(position: Int, item: String?): Fragment {
        // Reads the activity's entity, so fragments can be created only after initData has
        // assigned it. The position is an index into question_list.
        val data = activity.entity.question_list[position]
        // Each question type maps to one fragment. An unknown type gets a blank placeholder page
        // instead of failing.
        val fragment = when (data.type) {
            1 -> RTQMultipleChoiceEightGridFragment.newInstance(data)
            2 -> RTQMultiStatePhasedProgressFragment.newInstance(data)
            3 -> RTQSingleChoiceTwoGridFragment.newInstance(data)
            4 -> RTQStageFragment.newInstance(data)
            5 -> RTQSingleChoiceSixGridFragment.newInstance(data)
            6 -> RTQDrawingSingleChoiceFragment.newInstance(data)
            7 -> RTQTxtSingleChoiceFragment.newInstance(data)
            8 -> RTQFullScreenImgFragment.newInstance(data)
            9 -> RTQEmojiSingleChoiceFragment.newInstance(data)
            else -> BlankPlaceHolderFragment.newInstance()
        }
        return fragment
    }

    override fun titleOf(item: String?): String? {
        return item
    }

}
