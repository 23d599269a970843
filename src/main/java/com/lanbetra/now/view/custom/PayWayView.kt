/*
 * A two-row selector between the WX and ZFB pay ways. The payWay property holds the chosen value,
 * its setter swaps the selected and default icons, and a click on either row sets the property.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutPayWaySelectBinding
import com.lanbetra.now.enums.PayWay

class PayWayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    var payWay: Int = PayWay.ZFB.value
        set(value) {
            field = value
            if (field == PayWay.ZFB.value) {
                binding.wechatIcon.setImageResource(R.mipmap.icon_pay_way_default)
                binding.alipayIcon.setImageResource(R.mipmap.icon_pay_way_select)
            } else if (field == PayWay.WX.value) {
                binding.wechatIcon.setImageResource(R.mipmap.icon_pay_way_select)
                binding.alipayIcon.setImageResource(R.mipmap.icon_pay_way_default)
            }
        }

    private var binding: LayoutPayWaySelectBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pay_way_select, this, true)
        this.orientation = VERTICAL
        // Self-assignment runs the setter once the binding exists, so the icons show the default
        // ZFB choice from the start.
        payWay = payWay
        binding.wechatLayout.setOnClickListener {
            payWay = PayWay.WX.value
        }
        binding.alipayLayout.setOnClickListener {
            payWay = PayWay.ZFB.value
        }
    }

}
