/*
 * Writes track_group rows in one vararg call, replacing rows that share a primary key, and reads
 * one course's groups sorted by order_num ascending.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.GroupTrack

@Dao
interface GroupTrackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGroupTracks(vararg tracks: GroupTrack)

    @Query("SELECT * FROM track_group WHERE course_id = :courseId ORDER BY order_num ASC")
    fun getGroupTracks(courseId: Int): List<GroupTrack>?

}
