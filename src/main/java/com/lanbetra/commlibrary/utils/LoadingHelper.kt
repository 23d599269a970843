/*
 * Keeps a content view and lazily created state views as siblings in one container, and shows one
 * at a time by toggling visibility. The constructor puts a FrameLayout in the content's place in
 * its parent. setDecorAdapter can later swap that frame for another decor, such as the header
 * column, and move the existing children into the new content parent. Holders are made by a
 * per-helper adapter or the shared default pool and cached by view type. Showing a non-content
 * type binds its holder again, and an adapter's notifyDataSetChanged rebinds through rebind.
 */
package com.lanbetra.commlibrary.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Wraps a content view so that a loading, empty, error or other registered view can be shown in
 * its place, with optional header views (a title bar) above it. Adapters make and bind those
 * views; the default adapters come from [setDefaultAdapterPool].
 */
class LoadingHelper(private val contentView: View) {

    /**
     * Wraps the first child of android.R.id.content, which is the layout given to setContentView.
     * That layout must already be set.
     */
    constructor(activity: Activity) : this(
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
    )

    private val inflater = LayoutInflater.from(contentView.context)
    /**
     * Per-helper adapters, which take precedence over defaultAdapters for the same type.
     */
    private val adapters = HashMap<Any, Adapter<*>>()
    /**
     * Holders cached by view type. The content is stored under CONTENT at construction, so no
     * adapter ever builds it.
     */
    private val holders = HashMap<Any, ViewHolder>()
    /**
     * Types that HeaderDecorAdapter places above the content, in this order.
     */
    private val headers = ArrayList<Any>()
    /**
     * The group that holds the content and state views. It changes whenever a decor adapter is
     * set.
     */
    private var contentParent: ViewGroup
    private var onReloadListener: OnReloadListener? = null

    var decorView: View
        /**
         * Named decorView for Java, so the property getter does not clash with the explicit
         * getDecorView below.
         */
        @JvmName("decorView") get
        private set

