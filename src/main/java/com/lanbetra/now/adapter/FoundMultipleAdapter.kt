/*
 * Wraps MultiItemData items in a multi-type list adapter. Its convert is empty, so no row data is
 * bound here.
 */
package com.lanbetra.now.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.bean.MultiItemData

class FoundMultipleAdapter(data: List<MultiItemData<Any>>) : BaseMultiItemQuickAdapter<MultiItemData<Any>, BaseViewHolder>(data) {

    override fun convert(helper: BaseViewHolder, item: MultiItemData<Any>) {
    }

}
