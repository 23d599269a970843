/*
 * Fetches ad-related data from AdApi through RetrofitClient and writes each outcome into a
 * MutableLiveData supplied by the caller, so the repository itself keeps no state. Every method
 * builds the service, applies SchedulerTransformers.io_main() and subscribes a BaseObserver whose
 * showMessage and onSuccess overrides assign LiveData.value, which Android only permits on the
 * main thread. Most results are wrapped in Resource, with the first argument false on failure and
 * true on success even when the body is null; the unread count is a plain Int. loadAdList also
 * records a SHOW action per returned ad and reports completion through a separate refresh flag.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.AdResourceGroup
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.DailyPlanAlert
import com.lanbetra.now.bean.UnReadMessage
import com.lanbetra.now.bean.VipAdImgEntity
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.mvvm.BaseRepository
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.AdApi
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.ChannelUtil

class AdRepository : BaseRepository() {
    /**
     * Requests the ad group for groupId and position via getCloseBottomAd; failure publishes a
     * Status.FAILED Resource carrying the message.
     */
    fun loadAdGroup(groupId: Int, position: Int, liveData : MutableLiveData<Resource<AdResourceGroup>>) {
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getCloseBottomAd(groupId, position)
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<AdResourceGroup>>() {
                override fun showMessage(message: String?) {
                    liveData.value = Resource(false, message = message, status = Status.FAILED)
                }

                override fun onSuccess(result: BaseResult<AdResourceGroup>?) {
                    result?.result?.let {
                        liveData.value = Resource(true, data = it)
                    } ?: kotlin.run {
                        liveData.value = Resource(true, data = null)
                    }
                }
            })
    }

    /**
     * 加载该活动的广告
     */
    fun loadCampaignTriggerAds(campaignId: Int,_campaignTriggerAds : MutableLiveData<Resource<AdResourceBean>>,triggerType: Int = -1) {
        // triggerType defaults to -1 and is passed to getAdList unchanged; outcomes map to the
        // LiveData exactly as in loadAdGroup.
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getAdList(campaignId, triggerType)
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<AdResourceBean>>() {
                override fun showMessage(message: String?) {
                    _campaignTriggerAds.value = Resource(false, message = message, status = Status.FAILED)
                }

                override fun onSuccess(result: BaseResult<AdResourceBean>?) {
                    result?.result?.let {
                        _campaignTriggerAds.value = Resource(true, data = it)
                    } ?: kotlin.run {
                        _campaignTriggerAds.value = Resource(true, data = null)
                    }
                }
            })
    }


    /**
     * 获取广告列表
     */
    fun loadAdList(sceneCode: String?, liveData: MutableLiveData<Resource<List<AdResourceBean>>>, isLoadMore: Boolean, _refreshState: MutableLiveData<Boolean>){
        // Only the channel and sceneCode vary in the request; isLoadMore does not change it and
        // only feeds the refresh flag.
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getBannerList(ChannelUtil.getChannel(), 1, sceneCode, 1)
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<List<AdResourceBean>>>() {
                // Failure also uses Status.REFRESHSUCCESS, so observers can tell it apart only by
                // the false first argument.
                override fun showMessage(message: String) {
                    super.showMessage(message)
                    liveData.value = Resource(false, message = message, status = Status.REFRESHSUCCESS)
                }

                override fun onSuccess(result: BaseResult<List<AdResourceBean>>?) {
                    // A null body or result leaves liveData untouched, keeping the previous list;
                    // an empty list is still published and tracks nothing.
                    result?.result?.let {
                        liveData.value = Resource(true, data = it, message = "",status = Status.REFRESHSUCCESS)
                        // Each ad in the list is reported once to ActionRepository with the SHOW
                        // action, after the list has been published.
                        for(adResourceBean in it) {
                            ActionRepository.getInstance().setTrackLike(adResourceBean.id, AdResourceUtils.AdAction.SHOW.value)
                        }
                    }

                }

                override fun onComplete() {
                    // Publishes isLoadMore on completion, so a load-more call sets the flag true
                    // and a refresh sets it false.
                    _refreshState.value = isLoadMore
                }
            })
    }

    fun loadDailyPlanAlert(liveData: MutableLiveData<Resource<DailyPlanAlert>>) {
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getDailyPlanAlert()
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<DailyPlanAlert>>() {
                override fun showMessage(message: String?) {
                    liveData.value = Resource(false, message = message, status = Status.REFRESHSUCCESS)
                }

                override fun onSuccess(result: BaseResult<DailyPlanAlert>?) {
                    // Unlike loadAdGroup, a null result is passed straight through as data, and
                    // failure and success differ only in the first argument, both using
                    // Status.REFRESHSUCCESS.
                    liveData.value = Resource(true, data = result?.result, message = "",status = Status.REFRESHSUCCESS)
                }
            })
    }

    /**
     * 通过页面加载广告组
     */
    fun loadAdGroupByPage(liveData: MutableLiveData<Resource<AdResourceGroup>>, page: String, pageNum: Int = 0, cursor: Long = 0,size: Int = 1){
        // pageNum, cursor and size default to 0, 0 and 1 and are passed to getAdGroupList as
        // given; results publish as in loadDailyPlanAlert.
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getAdGroupList(page,pageNum,cursor,size)
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<AdResourceGroup>>() {
                override fun showMessage(message: String?) {
                    liveData.value = Resource(false, message = message, status = Status.REFRESHSUCCESS)
                }

                override fun onSuccess(result: BaseResult<AdResourceGroup>?) {
                    liveData.value = Resource(true, data = result?.result, message = "",status = Status.REFRESHSUCCESS)
                }
            })
    }

    /**
     * 获取未读消息
     */
    fun loadUnreadMessageCount(liveData:MutableLiveData<Int>){
        // A failure resets the count to 0, while a success whose result or num is null leaves the
        // previous value in place.
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getUnreadMessage()
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<UnReadMessage>>() {
                override fun showMessage(message: String?) {
                    super.showMessage(message)
                    liveData.value = 0
                }

                override fun onSuccess(result: BaseResult<UnReadMessage>?) {
                    result?.result?.let {
                        it.num?.let {
                            num->liveData.value = num
                        }
                    }
                }
            })
    }

    /**
     * Fetches the VIP banner for type via getMyVipBanner, with the same FAILED and null-data
     * success handling as loadAdGroup.
     */
    fun loadVipCardAd(type:Int, _vipCardEntity: MutableLiveData<Resource<VipAdImgEntity>>) {
        RetrofitClient.getInstance().createService(AdApi::class.java)
            .getMyVipBanner(type)
            .compose(SchedulerTransformers.io_main())
            .subscribe(object : BaseObserver<BaseResult<VipAdImgEntity>>() {
                override fun showMessage(message: String?) {
                    _vipCardEntity.value = Resource(false, message = message, status = Status.FAILED)
                }

                override fun onSuccess(result: BaseResult<VipAdImgEntity>?) {
                    result?.result?.let {
                        _vipCardEntity.value = Resource(true, data = it)
                    } ?: kotlin.run {
                        _vipCardEntity.value = Resource(true, data = null)
                    }
                }
            })
    }
}
