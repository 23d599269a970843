/*
 * Shows a web page in a WebView and lets the page's JavaScript call back into native login,
 * routing, playback, sharing and reload. `newInstance` stores the url and id in the fragment's
 * arguments through the two delegates. `initWebView` then adds the common parameters to the url
 * and loads it, or loads a no-network page when offline. The WebViewClient swaps in a timeout page
 * on connection failures or main-frame 500 responses, and decides which links stay inside the
 * view. Bus events and bridge calls push results back into the page by loading `javascript:` URLs
 * inside `post` blocks.
 */
package com.lanbetra.now.fragment.meditation

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.OpenUrlHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.play.PlayVideoActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.PayOrder
import com.lanbetra.now.databinding.FragmentWebLayoutBinding
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.AppLogger
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.EmptyViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SensorsDataFragmentTitle(title = "冥想广告页")
class MeditationWebFragment : BaseMvvmFragment<EmptyViewModel>() {

    private lateinit var binding: FragmentWebLayoutBinding
    /**
     * Stored in the arguments under the key "mUrl". It must be set before the first read, because
     * a missing entry reads as null and the cast to String throws.
     */
    private var mUrl: String by StringArgumentDelegate(this)
    private var mId: Int by IntArgumentDelegate(this)

    companion object {
        @JvmStatic
        fun newInstance(url: String, id: Int): MeditationWebFragment {
            // These assignments go through the delegates, which create the arguments Bundle if
            // needed, so they work before the fragment is attached.
            return MeditationWebFragment().apply {
                this.mUrl = url
                this.mId = id
            }
        }
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EmptyViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_layout
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun initWebView() {
        // The binding is created here rather than in `initData`, so `onEventMainThread`,
        // `reloadPage` and `htmlCallBackUserLogined` all depend on this method having run first;
        // otherwise the lateinit access throws.
        binding = createBinding() as FragmentWebLayoutBinding

        binding.webView
            .apply {
                settings.apply {
                    // 设置 UA
                    userAgentString = userAgentString + " NowMeditation/" + DeviceInfo.getVersionName()
                    javaScriptEnabled = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Compatibility mode allows some insecure subresources on an https page.
                        // The check only matters below API 21.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    }

                    domStorageEnabled = true
                }
                // Only the `@JavascriptInterface` methods of `AndroidJsInterface` can be reached
                // from the page, through the `android` object.
                addJavascriptInterface(AndroidJsInterface(), "android")
                webViewClient = MeditationWebViewClient()
            }.let {
                // `mUrl` is overwritten with the extended form. Later reloads of `mUrl` (the
                // logged-out event branch and `reloadPage`) therefore reuse the url with the
                // common parameters already added.
                mUrl = UrlConfig.appendCommonParams(mUrl)
                if (!NetworkUtils.isNetworkAvailable()) {
                    val noNetworkUrl = UrlConfig.getNoNetworkUrl()
                    it.loadUrl(noNetworkUrl)
                    // Every `loadUrl` call in this class is followed by `JSHookAop.loadUrl` with
                    // the same argument. New loads should keep that pairing.
                    JSHookAop.loadUrl(it, noNetworkUrl)
                } else {
                    val url = mUrl
                    it.loadUrl(url)
                    JSHookAop.loadUrl(it, url)
                }
            }
    }

    override fun onPageResume() {
        // The SHOW action for `mId` is reported on every resume, so each return to this page
        // counts again.
        super.onPageResume()
        //显示统计
        ActionRepository.getInstance().setTrackLike(
            mId,
            AdResourceUtils.AdAction.SHOW.value
        )
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event == null) return
        binding.webView.apply {
            // For this code the event result is cast to `PayOrder`. Its `order_id` goes to the
            // page's `paySuccessCallBack` as a quoted string.
            if (event.eventCode == 1048593) {
                val order = event.result as PayOrder
                post {
                    val js = "javascript:paySuccessCallBack('${order.order_id}')"
                    loadUrl(js)
                    JSHookAop.loadUrl(this, js)
                }
            } else if (event.eventCode == 1048582) {
                post {
                    // When logged in, the page receives the user id through three functions in a
                    // fixed order. Otherwise the stored page url is loaded again.
                    if (UserManager.getInstance().isLogin) {
                        val js = "javascript:userIsLogin('${UserManager.getInstance().userId}')"
                        loadUrl(js)
                        JSHookAop.loadUrl(this, js)
                        val jsUser = "javascript:get_data_user('${UserManager.getInstance().userId}')"
                        loadUrl(jsUser)
                        JSHookAop.loadUrl(this, jsUser)
                        val jsPayStatus = "javascript:get_user_pay_status('${UserManager.getInstance().userId}')"
                        loadUrl(jsPayStatus)
                        JSHookAop.loadUrl(this, jsPayStatus)
                    } else {
                        val url = mUrl
                        loadUrl(url)
                        JSHookAop.loadUrl(this, url)
                    }
                }
            }
        }
    }

