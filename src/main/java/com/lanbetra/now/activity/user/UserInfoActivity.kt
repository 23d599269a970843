/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, gender, age
 * range and phone binding. loadData opens a loading dialog and asks UserViewModel to refresh. When
 * userInfoLive emits, the dialog closes and refreshUserInfo rereads the user from UserManager to
 * fill the bound views. Edits happen in other activities, and their results come back in
 * onActivityResult by request code. Most results update the label, currentUser and UserManager,
 * while a new avatar is sent through LoginViewModel.updateUserInfo. currentUser is the shared
 * working copy and is reloaded from UserManager on every refresh and every result.
 */
package com.lanbetra.now.activity.user

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.OptionsPickerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.User
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityUserInfoBinding
import com.lanbetra.now.enums.BindingType
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.RangePickerUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.viewmodel.UserViewModel
import java.io.File

/**
 * 个人情况
 */
class UserInfoActivity : BaseVMActivity<LoginViewModel>() {

    /**
     * Inflated in initView; refreshUserInfo, the picker listeners and onActivityResult all write
     * through it.
     */
    private lateinit var mBind: ActivityUserInfoBinding
    /**
     * Stays null when UserManager has no user; refreshUserInfo then changes nothing and the
     * phone-binding click does nothing.
     */
    private var currentUser: User? = null
    private val mAgeRang: ArrayList<String> by lazy { RangePickerUtils.getAgeRanges() }
    private val mSexRang: ArrayList<String> by lazy { RangePickerUtils.getSexRanges() }
    private val userViewModel: UserViewModel by viewModels()

    override fun loadData() {
        DialogUtils.showDefaultLoading()
        userViewModel.refreshUser()
    }

