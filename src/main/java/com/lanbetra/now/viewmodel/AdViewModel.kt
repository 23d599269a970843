/*
 * Holds one LiveData holder per ad placement and fills each one by passing it to an AdRepository
 * call, so each screen observes its own stream and a load for one placement does not replace
 * another's result. Page groups go through loadAdGroupByPage with an AdPage value. Feed lists go
 * through loadAdList with a string key. Single slots go through loadCampaignTriggerAds with a
 * fixed trigger number. The badge, VIP card, plan alert and located groups use their own
 * repository calls. Every loadAdList call also receives the shared loading holder.
 */
package com.lanbetra.now.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.AdResourceGroup
import com.lanbetra.now.bean.DailyPlanAlert
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.enums.AdPage
import com.lanbetra.now.mvvm.BaseViewModel
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.repository.AdRepository

class AdViewModel : BaseViewModel<Any?>() {

    /**
     * Built on the first load call rather than with the view model; the default lazy mode
     * synchronizes that first access.
     */
    private val adRepository: AdRepository by lazy { AdRepository() }

    private val count = MutableLiveData<Int>()

    /**
     * Returns the same holder that loadBadgeCount passes to the repository, so observe it before
     * or after loading and you still see the posted count.
     */
    fun getBadgeCount(): MutableLiveData<Int> = count

    fun loadBadgeCount() {
        adRepository.loadUnreadMessageCount(count)
    }

    private val home = MutableLiveData<Resource<AdResourceGroup>>()

    fun getHomeGroup(): MutableLiveData<Resource<AdResourceGroup>> = home

    /**
     * @param adId 加载指定 ID 的广告
     * @param jumpType 指定跳转类型
     * @param jumpId 指定跳转 ID
     */
    fun loadHomeAds(adId: Int = 0, jumpId: Long = 0, jumpType: Int = 1) {
        // The defaults 0, 0 and 1 are forwarded unchanged; the other group pages call
        // loadAdGroupByPage with only the holder and the page value.
        adRepository.loadAdGroupByPage(
            home, AdPage.HOME.value, adId, jumpId, jumpType
        )
    }


    private val homeList = MutableLiveData<Resource<List<AdResourceBean>>>()
    fun getHomeList(): MutableLiveData<Resource<List<AdResourceBean>>> = homeList

    /**
     * 首页广告列表
     */
    fun loadHome(isRefresh: Boolean = false) {
        // The string key selects the feed, and isRefresh is forwarded as given; it defaults to
        // false here.
        adRepository.loadAdList("home", homeList, isRefresh, loading)
    }

    private val mine = MutableLiveData<Resource<AdResourceGroup>>()

    fun getMineGroup(): MutableLiveData<Resource<AdResourceGroup>> = mine

    fun loadMineAds() {
        adRepository.loadAdGroupByPage(mine, AdPage.MINE.value)
    }


    private val train = MutableLiveData<Resource<List<AdResourceBean>>>()

    /**
     * 训练页
     */
    fun getTrainList(): MutableLiveData<Resource<List<AdResourceBean>>> = train

    fun loadTrainAds() {
        // The training feed always loads with isRefresh false, so a caller cannot request a
        // refresh through this method.
        adRepository.loadAdList("train", train, false, loading)
    }

    private val discover = MutableLiveData<Resource<AdResourceGroup>>()

    /**
     * 发现页
     */
    fun getDiscoverGroup(): MutableLiveData<Resource<AdResourceGroup>> = discover

    fun loadDiscover() {
        adRepository.loadAdGroupByPage(discover, AdPage.DISCOVER.value)
    }

    private val discoverList = MutableLiveData<Resource<List<AdResourceBean>>>()
    fun getDiscoverList(): MutableLiveData<Resource<List<AdResourceBean>>> = discoverList

    fun loadDiscoverAds(isRefresh: Boolean) {
        adRepository.loadAdList("discover", discoverList, isRefresh, loading)
    }

    /**
     * 浮动入口
     */
    private val floatLive = MutableLiveData<Resource<AdResourceBean>>()
    /**
     * Read-only view of floatLive, so observers cannot post into the holder the repository writes.
     */
    val float: LiveData<Resource<AdResourceBean>> = floatLive

    fun loadFloatAds() {
        // Campaign trigger loads pass a fixed trigger number and write a single AdResourceBean.
        // The float, splash and slot loads send no jump ID, while loadBanner and loadPopup forward
        // one.
        adRepository.loadCampaignTriggerAds(15, floatLive)
    }

    private val memberBanner = MutableLiveData<Resource<AdResourceBean>>()
    /**
     * Read-only view of memberBanner, filled by loadBanner.
     */
    val Banner: LiveData<Resource<AdResourceBean>> = memberBanner

    /**
     * @param jumpId 指定跳转 ID
     */
    fun loadBanner(jumpId: Int) {
        adRepository.loadCampaignTriggerAds(22, memberBanner, jumpId)
    }


