/*
 * Immutable data class that pairs a comment id with an integer status and a message text.
 */
package com.lanbetra.now.bean

data class CommentInfo(
    val shStatus: Int,
    val commentId: Int,
    val msg: String
)
