/*
 * Shows one subscription offer in a bottom sheet. It joins the Subscribe's display price,
 * subtitle, price and title into one styled text in titleView, and hides payWayView. The title and
 * the price view both open SubscribeActivity with type 4 and then close the sheet. The icon only
 * closes it.
 */
package com.lanbetra.now.activity.memberchallenge

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutDialogMemberChallengeSkuBinding
import com.lanbetra.now.view.dialog.BaseBindingBottomSheet
import com.jaychang.st.SimpleText

class MemberChallengeSkuDialog(private var mSubscribe: Subscribe) : BaseBindingBottomSheet(true) {

    override fun getLayoutId() = R.layout.layout_dialog_member_challenge_sku
    private lateinit var mBind: LayoutDialogMemberChallengeSkuBinding

    override fun initView() {
        // The cast throws if binding was inflated from a layout other than the one getLayoutId
        // returns.
        mBind = binding as LayoutDialogMemberChallengeSkuBinding
        mBind.run {
            val t = "￥"
            val conversion = mSubscribe.display_price
            val label = mSubscribe.subtitle
            val originalPrice = mSubscribe.price
            // The leading newline puts the title on its own line below the prices.
            val description = "\n${mSubscribe.title}"

            val price = "$t$conversion"
            // With display_price 18 and price 30, price is "￥18" and original is "￥30". The text
            // then reads "￥18", the subtitle and "￥30", with the title on the next line.
            val original = "$t$originalPrice"

            // Price, subtitle, struck-through original price and title are styled one by one
            val styledText = SimpleText.from(price + label + original + description)
            styledText.b(price)
            styledText.i(R.color.color_vip_start)
            styledText.g(16)
            styledText.a()
            styledText.b(label)
            styledText.i(R.color.color_vip_start)
            styledText.g(12)
            styledText.b(original)
            styledText.h()
            styledText.g(12)
            styledText.i(R.color.color_8d8d8d8)
            styledText.b(description)
            styledText.g(10)
            this.titleView.setText(styledText)

            payWayView.visibility = View.GONE
            icon.setOnClickListener(::onCloseClicked)
            // Title and price view lead to the same action, and neither passes the Subscribe on.
            titleView.setOnClickListener(::onSubscribeClicked)
            priceView.setOnClickListener(::onUpgradeClicked)
        }
    }

    /**
     * Closing opens nothing and only dismisses the sheet.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }
    private fun onSubscribeClicked(view: View) {
        SubscribeActivity.launcher.launch(requireActivity(), type = 4)
        dismiss()
    }

    private fun onUpgradeClicked(view: View) {
        SubscribeActivity.launcher.launch(requireActivity(), type = 4)
        dismiss()
    }

    fun display(context: AppCompatActivity) {
        // The activity's simple class name serves as the fragment tag.
        show(context.supportFragmentManager, context::class.java.simpleName)
    }
}
