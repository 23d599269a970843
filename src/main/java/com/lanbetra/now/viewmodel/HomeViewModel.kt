/*
 * Backs the home and sleep screens with one LiveData per data set, each filled by passing it to a
 * HomeRepository fetch method. Some holders are public MutableLiveData fields; others are private
 * with a read-only LiveData view. Every load method forwards its arguments plus its target holder
 * in the same way. The course, lives, category and recommend-refresh loads all share the loading
 * holder exposed as loadingLive.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.DayMindfulness
import com.lanbetra.now.bean.HomeCategory
import com.lanbetra.now.bean.HomeCourse
import com.lanbetra.now.bean.HomeRecommend
import com.lanbetra.now.bean.HomeVipProject
import com.lanbetra.now.bean.Live
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.bean.SleepTab
import com.lanbetra.now.bean.VipPlanPopupEntity
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.HomeRepository
import com.lanbetra.now.repository.MindfulnessRepository
import kotlin.LazyThreadSafetyMode

class HomeViewModel : BaseViewModel<Any?>() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race across
     * threads; the load methods are expected to be called from one thread.
     */
    private val homeRepository: HomeRepository by lazy(LazyThreadSafetyMode.NONE) {
        HomeRepository()
    }


    private val mindfulnessRepository: MindfulnessRepository by lazy(LazyThreadSafetyMode.NONE) {
        MindfulnessRepository()
    }


    /**
     * Filled by loadLives through fetchRecommendPlanB, not by loadLivePage.
     */
    val daoliuJson = MutableLiveData<Resource<List<HomeRecommend>>>()

    val homeCategoryJson = MutableLiveData<Resource<List<HomeCategory>>>()

    val homeCourseJson = MutableLiveData<Resource<List<HomeCourse>>>()

    /**
     * Typed as Resource<Any>, so observers must cast whatever loadCoursesByCategory delivers.
     */
    val homeCourseCategoryJson = MutableLiveData<Resource<Any>>()

    /**
     * Paged live data written by loadLivePage, one page per call.
     */
    val homeLiveJson = MutableLiveData<Resource<BasePage<Live>>>()

    val homeArticleJson = MutableLiveData<Resource<BasePage<NowArticle>>>()

    /**
     * VIP 增强项目数据
     */
    val vipProjects = MutableLiveData<Resource<List<HomeVipProject>>>()

    /**
     * Shared by loadCourses, loadLives, loadCategories and refreshRecommend, so the indicator is
     * not tied to any one of them.
     */
    private val loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loading

    // 睡眠页顶部 Tab 数据
    private val sleepTabData = MutableLiveData<Resource<List<SleepTab>>>()
    val sleepTabsLive: LiveData<Resource<List<SleepTab>>> = sleepTabData

    // 推荐刷新数据
    private val recommendRefreshData = MutableLiveData<Resource<List<HomeRecommend>>>()
    val recommendRefreshLive: LiveData<Resource<List<HomeRecommend>>> = recommendRefreshData

    // 正念卡片数据
    private val mindfulnessJson = MutableLiveData<Resource<DayMindfulness>>()

    private val pageRoutes = MutableLiveData<Resource<List<PageRouteData>>>()

    val routes: LiveData<Resource<List<PageRouteData>>> = pageRoutes

    fun loadRoutes() {
        homeRepository.fetchPageRoutes(pageRoutes)
    }

    /**
     * Written by loadTab through fetchFavoriteState and carries an Int result.
     */
    private val tab = MutableLiveData<Resource<Int>>()
    val tabs: LiveData<Resource<Int>> = tab

    // VIP 计划弹窗
    private val vipPlanPopupJson = MutableLiveData<Resource<VipPlanPopupEntity>>()
    val vipPlanPopupLive: LiveData<Resource<VipPlanPopupEntity>> = vipPlanPopupJson

    /**
     * @param categoryTag 主分类标签
     */
    fun loadTab(categoryTag: Int) {
        homeRepository.fetchFavoriteState(categoryTag, tab)
    }

    /**
     * categoryIds is passed through as a single string, and any splitting or format is left to the
     * repository.
     */
    fun loadCoursesByCategory(categoryIds: String) {
        homeRepository.fetchCategoriesByIds(categoryIds, homeCourseCategoryJson)
    }

    fun loadSleepTabs() {
        homeRepository.fetchSleepTabs(sleepTabData)
    }

    /**
     * isRefresh defaults to true here, unlike the ad lists; pass false to request a following page
     * instead.
     */
    fun loadCourses(isRefresh: Boolean = true) {
        homeRepository.fetchHomeCourses(homeCourseJson, isRefresh, loading)
    }

    fun loadLives(isRefresh: Boolean = true) {
        // Despite its name, this loads the recommend data into daoliuJson; live listings come from
        // loadLivePage.
        homeRepository.fetchRecommendPlanB(daoliuJson, isRefresh, loading)
    }

    fun loadCategories(isRefresh: Boolean = true) {
        homeRepository.fetchHomeCategories(homeCategoryJson, isRefresh, loading)
    }

    /** 刷新推荐卡片 */
    fun refreshRecommend(ifClipped: Boolean) {
        // Sends loading before the flag, an argument order that differs from the other
        // shared-loading calls.
        homeRepository.fetchHomeRecommend(recommendRefreshData, loading, ifClipped)
    }

    fun loadLivePage(courseTag: Int, pageNum: Int) {
        homeRepository.fetchLiveList(courseTag, pageNum, homeLiveJson)
    }

    fun loadArticles(topNum: Int, pageNum: Int) {
        // Each call writes one page into homeArticleJson, replacing the previous value for
        // observers.
        homeRepository.fetchArticleList(topNum, pageNum, homeArticleJson)
    }

    /**
     * 加载 VIP 增强项目
     */
    fun loadVipProjects(mindId: Int) {
        homeRepository.fetchVipProjects(mindId, vipProjects)
    }

    fun loadVipPlanPopup() {
        homeRepository.fetchVipPlanPopup(vipPlanPopupJson)
    }
}
