/*
 * Hosts a nested RecyclerView that lists a meditation class ranking. One shared item list backs an
 * inner multi-type adapter. Each outer bind either appends a loaded page or rebuilds the list as
 * title, own entry and spacer, then the others. Every entry copies the outer entity's join flag.
 * The items and the inner adapter belong to the provider, not to a holder, so every holder created
 * by one provider shows the same list.
 */
package com.lanbetra.now.adapter.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.adapter.GridSpacingItemDecoration
import com.lanbetra.now.bean.MeditationClassRankEntity
import com.lanbetra.now.bean.Space
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils

class MeditationRvProvider : ItemViewBinder<MeditationClassRankEntity, MeditationRvProvider.MeditationRvHolder>() {

    /**
     * This same list object is handed to the inner adapter. It is changed in place, and each
     * change is followed by an explicit notify.
     */
    private var items: ArrayList<Any> = ArrayList()

    /**
     * Created on first use, in onCreateViewHolder. Any new entry type added to items must be
     * registered here first.
     */
    private val rankAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Space::class.java, SpaceDelegate())
            register(MeditationClassRankEntity.RankEntity::class.java, MeditationClassRankDelegate())
            register(TitleEntity::class.java, TitleHorizontalDelegate())
            items = this@MeditationRvProvider.items
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MeditationRvHolder, item: MeditationClassRankEntity) {
        // If EmptyUtils reports the entity as empty, the inner list is left untouched.
        if (EmptyUtils.isNotEmpty(item)) {
            // Load-more appends after the current end and notifies only that range. For example,
            // with 12 items, a page of 5 is inserted at positions 12 to 16.
            if (item.isLoadMore) {
                val list = item.list
                if (list != null && list.isNotEmpty()) {
                    val size = items.size

                    val newList : ArrayList<MeditationClassRankEntity.RankEntity> = ArrayList()
                    for (entity in list) {
                        //更新打卡状态
                        entity.is_my_join = item.isMyJoin
                        newList.add(entity)
                    }
                    items.addAll(size, newList)
                    rankAdapter.notifyItemRangeInserted(size, newList.size)
                }
            } else {
                // A fresh result rebuilds from scratch, which drops entries from earlier pages.
                items.clear()
                val list = item.list
                //有成绩的话添加标题
                if (EmptyUtils.isNotEmpty(item.my) || (list != null && list.isNotEmpty())) {
                    // The subtitle is a string resource formatted with success_user.
                    val split = holder.itemView.context.getString(R.string.string_complete_people_count, item.success_user)
                    val title = TitleEntity(holder.itemView.context.getString(R.string.string_meditation_class_ranking), split, 6)
                    items.add(title)
                }
                val my = item.my
                // When there is an own entry, it is followed by a 10 dp spacer. Without one, the
                // list follows the title directly.
                if (my != null) {
                    //更新打卡状态
                    my.is_my_join = item.isMyJoin
                    items.add(my)
                    items.add(Space(10f))
                }
                if (list != null && list.isNotEmpty()) {
                    for (entity in list) {
                        //更新打卡状态
                        entity.is_my_join = item.isMyJoin
                        items.add(entity)
                    }
                }
                // The whole list changed, so a full refresh is used instead of ranged
                // notifications.
                rankAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MeditationRvHolder {
        val view = inflater.inflate(R.layout.layout_view_meditation_rv, parent, false /* attachToRoot */)
        val holder = MeditationRvHolder(view)
        val recyclerView = holder.recyclerView
        recyclerView.adapter = rankAdapter
        // Both values are 10 dp and fill the second and last decoration arguments; the other
        // arguments are 0.
        val itemPadding = DisplayUtils.dpToPx(10f)
        val bottomPadding = DisplayUtils.dpToPx(10f)
        val itemDecoration = GridSpacingItemDecoration(
            0,
            itemPadding,
            0,
            0,
            0,
            bottomPadding
        )
        recyclerView.addItemDecoration(itemDecoration)
        return holder
    }

    class MeditationRvHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
