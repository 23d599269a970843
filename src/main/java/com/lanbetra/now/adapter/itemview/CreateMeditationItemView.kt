/*
 * Shows a vertical, centered card with its own background that holds a create-meditation button.
 * The button's click reaches ButtonClickHandler, which init hands to the data-bound layout through
 * setItem. On a click the handler sends users who are not logged in to the login flow and
 * logged-in users to CreateMeditationClassActivity. Both are started from whatever activity
 * ActivityStack reports as current.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.agreedmed.CreateMeditationClassActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.databinding.LayoutViewCreateMeditationBinding
import com.lanbetra.now.manager.UserManager

class CreateMeditationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: LayoutViewCreateMeditationBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_create_meditation, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(context, R.drawable.bg_create_meditation)
        binding.setItem(ButtonClickHandler())
    }

    inner class ButtonClickHandler {

        fun onButtonClick(view: View) {
            // Only the view with id btn reacts; clicks from any other view bound to this handler
            // are ignored.
            if (view.id == R.id.btn) {
                val activity = ActivityStack.getInstance().currentActivity
                if (!UserManager.getInstance().isLogin()) {
                    LoginHelper.getInstance().startLogin(activity)
                } else {
                    CreateMeditationClassActivity.launch(activity)
                }
            }
        }
    }
}
