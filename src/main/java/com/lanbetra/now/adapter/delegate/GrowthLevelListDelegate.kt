package com.lanbetra.now.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.layoutmanager.CenterLinearLayoutManager
import com.lanbetra.now.bean.MyGrowthLevelEntity.LevelCardEntity
import com.lanbetra.now.ext.toPx

/**
 * Shows a list of level cards as a nested horizontal list. The adapter, item list and scroll
 * position are one per delegate, shared by every view it creates.
 */
class GrowthLevelListDelegate : ViewDelegate<List<LevelCardEntity>, RecyclerView>() {
    //RecycleView的 LayoutManager
    private var layoutManager: CenterLinearLayoutManager? = null
    //RecycleView 当前滚动到的item
    private var scrollPosition:Int = 0
    //当前item对应的adapter
    private val levelAdapter = MultiTypeAdapter()
    //当前RecycleView显示的item
    private var items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindView(view: RecyclerView, item: List<LevelCardEntity>) {
        // The adapter holds this same list object, so refilling it in place updates the adapter
        // without reassigning items.
        items.clear()
        items.addAll(item)
        levelAdapter.notifyDataSetChanged()
        // Call setScrollPosition before binding so this scroll uses the new position; it starts at
        // 0. It is skipped while the bound view has no layout manager.
        view.layoutManager?.smoothScrollToPosition(view,RecyclerView.State(),scrollPosition)
    }

    override fun onCreateView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            layoutManager = CenterLinearLayoutManager(context).also {
                // Keeps the manager of the latest view. It is replaced each time a
                // new view is created.
                this@GrowthLevelListDelegate.layoutManager = it
            }
            levelAdapter.register(LevelCardEntity::class.java, MyGrowthLevelDelegate())
            levelAdapter.items = items
            // Adds a 10dp spacing value to the first decoration parameter; the other five are 0.
            addItemDecoration(GridSpacingItemDecoration(10.toPx(), 0, 0, 0, 0, 0))
            adapter = levelAdapter
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
    fun setScrollPosition(position :Int){
        this.scrollPosition=position
    }
}
