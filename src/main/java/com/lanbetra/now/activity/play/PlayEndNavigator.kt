/*
 * Opens PlayEndActivity with the song and played time stored under "currentSong" and
 * "total_times", the keys PlayEndActivity.initData reads.
 */
package com.lanbetra.now.activity.play

import android.app.Activity
import android.content.Intent
import com.now.audioplayer.SongInfo

object PlayEndNavigator {

    /**
     * 跳转到结束总结页
     * @param activity 当前的activity
     * @param currentSong 当前播放的歌曲信息
     * @param totalTimes 播放时长
     */
    @JvmStatic
    fun start(
        activity: Activity?,
        currentSong: SongInfo?,
        totalTimes: Int
    ) {
        // A null activity quietly skips the navigation.
        if (activity == null) return

        val intent = Intent(
            activity,
            PlayEndActivity::class.java

        ).apply {
            // A null song is still written; the receiving read then yields null, and the title and
            // cover fall back to empty.
            putExtra("currentSong", currentSong)
            putExtra("total_times", totalTimes)
        }

        activity.startActivity(intent)
    }
}