    private val vipView = MutableLiveData<Resource<VipAdImgEntity>>()
    val vipAd: LiveData<Resource<VipAdImgEntity>> = vipView


    // 是否推荐购买
    fun loadVipAd(isRecommendPurchase: Int) {
        // The recommend flag is forwarded as a raw Int, and the result arrives on vipAd.
        adRepository.loadVipCardAd(isRecommendPurchase, vipView)
    }


    /**
     * 启动页开屏广告
     */
    private val splish = MutableLiveData<Resource<AdResourceBean>>()
    /**
     * Splash ads are read from topBanner, which is the view over splish.
     */
    val topBanner: LiveData<Resource<AdResourceBean>> = splish

    fun loadSplashAds() {
        adRepository.loadCampaignTriggerAds(25, splish)
    }

    /**
     * 弹窗广告
     */
    private val homePopup = MutableLiveData<Resource<AdResourceBean>>()

    val popup: LiveData<Resource<AdResourceBean>> = homePopup

    /**
     * @param jumpId 指定跳转 ID
     */
    fun loadPopup(jumpId: Int) {
        adRepository.loadCampaignTriggerAds(23, homePopup, jumpId)
    }

    /**
     * 我的页面弹窗
     */
    private val minePopup = MutableLiveData<Resource<AdResourceBean>>()

    /**
     * 计划弹窗
     */
    private val planAlert = MutableLiveData<Resource<DailyPlanAlert>>()
    /**
     * Exposes the mutable holder itself, so this is the same object that loadPlanAlert passes to
     * the repository.
     */
    val planAlertLive: MutableLiveData<Resource<DailyPlanAlert>> = planAlert

    fun loadPlanAlert() {
        adRepository.loadDailyPlanAlert(planAlert)
    }

    /**
     * Shared by every loadAdList call (home, train, discover, team, main and sideslip). getLoading
     * therefore reflects whatever the most recent of those calls posted, not any single list.
     */
    private val loading = MutableLiveData<Boolean>()

    fun getLoading(): LiveData<Boolean> = loading

    /**
     * VNow团队
     */
    private val vNowTeamList = MutableLiveData<Resource<List<AdResourceBean>>>()
    val teamList: LiveData<Resource<List<AdResourceBean>>> = vNowTeamList
    fun loadTeamAds() {
        // Like the training feed, the team feed always loads with isRefresh false.
        adRepository.loadAdList("team", vNowTeamList, false, loading)
    }

    private val meditation = MutableLiveData<Resource<AdResourceGroup>>()

    fun getMeditationGroup(): MutableLiveData<Resource<AdResourceGroup>> = meditation
    fun loadMeditationAds() {
        adRepository.loadAdGroupByPage(meditation, AdPage.MEDITATION.value)
    }

    private val mainList = MutableLiveData<Resource<List<AdResourceBean>>>()

    fun getMainList(): MutableLiveData<Resource<List<AdResourceBean>>> = mainList
    fun loadMainAds(isRefresh: Boolean) {
        adRepository.loadAdList("main", mainList, isRefresh, loading)
    }

    private val sideslip = MutableLiveData<Resource<AdResourceGroup>>()

    private val sideslipList = MutableLiveData<Resource<List<AdResourceBean>>>()

    fun getSideslipList(): MutableLiveData<Resource<List<AdResourceBean>>> = sideslipList
    fun loadSideslipAds(isRefresh: Boolean = false) {
        adRepository.loadAdList("sideslip", sideslipList, isRefresh, loading)
    }

    private val sleepGroup = MutableLiveData<Resource<AdResourceGroup>>()

    fun getSleepGroup(): MutableLiveData<Resource<AdResourceGroup>> = sleepGroup

    fun loadSleepAds() {
        adRepository.loadAdGroupByPage(sleepGroup, AdPage.SLEEP.value)
    }

    private val pageGroup = MutableLiveData<Resource<AdResourceGroup>>()

    fun getPageGroup(): MutableLiveData<Resource<AdResourceGroup>> = pageGroup

    /**
     * 按位置和状态加载广告组
     */
    fun loadPageGroup(location: Int, adState: Int) {
        // Loads by location and state rather than by an AdPage value. Every call shares pageGroup,
        // so a later call for another location replaces what observers of getPageGroup see.
        adRepository.loadAdGroup(location, adState, pageGroup)
    }

    /**
     * 动态广告位广告数据
     */
    private val slotLive = MutableLiveData<Resource<AdResourceBean>>()
    val slot: LiveData<Resource<AdResourceBean>> = slotLive
    fun loadSlot(campaignTriggerType: Int) {
        // All trigger types write into the one slotLive, so loading two slots in a row leaves
        // observers with whichever result is posted last.
        adRepository.loadCampaignTriggerAds(campaignTriggerType, slotLive)
    }
}
