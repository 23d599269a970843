/*
 * Routes an incoming link intent and then closes at once, in both onCreate and onNewIntent. If
 * this activity is the only one in ActivityStack, the app counts as started by the link: the URI
 * is parked in DeepLinkRouter and the welcome screen opens. Otherwise the URI is only logged.
 */
package com.lanbetra.now.activity.deeplink

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.activity.welcome.WelcomeActivity

class DeepLinkActivity : AppCompatActivity() {
    private fun handleIntent(intent: Intent?) {
        // An intent without data is not routed, but the activity still finishes.
        val uri = intent?.data ?: return
        // Only this activity on the stack: the app was started by the link
        if (ActivityStack.getInstance().size == 1){
            Log.e("yunyang", "冷启动")
            DeepLinkRouter.setPendingUri(uri)
            WelcomeActivity.start(this)
        }else{
            Log.e("yunyang", "热启动")
            DeepLinkRouter.logUri(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance (for example after a configuration change) skips routing, so the
        // same link is not handled twice.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        finish()
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        handleIntent(newIntent)
        finish()
    }
}
