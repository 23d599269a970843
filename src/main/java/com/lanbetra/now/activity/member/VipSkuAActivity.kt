/*
 * Shows a membership purchase screen. It loads a SKU template through PaymentViewModel, then fills
 * a background video, a package list, comment and image cards, a remaining-count timer and a
 * scrolling info banner from the returned SubSkuInfo. handleIntent stores the template id before
 * loadData requests it. observeData binds the result, or leaves the screen when loading fails or
 * returns no data. The back key is swallowed, so the close image is the way out: it either runs
 * handleVipExit or backs out directly, based on the payStarted, resumeAfterPay and awaitingLogin
 * flags, which event handling and the renew observer update.
 */
package com.lanbetra.now.activity.member

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.ImageBannerAdapter
import com.lanbetra.now.adapter.SkuStyleVipImgAdapter
import com.lanbetra.now.adapter.VipSkuBannerAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.SubSkuInfo
import com.lanbetra.now.databinding.LayoutSkuVipImgItemBinding
import com.lanbetra.now.databinding.ActivityVipSkuABinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.linkifyProtocolText
import com.lanbetra.now.ext.preloadSkuBackgrounds
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.payment.PayCenter
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.PopupHalfAlterImgDialog
import com.lanbetra.now.viewmodel.PaymentViewModel
import com.youth.banner.Banner

/**
 * 会员购买页面 - 样式A
 * 
 */
class VipSkuAActivity : BaseVMActivity<PaymentViewModel>() {
    
    // ==================== 视图相关 ====================
    
    private lateinit var mBind: ActivityVipSkuABinding
    /**
     * Found by id in initView rather than through the binding; until then it is null and
     * setupScrollBanner's call chain does nothing.
     */
    private var commentBanner: Banner<String, VipSkuBannerAdapter>? = null
    /**
     * Rebuilt by bindSkuInfo on each successful load; while null, a pay click finds no selection
     * and only shows the select-subscription toast.
     */
    private var skuStyleAdapter: SkuStyleVipImgAdapter? = null
    
    // ==================== 弹窗相关 ====================
    
    private val popupDialog: PopupHalfAlterImgDialog by lazy {
        // Created on first use, which is the renew observer handing it to applyUiStatus.
        PopupHalfAlterImgDialog(this)
    }
    
    /**
     * One lazy instance, so the adapter attached to priceList in initView is the same one
     * bindSkuInfo later fills.
     */
    private val cardImageAdapter: SkuCardImageAdapter by lazy {
        SkuCardImageAdapter()
    }
    
    // ==================== 状态变量 ====================
    
    private var skuTemplateId: Int = 0
    /**
     * Set only in bindSkuInfo; while null, closing backs out directly instead of running the exit
     * flow.
     */
    private var subSkuInfo: SubSkuInfo? = null
    
    // ==================== 标志位 ====================
    
    private var payStarted = false
    /**
     * Becomes true only when a renew result arrives after payStarted was set; onCloseClick passes
     * it to handleVipExit.
     */
    private var resumeAfterPay = false
    /**
     * Set when the 1048593 event opens MainActivity and cleared by either of the other two handled
     * codes; while true, closing skips the exit flow.
     */
    private var awaitingLogin = false
    
    // ==================== 业务方法 ====================
    
    /**
     * 处理支付点击
     * 
     * 
     * @param viewBinding 视图绑定对象
     */
    private fun onPayClick(viewBinding: ActivityVipSkuABinding) {
        val selectedPackage = skuStyleAdapter?.getSelectedSubscribe()
        if (selectedPackage != null) {
            // The selected package object from the adapter is passed to PayCenter as is.
            PayCenter.getInstance().pay(this, selectedPackage)
        } else {
            ToastUtil.showToast(getString(R.string.string_please_select_subscribe))
        }
    }
    
    /**
     * 处理关闭点击
     */
    private fun onCloseClick() {
        // Calls super.onBackPressed() because this class's own override does nothing.
        if (awaitingLogin) {
            super.onBackPressed()
        } else {
            val skuInfo = subSkuInfo
            if (skuInfo == null) {
                super.onBackPressed()
            } else {
                // Raised before the exit flow starts, so any renew result that arrives afterwards
                // sets resumeAfterPay.
                payStarted = true
                handleVipExit(this, getViewModel(), skuInfo, resumeAfterPay)
            }
        }
    }
    
