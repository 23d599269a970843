/*
 * Runs a two-page questionnaire inside a ViewPager2. Page 0 shows the first subject as a
 * single-choice vertical list, and page 1 shows the second subject as a two-column grid; each page
 * is rebuilt from the current questionnaire every time it is bound. Page 0's confirm button moves
 * the pager to page 1 only after an option with a positive id is chosen, and stores that id in
 * selectedCount. Page 1's submit button joins its selected ids into text and passes both values to
 * the submit callback, or starts login when no user is logged in.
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
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.databinding.LayoutQuestionnaire1Binding
import com.lanbetra.now.databinding.LayoutQuestionnaire2Binding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil

/**
 * Class: 学习问卷适配器，共两页题目
 */
class StudyQuestionnaireAdapter(private val viewPager: ViewPager2): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called when page 0's back icon is tapped; page 1's back icon instead returns the pager to
     * page 0.
     */
    private var backListener: DoneCallback? = null
    /**
     * Receives the page-0 option id as text and the comma-joined page-1 ids once the user submits
     * while logged in.
     */
    private var submitListener: PairCallback? = null
    /**
     * Despite its name, holds the option id chosen on page 0, copied when the user leaves page 0.
     */
    private var selectedCount = 0

    private var questionnaire: Questionnaire? = null
    private var trackEnabled = false
    /**
     * Captured in onCreateViewHolder and cast to Activity for ImmersionBar, so the RecyclerView
     * must be hosted in an Activity context.
     */
    private var context: Context? = null

    /**
     * Refilled from page 2's selection on each submit tap.
     */
    private val selectIds: MutableList<Int> by lazy { ArrayList<Int>() }
    private var selectedIdsText = ""
    /**
     * Single instances reused across rebinds, so the click handlers read the same selection state
     * the list shows.
     */
    private val pager1Adapter: QuestionnairePager1Adapter by lazy { QuestionnairePager1Adapter() }
    private val pager2Adapter: QuestionnairePager2Adapter by lazy { QuestionnairePager2Adapter(Int.MAX_VALUE) }

    /**
     * Passed unchanged to every learnPlanAdd call made by both pages.
     */
    fun setTrackEnabled(enabled: Boolean) {
        trackEnabled = enabled
    }

    /**
     * Position doubles as view type, so each of the two pages gets its own layout and holder
     * class.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        return when (viewType) {
            0 -> {
                val binding = inflater.inflate(R.layout.layout_questionnaire_1, parent, false)
                PlainBindingViewHolder(binding)
            }
            1 -> {
                val binding = inflater.inflate(R.layout.layout_questionnaire_2, parent, false)
                SecondaryBindingViewHolder(binding)
            }
            else -> {
                val binding = inflater.inflate(R.layout.layout_questionnaire_2, parent, false)
                SecondaryBindingViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int = 2

    fun setSubmitListener(lister: PairCallback) {
        submitListener = lister
    }

    fun setBackListener(lister: DoneCallback) {
        backListener = lister
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestionnaire(questionnaire: Questionnaire?, enabled: Boolean) {
        this.questionnaire = questionnaire
        notifyDataSetChanged()
    }

    /**
     * Positions other than 0 and 1 bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> initQuestionnairePage1(holder)
            1 -> initQuestionnairePage2(holder)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun initQuestionnairePage1(holder: RecyclerView.ViewHolder) {
        val binding: LayoutQuestionnaire1Binding? = (holder as PlainBindingViewHolder).binding
        binding?.run {
            // Applies the status-bar setup with iconView as the title bar on every bind; the same
            // call appears on page 2.
            ImmersionBar.with(context as Activity)
                .titleBar(iconView)
                .keyboardEnable(true)
                .init()
            // Defaults kept when there is no first subject, so the confirm click still tracks with
            // id -1 and an empty title.
            var subjectId = -1
            var subjectTitle = ""
            questionnaire?.run {
                val subjectSize = subjects?.size ?: 0
                if (subjectSize > 0) {
                    val bean = questionnaire!!.subjects[0]
                    subjectId = (bean.subject_id)
                    subjectTitle = bean.title
                    // On bind, records stage 1 with an empty value; the confirm tap below records
                    // stage 2 with the chosen id.
                    BuriedPointTracker.learnPlanAdd(
                            trackEnabled,
                            1,
                            subjectId,
                            subjectTitle,
                            "")
                    // The subject title fills subtitleView and the subtitle fills titleView.
                    subtitleView.text = bean.title
                    titleView.text = bean.subtitle

                    // Rebinding after notifyDataSetChanged would otherwise stack another spacing
                    // decoration each time.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(0, DisplayUtils.dpToPx(20f)))
                    }
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    // The header turns to the active colour only when a positive id is selected;
                    // nothing here resets it.
                    pager1Adapter.setOnSelectListener {
                        if (it > 0) {                                                   // 有选择
                            headerView.setTextColor(Color.WHITE)
                            headerView.setSolid(ContextCompat.getColor(headerView.context, R.color.main_color))
                        }
                    }
                    pager1Adapter.setNewData(bean.options)
                    recyclerView.adapter = pager1Adapter
                }
            }

            iconView.setOnClickListener { v ->
                backListener?.onDone()
            }

            // An id of 0 or below counts as no choice and shows a toast instead of advancing.
            headerView.setOnClickListener { v ->
                if (pager1Adapter.selectedId > 0) {                                    // 有选择
                    viewPager.currentItem = 1
                    // Saved so page 2's submit can send it as the first value of the pair.
                    selectedCount = pager1Adapter.selectedId
                    BuriedPointTracker.learnPlanAdd(
                        trackEnabled,
                        2,
                        subjectId,
                        subjectTitle,
                        selectedCount.toString())
                } else {
                    ToastUtil.showToast(v.context.getString(R.string.string_please_select_your_own_options))
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initQuestionnairePage2(holder: RecyclerView.ViewHolder) {
        val binding: LayoutQuestionnaire2Binding? = (holder as SecondaryBindingViewHolder).binding
        // The label lets OptionSelectedListener receive this page's binding instead of the inner
        // run receiver.
        binding?.run page@{
            ImmersionBar.with(context as Activity)
                .titleBar(iconView)
                .keyboardEnable(true)
                .init()
            var subjectId = -1
            var subjectTitle = ""
            questionnaire?.run {
                val subjectSize = subjects?.size ?: 0
                // Page 1 needs at least two subjects; with fewer, the grid stays empty but the
                // buttons are still wired, with id -1.
                if (subjectSize > 1) {
                    val bean = questionnaire!!.subjects[1]
                    subjectId = bean.subject_id
                    subjectTitle = bean.title
                    BuriedPointTracker.learnPlanAdd(
                            trackEnabled,
                            1,
                            subjectId,
                            subjectTitle,
                            "")
                    subtitleView.text = bean.title
                    titleView.text = bean.subtitle

                    // Layout manager is replaced on each bind, while the decoration is guarded so
                    // it is added only once.
                    recyclerView.layoutManager = GridLayoutManager(context, 2)
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(
                            DisplayUtils.dpToPx(15f),
                            DisplayUtils.dpToPx(15f),
                            DisplayUtils.dpToPx(20f),
                            DisplayUtils.dpToPx(30f),
                            DisplayUtils.dpToPx(20f),
                            DisplayUtils.dpToPx(30f)))
                    }
                    pager2Adapter.setNewData(bean.options)
                    recyclerView.adapter = pager2Adapter
                    // Each selection callback recolours the submit button to the active colour.
                    pager2Adapter.setListener(OptionSelectedListener(this@page))
                }
            }

            // Clears page-2 choices and restores the submit button's inactive colour before
            // showing page 0 again; page 0's own selection is not cleared.
            iconView.setOnClickListener { v ->
                pager2Adapter.clearSelection()                                              // 清空已选
                viewPager.currentItem = 0
                superTextView.setTextColor(Color.WHITE)
                superTextView.setSolid(ContextCompat.getColor(superTextView.context, R.color.d4_color))
            }

            superTextView.setOnClickListener { v ->
                val selector = pager2Adapter.selectedIds
                // Nothing selected: show a toast and skip both submission and tracking.
                if (selector.isEmpty()) {
                    ToastUtil.showToast(v.context.getString(R.string.string_please_select_your_own_options))
                    return@setOnClickListener
                }
                selectIds.clear()
                selectIds.addAll(selector)                                                  // 添加选中Id
                // Builds text with a trailing comma; for selected ids 3 and 7 the result is
                // "3,7,".
                selectedIdsText = ""
                for (id in selectIds) {
                    selectedIdsText += "$id,"
                }
                // Submission and stage-2 tracking happen only for a logged-in user; otherwise
                // login is started and the built text is left for a later tap.
                if (UserManager.getInstance().isLoggedIn()) {
                    submitListener?.onPair(selectedCount.toString(), selectedIdsText)       // 提交问卷结果
                    BuriedPointTracker.learnPlanAdd(
                            trackEnabled,
                            2,
                            subjectId,
                            subjectTitle,
                            selectedIdsText)
                } else {
                    SessionHelper.getInstance().startLoginWithOptions(
                        v.context as Activity,
                        SessionHelper.TYPE_ACTIVITY,
                        10052
                    )
                }
            }
        }
    }

    /**
     * Ignores the callback data and only switches the submit button to the active colour.
     */
    class OptionSelectedListener(private val binding: LayoutQuestionnaire2Binding): ItemCallback<String> {
        override fun onResult(data: String) {
            binding.superTextView.run {
                setTextColor(Color.WHITE)
                setSolid(ContextCompat.getColor(context, R.color.main_color))
            }
        }
    }
}
