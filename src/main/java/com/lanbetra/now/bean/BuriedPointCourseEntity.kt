package com.lanbetra.now.bean

/**
 * 课程（功课）详情点击打点
 */
data class BuriedPointCourseEntity(
    //课程id
    var course_id: Int? = -1,
    //课程名称
    var course_name: String? = "",
    var course_type: String? = "",
    var teacher_name: String? = "",
    var teacher_id: String? = "",
    //课程场景
    var course_place_module: String? = "",
    //课程分类名称
    var course_category: String? = "",
    //课程分类 index
    var course_category_index: Int? = -1,
    //是否为单次课
    var is_single_course: Boolean? = false,
    //是否免费
    var course_is_free: Boolean? = false,

//课程入口（例如：自习室）
    var referrer_entrance_type: String? = "",
    //上一个 page 的类型
    var referrer_type: String? = "",
    //上一个 page 的 id
    var referrer_id: String? = "",
    //上一个 page
    var referrer: String? = "",
    //页面Id
    var page_id: Int? = 0,
    //分类Id
    var category_id: Int? = 0,
    //页面标题
    var page_title: String? = "",
    //分类标题
    var category_title: String? = ""

)
