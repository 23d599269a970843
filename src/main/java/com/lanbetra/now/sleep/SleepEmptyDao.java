package com.lanbetra.now.sleep;

import androidx.room.Dao;

/**
 * DAO of sleep_sound_bite_table, backed by SleepSoundBiteDaoImpl; it declares no calls.
 */
@Dao
public interface SleepEmptyDao {
}
