package com.now.audioplayer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One playable item: where it streams from, what it belongs to, and how the app shows and
 * shares it.
 */
@Parcelize
data class SongInfo(
    var id: String = "",
    var author: String = "",
    var feedId: String = "",
    var type: String = "",
    var copywriter_count: String = "",
    var songId: String = "",
    var songName: String = "",
    var songUrl: String = "",
    var songType: String = "",
    var songCover: String = "",
    var songDescription: String = "",
    var courseId: String = "",
    var courseTitle: String = "",
    var albumId: String = "",
    var uniqueId: String = "",
    var onlyCode: String = "",
    var cover: String = "",
    var coverUrl: String = "",
    var playingBackground: String = "",
    var shareButtonUrl: String = "",
    var shareUrl: String = "",
    var shareImage: String = "",
    var shareTitle: String = "",
    var shareDescription: String = "",
    var shareContent: String = "",
    var dailyShareTitle: String = "",
    var dailyShareDescription: String = "",
    var pageId: Int = 0,
    var pageTitle: String? = "",
    var categoryId: Int = 0,
    var categoryTitle: String? = "",
    var category: String = "",
    var contentType: String = "",
    var sourceType: String = "",
    var free: String? = null,
    var preDuration: Int = 0,
    var duration: Long = 0,
    var audioId: Int = 0,
    var subtitle: String? = null,
    var typeNew: String? = null,
    var typeTag: String? = null,
    var quotes: String? = null,
    var typeSubcat: String? = null,
    var teacher: String? = null,
    var teacherName: String? = null,
    var language: String? = null,
    var backgroundMusic: String = "",
    var backgroundSoundUrl: String? = null,
    var buttonBackground: String? = null,
    var buttonMode: Int = 0,
    var en: Int = 0,
    var cn: Int = 0,
    var videoUrl: String? = null,
    var sectionQuotes: String? = null,
    var isPreview: Boolean = false,
    var isFreeCourse: Boolean = false,
    var isMicroCourse: Boolean = false,
    var isExcludedFromLog: Boolean = false,
    var isExcludedFromStats: Boolean = false,
    var isSleepAssistAudio: Boolean = false,
    var isSingle: Boolean = false,
    var isSingleCourse: Boolean = false,
    var isCollected: Boolean = false,
    var isFinishPageStar: Boolean = false,
    var isFinishPageComment: Boolean = false,
    var isFinishPageTimer: Boolean = false,
    var tag: String? = null,
    var courseTag: String? = null
) : Parcelable {

    /** The course id as the play logs read it (NowLog course_id); "0" when the item has no course. */
    var catId: String
        get() = courseId.ifEmpty { "0" }
        set(value) { courseId = value }

    /** The track id is the song's id (SongInfoFactory sets trackId, the player looks songs up by songId); "0" when the item has no track (a breathing session). */
    var trackId: String
        get() = songId.ifEmpty { "0" }
        set(value) { songId = value }

    /** A play's token is the song's unique id: each play's start stamps a fresh one, and its logs are saved and uploaded under uniqueId. */
    var playToken: String
        get() = uniqueId
        set(value) { uniqueId = value }

    /** The album is the song's course: its name is the course title (SongInfoFactory sets courseTitle, the completion pages read albumName). */
    var albumName: String
        get() = courseTitle
        set(value) { courseTitle = value }

    /** The player's course line reads the album title: the course title as well. */
    var albumTitle: String
        get() = courseTitle
        set(value) { courseTitle = value }

    /** The course type is the item's type: SongInfoFactory sets courseType ("daily", "course"...), BottomPlayOverDialog and BreathActivity use type. */
    var courseType: String
        get() = type
        set(value) { type = value }

    /** A background sound is typed "sound_background" (the sleep monitor's piano, the timer's sounds). */
    val isBackgroundSound: Boolean
        get() = type == "sound_background"

    /** Only the exact string "true" counts as free. */
    fun isFree(): Boolean = "true" == free
}