    override fun observeViewModel() {
        // Only failures that carry a non-empty message are shown; a successful update produces no
        // feedback here.
        viewModel.userUpdateResult.observe(this) { userinfo ->
            if (!userinfo.isSuccess && !TextUtils.isEmpty(userinfo.message)) {
                ToastUtil.showErrorToast(userinfo.message)
            }
        }

        // The emitted value is ignored, and the screen reads the user from UserManager instead.
        userViewModel.userInfoLive.observe(this) { userinfo ->
            DialogUtils.dismissTipDialog()
            refreshUserInfo()
        }
    }

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)


    private fun refreshUserInfo() {
        currentUser = UserManager.getInstance().getUser()
        currentUser?.let { user ->
            //头像
            GlideImageHelper.loadUrlWithPlaceholderAndError(
                this,
                user.avatar,
                mBind.avatarImage, R.mipmap.icon_default_user_img, R.mipmap.icon_default_user_img
            )
            //昵称
            mBind.userNickname.text = user.nickname
            //用户ID
            mBind.userId.text = user.id.toString()
            //注册时间
            if (!TextUtils.isEmpty(user.created_at) && user.created_at.length > 10) {
                mBind.registerTime.text = user.created_at.substring(0, 10)
            }
            //年龄
            if (!TextUtils.isEmpty(user.range_age)) {
                mBind.userAge.text = user.range_age
            }
            //性别
            if (!TextUtils.isEmpty(user.gender)) {
                // Only the stored values "male" and "female" map to labels; any other non-empty
                // value shows the edit hint. An empty gender leaves the label unchanged.
                val finalText = if (user.gender == "male") {
                    getString(R.string.male)
                } else if (user.gender == "female") {
                    getString(R.string.female)
                } else {
                    getString(R.string.string_edit_hint_text)
                }
                mBind.userSex.text = finalText
            }
            //手机号码
            if (user.isBinding_mobile) {
                mBind.bindNameText.text = getString(R.string.chang_bind_phone)
                mBind.phoneNumText.visibility = View.VISIBLE
                mBind.phoneNumText.text = user.userPhone
            } else {
                mBind.bindNameText.text = getString(R.string.bind_phone_txt)
                mBind.phoneNumText.visibility = View.GONE
            }
        }
    }

    /**
     * options1 indexes mAgeRang. The listener updates only the label and currentUser; nothing is
     * saved to UserManager or sent to the server here.
     */
    private var agePicker = OptionsPickerView.a { options1: Int, option2: Int, options3: Int ->
        if (mAgeRang[options1] != mBind.userAge.text) {
            ToastUtil.showToast(getString(R.string.change_age_success))
        } else if (!mAgeRang[options1].contains(mBind.userAge.text)) {
            ToastUtil.showToast(getString(R.string.change_age_success))
        }
        mBind.userAge.text = mAgeRang[options1]
        currentUser?.range_age = mAgeRang[options1]
    }

    private var sexPicker = OptionsPickerView.a { options1: Int, option2: Int, options3: Int ->
        if (mSexRang[options1] != mBind.userSex.text) {
            ToastUtil.showToast(getString(R.string.change_sex_success))
        }
        mBind.userSex.text = mSexRang[options1]
        // Index 0 becomes "male" and every other index becomes "female", so this mapping depends
        // on the male entry coming first in mSexRang.
        currentUser?.gender = when (options1) {
            0 -> {
                "male"
            }
            else -> {
                "female"
            }
        }
    }


    override fun initView() {
        mBind = inflateBinding()
        // The layout's click bindings call UserInfo.onViewClick.
        mBind.userInfo = UserInfo()

        mBind.headerInfo.titleText.text = getString(R.string.user_info)
        mBind.headerInfo.backButton.setOnClickListener { finish() }

        // Each picker is built with its title and given the matching listener.
        RangePickerUtils.createAgePicker(this, getString(R.string.select_age_title))
            .n(agePicker)
        RangePickerUtils.createSexPicker(this, getString(R.string.select_sex_title))
            .n(sexPicker)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user is reloaded even for cancelled results, so currentUser always reflects
        // UserManager after returning from a child screen.
        currentUser = UserManager.getInstance().getUser()
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ConsRequestCode.SEND_REQUEST_CHOOSE_SEX -> {
                    data?.let {
                        val dataStr =
                            it.getStringExtra("user_info_modify_data")
                        mBind.userSex.text = dataStr
                        // Any text other than the localized male string, including a null extra,
                        // is stored as "female".
                        currentUser?.gender = if (getString(R.string.male) == dataStr) {
                            "male"
                        } else {
                            "female"
                        }
                        // This saves the change in UserManager only; no server call is made for
                        // gender here.
                        UserManager.getInstance().saveUser(currentUser)
                    }
                }
                ConsRequestCode.SEND_REQUEST_CHOOSE_AGE -> {
                    data?.let {
                        val dataStr =
                            it.getStringExtra("user_info_modify_data")
                        mBind.userAge.text = dataStr
                        currentUser?.range_age = dataStr
                        UserManager.getInstance().saveUser(currentUser)
                    }
                }
                // 10050 is the request code used for the nickname edit in onViewClick.
                10050 -> {
                    data?.let {
                        val dataStr =
                            it.getStringExtra("user_info_modify_data")
                        mBind.userNickname.text = dataStr
                        currentUser?.nickname = dataStr
                        UserManager.getInstance().saveUser(currentUser)
                    }
                }
                // The local file is shown at once while the returned URL is stored on the user and
                // sent to the server. A failure shows as an error toast through userUpdateResult.
                ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE -> {
                    data?.let {
                        val image_url = data.getStringExtra("image_url")
                        val image_path = data.getStringExtra("image_path")
                        image_path?.let { path ->
                            GlideImageHelper.loadFile(this, File(path), mBind.avatarImage)
                        }
                        currentUser?.let { user ->
                            user.avatar = image_url
                            viewModel.updateUserInfo(avatar = user.avatar)
                        }
                    }
                }
                // 10051 reads no data from the result; it reloads the user the same way loadData
                // does.
                10051 -> {
                    //刷新用户信息
                    DialogUtils.showDefaultLoading()
                    userViewModel.refreshUser()
                }
            }
        }
    }
    override fun readIntent(intent: Intent?) {

    }

    override fun getLayoutId(): Int = R.layout.activity_user_info


    /**
     * Inner class, so its handlers can start activities for this screen and read currentUser.
     */
    inner class UserInfo {
        fun onViewClick(view: View) {
            when (view.id) {
                R.id.user_avatar -> {
                    val intent = Intent(this@UserInfoActivity, UImageActivity::class.java)
                    startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_UPLOAD_IMAGE)
                }
                R.id.bind_phone_layout ->{
                    // Without a loaded user the click is ignored.
                    val user: User = currentUser ?: return
                    // An already bound mobile opens the change flow; otherwise the binding flow
                    // opens.
                    val type = if (user.isBinding_mobile){
                        BindingType.CHANGE.value()
                    }else{
                        BindingType.BINDING.value()
                    }
                    BindingActivity.start(this@UserInfoActivity, type, true)
                }
                R.id.user_nickname_layout -> {
                    val intent =
                        Intent(this@UserInfoActivity, UserInfoModifyActivity::class.java)
                    // The "choose_info" extra tells UserInfoModifyActivity which edit to show, and
                    // the request code decides which branch of onActivityResult handles the reply.
                    intent.putExtra("choose_info", "修改昵称")
                    startActivityForResult(intent, 10050)
                }
                R.id.user_sex_layout -> {
                    val intent =
                        Intent(this@UserInfoActivity, UserInfoModifyActivity::class.java)
                    intent.putExtra("choose_info", "选择性别")
                    startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_CHOOSE_SEX)
                }
                R.id.user_age_layout -> {
                    val intent =
                        Intent(this@UserInfoActivity, UserInfoModifyActivity::class.java)
                    intent.putExtra(
                        "choose_info",
                        "选择年龄范围"
                    )
                    startActivityForResult(intent, ConsRequestCode.SEND_REQUEST_CHOOSE_AGE)
                }
            }
        }

    }

}
