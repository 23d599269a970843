/*
 * Builds the four local bottom tabs from parallel title and icon lists and sends them at once,
 * before asking the server for its footer menu. A successful server reply is patched with local
 * colours and icons and then replaces the local list in the same LiveData.
 */
package com.lanbetra.now.activity.main

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.TabBean
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers

class MainRepository: BaseRepository() {
    /**
     * Initialised without locking, as are both icon lists below.
     */
    private val titles by lazy(LazyThreadSafetyMode.NONE) {
        listOf("首页", "睡眠", "冥想", "我的")
    }

    private val iconDefaultIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            R.mipmap.icon_tab_practice_default,
            R.mipmap.icon_tab_sleep_default,
            R.mipmap.icon_tab_meditation_default,
            R.mipmap.icon_tab_mine_default
        )
    }

    private val iconSelectIds by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            R.mipmap.icon_tab_practice_selected,
            R.mipmap.icon_tab_sleep_selected,
            R.mipmap.icon_tab_meditation_selected,
            R.mipmap.icon_tab_mine_selected
        )
    }

    /**
     * Index i takes titles[i], iconDefaultIds[i] and iconSelectIds[i], so all three lists must
     * keep the same order, and titles and iconSelectIds need at least as many entries as
     * iconDefaultIds. For example, index 1 pairs the second title with the icon_tab_sleep default
     * and selected icons.
     */
    private val tabEntities by lazy {
        arrayListOf<TabBean>().also {
            for (i in iconDefaultIds.indices) {
                it.add(
                    TabBean(
                        titles[i],
                        ContextCompat.getColor(MyApplication.getContext(), R.color.black),
                        ContextCompat.getColor(MyApplication.getContext(), R.color.main_color),
                        iconDefaultIds[i],
                        iconSelectIds[i],
                        null,
                        null
                    )
                )
            }
        }
    }

    fun requestTabs(liveData: MutableLiveData<Resource<List<TabBean>>>) {
        // Setting value directly needs the main thread, and observers see the local tabs before
        // any network reply arrives.
        liveData.value = Resource(true, tabEntities)
        RetrofitClient.getInstance().createService(NowApiService::class.java)
            .getFooterMenus(1, 1)
            .compose(SchedulerTransformers.ioToMain())
            .subscribe(object : BaseObserver<BaseResult<List<TabBean>>>() {
                override fun onSuccess(result: BaseResult<List<TabBean>>?) {
                    // Server tabs with icon_url take the local colours and fallback icons at the
                    // same index. Such a tab past index 3 has no local icon and gets the local
                    // colours only.
                    result?.result?.forEachIndexed { index, tabBean ->
                        if (tabBean.icon_url != null) {
                            tabBean.unSelectTextColor = ContextCompat.getColor(MyApplication.getContext(), R.color.black)
                            tabBean.selectTextColor = ContextCompat.getColor(MyApplication.getContext(), R.color.main_color)
                            if (index in iconDefaultIds.indices) {
                                tabBean.unSelectDefaultIcon = iconDefaultIds[index]
                                tabBean.selectDefaultIcon = iconSelectIds[index]
                            }
                        }
                    }
                    // A null reply keeps the local tabs, while an empty list still replaces them.
                    // Only onSuccess is handled here, so on any other outcome the local tabs stay.
                    result?.result?.also { liveData.value = Resource(true, it) }
                }
            })
    }
}
