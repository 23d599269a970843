/*
 * Reads all AdRecord rows and inserts single records, replacing any stored row that shares the new
 * record's primary key.
 */
package com.lanbetra.now.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanbetra.now.bean.AdRecord

@Dao
interface AdRecordDao {
    @Query("SELECT * FROM AdRecord")
    fun getAllAdRecords(): List<AdRecord>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdRecord(adRecord: AdRecord)
}
