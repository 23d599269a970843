/*
 * Background step of the post-consent graph; the true flag marks it to run off the main thread,
 * after the main-thread application task. It sets process-wide defaults: rich-text and logger
 * setup, a global RxJava error handler, dialog styling, pull-to-refresh header and footer
 * factories, loading-state adapters, and customer-service setup. Every one of these is global, so
 * later screens pick them up without further wiring.
 */
package com.lanbetra.now.initiatingtask

import android.content.Context
import com.effective.android.anchors.task.Task
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.commlibrary.utils.ViewType
import com.lanbetra.now.adapter.loading.EmptyLoadingAdapter
import com.lanbetra.now.adapter.loading.ErrorLoadingAdapter
import com.lanbetra.now.adapter.loading.LoadingDialogAdapter
import com.lanbetra.now.adapter.loading.NightLoadingDialogAdapter
import com.lanbetra.now.getAppContext
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.CustomerServiceHelper
import com.kongzue.dialog.util.DialogSettings
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.plugins.RxJavaPlugins

/**
 * RichText 初始化
 * AppLogger 初始化
 * RxJava 初始化
 * Dialog 配置
 * SmartRefreshLayout 配置
 * Loading 配置
 * 客服
 * @see TaskInitConfigWelcomeThread
 */
class TaskInitConfigApplicationThread : Task("init_config_application_thread", true) {
    /**
     * 运行子线程
     */
    override fun run(name: String) {
        com.zzhoujay.richtext.b.m(getAppContext())
        AppLogger.initLogger()
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught-exception
        // handler, which can crash the app; here they are only logged as warnings.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            logRxJavaError(
                e
            )
        }

        DialogSettings.a = false
        DialogSettings.c = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.d = DialogSettings.THEME.LIGHT
        DialogSettings.e = DialogSettings.THEME.LIGHT
        DialogSettings.m = false


        // SmartRefreshLayout calls these creators for any layout that has no header or footer of
        // its own, so they must be set before the first such layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(
                context,
                layout
            )
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(
                context,
                layout
            )
        }
        // Each view type gets one adapter in the default pool that LoadingHelper draws from.
        LoadingHelper.setDefaultAdapterPool {
            add(ViewType.LOADING, LoadingDialogAdapter())
            add(ViewType.LOADING_NIGHT, NightLoadingDialogAdapter())
            add(ViewType.ERROR, ErrorLoadingAdapter())
            add(ViewType.EMPTY, EmptyLoadingAdapter())
        }
        initCustomerService()
    }

    /**
     * 客服信息配置
     */
    private fun initCustomerService() {
        CustomerServiceHelper.init(getAppContext())
    }


    /**
     * RxJava 客户端抛出异常
     * @param e Rxjava 异常
     */
    private fun logRxJavaError(e: Throwable) {
        AppLogger.logWarningWithThrowable("RxJava catch global exception", e)
    }

    /**
     * 下拉刷新
     * @param context 上下文
     * @param layout 布局
     */
    private fun createRefreshHeader(
        context: Context,
        layout: RefreshLayout
    ): RefreshHeader {
        return MaterialHeader(context)
    }

    /**
     * 上拉刷新
     * @param context 上下文
     * @param layout 布局
     */
    private fun createRefreshFooter(
        context: Context,
        layout: RefreshLayout
    ): RefreshFooter {
        // A new footer is built on each call, so each refresh layout gets its own instance.
        val smartRefreshFooter = ClassicsFooter(context)
        smartRefreshFooter.setTextSizeTitle(20f)
        return smartRefreshFooter
    }
}