    /**
     * 绑定SKU信息到UI
     */
    private fun bindSkuInfo(info: SubSkuInfo?) {
        // A null info leaves every view and subSkuInfo untouched.
        info?.let { skuInfo ->
            subSkuInfo = skuInfo
            
            // 加载横幅图片
            GlideImageHelper.loadUrl(this, skuInfo.banner, mBind.playIcon)
            
            // 加载关闭按钮图标
            GlideImageHelper.loadUrlWithPlaceholder(
                this, 
                skuInfo.close_img, 
                mBind.coverImage, 
                R.mipmap.icon_vip_sku_close
            )
            
            // 根据样式配置列表布局
            if (skuInfo.style == 1) {
                // Style 1 uses a vertical list, with layout c for exactly one package and layout b
                // otherwise; any other style uses layout a in a horizontal list. For example,
                // style 1 with three packages gives layout b, vertical.
                skuStyleAdapter = if (skuInfo.sku_list.size == 1) {
                    SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_c)
                } else {
                    SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_b)
                }
                mBind.benefitList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            } else {
                skuStyleAdapter = SkuStyleVipImgAdapter(R.layout.layout_sku_vip_item_style_a)
                mBind.benefitList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            }
            
            // A new adapter is attached on every bind, so a selection made in the previous adapter
            // is dropped.
            mBind.benefitList.adapter = skuStyleAdapter
            skuStyleAdapter?.setNewData(skuInfo.sku_list)

            // 绑定支付按钮
            mBind.bottomTimerView.bindPayButton(skuInfo.pay_button)
            
            // 绑定评论卡片
            if (EmptyUtils.isNotEmpty(skuInfo.comment_card)) {
                // The comment banner is set up only when comment_card is non-empty; otherwise it
                // keeps its layout defaults.
                mBind.bannerView.apply {
                    addBannerLifecycleObserver(this@VipSkuAActivity)
                    setAdapter(ImageBannerAdapter(skuInfo.comment_card))
                    setBannerGalleryEffect(20, 10)
                }
            }
            
            // 绑定右侧图片卡片
            if (EmptyUtils.isNotEmpty(skuInfo.right_card)) {
                // The spacer follows whether right cards exist; the card list is refilled only
                // when they do, so an empty list keeps earlier cards.
                mBind.spaceTop.visibility = View.VISIBLE
                cardImageAdapter.setNewData(skuInfo.right_card)
            } else {
                mBind.spaceTop.visibility = View.GONE
            }
            
