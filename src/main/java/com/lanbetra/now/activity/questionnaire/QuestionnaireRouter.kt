/*
 * Dispatches a questionnaire entity to one of four answer-type pages, or to plan generation for
 * any other type.
 */
package com.lanbetra.now.activity.questionnaire

import android.content.Context
import com.lanbetra.now.bean.StartUpQuestionnaireEntity

object QuestionnaireRouter {
    // Opens the questionnaire page that matches the entity's answer type
    @JvmStatic
    fun openByAnswerType(context: Context, entity: StartUpQuestionnaireEntity) {
        // Types 1 to 4 open a page that receives the entity; any other value, such as 0 or 5,
        // opens plan generation without it.
        when (entity.answer_type) {
            1 -> QuestionnaireEditActivity.start(context, entity)
            2 -> QuestionnaireSingleChoiceActivity.start(context, entity)
            3 -> QuestionnaireMultipleChoiceActivity.start(context, entity)
            4 -> QuestionnaireTimeSelectorActivity.start(context, entity)
            else -> QuestionnaireGeneratePlanActivity.start(context)
        }
    }
}
