/*
 * Shows a full-screen dialog-style screen with transparent system bars and an icon animated by
 * bounceInAnimator. The screen closes itself through finish, which is passed as that animator's
 * callback. It has no view model work, data or intent handling.
 */
package com.lanbetra.now.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcSkuPleasantlySurprisedDialogBinding
import com.lanbetra.now.ext.bounceInAnimator
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.NoViewModel

class SkuPleasantlySurprisedDialogActivity : BaseVMActivity<NoViewModel>() {
    private lateinit var mBind: LayoutAcSkuPleasantlySurprisedDialogBinding

    override fun initImmersionBar() {
        // transparentBar makes both the status bar and the navigation bar transparent.
        ImmersionBar.with(this)
            .transparentBar()
            .init()
    }

    override fun createViewModel() = ViewModelProvider(this).get(NoViewModel::class.java)

    override fun initView() {
        mBind = inflateBinding()
        // The screen stays open until bounceInAnimator runs this callback.
        mBind.iconView.bounceInAnimator {
            finish()
        }
    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.layout_ac_sku_pleasantly_surprised_dialog

    override fun observeData() {

    }

    override fun initIntent(intent: Intent?) {

    }

    companion object Launcher {
        fun start(context: Context) {
            // No extras are put on the intent, matching the empty initIntent.
            context.startActivity(
                Intent(
                    context,
                    SkuPleasantlySurprisedDialogActivity::class.java
                )
            )
        }
    }
}
