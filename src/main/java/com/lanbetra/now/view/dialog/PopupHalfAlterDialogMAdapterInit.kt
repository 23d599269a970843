/*
 * Creates a new SkuStyleVipImgAdapter with the half-dialog item layout each time the object is
 * invoked.
 */
package com.lanbetra.now.view.dialog

import com.lanbetra.now.R
import com.lanbetra.now.adapter.SkuStyleVipImgAdapter

object PopupHalfAlterDialogMAdapterInit : () -> SkuStyleVipImgAdapter {

    override fun invoke(): SkuStyleVipImgAdapter {
        return SkuStyleVipImgAdapter(R.layout.layout_sku_half_dialog_rv_item)
    }

}
