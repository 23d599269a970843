/*
 * Acts as a no-argument function that builds a new SubscribeCancelAdapter each time it is invoked.
 */
package com.lanbetra.now.view.dialog

import com.lanbetra.now.adapter.SubscribeCancelAdapter

/**
 * PopupPayCancelStyleBAlterDialog 中 subscribeAdapter 的懒加载初始化
 */
internal object SubscribeAdapterProvider : () -> SubscribeCancelAdapter {

    override fun invoke(): SubscribeCancelAdapter {
        return SubscribeCancelAdapter()
    }
}