    init {
        val frame = FrameLayout(contentView.context)
        // A content view with no parent is just wrapped. Otherwise the frame takes its index and
        // layout params, so the surrounding layout is unchanged.
        val parent = contentView.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(contentView)
            val params = contentView.layoutParams
            parent.removeView(contentView)
            parent.addView(frame, index, params)
        }
        frame.addView(contentView)
        decorView = frame
        contentParent = frame
        holders[ViewType.CONTENT] = ViewHolder(contentView)
    }

    fun getDecorView(): View = decorView

    fun register(viewType: Any, adapter: Adapter<*>) {
        adapters[viewType] = adapter
        // An adapter keeps only the last helper it was registered with, and that is the helper
        // notifyDataSetChanged rebinds.
        adapter.helper = this
    }

    /**
     * Falls back to the shared pool. Returns null when neither map has the type.
     */
    fun getAdapter(viewType: Any): Adapter<*>? = adapters[viewType] ?: defaultAdapters[viewType]

    fun setOnReloadListener(listener: OnReloadListener) {
        onReloadListener = listener
        // Holders created later pick the listener up in createHolder.
        holders.values.forEach { it.onReloadListener = listener }
    }

    fun setRetryListener(listener: OnReloadListener) = setOnReloadListener(listener)

    fun setRetryTask(listener: OnReloadListener) = setOnReloadListener(listener)

    fun setOnRetryListener(listener: OnReloadListener) = setOnReloadListener(listener)

    fun setRetryAction(listener: OnReloadListener) = setOnReloadListener(listener)

    /** Sets the action the error view's reload runs. */
    fun postDelayShowKitty(listener: OnReloadListener) = setOnReloadListener(listener)

    /** Puts the views of these types above the content, in order. */
    fun setDecorHeader(vararg viewTypes: Any) {
        headers.clear()
        headers.addAll(viewTypes)
        // Rebuilds the whole decor, so the header layout is recreated from the current list.
        setDecorAdapter(HeaderDecorAdapter())
    }

    /** Replaces the frame around the content; the content moves into its content parent. */
    fun setDecorAdapter(adapter: DecorAdapter) {
        val old = decorView
        // Children are collected before removeAllViews, so the content and every cached state view
        // move to the new parent with their visibility kept.
        val views = (0 until contentParent.childCount).map { contentParent.getChildAt(it) }
        contentParent.removeAllViews()
        val decor = adapter.onCreateDecorView(inflater)
        // The adapter decides where the content goes. For HeaderDecorAdapter it is the weighted
        // frame added last.
        contentParent = adapter.getContentParent(decor)
        views.forEach { contentParent.addView(it) }
        // Same swap as in init: the new decor takes the old one's index and layout params. An old
        // decor with no parent is simply replaced.
        val parent = old.parent as ViewGroup?
        if (parent != null) {
            val index = parent.indexOfChild(old)
            val params = old.layoutParams
            parent.removeView(old)
            parent.addView(decor, index, params)
        }
        decorView = decor
    }

    /** Shows the view of this type in place of the others; a TITLE view goes above the content. */
    fun showView(viewType: Any) {
        // TITLE is added once as a header, and the shown state view is left as it was. A second
        // showView(TITLE) does nothing.
        if (viewType == ViewType.TITLE) {
            if (viewType !in headers) setDecorHeader(*(headers + viewType).toTypedArray())
            return
        }
        // The first show of a type creates its holder and appends its view to the content parent.
        val holder = holders[viewType] ?: createHolder(viewType, contentParent).also {
            contentParent.addView(it.rootView)
        }
        for (i in 0 until contentParent.childCount) {
            val child = contentParent.getChildAt(i)
            // Compares by identity. For example, showing ERROR while LOADING and CONTENT exist
            // hides both and shows ERROR.
            child.visibility = if (child === holder.rootView) View.VISIBLE else View.GONE
        }
        // The content is never bound. Every other type is bound on each show, so an adapter can
        // refresh a reused view.
        if (viewType != ViewType.CONTENT) bind(viewType, holder)
    }

    fun showLoadingView() = showView(ViewType.LOADING)

    fun showLoading() = showLoadingView()

    fun startLoading() = showLoadingView()

    fun hideLoading() = showContentView()

    fun showContentView() = showView(ViewType.CONTENT)

    fun showContentView(@Suppress("UNUSED_PARAMETER") animate: Boolean) = showContentView()

    fun showContent() = showContentView()

    fun showEmptyView() = showView(ViewType.EMPTY)

    fun showEmpty() = showEmptyView()

    fun showErrorView() = showView(ViewType.ERROR)

    fun showError() = showErrorView()

    private fun createHolder(viewType: Any, parent: ViewGroup): ViewHolder {
        // Throws when neither this helper nor the pool has an adapter for the type, for example
        // showEmptyView with no EMPTY adapter.
        val adapter: Adapter<*> = getAdapter(viewType)
            ?: throw IllegalStateException("No adapter registered for $viewType")
        // Only an adapter registered on this helper is pointed back at it. A pool adapter shared
        // by many helpers is left as it is.
        if (adapters[viewType] === adapter) adapter.helper = this
        val holder = adapter.onCreateViewHolder(inflater, parent)
        holder.onReloadListener = onReloadListener
        holders[viewType] = holder
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(viewType: Any, holder: ViewHolder) {
        (getAdapter(viewType) as Adapter<ViewHolder>?)?.onBindViewHolder(holder)
    }

    internal fun rebind(adapter: Adapter<*>) {
        // Finds every cached type whose current adapter is this one and binds its holder again,
        // whether or not it is shown.
        holders.keys.filter { getAdapter(it) === adapter }
            .forEach { bind(it, holders.getValue(it)) }
    }

    private inner class HeaderDecorAdapter : DecorAdapter() {
        override fun onCreateDecorView(inflater: LayoutInflater): View {
            val layout = LinearLayout(inflater.context)
            layout.orientation = LinearLayout.VERTICAL
            // Each header holder is reused or created, detached from any previous header layout,
            // then added in order and bound.
            headers.forEach { type ->
                val holder = holders[type] ?: createHolder(type, layout)
                (holder.rootView.parent as ViewGroup?)?.removeView(holder.rootView)
                layout.addView(holder.rootView)
                bind(type, holder)
            }
            // The last child is a frame with height 0 and weight 1, so it fills the space under
            // the headers. It becomes the content parent.
            layout.addView(FrameLayout(inflater.context), LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            return layout
        }

        /**
         * Relies on onCreateDecorView adding the content frame last.
         */
        override fun getContentParent(decorView: View): ViewGroup =
            (decorView as ViewGroup).getChildAt(decorView.childCount - 1) as ViewGroup
    }

    fun interface OnReloadListener {
        fun onReload()
    }

    abstract class Adapter<VH : ViewHolder> {
        internal var helper: LoadingHelper? = null

        abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

        abstract fun onBindViewHolder(holder: VH)

        /** Binds the shown view of this adapter again. */
        fun notifyDataSetChanged() {
            helper?.rebind(this)
        }
    }

    open class ViewHolder(val rootView: View) {
        var onReloadListener: OnReloadListener? = null
    }

    abstract class DecorAdapter {
        abstract fun onCreateDecorView(inflater: LayoutInflater): View

        abstract fun getContentParent(decorView: View): ViewGroup
    }

    class AdapterPool internal constructor() {
        fun add(viewType: Any, adapter: Adapter<*>) {
            // Writes into the shared companion map. getAdapter reads that map on each call, so
            // helpers that already exist also see the adapter unless they override the type.
            defaultAdapters[viewType] = adapter
        }
    }

    companion object {
        private val defaultAdapters = HashMap<Any, Adapter<*>>()

        /** Sets the adapters every helper falls back on, e.g. for LOADING, EMPTY and ERROR. */
        @JvmStatic
        fun setDefaultAdapterPool(block: AdapterPool.() -> Unit) {
            // Runs the block on a fresh pool. Repeated calls add or replace types and never clear
            // earlier ones.
            AdapterPool().block()
        }
    }
}
