/*
 * Remembers which top-alert notice ids have been seen and which ad ids were shown on which day.
 * Notice ids are read once from preferences into a cached list, and ad records are read once from
 * the database. Each write updates storage and the cached list together, so later checks never
 * reread storage.
 */
package com.lanbetra.now.repository

import com.lanbetra.now.bean.AdRecord
import com.lanbetra.now.db.AdRecordDao
import com.lanbetra.now.db.NowDatabase
import com.lanbetra.now.util.PrefsManager

object TopAlterRepository {

    /**
     * Null until first read, then the same list that addTopAlterId mutates and saves.
     */
    private var topAlterIds: MutableList<String>? = null
    private var adRecords: MutableList<AdRecord>? = null

    private val adRecordDao: AdRecordDao by lazy {
        NowDatabase.getInstance().getAdRecordDao()
    }

    private fun loadAdRecords(): MutableList<AdRecord>? {
        if (adRecords != null) return adRecords

        // A null DAO result becomes an empty list, so the cache is set after one load.
        var entities: MutableList<AdRecord>? = adRecordDao.getAllAdRecords()?.toMutableList()
        if (entities == null) entities = ArrayList()
        adRecords = entities
        return adRecords
    }

    private fun getTopAlterIds(): MutableList<String> {
        if (topAlterIds == null) {
            topAlterIds = readTopAlterIds()
        }
        return topAlterIds!!
    }

    private fun readTopAlterIds(): MutableList<String> {
        return PrefsManager.getInstance().getStringList("top_alter_ids")
    }

    private fun saveTopAlterIds(ids: List<String>) {
        PrefsManager.getInstance().putStringList("top_alter_ids", ids)
    }

    fun isTopAlterIdNew(id: String?): Boolean {
        return !getTopAlterIds().contains(id)
    }

    fun isAdNotShown(id: Int, ymd: String): Boolean {
        val records = loadAdRecords()
        if (records != null) {
            for (record in records) {
                // Both id and day must match: id 5 shown on one day still counts as not shown on
                // another.
                if (record.id == id && record.adShowTime == ymd) {
                    return false
                }
            }
        }
        return true
    }

    fun recordAdShown(id: Int, ymd: String) {
        val record = AdRecord(id, ymd)
        adRecordDao.insertAdRecord(record)
        loadAdRecords()?.add(record)
    }

    fun addTopAlterId(noticeId: String) {
        val ids = getTopAlterIds()
        for (id in ids) {
            print(id)
        }
        if (!ids.contains(noticeId)) {
            ids.add(noticeId)
        }
        // Keep at most 100 ids by dropping the oldest one
        if (ids.size > 100) {
            ids.removeAt(0)
        }
        saveTopAlterIds(ids)
    }
}
