/*
 * Room DAO for Track rows. Batch and single inserts replace rows that share a primary key. Reads
 * select by id, id list, course, language or group, mostly ordered by sequence, and the UPDATE
 * queries set Boolean flags on one track. getTrackPage wraps loadTrackPage, converting a 1-based
 * page into an offset and turning exceptions into null.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.Track

@Dao
abstract class TrackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTracks(tracks: List<@JvmSuppressWildcards Track>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrack(track: Track)

    @Query(
        "SELECT * FROM Track WHERE course_id = :catId " +
                "ORDER BY sequence ASC " +
                "LIMIT :limit OFFSET :offset"
    )
    abstract fun loadTrackPage(
        catId: Int,
        offset: Int,
        limit: Int
    ): List<Track>?

    @Query("SELECT * FROM Track WHERE _id = :id")
    abstract fun getTrackById(id: Int): Track?

    @Query("SELECT * FROM Track WHERE course_id = :catId AND language = :lang ORDER BY sequence ASC")
    abstract fun getTracksByCourseAndLanguage(catId: Int, lang: String): List<Track>?

    fun getTrackPage(catId: Int, page: Int, pageSize: Int): List<Track>? {
        // For page 2 and pageSize 15 the offset is 15, which returns the 16th to 30th tracks of
        // catId by sequence. Page 0 or below clamps to offset 0.
        val offset = (page - 1).coerceAtLeast(0) * pageSize
        try {
            return loadTrackPage(catId, offset, pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Query(
        "SELECT * FROM Track " +
                "WHERE course_id = :catId " +
                "ORDER BY sequence"
    )
    /**
     * ORDER BY without ASC or DESC sorts ascending in SQLite, giving the same order as the paged
     * and language queries.
     */
    abstract fun getTracksByCourse(
        catId: Int
    ): List<Track>?


    @Query("UPDATE Track SET is_like = :isLiked WHERE _id = :trackId")
    abstract fun updateLiked(trackId: Int, isLiked: Boolean)

    @Query("UPDATE Track SET is_like = 'false' WHERE is_like = 'true'")
    abstract fun resetLikedTracks()

    @Query("SELECT * FROM Track WHERE course_id = :catId AND language = :lang ORDER BY sequence")
    abstract fun getTracksByCourseLanguageOrdered(catId: Int, lang: String): List<Track>?


    @Query("UPDATE Track SET finish_page_star = :isFinish WHERE _id = :trackId")
    abstract fun updateFinishPageStar(trackId: Int, isFinish: Boolean)

    @Query("UPDATE Track SET finish_page_comment = :isFinish WHERE _id = :trackId")
    abstract fun updateFinishPageComment(trackId: Int, isFinish: Boolean)

    @Query("UPDATE Track SET finish_page_timer = :isFinish WHERE _id = :trackId")
    abstract fun updateFinishPageTimer(trackId: Int, isFinish: Boolean)

    /**
     * track_completed and is_listen both receive the same value, so marking a track incomplete
     * also clears is_listen.
     */
    @Query("UPDATE Track SET track_completed = :isCompleted, is_listen = :isCompleted WHERE _id = :trackId")
    abstract fun updateTrackCompleted(trackId: Int, isCompleted: Boolean)

    /**
     * Filters on both course_id and group_id, so a group id alone does not select tracks across
     * courses.
     */
    @Query("SELECT * FROM Track WHERE course_id = :courseId AND group_id = :groupId ORDER BY sequence ASC")
    abstract fun getTracksByGroup(courseId: Int, groupId: Int): List<Track>?



    @Query("SELECT * FROM Track WHERE _id IN (:ids) ORDER BY sequence ASC")
    abstract fun getTracksByIds(ids: List<Int>): List<Track>?


}
