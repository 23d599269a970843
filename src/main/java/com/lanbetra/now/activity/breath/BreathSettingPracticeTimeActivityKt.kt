/*
 * Supplies the morning/afternoon wheel labels as one list shared by every call.
 */
package com.lanbetra.now.activity.breath

private val amapData = lazy {
    arrayListOf<String>().apply {
        add("上午")
        add("下午")
    }
}

/**
 * 返回上午/下午选项，首次访问时创建
 */
fun loadAmapItems(): List<String> {
    return amapData.value
}
