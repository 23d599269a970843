/*
 * Bottom-sheet dialog that shows breath background animations in a grid and lets the user choose
 * one. initView fills tempList with entity.clone() for each entry of breathBgList and gives
 * tempList to the adapter, whose item clicks change isSelect, selectedId and selectedImageUrl.
 * Only a tvComplete click writes the choice back: it refills breathBgList from tempList, stores
 * selectedId under a per-user key, calls onSelectListener with the URL and dismisses. Dismissing
 * any other way skips all of these steps.
 */
package com.lanbetra.now.activity.breath

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.BreathBgEntity
import com.lanbetra.now.databinding.LayoutViewBreathBgSelectDialogBinding
import com.lanbetra.now.databinding.LayoutViewBreathBgSelectDialogRvItemBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.PrefsManager
import kotlin.LazyThreadSafetyMode

/**
 * 呼吸背景选择
 *
 * @param breathBgList 呼吸动效列表
 * @param onSelectListener 选中某个动效后回调选中的下载网址
 */
class BottomBreathBgSelectDialog(
    mContext: Context,
    private val breathBgList: MutableList<BreathBgEntity>?,
    private val onSelectListener: ((String) -> Unit)?
) :
    Dialog(mContext, R.style.DialogBottom) {

    private val binding: LayoutViewBreathBgSelectDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_breath_bg_select_dialog,
            null,
            false
        )
    /**
     * Created without synchronisation; it is first used in initView, which runs from init.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        BreathPatternAdapter()
    }


    /**
     * 选中的动效下载地址
     */
    private var selectedImageUrl: String = ""

    /**
     * 选中的动效id
     */
    private var selectedId: Int = 1
    /**
     * Holds the items the dialog shows and edits. It is built once in initView and becomes the
     * adapter's data.
     */
    private val tempList by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<BreathBgEntity>()
    }

    init {
        // Content is set and the grid is filled in init, so both are ready before show() is
        // called.
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.setBgSelection(ConfirmClickListener())
        binding.recyclerView.run {
            addItemDecoration(
                GridSpacingItemDecoration(
                    54.toPx(), 16.toPx(),
                    30.toPx(), 34.toPx(),
                    30.toPx(), 30.toPx()
                )
            )
            adapter = this@BottomBreathBgSelectDialog.adapter
        }
        // If several entries have isSelect set, the last one wins. If none do, selectedId stays 1
        // and selectedImageUrl stays empty, and confirming would save and pass on those values.
        breathBgList?.forEach { entity ->
            tempList.add(entity.clone())
            if (entity.isSelect) {
                selectedId = entity.id
                selectedImageUrl = entity.imageUrl
            }
        }
        adapter.setNewData(tempList)
    }

    override fun show() {
        super.show()
        // The window attributes are changed after super.show() to pin the dialog to the bottom at
        // full width, with its height following the content.
        val params =
            window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = params
        setCancelable(true)
    }

    private inner class BreathPatternAdapter :
        BaseQuickAdapter<BreathBgEntity, BaseViewHolder>(R.layout.layout_view_breath_bg_select_dialog_rv_item) {

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: BreathBgEntity) {
            val dataBinding = holder.bindViewBinding(LayoutViewBreathBgSelectDialogRvItemBinding::bind)
            dataBinding.tvTitle.text = item.title
            dataBinding.stvBg.apply {
                // Selected items pass 1.toPx(), color_28BDCF, true and the
                // src_breath_pattern_select drawable to W, V, T and M. Unselected items pass 0,
                // transparent and false, and M is not called for them.
                if (item.isSelect) {
                    W(1.toPx())
                    V(ContextCompat.getColor(mContext, R.color.color_28BDCF))
                    T(true)
                    M(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.src_breath_pattern_select
                        )
                    )
                } else {
                    W(0f)
                    V(
                        ContextCompat.getColor(
                            mContext,
                            R.color.transparent
                        )
                    )
                    T(false)
                }
                //支持webp动图播放，使用Glide加载
                Glide.with(mContext).load(item.imageUrl)
                    .set(
                        WebpFrameLoader.FRAME_CACHE_STRATEGY,
                        WebpFrameCacheStrategy.AUTO
                    )
                    .into(BreathBgImageTarget(this))
                // Every item is cleared before this one is marked, which leaves exactly one item
                // in the adapter's data with isSelect set. notifyDataSetChanged then rebinds all
                // rows so that convert redraws both the old and the new selection.
                setOnClickListener {
                    for (breathPattern in data) {
                        breathPattern.isSelect = false
                    }
                    item.isSelect = true
                    selectedId = item.id
                    selectedImageUrl = item.imageUrl
                    notifyDataSetChanged()
                }
            }
        }
    }


    inner class ConfirmClickListener {

        fun onConfirmClick(view: View) {
            // Only the tvComplete view triggers the save; any other view routed here does nothing.
            if (view.id == R.id.tvComplete) {
                // breathBgList is emptied and refilled in place, so a caller holding that same
                // list sees the new entries. A null list skips both steps.
                breathBgList?.clear()
                breathBgList?.addAll(tempList)
                //按用户保存选中的背景id
                PrefsManager.getInstance().putInt(
                    UserManager.getInstance().getUserId() + "breath_timing_bg_select_status",
                    selectedId
                )
                // The callback runs after the id is stored and receives the URL of the last item
                // picked.
                onSelectListener?.invoke(selectedImageUrl)
                this@BottomBreathBgSelectDialog.dismiss()
            }
        }
    }
}
