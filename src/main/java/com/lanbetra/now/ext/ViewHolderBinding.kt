/*
 * Lazily creates one ViewBinding per BaseViewHolder item view and reuses it through a view tag.
 * The other two functions only delegate.
 */
package com.lanbetra.now.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 将绑定对象缓存在 itemView 的 tag 中，避免重复绑定
 */
inline fun <VB : ViewBinding> BaseViewHolder.bindViewBinding(
    crossinline bind: (View) -> VB,
): VB {
    (itemView.getTag(Int.MIN_VALUE) as? VB)?.let { return it }
    // The first call runs bind and stores the result under the key Int.MIN_VALUE. Later calls
    // return that stored object without calling bind again.
    return bind(itemView).also {
        itemView.setTag(Int.MIN_VALUE, it)
    }
}

inline fun <VB : ViewBinding> BaseViewHolder.viewBinding(crossinline bind: (View) -> VB): VB = bindViewBinding(bind)

inline fun <VB : ViewBinding> BaseViewHolder.getBinding(crossinline bind: (View) -> VB): VB = bindViewBinding(bind)
