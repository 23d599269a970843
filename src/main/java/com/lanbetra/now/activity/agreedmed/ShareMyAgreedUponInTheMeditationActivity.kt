/*
 * Shows a shareable card for a meditation class and saves it to the gallery as an image.
 * Launcher.start passes the share entity as a Parcelable extra, readIntent reads it back, and
 * initView binds it together with a click handler to the data-binding layout. The save button asks
 * for storage permission, then renders rootLayout to a bitmap, stores it with StorageUtils and
 * closes the screen.
 */
package com.lanbetra.now.activity.agreedmed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.bean.MeditationClassShareEntity
import com.lanbetra.now.databinding.LayoutAcAgreedUponInTheMeditationShareBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.player.PlayerHelper
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.StorageUtils

class ShareMyAgreedUponInTheMeditationActivity :
    BaseVMActivity<BaseViewModel<Any>>() {
    /**
     * Stays null when the extra is absent, and the binding then receives null as well.
     */
    private var shareEntity: MeditationClassShareEntity? = null
    private lateinit var mBind: LayoutAcAgreedUponInTheMeditationShareBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.color_7E7E7E).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()
    }

    override fun createViewModel(): BaseViewModel<Any> = BaseViewModel()

    override fun readIntent(intent: Intent?) {
        if (hasIntentExtra("share_my_agreed_upon_in_the_meditation"))
            shareEntity = intent?.getParcelableExtra("share_my_agreed_upon_in_the_meditation")
    }

    override fun initView() {
        // getBinding must already hold this layout's binding, or the cast throws.
        mBind = getBinding() as LayoutAcAgreedUponInTheMeditationShareBinding
        mBind.let { it ->
            it.shareEntity = shareEntity
            it.clickHandler = ShareClickListener()
            // Applies the bindings at once, so the card is filled before it is shown or captured.
            it.executePendingBindings()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_agreed_upon_in_the_meditation_share
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Referenced from the layout as clickHandler; only the save button is handled and any other id
     * is ignored.
     */
    inner class ShareClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvSaveToAlbum -> {
                    awaitAndSave()
                }
            }
        }
    }

    private fun captureAndSaveBitmap() {
        val rootView = mBind.rootLayout
        // Lays the view out at its current size, so the bitmap matches the view as it is sized on
        // screen.
        BitmapUtil.layoutView(rootView, rootView.width, rootView.height)
        val bitmap = BitmapUtil.loadBitmapFromView(rootView)
        // If no bitmap comes back, nothing is saved and the activity stays open.
        bitmap?.let { bmp ->
            StorageUtils.saveBitmapToGallery(this, bmp)
            finish()
        }
    }
    private fun awaitAndSave() {
        PlayerHelper.requestStoragePermission {
            if (it) {
                // Defers the capture to a later message on this thread's looper instead of running
                // it inside the permission callback.
                Handler().post {
                    captureAndSaveBitmap()
                }
            }
        }
    }

    companion object Launcher {
        fun start(context: Context, entity: MeditationClassShareEntity?) {
            val intent = Intent(context, ShareMyAgreedUponInTheMeditationActivity::class.java)
            // The extra is only added for a non-empty entity, which is why readIntent checks for
            // it before reading.
            if (EmptyUtils.isNotEmpty(entity)) {
                intent.putExtra("share_my_agreed_upon_in_the_meditation", entity)
            }
            context.startActivity(intent)
        }
    }
}
