/*
 * Shows a list of sports courses with one recommended track above it, using a ConcatAdapter that
 * stacks the recommend adapter over the course adapter. The four Int and String arguments are
 * stored in the fragment's arguments Bundle through property delegates, which newInstance fills
 * in. loadData asks SportViewModel for courses and tracks, and LiveData observers pass the results
 * to the two adapters. A refreshState emission stops the swipe spinner. An event-bus message
 * carrying a track id moves the recommendation on to the track after it, wrapping at the end.
 */
package com.lanbetra.now.fragment.sports

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanbetra.now.R
import com.lanbetra.now.adapter.sport.MiNiSportRecommendAdapter
import com.lanbetra.now.adapter.sport.SportAdapter
import com.lanbetra.now.bean.SportBean
import com.lanbetra.now.bean.Track
import com.lanbetra.now.databinding.FragmentSportBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MiNiSportFragment : BaseMvvmFragment<SportViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBind: FragmentSportBinding

    /**
     * Each delegate reads and writes the arguments Bundle under the property's own name, such as
     * "mCatId". Reading a key that was never set casts null to a non-null type and throws, so
     * newInstance must set all four.
     */
    private var mCatId by CatIdArgument()
    private var mCategoryId by CategoryIdArgument()
    private var mCategoryName by CategoryNameArgument()
    private var mPageId by PageIdArgument()
    /**
     * recommendData holds every track from the last successful load. showRecommendData holds at
     * most one track, the one currently handed to the recommend adapter.
     */
    private val recommendData by lazy { mutableListOf<Track>() }
    private val showRecommendData by lazy { mutableListOf<Track>() }
    /**
     * The decoration is lazy because requireContext only works once the fragment is attached.
     */
    private val itemDecoration by lazy {
        SpacingUtils.createSpacingDecoration(requireContext(), 16f, 0f, 20f, 0f, 20f)
    }

    /**
     * This is the position in recommendData of the displayed track. It survives reloads and is
     * pulled back to 0 in showCurrentTrack when the new list is shorter.
     */
    private var currentIndex = 0
    // 懒加载适配器
    private val sportAdapter by lazy {
       SportAdapter()
    }

    // 懒加载适配器
    private val miniSportRecommendAdapter by lazy {
        MiNiSportRecommendAdapter()
    }

    // 延迟初始化 ConcatAdapter
    private val adapter by lazy { ConcatAdapter(miniSportRecommendAdapter,sportAdapter) }

    companion object {
        /**
         * 创建 MiNiSportFragment 实例，参数保存在 arguments 中
         */
        fun newInstance(
            catId: Int,
            categoryName: String,
            pageId: Int,
            categoryId: Int,
        ): MiNiSportFragment {
            // Values go into the Bundle, not into fields, so they come back when the system
            // recreates the fragment from its arguments.
            val fragment = MiNiSportFragment()
            fragment.mCatId = catId
            fragment.mCategoryName = categoryName
            fragment.mPageId = pageId
            fragment.mCategoryId = categoryId
            return fragment
        }
    }

    /**
     * 创建 ViewModel
     *
     * @return 返回 ViewModel 实例
     */
    override fun createViewModel(): SportViewModel {
        // NewInstanceFactory can build SportViewModel only through a no-argument constructor. The
        // instance is scoped to this fragment.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(SportViewModel::class.java)
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // Both requests run on every load, including pull-to-refresh. Their results arrive only
        // through the LiveData observed in observeData.
        viewModel.loadSports(mCatId, mPageId, mCategoryId)
        viewModel.loadTracks(mPageId,mCategoryId)
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        // mBind is assigned only here, so stopRefreshing, which reads it, throws if it runs before
        // initViews.
        mBind = viewBinding as FragmentSportBinding

        // 设置 RecyclerView
        mBind.recyclerView.adapter = adapter
        mBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())


        // 初始化适配器的 categoryName
        sportAdapter.setCategoryName(mCategoryName)
        miniSportRecommendAdapter.setCategoryName(mCategoryName)
        mBind.recyclerView.addItemDecoration(itemDecoration)
        // 设置下拉刷新监听器
        mBind.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.main_color))
        // The fragment is its own refresh listener, so a swipe calls onRefresh.
        mBind.refreshLayout.setOnRefreshListener(this)

    }

    override fun onRefresh() {
        // The spinner started by the swipe stays visible until refreshState emits and
        // onLoadFinished stops it.
        loadData()
    }

    /**
     * 初始化观察者
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        // 监听推荐刷新事件
        LiveEventBus.get<Any>("refresh_mini_sport_recommend")
            .observe(viewLifecycleOwner) { param: Any? -> advanceRecommendTrack(param) }

        // 观察运动列表数据变化
        viewModel.sportListLiveData
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { result -> onSportListLoaded(result) }

        // 观察推荐 Track 数据变化
        viewModel.trackListLiveData
            .observe(viewLifecycleOwner) { result -> onTrackListLoaded(result) }


        // 观察加载完成事件
        viewModel.refreshState
            .observe(viewLifecycleOwner) { isSuccess -> onLoadFinished(isSuccess) }
    }

    /**
     * 运动列表加载完成的回调
     *
     * @param result 包含运动课程数据的 Resource 对象
     */
    private fun onSportListLoaded(result: Resource<List<SportBean>>) {
        // Failed results are ignored. Only the first SportBean's course list reaches the adapter.
        if (result.isSuccess) {
            val sportList = result.data
            // An empty success while the network is up leaves the adapter unchanged. The retry
            // empty view appears only when offline, and tapping it reloads both lists.
            if (!sportList.isNullOrEmpty()) {
                // 更新适配器数据

                sportAdapter.setNewData(sportList[0].course)
            } else if (!NetworkUtils.isNetworkAvailable()) {
                // 设置错误占位视图
                sportAdapter.setEmptyView(
                    EmptyViewHelper.createEmptyView(activity) { v: View? -> this.onRefresh() }
                )
                // This redraws the list so the newly set empty view shows.
                sportAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 推荐 Track 加载完成的回调
     *
     * @param result 包含 Track 数据的 Resource 对象
     */
    private fun onTrackListLoaded(result: Resource<List<Track>>) {
        if (result.isSuccess) {
            val trackList = result.data
            // Null data leaves the previous tracks in place. An empty list clears recommendData,
            // after which showCurrentTrack makes no change.
            if (trackList != null) {
                // 清空并添加新的 Track 数据
                recommendData.clear()
                recommendData.addAll(trackList)
                // The adapter first gets the full list, then showCurrentTrack passes it a one-item
                // list with the current track.
                miniSportRecommendAdapter.updateRecommendData(trackList)
                showCurrentTrack()
            }
        }
    }

    /**
     * 加载完成的回调
     *
     * @param isSuccess 加载是否成功
     */
    private fun onLoadFinished(isSuccess: Boolean?) {
        // isSuccess is not checked, so the spinner stops whether the load succeeded or failed.
        stopRefreshing()
    }

    /**
     * 停止刷新动画
     */
    private fun stopRefreshing() {
        if (mBind.refreshLayout.isRefreshing) {
            mBind.refreshLayout.isRefreshing = false
        }
    }

    /**
     * 获取布局资源 ID
     *
     * @return 布局资源 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_sport
    }


    /**
     * The four delegate classes differ only in value type. Each creates the arguments Bundle on
     * first access, then copies in a one-entry bundle keyed by the property name.
     */
    class PageIdArgument : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            // 获取或初始化参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // If the key is missing, get returns null and this cast throws.
            return thisRef.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            // 设置参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    class CategoryIdArgument : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            // 获取或初始化参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            // 设置参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    class CatIdArgument : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            // 获取或初始化参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            return thisRef.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            // 设置参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    class CategoryNameArgument : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // 获取或初始化参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // The String variant also throws when the key is absent, because the cast target is
            // non-null.
            return (thisRef.requireArguments().get(property.name) as String)
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // 设置参数
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    private fun showCurrentTrack() {
        // An index past the end of the current list goes back to the first track. With no
        // tracks, this guard skips the update and the adapter keeps what it last showed.
        if (currentIndex >= recommendData.size) currentIndex = 0
        if (currentIndex < recommendData.size) {
            val currentTrack = recommendData[currentIndex]

            // 将当前的 track 显示为第一项（index=0），替换或添加
            showRecommendData.clear()
            // The list is cleared first, so it never holds more than the current track.
            showRecommendData.add(currentTrack)

            // 更新 recommendAdapter
            miniSportRecommendAdapter.setNewData(showRecommendData)
        }
    }

    /**
     * 切换到 id 为 param 的 track 之后的一项，到末尾时回到第一项
     */
    private fun advanceRecommendTrack(param: Any?) {
        // Payloads that are not Int are ignored. The loop keeps the last track whose id matches.
        // If none matches, newIndex keeps the current position and the display still advances by
        // one. Example: with ids [7, 9, 4], param 9 gives newIndex 1 and currentIndex 2, showing
        // id 4. Then param 4 gives newIndex 2, which equals size − 1, so it wraps to 0. With no
        // tracks, size − 1 is −1, so currentIndex becomes 1, and showCurrentTrack resets it to 0
        // and shows nothing.
        if (param is Int) {
            var newIndex = currentIndex

            // 找到 id 和 param 匹配的 track（取最后一个匹配项）
            for (i in recommendData.indices) {
                if (recommendData[i].id == param) {
                    newIndex = i
                }
            }

            // 更新 currentIndex
            currentIndex = if (newIndex == recommendData.size - 1) 0 else newIndex + 1
            // 显示当前 track
            showCurrentTrack()
        }
    }
}
