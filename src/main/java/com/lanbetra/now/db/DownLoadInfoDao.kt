/*
 * Stores DownLoadInfo rows and reads or deletes them by a list of track_id values or by cat_id.
 * Inserts replace any row that shares the primary key.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.DownLoadInfo

@Dao
interface DownLoadInfoDao {

    @Query("SELECT * FROM DownLoadInfo WHERE track_id IN (:ids)")
    fun getByTrackIds(ids: List<String>): List<DownLoadInfo>?

    @Query("SELECT * FROM DownLoadInfo WHERE state IN ('5')")
    fun getFinishedDownloads(): List<DownLoadInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownLoadInfo(downLoadInfo: DownLoadInfo)
    @Query("SELECT * FROM DownLoadInfo WHERE cat_id = :courseId")
    fun getByCourseId(courseId: Int): List<DownLoadInfo>?

    @Query("DELETE FROM DownLoadInfo WHERE track_id IN (:ids)")
    fun deleteByTrackIds(ids: List<String>)

    /**
     * With a single value, IN behaves like equality, so this deletes every row whose cat_id equals
     * courseId, the same rows getByCourseId returns.
     */
    @Query("DELETE FROM DownLoadInfo WHERE cat_id IN (:courseId)")
    fun deleteByCourseId(courseId: Int)

}
