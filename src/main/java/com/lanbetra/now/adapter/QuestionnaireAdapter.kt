/*
 * Runs a three-page questionnaire inside a ViewPager2, where page 0 is a single choice from the
 * first subject, page 1 a multiple choice from the second subject, and page 2 a plain layout with
 * no binding. Each page's options come from the matching subject of the data passed to
 * setQuestionnaire, and each page's RecyclerView is backed by one long-lived child adapter. Page
 * 0's next button stores its chosen id in selectIds and moves to page 1. Page 1's finish button
 * rebuilds selectIds and selectedIdsText from both pages, then opens page 2 if a user is logged in
 * and starts a login otherwise. The skip dialog on page 0 reports to the ActionCallback only after
 * the user confirms.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.SessionHelper
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.databinding.LayoutQuestionnaire2Binding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil

class QuestionnaireAdapter(private val viewPager: ViewPager2) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Null until setQuestionnaire is called; with null data, or too few subjects, a page keeps its
     * layout defaults but still gets its click handlers.
     */
    private var questionnaire: Questionnaire? = null
    /**
     * Set in onCreateViewHolder and cast to Activity in both bind methods, so the ViewPager2 must
     * be hosted where parent.context is an Activity, or binding throws ClassCastException.
     */
    private var context: Context? = null
    private var listener: ActionCallback? = null

    /**
     * After a finish, holds the page 0 id (if any) followed by the page 1 ids, in that order.
     */
    private val selectIds: MutableList<Int> by lazy { ArrayList() }
    var selectedIdsText: String = ""
        private set
    /**
     * One instance per page, reused across rebinds, so the selections they hold survive
     * notifyDataSetChanged.
     */
    private val pager1Adapter: QuestionnairePager1Adapter by lazy { QuestionnairePager1Adapter() }
    private val pager2Adapter: QuestionnairePager2Adapter by lazy { QuestionnairePager2Adapter() }

    /**
     * Using the position as the view type makes all three pages distinct types, so a holder built
     * for one page is never recycled into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context

        return when(viewType){
            0 -> Page1ViewHolder(inflater.inflate(R.layout.layout_questionnaire_1,parent,false))
            1 -> Page2ViewHolder(inflater.inflate(R.layout.layout_questionnaire_2,parent,false))
            else -> PlainViewHolder(inflater.inflate(R.layout.layout_questionnaire_3,parent,false))
        }
    }

    /**
     * Fixed at three pages, whatever the number of subjects.
     */
    override fun getItemCount(): Int = 3

    /**
     * Position 2 matches no branch and gets no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        when(itemViewType){
            0 -> bindPage1(holder)
            1 -> bindPage2(holder)
        }
    }

    private fun bindPage1(holder: RecyclerView.ViewHolder) {
        val binding = (holder as Page1ViewHolder).binding ?: return
        val ctx = context as Activity

        ImmersionBar.with(ctx)
            .titleBar(binding.iconView)
            .keyboardEnable(true)
            .init()

        val realData = questionnaire
        // Null data or null subjects both give 0, which skips filling the page.
        val size = realData?.subjects?.size ?: 0
       if (size > 0){
           val subjectsBean = realData!!.subjects[0]

           binding.subtitleView.text = subjectsBean.title
           binding.titleView.text = subjectsBean.subtitle

           // Rebinding reuses the same RecyclerView, so without this check every bind would stack
           // another decoration and widen the spacing.
           if (binding.recyclerView.itemDecorationCount == 0) {
               binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(0, DisplayUtils.dpToPx(20f)))
           }
           binding.recyclerView.layoutManager = LinearLayoutManager(ctx)

           // Replaced on each bind; ids of 0 or below leave the next button as it is.
           pager1Adapter.setOnSelectListener {
               if (it > 0) {
                   binding.headerView.setTextColor(Color.WHITE)
                   binding.headerView.U(ContextCompat.getColor(binding.headerView.context, R.color.main_color))
               }
           }

           // selectedId is not reset here, so after new data an option with the old id still shows
           // as selected.
           pager1Adapter.setNewData(subjectsBean.options)

           binding.recyclerView.adapter = pager1Adapter
       }


        binding.iconView.setOnClickListener {
            // 跳过
            DialogUtils.showIosStyleDialog(binding.iconView.context, binding.iconView.context.getString(R.string.string_ok_to_skip_the_questionnaire)) {
               listener?.onAction()
            }
        }

        // 下一页
        binding.headerView.setOnClickListener {
           // Each successful press replaces the collected ids with the current page-0 id.
           if (pager1Adapter.selectedId>0){
               // The stored id is read at press time, so a later change on page 0 needs another
               // press to be recorded.
               viewPager.currentItem = 1
               selectIds.clear()
               selectIds.add(pager1Adapter.selectedId)
           }else{
               ToastUtil.showToast(binding.iconView.context.getString(R.string.string_please_select_your_own_options))
           }
        }
    }

    private fun bindPage2(holder: RecyclerView.ViewHolder) {
        val binding = (holder as Page2ViewHolder).binding ?: return
        val ctx = context as Activity

        ImmersionBar.with(ctx)
            .titleBar(binding.iconView)
            .keyboardEnable(true)
            .init()

        val realData = questionnaire
        val size = realData?.subjects?.size ?: 0
        // Page 1 needs at least two subjects, since it reads index 1.
        if (size > 1){
            val subjectsBean = realData!!.subjects[1]

            binding.subtitleView.text = subjectsBean.title
            binding.titleView.text = subjectsBean.subtitle

            // Two columns; the decoration below is added only once, for the same reason as on page
            // 0.
            binding.recyclerView.layoutManager = GridLayoutManager(ctx,2)
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(15f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(30f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(30f)))
            }

            pager2Adapter.setNewData(subjectsBean.options)
            binding.recyclerView.adapter = pager2Adapter

            // A new listener bound to this page's binding replaces any earlier one on each bind.
            pager2Adapter.setListener(ColorSelectListener(binding))
        }

        // 返回第一页
        binding.iconView.setOnClickListener {
            // Going back empties page 1's choices and resets the finish button colors, but keeps
            // page 0's selection.
            pager2Adapter.clearSelection()
            viewPager.currentItem = 0
            binding.superTextView.setTextColor(Color.WHITE)
            binding.superTextView.U(ContextCompat.getColor(binding.superTextView.context, R.color.d4_color))
        }

        // 完成
        binding.superTextView.setOnClickListener {
            // This is the adapter's own list, not a copy; addAll below copies its elements into
            // selectIds.
            val ids = pager2Adapter.selectedIds
            if (ids.size == 0){
                ToastUtil.showToast("请选择符合自己的选项！")
            } else{
                selectIds.clear()
                // An id of 0 means nothing was picked on page 0, since selectedId starts at 0 and
                // is only set from a tapped option.
                if (pager1Adapter.selectedId > 0) selectIds.add(pager1Adapter.selectedId)
                selectIds.addAll(ids)
                // Each id gets a trailing comma: [4, 7, 9] gives "4,7,9,". The text is rebuilt
                // on every finish.
                selectedIdsText = ""
                selectIds.forEach {
                    selectedIdsText += (it.toString()+",")
                }

                // When not logged in the pager stays on page 1 and the collected ids remain in
                // selectIds and selectedIdsText.
                if (UserManager.getInstance().isLogin()){
                    viewPager.currentItem = 2
                } else {
                    SessionHelper.getInstance().startLoginWithOptions(
                        it.context as Activity?,
                        SessionHelper.TYPE_ACTIVITY,
                        10052
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestionnaire(data: Questionnaire?, append: Boolean) {
        questionnaire = data
        notifyDataSetChanged()
    }


    /**
     * Only the skip dialog's confirmation calls this listener.
     */
    fun setListener(listener: ActionCallback) {
        this.listener = listener
    }


    /**
     * Recolors the finish button after each option click on page 1; the string it receives is not
     * used.
     */
    class ColorSelectListener(private val binding: LayoutQuestionnaire2Binding): ItemCallback<String>{
        override fun onResult(data: String) {
            binding.superTextView.setTextColor(Color.WHITE)
            binding.superTextView.U(ContextCompat.getColor(binding.superTextView.context, R.color.main_color))
        }
    }


}
