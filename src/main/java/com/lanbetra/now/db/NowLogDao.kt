/*
 * Reads and writes NowLog rows. Lookups go by upload state and user, by unique_id, or by distinct
 * completed section_id values per user, and deleteAll clears every user's logs.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.NowLog

@Dao
interface NowLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNowLog(nowLog: NowLog)

    /**
     * Only rows matching both conditions are returned. When nothing matches, Room returns an empty
     * list rather than null.
     */
    @Query("SELECT * FROM NowLog WHERE up_state = :up_state AND user = :userId")
    fun getByUpStateAndUser(up_state:Boolean,userId:String): List<NowLog>?

    @Query("SELECT * FROM NowLog WHERE unique_id = :unique_id")
    fun getByUniqueId(unique_id:String): NowLog?

    /**
     * Distinct track ids of the user's completed logs.
     */
    @Query("SELECT DISTINCT section_id FROM NowLog WHERE play_completed = 1 AND user = :userId")
    fun queryListByStateDis(userId: String): List<Int>?

    @Delete
    fun deleteNowLog(nowLog: NowLog)

    @Query("DELETE FROM NowLog")
    fun deleteAll()
}
