package com.lanbetra.now.activity.playcomplete

/**
 * PlayCompleteViewModel2 already is this repository: it fetches the challenge toast, the courses
 * that follow and sends the comment.
 */
typealias PlayCompleteRepository = PlayCompleteViewModel2
