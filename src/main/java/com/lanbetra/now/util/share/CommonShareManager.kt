/*
 * Builds an offscreen share card from a data-bound layout and turns it into a bitmap for
 * ShareActivity. prepareShare inflates a fresh binding, loads the fallback texts and the current
 * user, then passes a title and subtitle chosen per ShareType to bindShareView. bindShareView
 * fills the text views and starts a chain of Glide loads for the cover, the banner and the avatar,
 * each one started from the previous success callback. The last step, renderQrCode, lays out the
 * detached root, stores shareBitmap and fires onReady, and shareToPlatform only acts once that has
 * happened.
 */
package com.lanbetra.now.util.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.LayoutViewCommonShareBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper

class CommonShareManager(private val mContext: Context) {
    // 设置分享view数据

    private fun bindShareView(title: String, imgUrl: String, urlQR: String, subTitle: String, desc: String, mIsCompleteSubTitle: Boolean = false, mCompleteSubTitle: String = "") {
        // Copies the current binding into a local, so every nested callback below works on this
        // inflated view even if a later prepareShare reassigns mBind.
        val binding = mBind
        // tvDesc shows the course title only when mIsCompleteSubTitle is true, which only the
        // CompleteCourseShare case passes; otherwise it is GONE and takes no space.
        binding.tvDesc.apply {
            text = mCompleteSubTitle
            visibility = if (mIsCompleteSubTitle) View.VISIBLE else View.GONE
        }
        // The subtitle goes into tvTime only when it equals the plain today-share string, which
        // PracticeCourseShare passes when there is no user; any dated subtitle goes to tvExtra.
        // The unused view is INVISIBLE, not GONE, so it keeps its place in the layout.
        if (subTitle == mContext.getString(R.string.string_poster_today_share_txt)) {
            binding.tvExtra.visibility = View.INVISIBLE
            binding.tvTime.apply {
                visibility = View.VISIBLE
                text = subTitle
            }
        } else {
            binding.tvExtra.apply {
                visibility = View.VISIBLE
                text = subTitle
            }
            binding.tvTime.visibility = View.INVISIBLE
        }
        // An empty desc picks a random line from mContentTxt: Math.random() is in [0, 1), so with
        // 5 entries the product lies in [0, 5) and toInt() gives an index from 0 to 4.
        val content = desc.ifEmpty {
            mContentTxt[(Math.random() * mContentTxt.size).toInt()]
        }
        binding.tvCount.text = content
        binding.tvName.text = title
        //设置图片
        val corner = 20
        // Each load starts inside the previous load's onResourceReady, so the views fill in the
        // order cover, banner, avatar, and renderQrCode runs last. Only success callbacks are
        // overridden, so if a load fails the chain stops there and shareBitmap is not updated.
        if (imgUrl.isNotEmpty()) {
            Glide.with(mContext)
                .asBitmap()
                .load(imgUrl)
                .transform(jp.wasabeef.glide.transformations.BlurTransformation(corner))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        binding.imgCover.setImageBitmap(resource)
                        GlideImageHelper.loadBitmap(mContext, imgUrl, object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                binding.imgBanner.setImageBitmap(resource)
                                //设置头像
                                if (EmptyUtils.isNotEmpty(user)) {
                                    user?.let { curUser ->
                                        GlideImageHelper.loadBitmap(mContext, curUser.avatar, object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                                binding.imgAvatar.setImageBitmap(resource)
                                                binding.tvLabel.apply {
                                                    visibility = View.VISIBLE
                                                    text = curUser.practice_minute_count.toString()
                                                }
                                                binding.tvMore.visibility = View.VISIBLE
                                                binding.tvStatus.apply {
                                                    visibility = View.VISIBLE
                                                    text = curUser.nickname
                                                }
                                                //生成二维码
                                                renderQrCode(binding, urlQR)
                                            }
                                        })
                                    }
                                } else {
                                    // The launcher icon is also loaded through Glide, so
                                    // renderQrCode runs only after this load completes, as it does
                                    // in the user branch.
                                    Glide.with(mContext)
                                        .asBitmap()
                                        .load(R.mipmap.ic_launcher)
                                        .into(object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                                binding.imgAvatar.setImageBitmap(resource)
                                                binding.tvStatus.visibility = View.INVISIBLE
                                                binding.tvLabel.visibility = View.INVISIBLE
                                                binding.tvMore.visibility = View.INVISIBLE
                                                //生成二维码
                                                renderQrCode(binding, urlQR)
                                            }
                                        })
                                }
                            }
                        })
                    }
                })
        } else {
            //设置头部背景
            Glide.with(mContext)
                .asBitmap()
                .load(R.mipmap.bg_common_share_img)
                .transform(jp.wasabeef.glide.transformations.BlurTransformation(corner))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        // Without imgUrl, the bundled bg_common_share_img is used twice: blurred
                        // for imgCover and unblurred for imgBanner.
                        binding.imgCover.setImageBitmap(resource)
                        Glide.with(mContext)
                            .asBitmap()
                            .load(R.mipmap.bg_common_share_img)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                    binding.imgBanner.setImageBitmap(resource)
                                    //设置头像
                                    user?.let { curUser ->
                                        GlideImageHelper.loadBitmap(mContext, curUser.avatar, object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                                                binding.imgAvatar.setImageBitmap(resource)
                                                binding.tvLabel.apply {
                                                    visibility = View.VISIBLE
                                                    text = curUser.practice_minute_count.toString()
                                                }
                                                binding.tvMore.visibility = View.VISIBLE
                                                binding.tvStatus.apply {
                                                    visibility = View.VISIBLE
                                                    text = curUser.nickname
                                                }
                                                //生成二维码
                                                renderQrCode(binding, urlQR)
                                            }
                                        })
                                    }
                                    // This branch tests user with a plain null check, and for no
                                    // user it sets the launcher icon straight from resources and
                                    // renders at once, with no further Glide load.
                                    if (user == null) {
                                        binding.imgAvatar.setImageResource(R.mipmap.ic_launcher)
                                        binding.tvStatus.visibility = View.INVISIBLE
                                        binding.tvLabel.visibility = View.INVISIBLE
                                        binding.tvMore.visibility = View.INVISIBLE
                                        //生成二维码
                                        renderQrCode(binding, urlQR)
                                    }
                                }
                            })
                    }
                })
        }
    }

    //生成二维码

    private fun renderQrCode(binding: LayoutViewCommonShareBinding, qrContent: String) {
        // The call gets the content, a 300 by 300 size and the decoded launcher icon, and the
        // bitmap it returns is shown in imgVip.
        val qrCode = com.yzq.zxinglibrary.c.a.a(qrContent, 300, 300, BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher))
        binding.imgVip.setImageBitmap(qrCode)
        // The root was inflated with no parent, so nothing else measures it; it is laid out with
        // the two values from DeviceInfo.getScreenSize before viewToBitmap captures it.
        val root = binding.root
        BitmapUtil.layoutView(root, DeviceInfo.getScreenSize(mContext)[0], DeviceInfo.getScreenSize(mContext)[1])
        shareBitmap = BitmapUtil.viewToBitmap(root)
        // onReady is invoked only if it is set, and only after shareBitmap holds the new card.
        onReady?.invoke()
    }

    /**
     * Replaced on each prepareShare call; bindShareView reads it, so calling bindShareView before
     * any prepareShare would throw the lateinit access error.
     */
    private lateinit var mBind: com.lanbetra.now.databinding.LayoutViewCommonShareBinding
    private var onReady: (() -> Unit)? = null
    /**
     * A snapshot of UserManager's user taken in prepareShare; the callbacks read this field when
     * they fire, not its value at the time the load started.
     */
    private var user: User? = null
    /**
     * The fallback share texts, reloaded from share_practice_course_content_txt on each
     * prepareShare call.
     */
    private lateinit var mContentTxt: Array<String>
    /**
     * Holds the last rendered card. prepareShare does not clear it, so until a new chain finishes
     * it still holds the previous card, or null if no card has been rendered yet.
     */
    var shareBitmap: Bitmap? = null
        private set

    /**
     * Uses the given context, not mContext, and does not need a prepared card.
     */
    fun openPoster(context: Context, posterBean: PosterBean) {
        ShareActivity.startWithPoster(context, posterBean)
    }

    /**
     * Does nothing while shareBitmap is null, that is, before renderQrCode has completed at least
     * once.
     */
    fun shareToPlatform(autoShare: Boolean = false) {
        shareBitmap?.let {
            ShareActivity.startWithBitmapOptions(mContext, it, true, autoShare, 0)
        }
    }

    /**
     * Returns before the card is ready, because the Glide loads in bindShareView finish
     * asynchronously; shareToPlatform only works after onReady has fired.
     */
    fun prepareShare(
        shareClass: ShareType,
        urlQR: String,
        imgUrl: String = "",
        desc: String = "",
        courseTitle: String = ""
    ) {
        // A new binding is inflated with no parent and attachToRoot false, so the card is never on
        // screen and each call starts from fresh views.
        mBind =
            DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.layout_view_common_share,
                null,
                false)
        mContentTxt = mContext.resources.getStringArray(R.array.share_practice_course_content_txt)
        user = UserManager.getInstance().user
        // The cases differ only in their strings. regDays falls back to an empty string when there
        // is no user, PracticeCourseShare reuses the maxim title and uses the plain today-share
        // text when no user is present, and only CompleteCourseShare adds the course title.
        when (shareClass) {
            CompleteCourseShare -> {
                bindShareView(
                    mContext.getString(R.string.congratulations_to_complete),
                    imgUrl,
                    urlQR,
                    mContext.getString(R.string.string_share_course_complete_txt, DateUtil.getTodayDate(), user?.regDays ?: ""),
                    desc,
                    mIsCompleteSubTitle = true, mCompleteSubTitle = courseTitle
                )
            }
            DailyMaximShare -> {
                bindShareView(
                    mContext.getString(R.string.string_today_s_maxim),
                    imgUrl,
                    urlQR,
                    mContext.getString(R.string.string_share_daily_maxim_txt, DateUtil.getTodayDate(), user?.regDays ?: ""),
                    desc
                )
            }
            PracticeCourseShare -> {
                bindShareView(
                    mContext.getString(R.string.string_today_s_maxim),
                    imgUrl,
                    urlQR,
                    if (EmptyUtils.isNotEmpty(user)) mContext.getString(R.string.string_share_practice_course_txt, DateUtil.getTodayDate(), user?.regDays) else mContext.getString(R.string.string_poster_today_share_txt),
                    desc
                )
            }
        }
    }

}
