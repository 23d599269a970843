/*
 * Fetches the BreathViewModel kept in the owner's ViewModelStore through the application view
 * model factory. Repeated calls with the same owner return the same instance.
 */
@file:JvmName("BreathViewModelKt")

package com.lanbetra.now.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun getBreathViewModel(context: Application, owner: ViewModelStoreOwner): BreathViewModel {
    val breathViewModel by lazy {
        ViewModelProvider(
            owner,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context)
        )[BreathViewModel::class.java]
    }
    return breathViewModel
}
