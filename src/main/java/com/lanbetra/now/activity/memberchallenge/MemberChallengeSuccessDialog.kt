/*
 * Shows a full-screen, non-cancelable success dialog whose image comes from the toast entity's
 * success_bg_img, loaded by Glide into leftImage. An animated WebP plays once, and the top and
 * bottom buttons fade in when it ends. Any other image makes them fade in at once. Clicks arrive
 * through the data-binding variable set in onCreate: start runs startCallback and dismisses, and
 * end only runs endCallback. Callers normally go through the companion show, which builds the
 * dialog and calls showFullScreen.
 */
package com.lanbetra.now.activity.memberchallenge

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanbetra.now.R
import com.lanbetra.now.bean.ChallengeToastEntity
import com.lanbetra.now.databinding.LayoutViewMemberChallengeSuccessDialogBinding
import com.lanbetra.now.ext.fadeInUpAnimator

class MemberChallengeSuccessDialog(mContext: Context,
                                   private val toastEntity: ChallengeToastEntity.ToastEntity?,
                                   private val startCallback: (() -> Unit)?,
                                   private val endCallback :(() -> Unit)?) : Dialog(mContext, R.style.dialog) {

    private lateinit var mBind: LayoutViewMemberChallengeSuccessDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and not attached, then handed to setContentView as the whole
        // dialog content.
        mBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_member_challenge_success_dialog,
            null,
            false
        )

        setContentView(mBind.root)

        // The layout's click bindings reach ClickHandler.onClick through this variable.
        mBind.setMemberChallenge(ClickHandler())
        // Must come after inflation, because the Glide listener writes to mBind.
        loadSuccessImage()
        // Not cancelable, so the back key does not close it.
        setCancelable(false)
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                // Close dismisses without calling either callback.
                R.id.imgClose -> dismiss()
                R.id.stvStartBtn -> {
                    startCallback?.invoke()
                    this@MemberChallengeSuccessDialog.dismiss()
                }
                // End calls endCallback and leaves the dialog showing.
                R.id.stvEndBtn -> {
                    endCallback?.invoke()
                }
            }
        }
    }

    private fun loadSuccessImage() {
        // With a null entity no image is requested, so the fade-in calls below never run.
        toastEntity?.let {
            val drawable = Glide.with(context)
                .load(it.success_bg_img)
                .optionalTransform<WebpDrawable>(WebpDrawable::class.java, WebpDrawableTransformation(
                    CenterInside()))
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its normal failure handling,
                        // and the buttons are not faded in.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Any result that is not a WebpDrawable is treated as static.
                        val any = resource as? WebpDrawable
                        if (any == null) {
                            // A static image has no animation loop, so the buttons appear at once.
                            mBind.topButton.fadeInUpAnimator()
                            mBind.bottomButton.fadeInUpAnimator()
                            return false
                        }
                        // A single loop lets the animation stop, which is what fires
                        // onAnimationEnd.
                        any.setLoopCount(1)
                        // Buttons appear once the single animation loop has run
                        any.registerAnimationCallback(object : Animatable2Compat.AnimationCallback()  {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                // Unregistered first, so the fade-in runs only once.
                                any.unregisterAnimationCallback(this)
                                mBind.topButton.fadeInUpAnimator()
                                mBind.bottomButton.fadeInUpAnimator()
                            }
                        })
                        // False lets Glide place the drawable in the target as usual.
                        return false
                    }
                })

            // into starts the request, and the result lands in leftImage.
            drawable.into(mBind.leftImage)
        }
    }

    companion object {
        fun show(context: Context,
                 entity: ChallengeToastEntity.ToastEntity,
                 startCallback: (() -> Unit)?,
                 endCallback: (() -> Unit)?) {
            // Unlike the constructor, this entry point takes a non-null entity, so the image is
            // always requested.
            MemberChallengeSuccessDialog(context, entity, startCallback, endCallback).showFullScreen()
        }
    }

    fun showFullScreen() {
        try {
            // Only matters when the same instance is shown again, because a fresh instance from
            // show is not yet showing.
            if (isShowing) {
                dismiss()
            }
            super.show()
            // Size is set after show, when the window exists. Reassigning the changed attributes
            // makes the window fill the screen in both directions.
            window?.attributes = window?.attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
                it
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
