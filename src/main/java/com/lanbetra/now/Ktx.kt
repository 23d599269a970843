/*
 * Captures the Application when the system creates this provider and keeps it in the companion, so
 * code without a Context can reach it. app must not be read before onCreate has run, or the
 * lateinit property throws. While callbacksEnabled is true, which is its starting value, one
 * ActivityCallbacks instance is registered for all activities. The data methods serve nothing and
 * return null or 0.
 */
package com.lanbetra.now

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class Ktx : ContentProvider() {



    companion object {

        /**
         * 全局application Context, 注意内存泄漏
         */
        @SuppressLint("StaticFieldLeak")
        internal lateinit var app: Application;

        /**
         * 是否自动注册lifecycle callback
         */
        private var callbacksEnabled: Boolean = true
    }

    private fun initApp(application: Application) {
        app = application

        if (callbacksEnabled) {
            application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        }

    }

    override fun onCreate(): Boolean {
        // applicationContext is used so the stored object is the Application itself; the cast
        // throws if it is not one.
        initApp(context!!.applicationContext as Application)

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

}
