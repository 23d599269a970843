/*
 * Shows one type of the user's activities as a refreshable list. A ConcatAdapter joins four parts:
 * an empty-state placeholder, joined courses, a "more" title and recommended courses. newInstance
 * stores the type in the fragment arguments, and every requestJoining call sends it. Requests are
 * made on load, on pull-to-refresh and on two event codes. observeData rebuilds both lists from
 * each successful result and shows the placeholder and title only when their section needs them.
 */
package com.lanbetra.now.activity.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.joining.JoinViewModel
import com.lanbetra.now.adapter.CourseAdapter
import com.lanbetra.now.adapter.JoiningEmptyAdapter
import com.lanbetra.now.adapter.JoiningTitleAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.databinding.ActivityJoiningBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.DialogUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MyActiveFragment : BaseMvvmFragment<JoinViewModel>() {

    private lateinit var binding: ActivityJoiningBinding

    /**
     * This list is shared with joiningAdapter, and observeData clears and refills it in place, so
     * the instance must stay the same.
     */
    private val myJoinData: MutableList<FoundCourse> by lazy {
        ArrayList()
    }
    private val recommendData: MutableList<FoundCourse> by lazy {
        ArrayList()
    }

    //已参与列表为空时的占位
    private val joiningEmptyAdapter: JoiningEmptyAdapter by lazy {
        JoiningEmptyAdapter()
    }

    //更多课程标题
    private val joiningTitleAdapter: JoiningTitleAdapter by lazy {
        JoiningTitleAdapter(isHideImg = true)
    }

    private val joiningAdapter: CourseAdapter by lazy {
        CourseAdapter(myJoinData, "Joining")
    }
    private val recommendAdapter by lazy {
        CourseAdapter(recommendData, "Recommend")
    }

    /**
     * The adapter order sets the screen order: placeholder, joined courses, title,
     * recommendations.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            joiningEmptyAdapter,
            joiningAdapter,
            joiningTitleAdapter,
            recommendAdapter
        )
    }

    // 以属性名为键存取在 arguments 中
    private var mType: Int by object : ReadWriteProperty<Fragment, Int> {
        // The getter creates arguments if they are missing, then reads the key "mType". The value
        // must be set before the first read, as newInstance does, or the cast to Int has nothing
        // to convert.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (arguments == null) {
                arguments = Bundle()
            }
            return requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (arguments == null) {
                arguments = Bundle()
            }
            // Storing the type in arguments lets it survive fragment recreation, because Android
            // restores a fragment's arguments.
            requireArguments().putAll(bundleOf(property.name to value))
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_joining

    override fun createViewModel(): JoinViewModel {
        // The ViewModel is scoped to this fragment, so each page keeps its own result.
        return ViewModelProvider(this).get(JoinViewModel::class.java)
    }

    override fun initView() {
        binding = getDataBinding() as ActivityJoiningBinding
        binding.refreshLayout.setOnRefreshListener {
            // Reloads the same type without the loading dialog; the refresh spinner is stopped in
            // observeData.
            getViewModel().requestJoining(type = mType)
        }
        binding.recyclerView.run {
            adapter = concatAdapter
            addItemDecoration(GridSpacingItemDecoration(0, 13.toPx(), 13.toPx(), 13.toPx(), 13.toPx(), 13.toPx()))
        }

    }

    override fun initListeners() {

    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.eventCode) {
            // Either event code reloads this page's type with the loading dialog shown.
            1048582, 1048613 -> {
                DialogUtils.showDefaultLoading()
                getViewModel().requestJoining(type = mType)
            }
        }
    }

    override fun loadData() {
        super.loadData()
        DialogUtils.showDefaultLoading()
        // The loading dialog shown here is dismissed when the observer receives a result.
        getViewModel().requestJoining(type = mType)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        getViewModel().result.observe(this){ result ->
            binding.refreshLayout.finishRefresh()
            DialogUtils.dismissTipDialog()
            if(result.isSuccess()){
                result.getData()?.run {
                    myJoinData.clear()
                    // An empty or null list gives the placeholder one item, so it shows one row.
                    // Otherwise the placeholder is emptied and takes no rows.
                    if (my.isNullOrEmpty()) {
                        //展示空数据
                        joiningEmptyAdapter.setNewData(listOf("null"))
                    }else{
                        joiningEmptyAdapter.setNewData(ArrayList())
                        myJoinData.addAll(this.my)
                    }
                    // A full notify is needed because the list was cleared and refilled in place.
                    joiningAdapter.notifyDataSetChanged()

                    recommendData.clear()
                    // The title shows only when recommendations exist. For example, three
                    // recommendations give one title row followed by three course rows.
                    if (recommend.isNullOrEmpty()) {
                        joiningTitleAdapter.setNewData(ArrayList())
                    } else {
                        joiningTitleAdapter.setNewData(listOf(getString(R.string.string_more_active_txt)))
                        recommendData.addAll(this.recommend)
                    }
                    recommendAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    companion object{
        fun newInstance(type:Int): MyActiveFragment {
            val fragment = MyActiveFragment()
            // Sets the type through the delegate, so it is already in the arguments before the
            // fragment is attached.
            fragment.mType = type
            return fragment
        }
    }
}
