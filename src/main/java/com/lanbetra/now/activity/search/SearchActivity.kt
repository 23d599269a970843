/*
 * Runs the search screen. It reads launch extras, asks the view models for search history, related
 * keywords and an ad slot, then turns their LiveData updates into tag lists, recycler sections, an
 * ad banner and a result fragment. The code needs handleIntent to run before initData, because
 * initData reads hotSearch, coursePageId and submitFromHotSearch. It also needs initView to set
 * binding before initData or any observer touches views. Every search, whether typed, picked from
 * the dropdown or tapped as a tag, goes through performSearch. That method either queries
 * SearchViewModel or opens an ad resource for a tagged hot search.
 */
package com.lanbetra.now.activity.search

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.category.CategoryNavigationAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.HotSearch
import com.lanbetra.now.bean.SearchRelationEntity
import com.lanbetra.now.bean.SearchResultAll
import com.lanbetra.now.bean.TagEntity
import com.lanbetra.now.databinding.ActivitySearchBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.view.custom.KMPAutoCompleteTextView
import com.lanbetra.now.view.tagview.TagView
import com.lanbetra.now.viewmodel.AdViewModel
import com.kongzue.dialog.util.BaseDialog
import java.util.concurrent.CopyOnWriteArrayList

class SearchActivity : BaseVMActivity<SearchViewModel>() {
    private lateinit var binding: ActivitySearchBinding
    private var hotSearch: HotSearch? = null
    /**
     * Taken from the launch extra, or 0 when the extra is absent, and sent with every relation
     * load and search. Other classes can read it, but only this activity sets it.
     */
    var coursePageId = 0
        private set
    /**
     * When true, initData runs the hot keyword at once instead of only showing it as the hint.
     */
    private var submitFromHotSearch = false
    private lateinit var concatAdapter: ConcatAdapter
    //广告Model
    private val adViewModel by viewModels<AdViewModel>()
    /**
     * One fragment instance, reused by every showResultContainer call.
     */
    private val searchTabFragment by lazy {
        SearchTabFragment()
    }
    private val categoryNavigationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CategoryNavigationAdapter(false)
    }
    /**
     * Both adapters are created on first use in initView, always on the main thread, so lazy needs
     * no locking.
     */
    private val popularityListAdapter by lazy(mode = LazyThreadSafetyMode.NONE) { SearchPopularityListAdapter() }
    /**
     * Filled once, in initView, from the cached keyword list, and later handed to the autocomplete
     * box. Keywords saved afterwards go to the view model, not into this list.
     */
    private val keywordHistory = mutableListOf<String>()

    companion object Launcher {
        // Returns the companion itself, so callers can write SearchActivity.launcher.start(...).
        val launcher get() = this
        // The hot search extra is added only when it is non-null. The keyword argument never
        // reaches the intent; it is only reported to the tracker after the activity starts.
        fun start(context: Context, search: HotSearch?, keyword: String?, coursePageId: Int, submitFromHotSearch: Boolean = false) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                search?.let { putExtra("hot_search", search) }
                putExtra("course_page_id", coursePageId)
                putExtra("hot_search_submit", submitFromHotSearch)
            }
            context.startActivity(intent)
            BuriedPointTracker.searchClick(keyword, search?.keyword)
        }
    }

    override fun getLayoutId() = R.layout.activity_search

    /**
     * With a hot search and the submit flag, setText also fires the TextWatcher, which hides the
     * scroll view before the search starts. Without the flag, the keyword only becomes the hint,
     * which the editor action can still search on.
     */
    override fun initData() {
        val viewModel = viewModel
        viewModel.getHistorySearch()
        viewModel.loadRelation(coursePageId)
        hotSearch?.let {
            if (submitFromHotSearch) {
                binding.searchDefaultTxt.setText(it.keyword)
                performSearch(it.keyword)
            } else {
                binding.searchDefaultTxt.hint = it.keyword
            }
        }
        adViewModel.loadSlot(4)
    }

    /**
     * Each LiveData feeds exactly one handler; all are bound to this activity's lifecycle.
     */
    override fun observeData() {
        val viewModel = viewModel
        viewModel.getKeyWord().observe(this) { keyword ->
            fillSearchText(keyword)
        }
        viewModel.getHistory().observe(this) { list: CopyOnWriteArrayList<String> ->
            showHistoryTags(list)
        }
        viewModel.getSearchResultAll().observe(this) { resource ->
            handleSearchResult(resource)
        }
        viewModel.getRelation().observe(this) { resource ->
            handleRelationData(resource)
        }
        adViewModel.slot.observe(this) { resource ->
            handleAdBanner(resource)
        }
    }

    /**
     * The submit flag becomes false when the intent is null or lacks the extra. coursePageId is
     * overwritten only when its extra exists, so otherwise it stays 0.
     */
    override fun handleIntent(intent: Intent?) {
        if (hasExtra(intent, "hot_search")) {
            hotSearch = getIntent().getSerializableExtra("hot_search") as HotSearch?
        }
        this.submitFromHotSearch = intent?.getBooleanExtra("hot_search_submit", false) == true
        if (intent != null && hasIntentExtra("course_page_id")) {
            coursePageId = intent.getIntExtra("course_page_id", 0)
        }
    }

    /**
     * Each successful result replaces the container's fragment with the same instance, then
     * reveals the container that hideResults hides.
     */
    private fun showResultContainer() {
        val fm = supportFragmentManager.beginTransaction()
        fm.replace(R.id.search_result_content, searchTabFragment)

        fm.commit()
        binding.searchContainer.visibility = View.VISIBLE
    }

    override fun initView() {
        // Must come first; every later view access goes through this binding.
        binding = dataBinding as ActivitySearchBinding
        val list = CacheUtils.readCache<List<String>>("search_keyword_save_key")
        // The cache may return null or an empty list, and in that case nothing is copied.
        if (list != null && EmptyUtils.isNotEmpty(list) && list.size > 0) {
            keywordHistory.addAll(list)
        }
        concatAdapter = ConcatAdapter(popularityListAdapter, categoryNavigationAdapter)
        binding.recyclerView.adapter = concatAdapter
        // This container shows the history list from showHistoryTags. Tapping a tag searches its
        // text, and the other callbacks do nothing.
        binding.tagContainer.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                text?.let { performSearch(it) }
            }

            override fun onTagLongClick(position: Int, text: String?) {

            }

            override fun onTagDelete(position: Int) {

            }

            override fun onTagSelected(position: Int, text: String?) {

            }

        })
        // This container is filled with hot keywords by handleRelationData. A tap searches the
        // keyword and also reports it to the tracker as a discovery tag.
        binding.historyTagContainer.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String?) {
                text?.let {
                    performSearch(it)
                    BuriedPointTracker.clickSearchDiscoveryTag(it)
                }
            }

            override fun onTagLongClick(position: Int, text: String?) {

            }

            override fun onTagDelete(position: Int) {

            }

            override fun onTagSelected(position: Int, text: String?) {

            }

        })
        // By the code, the search icon clears the box, the empty text closes the screen and the
        // empty icon asks to delete the history.
        binding.searchIcon.setOnClickListener {
            onClearClick(it)
        }
        binding.emptyText.setOnClickListener {
            onBackClick(it)
        }
        binding.emptyIcon.setOnClickListener {
            onDeleteHistoryClick(it)
        }
        with(binding.searchDefaultTxt) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            requestFocusFromTouch()
            imeOptions = IME_ACTION_SEARCH
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Any non-empty text shows the clear icon and hides the scroll view of
                // suggestions. Empty text reverses both, which also happens when onClearClick sets
                // the text to "".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) > 0) {
                        binding.searchIcon.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                    } else {
                        binding.searchIcon.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    binding.searchDefaultTxt.isCursorVisible = true
                    // A hardware Enter arrives as a down and then an up event. Returning false on
                    // the down event means only the up event, or a plain IME action, can trigger a
                    // search.
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        return false
                    }
                    if (actionId == IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        var keyword = binding.searchDefaultTxt
                                .text.toString().trim()
                        // Fall back to the hint when nothing was typed
                        if (TextUtils.isEmpty(keyword)) {
                            keyword = binding.searchDefaultTxt.hint.toString()
                        }
                        // The saved keyword is trimmed, so typing "  abc " searches and saves
                        // "abc". Only this keyboard path saves keywords; tag taps and dropdown
                        // picks do not.
                        if (!TextUtils.isEmpty(keyword)) {
                            performSearch(keyword)
                            saveKeyword(keyword)
                            return true
                        }
                    }
                    return false
                }

            })
            // Picking an autocomplete entry searches its text without saving it.
            setOnPopupItemClickListener {
                performSearch(
                    it.toString()
                )
            }
        }
        // The handler runs when the main queue first goes idle, after initial setup work. Because
        // it returns false, it is removed after that single run.
        Looper.myQueue().addIdleHandler { loadKeywordHistory(binding.searchDefaultTxt) }
    }

    /**
     * Writes the keyword from the view model into the box, then drops focus and the keyboard so
     * the results are visible.
     */
    private fun fillSearchText(keyword: String) {
        binding.searchDefaultTxt.setText(keyword)
        binding.searchDefaultTxt.clearFocus()
        hideInput(binding.searchDefaultTxt)
    }

    /**
     * An empty list hides the whole history group. Otherwise each string becomes an unselected
     * TagEntity.
     */
    private fun showHistoryTags(list: CopyOnWriteArrayList<String>) {
        if (list.isEmpty()) {
            binding.contentGroup.visibility = View.GONE
        } else {
            binding.contentGroup.visibility = View.VISIBLE
            binding.tagContainer.setTags(list.map { item -> TagEntity(item, false) })
        }
    }

    /**
     * The keyboard is hidden for every resource state, but the result container appears only on
     * success. The tracker gets the result count, for example 5 for five items, or 0 when the list
     * is empty.
     */
    private fun handleSearchResult(resource: Resource<*>) {
        hideInput(binding.searchDefaultTxt)
        if (resource.isSuccess) {
            showResultContainer()
            resource.data?.let { data ->
                val result = data as SearchResultAll
                if (EmptyUtils.isNotEmpty(result.search_list)) {
                    BuriedPointTracker.searchResult(binding.searchDefaultTxt.text.toString(), result.search_list.size)
                } else {
                    BuriedPointTracker.searchResult(binding.searchDefaultTxt.text.toString(), 0)
                }
            }
        }
    }

    /**
     * Empty sections leave the adapters' previous data in place. emptyGroup is shown when hot
     * keywords arrive but is never hidden here.
     */
    private fun handleRelationData(resource: Resource<*>) {
        if (resource.isSuccess) {
            resource.data?.let {
                val data = it as SearchRelationEntity
                if (EmptyUtils.isNotEmpty(data.hot_keyword)) {
                    binding.emptyGroup.visibility = View.VISIBLE
                    binding.historyTagContainer.setTags(data.hot_keyword.map { item -> TagEntity(item.keyword, item.isFlag) })
                }
                // The list is visible if either the leaderboard or the relations have items. With
                // both empty, it is hidden.
                if (EmptyUtils.isNotEmpty(data.leaderboard) || EmptyUtils.isNotEmpty(data.relation)) {
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.GONE
                }
                if (EmptyUtils.isNotEmpty(data.leaderboard)) {
                    // Wrapped in a one-element list, so the popularity adapter gets a single row
                    // holding the whole leaderboard.
                    popularityListAdapter.setNewData(listOf(data.leaderboard))
                }
                if (EmptyUtils.isNotEmpty(data.relation)) {
                    categoryNavigationAdapter.setNewData(data.relation)
                }
            }
        }
    }

    private fun handleAdBanner(resource: Resource<*>) {
        if (resource.isSuccess) {
            // Null data passes through the nullable cast to the banner unchanged.
            binding.adView.setAdBannerData(resource.data as AdResourceBean?)
        }
    }

    private fun saveKeyword(keyword: String) {
        viewModel.addSearchHistory(keyword)
    }

    /**
     * Returning false is what makes the idle handler run only once.
     */
    private fun loadKeywordHistory(autoCompleteTextView: KMPAutoCompleteTextView): Boolean {
        autoCompleteTextView.setDatas(keywordHistory)
        return false
    }

    /**
     * Clearing the text also fires the TextWatcher, which restores the suggestions. This method
     * additionally closes the dropdown and hides the results.
     */
    private fun onClearClick(view: View?) {
        binding.searchDefaultTxt.setText("")
        binding.searchDefaultTxt.dismissDropDown()
        hideResults()
    }

    private fun hideResults() {
        binding.searchContainer.visibility = View.GONE
    }

    private fun onBackClick(view: View) {
        hideInput(view)
        finish()
    }

    /**
     * Asks for confirmation first. Only the confirm callback clears history through the view
     * model, and both callbacks return false.
     */
    private fun onDeleteHistoryClick(view: View) {
        hideInput(binding.searchDefaultTxt)
        DialogUtils.showCustomDialog(this@SearchActivity, getString(R.string.string_alter_tip_title),
                getString(R.string.string_delete_search_history), getString(R.string.string_clear_history_text),
                { dialog: BaseDialog, _: View? ->
                    viewModel.clearHistory()
                    dialog.g()
                    false
                }, getString(R.string.string_cancel_text)
        ) { dialog: BaseDialog?, _: View? ->
            dialog?.g()
            false
        }
    }

    /**
     * A search goes through the normal path unless the keyword equals the launch hot search
     * keyword and that hot search has a non-empty tag. For example, tapping the hot keyword with a
     * tag opens its ad resource and calls no search. With no hot search, the comparison is against
     * null and never matches.
     */
    private fun performSearch(keyword: String) {
        if (keyword == hotSearch?.keyword) {
            if (TextUtils.isEmpty(hotSearch?.tag)) {
                viewModel.search(keyword, coursePageId = coursePageId)
            } else {
                hotSearch?.run {
                    AdResourceUtils.openAd(this@SearchActivity, this.searchTAdResource(this))
                }
            }
        } else {
            viewModel.search(keyword, coursePageId = coursePageId)
        }
        // The dropdown is closed on both paths.
        binding.searchDefaultTxt.dismissDropDown()
    }

    override fun createViewModel(): SearchViewModel {
        // Scoped to this activity, so the same SearchViewModel is returned across configuration
        // changes.
        return ViewModelProvider(this)[SearchViewModel::class.java]
    }
}
