/*
 * A bottom sheet that shows a subscription's title and price and lets the user pick one of two
 * payment ways, ZFB or WX, before paying. initView fills in the price, chooses the starting way,
 * styles the rows and wires the clicks. Tapping either option row updates payWay and restyles both
 * rows through updatePayWayUi. The pay button hands the chosen way to the listener stored by
 * showPayWay, so showPayWay must set that listener before the sheet is shown.
 */
package com.lanbetra.now.view.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutPayWayViewBinding
import com.lanbetra.now.enums.PayWay
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.jaychang.st.f_2
import com.kongzue.dialog.a.e_2

class PayWayDialog(private var subscribe: Subscribe) : BaseBindingBottomSheet(true) {

    /**
     * Holds the selected way's integer value. It starts as ZFB until initView applies any default
     * from the subscription.
     */
    private var payWay = PayWay.ZFB.value()
    /**
     * Set to true once the pay button is tapped, just before dismissing.
     */
    private var paid = false
    override fun getLayoutId() = R.layout.layout_pay_way_view
    private lateinit var onMenuItemClickListener: e_2
    private lateinit var mBind: LayoutPayWayViewBinding

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBind = binding as LayoutPayWayViewBinding
        //绑定套餐信息
        mBind.tvTitle.text = subscribe.title
        // With a discount, both prices are joined into one string, such as "￥30￥60". That string
        // goes to f_2, followed by a separate chain of calls for each price part, and the
        // resulting builder becomes the price text.
        if (subscribe.hasDisCount()) {
            val payPrice = "￥${subscribe.payPrice}"
            val price = "￥${subscribe.price}"
            val builder = f_2.c(payPrice + price).apply {
                b(payPrice)
                i(R.color.black100)
                g(24)
                b(price)
                i(R.color.color_8d8d8d8)
                g(12)
                h()
            }
            mBind.tvPrice.text = builder
        } else {
            mBind.tvPrice.text = "￥${subscribe.payPrice}"
        }
        mBind.layoutTitlePrice.isVisible = subscribe.isIs_show_title_price
        GlideImageHelper.loadUrl(context, subscribe.sku_pay_way_top_tag_img, mBind.imgTopTag)
        // Zero means the subscription gives no default, so the ZFB starting value stays.
        if (subscribe.default_pay_way != 0) {
            payWay = subscribe.default_pay_way
        }
        // Styles the rows once up front, so the starting selection is visible before any tap.
        updatePayWayUi()
        mBind.tvPay.setOnClickListener {
            // Passes the selected way's value to the listener from showPayWay. That listener is
            // lateinit and must already be set.
            onMenuItemClickListener.a("", payWay)
            paid = true
            dismiss()
        }
        mBind.layoutWx.setOnClickListener {
            payWay = PayWay.WX.value()
            updatePayWayUi()
        }
        mBind.layoutZfb.setOnClickListener {
            payWay = PayWay.ZFB.value()
            updatePayWayUi()
        }
    }

    /**
     * Marks the chosen row with a 2dp main-color stroke and a visible check, and resets the other
     * row to a 1dp grey stroke with its check hidden. Any payWay other than these two values
     * leaves the styling unchanged.
     */
    private fun updatePayWayUi() {
        if (payWay == PayWay.ZFB.value) {
            mBind.layoutZfb.setStrokeColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.main_color
                )
            )
            mBind.layoutZfb.setStrokeWidth(DisplayUtils.dpToPx(2f))
            mBind.zfbCheck.visibility = View.VISIBLE
            mBind.wxCheck.visibility = View.GONE
            mBind.layoutWx.setStrokeColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.color_8d8d8d8
                )
            )
            mBind.layoutWx.setStrokeWidth(DisplayUtils.dpToPx(1f))
        } else if (payWay == PayWay.WX.value) {
            mBind.layoutWx.setStrokeColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.main_color
                )
            )
            mBind.layoutWx.setStrokeWidth(DisplayUtils.dpToPx(2f))
            mBind.wxCheck.visibility = View.VISIBLE
            mBind.zfbCheck.visibility = View.GONE
            mBind.layoutZfb.setStrokeColor(
                ContextCompat.getColor(
                    MyApplication.getContext(),
                    R.color.color_8d8d8d8
                )
            )
            mBind.layoutZfb.setStrokeWidth(DisplayUtils.dpToPx(1f))
        }
    }

    /**
     * The host activity's simple class name is used as the fragment tag.
     */
    fun showPayWay(context: AppCompatActivity, mClick: e_2) {
        this.onMenuItemClickListener = mClick
        show(
            context.supportFragmentManager,
            context.javaClass.simpleName
        )
    }
}
