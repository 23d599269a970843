/*
 * Shows a share card for a MeditationClassShareEntity and can save that card to the album as an
 * image. The Launcher puts the entity into the intent under a fixed key, and parseIntent reads it
 * back under the same key. initView binds the entity and a SaveClickHandler to the layout. A tap
 * on the save view then runs saveScreenshot, which captures the bound card container and closes
 * the activity after saving.
 */
package com.lanbetra.now.activity.agreeduponinthemeditation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.commlibrary.mvvm.BaseViewModel
import com.lanbetra.now.R
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.databinding.LayoutAcAgreedUponInTheMeditationShareBindingImpl
import com.lanbetra.now.player.PlayerEvents
import com.lanbetra.now.util.EntityUtil
import com.lanbetra.now.util.ShareUtil
import com.lanbetra.now.util.ViewBitmapUtil

class ShareMyAgreedUponInTheMeditationActivity : BaseVMActivity<BaseViewModel<Any>>() {
    /**
     * Stays null when the extra is absent, and the layout is then bound with a null entity.
     */
    private var shareEntity: MeditationClassShareEntity? = null
    private lateinit var binding: LayoutAcAgreedUponInTheMeditationShareBindingImpl

    companion object Launcher {
        /**
         * The extra is attached only when EntityUtil.isNotEmpty(entity) holds, so an empty or null
         * entity starts the screen with no card data.
         */
        fun startActivity(context: Context, entity: MeditationClassShareEntity?) {
            context.startActivity(Intent(context, ShareMyAgreedUponInTheMeditationActivity::class.java).apply {
                if (EntityUtil.isNotEmpty(entity)){
                    putExtra("share_my_agreed_upon_in_the_meditation", entity)
                }
            })
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_7E7E7E)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    override fun createViewModel(): BaseViewModel<Any> {
        return BaseViewModel()
    }

    override fun parseIntent(intent: Intent?) {
        // The key must match the one written by the Launcher.
        if (hasIntentExtra("share_my_agreed_upon_in_the_meditation")) {
            shareEntity =
                intent?.getParcelableExtra("share_my_agreed_upon_in_the_meditation")
        }
    }

    override fun initView() {
        // The `as` cast throws ClassCastException if the layout from getLayoutId does not generate
        // this binding class.
        binding = getDataBinding() as LayoutAcAgreedUponInTheMeditationShareBindingImpl
        binding.setEntity(shareEntity)
        val saveHandler = SaveClickHandler()
        binding.setClickHandler(saveHandler)
        // Applies the entity and handler to the views right away, so the card has its content
        // before any capture.
        binding.executePendingBindings()
    }

    override fun observeData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_agreed_upon_in_the_meditation_share
    }

    override fun initData() {

    }


    /**
     * One instance is bound to the layout, and it ignores every view id except stvSaveToAlbum.
     */
    inner class SaveClickHandler {

        fun onClick(view: View) {
            if (view.id == R.id.stvSaveToAlbum) {
                saveScreenshot()
            }
        }
    }

    // Renders the share card into a bitmap and saves it once the check reports success.
    private fun saveScreenshot() {
        PlayerEvents.check(object : PlayerEvents.PlayerEventListener {
            override fun onResult(success: Boolean) {
                if (success){
                    // Handler() binds to the calling thread's Looper, so the capture runs as a
                    // later message on that thread.
                    Handler().post {
                        val cardView = binding.shareContainer
                        // Measures and lays out the card at its current on-screen width and height
                        // before it is drawn into a bitmap.
                        ViewBitmapUtil.layoutView(cardView,cardView.width, cardView.height)
                        val shareBmp = ViewBitmapUtil.createBitmap(cardView)
                        // If createBitmap yields null, nothing is saved and the activity stays
                        // open.
                        shareBmp?.let {
                            ShareUtil.saveToAlbum(this@ShareMyAgreedUponInTheMeditationActivity, shareBmp)
                            this@ShareMyAgreedUponInTheMeditationActivity.finish()
                        }
                    }
                }
            }
        })
    }
}
