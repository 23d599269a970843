/*
 * Shows the loading indicator and starts the join request, then logs the analytics event at once
 * without waiting for the result. The event label is the join text for status 1 and the join-again
 * text for status 3; other statuses log nothing.
 */
package com.lanbetra.now.activity.memberchallenge

import android.content.Context
import com.lanbetra.now.R
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.util.DialogUtils

fun MemberChallengeViewModel.joinChallenge(position: Int, context: Context, entity: MemberChallengeEntity.ListEntity) {
    DialogUtils.showDefaultLoading()
    joinSignChallenge(entity.id)

    if (entity.status == 1) {
        BuriedPointTracker.joinMemberChallenge(position, entity.id, entity.title, context.getString(R.string.string_join_txt))
    } else if (entity.status == 3) {
        BuriedPointTracker.joinMemberChallenge(position, entity.id, entity.title, context.getString(R.string.string_join_again_txt))
    }
}