            // 绑定标题
            if (!TextUtils.isEmpty(skuInfo.right_title)) {
                // The title and the bottom spacer are always shown or hidden together.
                mBind.titleText.visibility = View.VISIBLE
                mBind.spaceBottom.visibility = View.VISIBLE
                mBind.titleText.text = skuInfo.right_title
            } else {
                mBind.titleText.visibility = View.GONE
                mBind.spaceBottom.visibility = View.GONE
            }
        }
    }
    
    /**
     * 设置滚动信息横幅
     */
    private fun setupScrollBanner(dataList: List<String>) {
        // Each call installs a fresh adapter built from a mutable copy of the list, scrolling
        // vertically with touch input turned off.
        commentBanner?.setAdapter(VipSkuBannerAdapter(dataList.toMutableList()))
            ?.setOrientation(RecyclerView.VERTICAL)
            ?.setUserInputEnabled(false)
    }
    
    // ==================== 生命周期方法 ====================
    
    override fun getLayoutId(): Int = R.layout.activity_vip_sku_a
    
    override fun handleIntent(intent: Intent?) {
        // Without the extra, skuTemplateId stays 0 and loadData requests template 0.
        if (hasExtra("sku_template_id")) {
            skuTemplateId = intent!!.getIntExtra("sku_template_id", 0)
        }
    }
    
    override fun createViewModel(): PaymentViewModel {
        return ViewModelProvider(this).get(PaymentViewModel::class.java)
    }
    
    override fun initView() {
        // The binding must exist first, because every later step in initView reads mBind.
        mBind = createBinding<ActivityVipSkuABinding>()
        
        // 初始化横幅
        commentBanner = findViewById(R.id.bannerComment)
        
        // 添加生命周期观察者
        lifecycle.addObserver(mBind.bgVideo)
        // These views receive lifecycle callbacks from the activity.
        lifecycle.addObserver(mBind.bottomTimerView)
        lifecycle.addObserver(mBind.numberTimer)
        
        // 设置隐私政策链接
        mBind.priceText.linkifyProtocolText()
        
        // 根据配置选择背景视频
        when (ConfigManager.getInstance().config.ab_sub_page_video) {
            // Values other than 0 and 1 start no background video.
            0 -> mBind.bgVideo.playVideo(
              "android.resource://" + getPackageName() + "/" +
                R.raw.vip_sku_video_a
            )
            1 -> mBind.bgVideo.playVideo(
              "android.resource://" + getPackageName() + "/" + R.raw.vip_sku_video_b)
        }
        
        // 关闭RecyclerView动画
        mBind.benefitList.disableItemAnimations()
        
        // 设置按钮点击监听
        mBind.bottomTimerView.setButtonClickListener {
            onPayClick(mBind)
        }
        
        mBind.coverImage.setOnClickListener {
            onCloseClick()
        }

        // 设置卡片图片列表
        mBind.priceList.run {
            adapter = cardImageAdapter
            addItemDecoration(
                GridSpacingItemDecoration(DisplayUtils.dpToPx(16.0f), DisplayUtils.dpToPx(16.0f))
            )
        }
    }
    
    /**
     * Empty so the system back action does nothing; every exit path calls super.onBackPressed() or
     * other navigation directly.
     */
    override fun onBackPressed() {
        // 防止返回
    }
    
    override fun loadData() {
        // 登录检查
        if (ConfigManager.getInstance().config.isStart_login && !UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLoginWithPhone(this, LoginHelper.TYPE_DIALOG)
        }
        // 加载数据
        getViewModel().loadSku(skuTemplateId)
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
                val data = resource.data as SubSkuInfo?
                if (data != null) {
                    // Backgrounds are preloaded before bindSkuInfo fills the views.
                    data.preloadSkuBackgrounds(this)
                    data.let(this::bindSkuInfo)
                    
                    // 显示剩余数量
                    val countdown = data.remain_count
                    // The timer is shown only for counts of 2 or more; 0 or 1 leave it as the
                    // layout set it.
                    if (countdown > 1) {
                        mBind.numberTimer.visibility = View.VISIBLE
                        mBind.numberTimer.setCount(countdown)
                    }
                    
                    // 显示滚动信息
                    val commentList = data.scroll_info_list
                    // A null or empty scroll list hides the whole group, so setupScrollBanner runs
                    // only with items.
                    if (commentList != null && !commentList.isEmpty()) {
                        mBind.group.visibility = View.VISIBLE
                        setupScrollBanner(data.scroll_info_list)
                    } else {
                        mBind.group.visibility = View.GONE
                    }
                } else {
                    // A success with no data closes the screen, the same as a failed load below.
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
        
        // 观察状态并更新弹窗
        getViewModel().renew.observe(this) { resource ->
            applyUiStatus(resource, popupDialog)
            // resumeAfterPay is marked only after the close flow has set payStarted; earlier renew
            // results just update the dialog.
            if (payStarted) {
                resumeAfterPay = true
            }
        }
    }
    
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        
        // For either code, retainOnClose runs with the loaded info (skipped if none is loaded
        // yet), then the login wait ends.
        if (event?.getEventCode() == 1048673 || event?.getEventCode() == 1048674) {
            subSkuInfo?.let { info ->
                retainOnClose(getViewModel(), info)
            }
            awaitingLogin = false
        } else if (event?.getEventCode() == 1048593) {
            // The flag is set before leaving, so a later close on this screen backs out directly.
            awaitingLogin = true
            MainActivity.start(
              this, ConfigManager.getInstance().config.app_default_tab,
              "Login"
            )
        }
    }
    
    // ==================== 内部适配器类 ====================
    
    /**
     * SKU卡片图片适配器
     */
    inner class SkuCardImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.layout_sku_vip_img_item
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Each row binds the image view from its item layout and loads the URL string into it.
            val view = holder.bindViewBinding(LayoutSkuVipImgItemBinding::bind).image
            
            GlideImageHelper.loadUrl(mContext, item, view)

        }
    }
    
    // ==================== 静态方法 ====================
    
    companion object {
        /**
         * 启动页面
         * 
         * @param context 上下文
         * @param templateId 模板ID
         */
        fun start(context: Context, templateId: Int?) {
            val intent = Intent(context, VipSkuAActivity::class.java)
            // A null templateId still writes the key, and getIntExtra then reads it back as the
            // default 0.
            intent.putExtra("sku_template_id", templateId)
            context.startActivity(intent)
        }
    }
}
