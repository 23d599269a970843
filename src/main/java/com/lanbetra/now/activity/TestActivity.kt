/*
 * Demo screen: tapping the centre image starts the ripple animation, and a Handler stops it 3000
 * ms later.
 */
package com.lanbetra.now.activity

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.R
import com.lanbetra.now.view.widget.RippleBackground

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val handlder = Handler()
        setContentView(R.layout.activity_test)
        val rippleBackground = findViewById<RippleBackground>(R.id.swipeRefreshLayout)
        val img = findViewById<ImageView>(R.id.centerImage)
        img.setOnClickListener {
            rippleBackground.startRippleAnimation()
            // Each tap posts its own stop, so a second tap within 3 s is cut short by the first
            // tap's stop.
            handlder.postDelayed(Runnable {
                rippleBackground.stopRippleAnimation()
            }, 3000)
        }
    }


}
