/*
 * Shows one page of the plan guide. The `url` and `contentText` passed to `newInstance` are stored
 * in the fragment's arguments Bundle through the two property delegates, each under its property's
 * name as key, so the values travel with the fragment's arguments. `initView` binds the layout,
 * then gives the icon a fixed background colour and a fixed welcome title.
 */
package com.lanbetra.now.activity.vipplan

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutFmVipPlanGuidePageBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class VipPlanGuideFragment : BaseMvvmFragment<VipPlanViewModel>() {
    private lateinit var mBind: LayoutFmVipPlanGuidePageBinding

    private var mUrl by UrlArgumentDelegate()
    private var mContentText by ContentTextArgumentDelegate()

    /**
     * Reads and writes one String in the host fragment's arguments, using the Kotlin property name
     * ("mUrl") as the Bundle key. A Bundle is created first if the fragment has none, so
     * `requireArguments()` cannot fail.
     */
    private class UrlArgumentDelegate : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // The property must be set before it is read. A missing key returns null, and null
            // fails the cast to non-null String.
            return thisRef.requireArguments().get(property.name) as String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments
            if (arguments == null) {
                thisRef.arguments = Bundle()
            }
            // Merges a one-entry bundle into the existing arguments, so the other delegate's key
            // is left in place.
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }


    /**
     * Works like the URL delegate, but the key is "mContentText".
     */
    private class ContentTextArgumentDelegate : ReadWriteProperty<Fragment, String> {

        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as String
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments
            if (arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }



    private fun storeContentText(contentText: String) {
        mContentText = contentText
    }

    private fun storeUrl(url: String) {
        mUrl = url
    }

    companion object {
        /**
         * Both values default to "", so a caller that passes nothing still stores both keys, and
         * later reads do not fail.
         */
        fun newInstance(url:String = "", contentText: String = "") =
            VipPlanGuideFragment().apply {
                storeUrl(url)
                storeContentText(contentText)
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_vip_plan_guide_page
    }

    override fun createViewModel(): VipPlanViewModel {
        // The provider is scoped to this fragment, so each page gets its own view model, separate
        // from the activity's.
        return ViewModelProvider(this).get(VipPlanViewModel::class.java)
    }

    override fun initView() {
        mBind = bindLayout()
        mBind.icon.apply {
            setBackgroundColor(Color.parseColor("#F6C4C0"))
        }

        mBind.title.apply {
            text = "欢迎来到'10天正念生活与工作'会员专属练习计划，很高兴在这里与你相遇"
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
