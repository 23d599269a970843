package com.lanbetra.now.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.qiyukf.unicorn.api.pop.Session
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity

/**
 * The customer-service chat. The chat SDK is not part of this build, so there are no sessions and
 * no unread messages; startChat opens the SDK's chat screen, telling it where the user asked from.
 */
object CustomerServiceHelper {

    private val unreadListeners = mutableListOf<UnreadCountChangeListener>()

    fun init(context: Context) {
    }

    /** [source] names the page the chat was opened from. */
    fun startChat(context: Context, source: String?) {
        Logger.logInfoWithTag("CustomerService", "chat requested from $source")
        val chat = Intent(context, ServiceMessageActivity::class.java).putExtra("source", source)
        context.startActivity(if (context is Activity) chat else chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Adds the listener, or removes it when [add] is false. */
    fun addUnreadListener(listener: UnreadCountChangeListener, add: Boolean = true) {
        if (add) unreadListeners.add(listener) else unreadListeners.remove(listener)
    }

    fun getSessionList(): List<Session> = emptyList()

    /** There is no chat session to end. */
    fun onLogout() {
    }
}
