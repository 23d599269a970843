/*
 * Keeps the auth token in memory and reloads it from the "token" preference while it is empty. It
 * returns "Bearer <token>", or an empty string when no token is stored.
 */
package com.lanbetra.now.link

import android.text.TextUtils
import com.lanbetra.now.util.PrefsManager
import kotlin.jvm.JvmStatic

object AuthToken {
    private var token: String = ""

    @JvmStatic
    fun setToken(token: String) {
        this.token = token
    }

    @JvmStatic
    fun getAuthHeader(): String {
        if (TextUtils.isEmpty(token)) {
            token = PrefsManager.getInstance().getStringOrDefault("token", "")
        }
        return if (TextUtils.isEmpty(token)) "" else "Bearer $token"
    }
}
