package com.lanbetra.now.util

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Expand and fold of list rows (FAQ answers, sleep recording groups). A row is an [Expandable];
 * the shared [ExpandListener] shows or hides its expand view and keeps which rows are open.
 */
class ActivityUiUtils private constructor() {

    /** A row that can be opened: implement one of each pair. */
    interface Expandable {
        val recyclerView: View get() = getExpandView()
        fun getExpandView(): View = recyclerView
        fun onExpandChanged(isExpand: Boolean) {
            rotateArrow(isExpand)
        }

        fun rotateArrow(b: Boolean) {
            onExpandChanged(b)
        }
    }

    interface ExpandListener<VH> {
        fun onBind(holder: VH, position: Int)
        fun onItemClick(holder: VH)
    }

    private val expanded = mutableSetOf<Int>()

    /** Only one row open at a time. */
    private var singleOpen = false

    /** Whether taps open and fold rows. */
    private var active = true
    private var foldDuration = 300L

    private val listener = object : ExpandListener<RecyclerView.ViewHolder> {
        override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
            show(holder, expanded.contains(position))
        }

        override fun onItemClick(holder: RecyclerView.ViewHolder) {
            if (!active) return
            val position = holder.adapterPosition
            val open = !expanded.contains(position)
            if (singleOpen) {
                val others = expanded.filter { it != position }
                expanded.clear()
                val list = holder.itemView.parent as? RecyclerView
                others.forEach { p -> list?.findViewHolderForAdapterPosition(p)?.let { show(it, false) } }
            }
            if (open) expanded.add(position) else expanded.remove(position)
            show(holder, open)
        }
    }

    private fun show(holder: RecyclerView.ViewHolder, open: Boolean) {
        val row = holder as? Expandable ?: return
        row.getExpandView().visibility = if (open) View.VISIBLE else View.GONE
        row.onExpandChanged(open)
    }

    fun init() = reset()

    fun reset() {
        expanded.clear()
        active = true
    }

    fun begin() = reset()

    fun end() {
        expanded.clear()
    }

    /** Folds every row. */
    fun refresh() {
        expanded.clear()
    }

    fun setEnabled(enabled: Boolean) {
        singleOpen = enabled
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setFoldDuration(duration: Long) {
        foldDuration = duration
    }

    fun currentListener(): ExpandListener<*> = listener

    fun getExpandListener(): ExpandListener<*> = listener

    fun rotate(view: View, from: Float, to: Float) {
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(foldDuration).start()
    }

    fun rotateView(view: View, from: Float, to: Float) = rotate(view, from, to)

    companion object {
        private val instance = ActivityUiUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
