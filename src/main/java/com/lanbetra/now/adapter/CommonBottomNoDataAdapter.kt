/*
 * Inflates the common bottom no-data layout for each String item; convert binds nothing, so item
 * contents never affect the view.
 */
package com.lanbetra.now.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R

class CommonBottomNoDataAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_bottom_no_data) {
    override fun convert(holder: BaseViewHolder, item: String?) {
    }

}
