/*
 * Gives Kotlin and Java callers the Application stored by Ktx, read once on first access.
 */
@file:JvmName("KtxKt")

package com.lanbetra.now

import android.app.Application

val appContext: Application by lazy { Ktx.app }

@JvmName("appContextOf")
fun getAppContext(): Application = appContext
