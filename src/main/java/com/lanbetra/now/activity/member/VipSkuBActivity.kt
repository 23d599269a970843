/*
 * Shows a membership purchase screen with a background video, a feedback banner and a vertical
 * package list, always loading SKU template 1. The back key is swallowed. The close image first
 * shows a popup built from cancel_alert_sku, and only a tap after alertShown is set finishes the
 * activity. Failed loads are ignored and leave the screen unfilled. Events with two of the handled
 * codes raise the same popup, and a third code finishes the screen.
 */
package com.lanbetra.now.activity.member

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.ImageBannerAdapter
import com.lanbetra.now.adapter.SkuStyleVerticalAdapter
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.ActivityVipSkuBBinding
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.AdPopupDialog
import com.lanbetra.now.viewmodel.PaymentViewModel

/**
 * 会员购买页面 - 样式B (视频背景版)
 * 
 */
class VipSkuBActivity : BaseVMActivity<PaymentViewModel>() {
    
    // ==================== 视图相关 ====================
    
    private lateinit var mBind: ActivityVipSkuBBinding
    /**
     * Assigned in initView; it must exist before any click or load result reaches it.
     */
    private lateinit var styleVerticalAdapter: SkuStyleVerticalAdapter
    
    // ==================== 弹窗相关 ====================
    
    private val popupDialog: AdPopupDialog by lazy {
        // Created on first use in showCancelAlert.
        AdPopupDialog(this)
    }
    
    // ==================== 状态变量 ====================
    
    private var cancelAlertSku: AdResourceBean? = null
    /**
     * Set only after the popup is actually shown, which lets the next close tap finish.
     */
    private var alertShown = false
    
    // ==================== 业务方法 ====================
    
    /**
     * 处理订阅点击
     */
    private fun onSubscribeClick() {
        val selectedPackage = styleVerticalAdapter.getSelectedSubscribe()
        if (selectedPackage != null) {
            PayCenter.getInstance().pay(this, selectedPackage)
        } else {
            ToastUtil.showToast("请选择一种订阅类型")
        }
    }
    
    /**
     * 处理返回点击
     */
    private fun onBackClick() {
        // The first close tap shows the popup, and a later tap finishes the activity.
        if (alertShown) {
            finish()
        } else {
            showCancelAlert()
        }
    }
    
    /**
     * 绑定SKU信息到UI
     */
    private fun bindSkuInfo(info: SubSkuInfo?) {
        info?.let { skuInfo ->
            // 保存取消提示数据
            cancelAlertSku = skuInfo.cancel_alert_sku
            
            // 加载背景视频
            mBind.videoView.playVideo(skuInfo.bg_video)
            
            // 加载用户反馈图片
            mBind.banner.setAdapter(ImageBannerAdapter(skuInfo.feedback))
            
            // 绑定SKU列表
            styleVerticalAdapter.setNewData(skuInfo.sku_list)
        }
    }
    
    /**
     * 显示取消提示弹窗
     */
    private fun showCancelAlert() {
        // An already open popup is not shown again.
        if (popupDialog.isShowing) {
            return
        }
        popupDialog.show(cancelAlertSku)
        alertShown = true
    }
    
    // ==================== 生命周期方法 ====================
    
    override fun getLayoutId(): Int = R.layout.activity_vip_sku_b
    
    /**
     * Takes no extras, because the template id is fixed in loadData.
     */
    override fun handleIntent(intent: Intent?) {
        // Style B 不需要额外参数
    }
    
    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }
    
    override fun initView() {
        mBind = createBinding<ActivityVipSkuBBinding>()
        
        // 添加生命周期观察者
        lifecycle.addObserver(mBind.videoView)
        
        // 设置隐私政策链接
        mBind.title.linkifyProtocolText()
        
        // 初始化横幅
        mBind.banner.apply {
            addBannerLifecycleObserver(this@VipSkuBActivity)
            // Indicator is attached with false as its second argument, so it stays a separate view
            // in the layout.
            setIndicator(mBind.indicator, false)
        }
        
        // 初始化RecyclerView适配器
        styleVerticalAdapter = SkuStyleVerticalAdapter(R.layout.layout_sku_vip_vertical_style_b)
        // The adapter starts empty and is filled in bindSkuInfo.
        mBind.recyclerView.adapter = styleVerticalAdapter
        
        // 设置按钮点击监听
        mBind.superText.setOnClickListener {
            onSubscribeClick()
        }
        
        mBind.coverImage.setOnClickListener {
            onBackClick()
        }
    }
    
    /**
     * Empty override; leaving goes through finish() from the close flow or from events.
     */
    override fun onBackPressed() {
        // 防止返回
    }
    
    override fun loadData() {
        // 加载数据
        getViewModel().loadSku(1)
    }
    
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }
    
    // ==================== 数据观察 ====================
    
    override fun observeData() {
        // 观察SKU数据
        getViewModel().sku.observe(this) { resource ->
            if (resource.isSuccess()) {
                // Non-success results are dropped, leaving the list empty and the popup data null.
                val data = resource.data as SubSkuInfo?
                bindSkuInfo(data)
            }
        }
    }
    
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        
        // Either code shows the cancel popup, which does nothing if it is already open.
        if (event?.getEventCode() == 1048673 || event?.getEventCode() == 1048674) {
            showCancelAlert()
        } else if (event?.getEventCode() == 1048593) {
            // Finishes the screen directly, with no popup.
            finish()
        }
    }
}
