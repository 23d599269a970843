/*
 * Shows a bottom-sheet dialog that lets the user pick one breathing mode from a list. The caller's
 * list is cloned into tempList, and the adapter shows and edits only those clones. Each tap
 * updates selectedId and switches the shared confirm button between a confirm state and a
 * paid-upgrade state. On confirm, ConfirmClickListener copies the clones back into the caller's
 * list and saves selectedId per user. If the button still shows the upgrade text, it also opens
 * the subscription page. show() sets the window to full width and anchors it to the bottom only
 * after super.show().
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.BreathModeEntity
import com.lanbetra.now.databinding.LayoutViewBreathPatternDialogBinding
import com.lanbetra.now.databinding.LayoutViewBreathPatternDialogRvItemBinding
import com.lanbetra.now.ext.DimensionExt
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager

/**
 * Desc: 引导呼吸之 呼吸模式的弹窗
 */
class BottomBreathPatternDialog(mContext: Context, private var mList: MutableList<BreathModeEntity>?) :
        Dialog(mContext, R.style.DialogBottom) {
    // 布局绑定
    private var binding: LayoutViewBreathPatternDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_breath_pattern_dialog, null, false)

    // 适配器
    private val adapter: BreathPatternAdapter by lazy(LazyThreadSafetyMode.NONE) { BreathPatternAdapter() }
    /**
     * Starts at 1, or the id of the item marked selected when the dialog opens, and is saved on
     * confirm even if no item was tapped.
     */
    private var selectedId: Int = 1
    /**
     * Holds the clones the adapter displays and edits, so taps never change the caller's entities
     * until confirm copies these into mList.
     */
    private val tempList: MutableList<BreathModeEntity> by lazy(LazyThreadSafetyMode.NONE) { mutableListOf() }

    /**
     * The layout is inflated in the field initializer above, so the content view and recycler can
     * be set up here, before show() is called.
     */
    init {
        setContentView(binding.root)
        initRecycler()
    }

    private fun initRecycler() {
        binding.handler = ConfirmClickListener()
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingItemDecoration(DimensionExt.toPx(24),
                    DimensionExt.toPx(12), DimensionExt.toPx(24),
                    DimensionExt.toPx(26), DimensionExt.toPx(24),
                    DimensionExt.toPx(16)))
            adapter = this@BottomBreathPatternDialog.adapter
        }
        // 编辑的是副本，确认后才写回原列表
        mList?.forEach {
            // If mList is null, tempList stays empty and selectedId keeps its starting value.
            tempList.add(it.clone())
            // If several entities arrive marked selected, the last one in list order sets
            // selectedId.
            if (it.isSelect) selectedId = it.id
        }
        adapter.setNewData(tempList)
    }

    inner class BreathPatternAdapter :
            BaseQuickAdapter<BreathModeEntity, BaseViewHolder>(R.layout.layout_view_breath_pattern_dialog_rv_item) {
        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BaseViewHolder, item: BreathModeEntity) {
            // Each bound row also rechecks the VIP state, so the button state can change whenever
            // rows are rebound.
            val binding = holder.bindViewBinding(LayoutViewBreathPatternDialogRvItemBinding::bind)
            binding.apply {
                tvContent.text = item.title
                imgTag.visibility = if (item.is_vip == 1) View.VISIBLE else View.GONE
                // The VIP tag shows for items with is_vip == 1 but is hidden for every item when
                // the current user is already VIP.
                if (UserManager.getInstance().isVip()) imgTag.visibility = View.GONE
                // Binding only ever switches the button into the upgrade state; only a tap below
                // switches it back to confirm.
                if (item.isSelect && item.is_vip == 1 && !UserManager.getInstance().isVip()) {
                    applyButtonState(this@BottomBreathPatternDialog.binding, false)
                }
                if (item.isSelect) {
                    tvContent.V(ContextCompat.getColor(mContext,
                            R.color.color_28BDCF))
                    imgEnd.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.mipmap.src_breath_pattern_select))
                } else {
                    tvContent.V(ContextCompat.getColor(mContext,
                            R.color.color_EEEEEE))
                    imgEnd.setImageDrawable(ContextCompat.getDrawable(mContext,
                            R.mipmap.src_breath_pattern_no_select))
                }
                GlideImageHelper.loadUrl(mContext, item.icon, imgStart)
                tvContent.setOnClickListener {
                    // Clears the flag on every row first, so that exactly one clone is marked
                    // selected after the tap.
                    data.forEach { entity -> entity.isSelect = false }
                    item.isSelect = true
                    selectedId = item.id
                    // Any nonzero is_vip counts as paid here, and the upgrade state is used only
                    // for users who are not VIP.
                    if (item.is_vip != 0 && !UserManager.getInstance().isVip()) {
                        applyButtonState(this@BottomBreathPatternDialog.binding, false)
                    } else applyButtonState(this@BottomBreathPatternDialog.binding, true)
                    // A full refresh is needed because the row that was selected before must also
                    // redraw with the unselected colour and icon.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The button text set here is the only state the confirm handler reads to decide whether to
     * open the subscription page.
     */
    private fun applyButtonState(binding: LayoutViewBreathPatternDialogBinding, isEnabled: Boolean) {
        binding.button.apply {
            if (isEnabled) {
                P(false)
                text = context.getString(R.string.string_confirm)
                setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            } else {
                P(true)
                R(SuperTextView.ShaderMode.LEFT_TO_RIGHT)
                S(ContextCompat.getColor(context, R.color.color_FAD7B1))
                Q(ContextCompat.getColor(context, R.color.color_F4B75A))
                text = context.getString(R.string.string_open_the_experience_now_txt)
                setTextColor(ContextCompat.getColor(context, R.color.color_7B4300))
            }
        }
    }

    inner class ConfirmClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtnConfirm -> {
                    // When mList is null nothing is written back, but selectedId is still saved
                    // below.
                    mList?.apply {
                        clear()
                        addAll(tempList)
                    }
                    // The key starts with the user id, so each user keeps a separate choice; for
                    // example, user id 42 gives the key "42breath_timing_mode_select_status".
                    PrefsManager.getInstance().putInt("${UserManager.getInstance().getUserId()}breath_timing_mode_select_status", selectedId)
                    // 按钮显示为开通体验时跳转订阅页
                    when (binding.button.text) {
                        // This matches the button text exactly against the string resource that
                        // applyButtonState sets for the upgrade state.
                        context.getString(R.string.string_open_the_experience_now_txt) -> {
                            SubscribeActivity.launch(context, source = 7)
                        }
                    }
                    // The dialog is dismissed on both paths, after saving and after any
                    // navigation.
                    dismiss()
                }
            }
        }
    }

    /**
     * Window attributes are applied after super.show(), so that the dialog spans the full screen
     * width, wraps its height and sits at the bottom.
     */
    override fun show() {
        super.show()
        val window = getWindow()
        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.setAttributes(attributes)
        // Lets the back key cancel the dialog; a cancelled dialog writes nothing back and saves
        // nothing.
        setCancelable(true)
    }
}
