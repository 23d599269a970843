/*
 * Immutable data class for a time slot with an id, a course tag, and Long start and finish times,
 * all given defaults.
 */
package com.lanbetra.now.bean

data class TimeSlotEntity(
    val id: Int = -1,
    val course_tag: String = "",
    val start_time: Long = 0,
    val finish_time: Long = 0
)
