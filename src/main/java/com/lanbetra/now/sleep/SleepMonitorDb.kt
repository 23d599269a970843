/*
 * Gives the sleep feature a thin layer over NowDatabase's DAOs that inserts session records and
 * monitor samples, sets a session's wake-up time by its key, and reads or clears records.
 */
package com.lanbetra.now.sleep

import com.lanbetra.now.db.NowDatabase

class SleepMonitorDb {

    private object Holder {
        val instance = SleepMonitorDb()
    }

    /**
     * Each DAO is fetched from NowDatabase on first use, not at construction.
     */
    private val sleepMonitorDao by lazy { NowDatabase.getDatabase().getSleepSoundBiteDao() }
    private val sleepRecordDao by lazy { NowDatabase.getDatabase().getSleepRecordDao() }
    private val sleepSoundBiteDao by lazy { NowDatabase.getDatabase().getSleepMonitorDao() }

    fun clearRecords() {
        sleepRecordDao.deleteAll()
    }

    fun getSleepRecords(): List<SleepAndMonitor> {
        return sleepRecordDao.getAllRecords()
    }

    fun insertSleepRecord(sleepRecord: SleepRecord) {
        sleepRecordDao.insert(sleepRecord)
    }

    fun insertSleepMonitor(sleepMonitor: SleepMonitor) {
        sleepMonitorDao.insert(sleepMonitor)
    }

    fun updateSleepEnd(time: Long, onlyId: String) {
        // Matches the record by the key that SleepMonitorCenter stored when inserting the record.
        sleepRecordDao.updateWakeUpTime(time, onlyId)
    }

    companion object {
        private val instance = Holder.instance
    }
}
