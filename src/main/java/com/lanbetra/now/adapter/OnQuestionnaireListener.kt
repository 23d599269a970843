package com.lanbetra.now.adapter

/**
 * Told when the questionnaire pager finishes without an answer being sent.
 */
interface OnQuestionnaireListener : ActionCallback
