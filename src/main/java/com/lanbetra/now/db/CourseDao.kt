/*
 * Reads and writes Course rows. Inserts replace rows that share a primary key, and getCoursePage
 * maps a 1-based page number onto the offset that loadBookCourses takes.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.Course

@Dao
abstract class CourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCourses(courses: List<@JvmSuppressWildcards Course>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCourse(course: Course)

    @Query("SELECT * FROM Course WHERE type = :type")
    abstract fun getCoursesByType(type: String): List<Course>?

    @Query("SELECT * FROM Course WHERE type = 'book' LIMIT :limit OFFSET :offset")
    abstract fun loadBookCourses(offset: Int, limit: Int): List<Course>?

    fun getCoursePage(page: Int, pageSize: Int): List<Course>? {
        // Page 3 with pageSize 20 gives offset 40, which returns rows 41–60; page 0 or below
        // clamps to offset 0. Null means the query threw, because Room returns an empty list when
        // nothing matches.
        val offset = (page - 1).coerceAtLeast(0) * pageSize
        try {
            return loadBookCourses(offset, pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Query("SELECT * FROM Course WHERE _id = :id")
    abstract fun getCourseById(id: Int): Course?

    @Query("SELECT * FROM Course WHERE _id IN (:ids) ORDER BY sequence ASC")
    abstract fun getCoursesByIds(ids: List<Int>): List<Course>?
}
