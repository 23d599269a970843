package com.lanbetra.now.mvvm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R

/**
 * Activity 基类（无 ViewModel）
 * onCreate runs handleIntent, sets the layout (none when getLayoutId is 0), then runs
 * initImmersionBar, initView, initListener and initData in that order: fragments the layout
 * declares read the intent's values while it is inflated.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initListener() {}

    open fun initData() {}

    open fun handleIntent(intent: Intent?) {}

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    fun hasExtra(key: String?): Boolean = intent?.hasExtra(key) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        initImmersionBar()
        initView()
        initListener()
        initData()
    }
}
