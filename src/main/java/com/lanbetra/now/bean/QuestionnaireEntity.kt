package com.lanbetra.now.bean

/**
 * 问卷实体类
 */
data class QuestionnaireEntity(
    var questionId: Int = 0,
    var answerId: String = ""
)
