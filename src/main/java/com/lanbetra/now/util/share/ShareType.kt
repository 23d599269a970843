package com.lanbetra.now.util.share

/**
 * The kind of poster CommonShareManager.prepareShare builds.
 */
sealed class ShareType

object CompleteCourseShare : ShareType()

object PracticeCourseShare : ShareType()