    private inner class MeditationWebViewClient : WebViewClient() {
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            AppLogger.logErrorWithTag("tag", "=========onReceivedError=======$errorCode")
            // Only timeout, connect and host-lookup failures switch to the timeout page. Any other
            // error code is only logged.
            if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP) {
                val timeoutUrl = UrlConfig.getTimeoutUrl()
                view.loadUrl(timeoutUrl)
                JSHookAop.loadUrl(view, timeoutUrl)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            val statusCode = errorResponse.statusCode
            AppLogger.logErrorWithTag("tag", "=========statusCode=======$statusCode")
            // Only a 500 on the main frame replaces the page. Failing subresources and other
            // status codes are only logged.
            if (500 == statusCode && request.isForMainFrame) {
                val timeoutUrl = UrlConfig.getTimeoutUrl()
                view.loadUrl(timeoutUrl)
                JSHookAop.loadUrl(view, timeoutUrl)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Pages with an invalid certificate are not loaded
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, temUrl: String): Boolean {
            if (temUrl.startsWith("weixin://")) {
                OpenUrlHelper.openWeChat(requireActivity())
            } else if (temUrl.startsWith("tel:")) {
                OpenUrlHelper.dialPhone(requireActivity(), temUrl)
            } else if (!temUrl.startsWith("http")) {
                OpenUrlHelper.openExternalApp(requireActivity(), temUrl)
            } else if (Uri.parse(temUrl).host != Uri.parse(view.url ?: "").host) {
                OpenUrlHelper.openExternalApp(requireActivity(), temUrl)
            } else {
                view.loadUrl(temUrl)
                JSHookAop.loadUrl(view, temUrl)
            }
            // Returning true in every branch means the WebView never follows a link on its own, so
            // same-host links load only through the explicit `loadUrl` above.
            return true
        }
    }

    inner class AndroidJsInterface {
        @JavascriptInterface
        fun doLogin() {
            // Bridge methods are called off the main thread, so the login screen is started from a
            // main-dispatcher coroutine.
            lifecycleScope.launch(Dispatchers.Main) {
                LoginHelper.getInstance().startLogin(requireActivity())
            }
        }

        @JavascriptInterface
        fun htmlCallBack(tag: String?, next: String?) {
            AppLogger.logDebugWithTag("TAG", "======value: %1\$s===next: %2\$s==".format(tag, next))

            // A null or empty tag ends the call without routing. `next` may still be null when
            // passed on.
            if (TextUtils.isEmpty(tag)) return

            lifecycleScope.launch(Dispatchers.Main) {
                // The route entity is built from the page's tag and `next`, with both remaining
                // fields set to 0.
                BannerRouter.goNextBannerOrWebView(
                    requireActivity(),
                    CommonRouteEntity(tag, next, 0, 0)
                )
            }
        }

        @JavascriptInterface
        fun htmlCallBackUserLogined() {
            // A logged-in user's id is sent straight to the page's `userIsLogin`. Otherwise the
            // phone-login dialog is opened and nothing is returned to the page from here.
            if (UserManager.getInstance().isLogin) {
                binding.webView.apply {
                    post {
                        val js = "javascript:userIsLogin('${UserManager.getInstance().userId}')"
                        loadUrl(js)
                        JSHookAop.loadUrl(this, js)
                    }
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    LoginHelper.getInstance().startLoginWithPhone(
                        requireActivity(),
                        LoginHelper.TYPE_DIALOG
                    )
                }
            }
        }

        @JavascriptInterface
        fun htmlCallPlay(tag: String?, courseId: String?, trackId: String?, imgUrl: String?) {
            //播放相关
            val intent = Intent(requireActivity(), PlayVideoActivity::class.java)
            intent.putExtra("play_type", tag)
            // `courseId` and `trackId` must be non-null decimal integers. Null makes `!!` throw,
            // and text such as "12a" makes `toInt` throw, before the activity starts.
            intent.putExtra("play_course_id", courseId!!.toInt())
            intent.putExtra("play_track_id", trackId!!.toInt())
            intent.putExtra("play_img_url", imgUrl)
            startActivity(intent)
        }

        @JavascriptInterface
        fun htmlCallShareUrl(title: String?, content: String?, url: String?, imgUrl: String?) {
            // The page's arguments are passed to `ShareActivity` in the order url, title, content,
            // image.
            ShareActivity.startWithText(
                requireActivity(),
                url,
                title,
                content,
                imgUrl
            )
        }

        @JavascriptInterface
        fun refreshData() {
            lifecycleScope.launch(Dispatchers.Main) {
                // `reloadPage` touches the WebView, so it is moved off the bridge thread first.
                reloadPage()
            }
        }
    }

    /**
     * When offline, only a toast is shown and the page is left as it is. When online and the view
     * is showing the no-network or timeout page, the stored `mUrl` is loaded, because a plain
     * `reload()` would only reload that page. Any other page is reloaded in place.
     */
    private fun reloadPage() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil.show(resources.getString(R.string.network_connection_error))
            return
        }
        binding.webView
            .apply {
                post {
                    // `url` here is the WebView's current url, read inside `post` on the view's
                    // thread.
                    if (UrlConfig.getNoNetworkUrl() == url || UrlConfig.getTimeoutUrl() == url) {
                        val pageUrl = mUrl
                        loadUrl(pageUrl)
                        JSHookAop.loadUrl(this, pageUrl)
                    } else {
                        reload()
                    }
                }
            }
    }

    // Keeps the value in the fragment's arguments under the property name
    private class StringArgumentDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, String> {
        /**
         * Creates an empty arguments Bundle if none exists, then reads the entry named after the
         * property. A missing entry reads as null and makes the cast throw.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments().get(property.name) as String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // Putting a one-entry bundle replaces any earlier value under the same property name.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    // Keeps the value in the fragment's arguments under the property name
    private class IntArgumentDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // Same as the String form. An id that was never set reads as null and fails the cast
            // to Int.
            return fragment.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // Overwrites the stored id, so setting it again replaces the earlier value.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
