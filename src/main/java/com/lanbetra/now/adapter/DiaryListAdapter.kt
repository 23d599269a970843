/*
 * Presents diary entries grouped by GroupedRecyclerViewAdapter. Every group gets a header showing
 * its formatted creation time, its cell list supplies the children, and no group has a footer.
 * Tapping a child opens the detail screen. A long press opens a popup menu whose choices
 * DiaryMenuListener handles, reaching back into this adapter for its context and view model.
 */
package com.lanbetra.now.adapter

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.diary.DiaryDetailActivity
import com.lanbetra.now.activity.diary.DiaryViewModel
import com.lanbetra.now.bean.DiaryGroup
import com.lanbetra.now.databinding.LayoutDiaryListGroupBinding
import com.lanbetra.now.databinding.LayoutDiaryListItemBinding

class DiaryListAdapter(
    private val context: Context,
    private val groupData: List<DiaryGroup>
    , internal val diaryViewModel: DiaryViewModel
) : GroupedRecyclerViewAdapter(context, true) {

    // Context held by the base adapter, used by the item menu listener
    internal val adapterContext: Context
        get() = mContext

    override fun hasHeader(position: Int): Boolean {
        return true
    }

    override fun getChildrenCount(i: Int): Int {
        // Children of group i are its cell entries, so an empty cell list gives a header with no
        // rows beneath it.
        return groupData[i].cell.size
    }

    override fun getGroupCount(): Int {
        return groupData.size
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        // Footers are off for every group, which is why getFooterLayout returns 0 and
        // onBindFooterViewHolder does nothing.
        return false
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.layout_diary_list_item
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_diary_list_group
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * The binding is cast to LayoutDiaryListItemBinding, so the child layout must produce that binding class.
     */
    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val binding: ViewDataBinding = holder.getBinding()
        binding.run {
            (this as LayoutDiaryListItemBinding).run {
                // Indexed by group, then child, matching the counts reported by getGroupCount and
                // getChildrenCount.
                val diary = groupData[groupPosition].cell[childPosition]
                firstText.text = diary.content
                secondText.text = diary.formatCreateTime()
                holder.itemView.setOnClickListener {
                    // The detail screen receives the content plus the results of formatChineseTime
                    // and formatCreateTime for the same entry.
                    DiaryDetailActivity.launch(
                        context
                    ,diary.content,diary.formatChineseTime(),diary.formatCreateTime())
                }

                holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        PopupMenu(mContext, v).apply {
                            menuInflater.inflate(R.menu.menu_item_select, this.menu)
                            // The listener captures the group and child positions and the entry at
                            // bind time, so a menu action targets this exact row.
                            setOnMenuItemClickListener(
                                DiaryMenuListener(
                                    this@DiaryListAdapter,
                                    groupPosition,
                                    childPosition,
                                    diary
                                )
                            )
                            show()
                        }
                        // Returning true consumes the long press, so the row's click listener does
                        // not also fire.
                        return true
                    }
                }
                )
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {
    }

    /**
     * The header shows the group's formatted creation time. The header layout must produce
     * LayoutDiaryListGroupBinding.
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val binding: ViewDataBinding = holder.getBinding()
        binding.run {
            (this as LayoutDiaryListGroupBinding).run {
                label.text = groupData[groupPosition].formatCreateTime()
            }
        }
    }


}
