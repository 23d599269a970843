/*
 * Shows the home categories as a list the user can reorder by dragging, and saves the new order
 * for a logged-in user. loadData asks HomeViewModel for the categories, whose result refills
 * categoryData; drags swap entries in categoryData and set hasChanges. saveOrder sends the ids in
 * list order, and the reply comes back through homeCourseCategoryJson. The expanded flag switches
 * the title bar and the adapter's edit mode, and handleBack uses it with hasChanges to decide
 * whether to leave, collapse or ask to save. A user who is not logged in is sent to login with
 * request code 10043, and a successful return retries the save.
 */
package com.lanbetra.now.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.CategoryAdapter
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.databinding.ActivityHomeCategoryBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GuideHelper
import com.lanbetra.now.util.SpacingUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Collections

/**
 * 分类
 */
class HomeCategoryActivity : BaseVMActivity<HomeViewModel>(), View.OnClickListener {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, HomeCategoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var mBind: ActivityHomeCategoryBinding
    private val decorationLazy =
        lazy { SpacingUtils.createSpacingDecoration(this, 10f, 0f, 10f, 0f, 10f) }
    private var hasChanges = false
    private var expanded = false
    private val categoryDataLazy = lazy {
        ArrayList<HomeCategory>()
    }
    private val adapterLazy = lazy {
        CategoryAdapter(
            categoryData
        )
    }

    /**
     * 保存
     */
    private fun saveOrder() {
        // Saving needs a login; otherwise the login flow starts and onActivityResult calls this
        // method again when it returns RESULT_OK with 10043.
        if (UserManager.getInstance().isLogin) {
            DialogUtils.showDefaultLoading()

            // 以逗号连接的分类id
            var ids = ""
            // Joins ids in the current display order with no trailing comma: ids 3, 7 and 5 give
            // "3,7,5".
            categoryData.forEachIndexed { index, category ->
                ids += if (index == categoryData.size - 1) category.id.toString() else "${category.id},"
            }
            // The reply arrives in observeViewModel, which dismisses the loading dialog shown
            // above.
            viewModel.loadCoursesByCategory(ids)

        } else {
            ToastUtil.showToast(getString(R.string.string_login_adjustment_order))
            // 10043: 登录请求码
            LoginHelper.getInstance()
                .startLoginWithOptions(this, LoginHelper.TYPE_DIALOG, 10043)
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_back_img -> {
                handleBack()
            }
            R.id.title_more_img -> {
                toggleExpanded()
            }
            R.id.title_more_txt -> {
                saveOrder()
            }
            else -> {
            }
        }
    }

    /**
     * 切换展开和收起状态
     */
    private fun toggleExpanded() {
        // true shows the save text, hides the arrow and puts the adapter in edit mode; false
        // reverses all three.
        expanded = !expanded
        mBind.titleBar.apply {
            if (expanded) {
                valueText.visibility = View.VISIBLE
                arrowIcon.visibility = View.INVISIBLE
            } else {
                valueText.visibility = View.INVISIBLE
                arrowIcon.visibility = View.VISIBLE
            }

        }

        adapter.setEditMode(expanded)

    }

    private val decoration by decorationLazy
    private val adapter by adapterLazy
    private val categoryData by categoryDataLazy

    override fun getLayoutId(): Int {
        return R.layout.activity_home_category
    }

    override fun handleIntent(intent: Intent?) {}

    override fun initView() {
        mBind = createBinding() as ActivityHomeCategoryBinding

        mBind.titleBar.apply {
            subtitleText.text = getString(R.string.string_whole)
            arrowIcon.setImageResource(R.mipmap.home_category_change)
            valueText.text = getString(R.string.save_txt)
            // Setting true and then toggling leaves the screen collapsed, arrow shown and edit
            // mode off, through the same path every later toggle takes.
            expanded = true
            toggleExpanded()
            iconImage.setOnClickListener(this@HomeCategoryActivity)
            arrowIcon.setOnClickListener(this@HomeCategoryActivity)
            valueText.setOnClickListener(this@HomeCategoryActivity)
        }

        GuideHelper.showIconChangeGuide(this)

        // Only vertical drags are allowed, and swiping does nothing.
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                // The backing list is swapped before notifyItemMoved so the adapter reads the new
                // order; hasChanges then makes handleBack offer to save.
                Collections.swap(categoryData, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                hasChanges = true
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            // With long-press dragging off, a drag starts only through ItemTouchHelper.startDrag;
            // the helper is passed to the adapter below.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }
        })

        adapter.apply {
            setItemTouchHelper(helper)
        }

        mBind.recyclerView.apply {
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@HomeCategoryActivity)
            adapter = this@HomeCategoryActivity.adapter
        }

        // Attached after the layout manager and adapter are set on the list.
        helper.attachToRecyclerView(mBind.recyclerView)
    }

    override fun loadData() {
        viewModel.loadCategories()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // distinctUntilChanged skips an equal result delivered again; the list is refilled in
        // place, so the categoryData object handed to the adapter stays the same.
        viewModel.homeCategoryJson.distinctUntilChanged().observe(this) {
            if (it.isSuccess()) {
                val data = it.data
                if (data != null) {
                    categoryData.clear()
                    categoryData.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Handles the reply to saveOrder; the loading dialog is dismissed on success and on
        // failure alike.
        viewModel.homeCourseCategoryJson.observe(this) {
            DialogUtils.dismissTipDialog()
            if (it.isSuccess()) {
                hasChanges = false
                // After a save from edit mode this collapses the screen and ends edit mode; on
                // failure hasChanges stays true, so back still offers to save.
                toggleExpanded()
                ToastUtil.showToast(getString(R.string.save_hint))
                // 保存成功后发出通知
                EventBus.getDefault().post(BaseEvent(1048706))
            } else {
                ToastUtil.showToast(getString(R.string.save_hint_failed))
            }
        }
    }

    /**
     * Scoped to this activity with the default factory.
     */
    public override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * 处理返回事件
     */
    private fun handleBack() {

        // Collapsed with no changes leaves the screen; unsaved drags ask whether to save; expanded
        // with no changes only collapses.
        if (!hasChanges && !expanded) {
            finish()

        } else if (hasChanges) {

            // Confirm runs saveOrder, and cancel clears hasChanges and toggles expanded; both
            // handlers return false.
            DialogUtils.showCustomDialog(
                this,
                getString(R.string.string_alter_tip_title),
                getString(R.string.string_do_you_want_to_save_the_edited_content),
                getString(R.string.string_confirm),
                { _, _ ->
                    saveOrder()
                    false
                },
                getString(R.string.string_cancel_text),
                { _, _ ->
                    hasChanges = false
                    toggleExpanded()
                    false
                })

        } else {
            toggleExpanded()
        }
    }

    /**
     * The back key goes through the same checks as the title back button.
     */
    override fun onBackPressed() {
        handleBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 如果用户登录成功则保存排序
        if (resultCode == RESULT_OK && requestCode == 10043) {
            // Reached after a login with request code 10043, either directly or forwarded from
            // onEventMainThread.
            saveOrder()
        }
    }

    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        baseEvent?.let {
            // 事件结果为请求码
            if (it.eventCode == 1048582) {
                // Event 1048582 carries a request code in result; it is replayed as a successful
                // onActivityResult, so a code of 10043 saves the order.
                onActivityResult(it.result as Int, RESULT_OK, null)
            }

        }
    }
}
