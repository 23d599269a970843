/*
 * Wraps one private, late-initialized AppCompatActivity reference inside a holder.
 */
package com.lanbetra.now.view.dialog

import androidx.appcompat.app.AppCompatActivity

class ActivityHolder {
    private lateinit var activity: AppCompatActivity
}
