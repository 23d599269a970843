/*
 * Shows an edit screen for one profile field, chosen by the choose_info extra: either a nickname
 * text input or a tappable list of age ranges or genders. parseIntent must run before initView,
 * because the extra sets both the editable binding flag and which string array fills the list.
 * Each save or tap sends updateUserInfo on the LoginViewModel and stores the chosen value as the
 * activity result. observeViewModel closes the screen only when userUpdateResult reports success;
 * otherwise it shows the non-empty server message.
 */
package com.lanbetra.now.activity.user

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanbetra.now.R
import com.lanbetra.now.databinding.ActivityChooseUserInfoBinding
import com.lanbetra.now.ext.removeWhitespace
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil

class UserInfoModifyActivity : BaseVMActivity<LoginViewModel>() {
    private lateinit var binding:ActivityChooseUserInfoBinding
    /**
     * Serves both as the title text and as the key that the literal comparisons below use to pick
     * a mode; it stays null when the extra is absent, so no mode matches.
     */
    private var chooseInfo :String ?= null
    private var adapter : BaseQuickAdapter<String, BaseViewHolder> ?= null
    private var dataList:List<String>? = null
    private var isModifyNickname = false

    override fun observeViewModel() {
        requireViewModel().userUpdateResult.observe(this, {
            DialogUtils.dismissTipDialog()
            if (it.isSuccess) {
                finish()
            }else{
                if (!TextUtils.isEmpty(it.message)) {
                    ToastUtil.showToast(it.message)
                }
            }
        })
    }
    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra("choose_info")){
            chooseInfo = intent?.getStringExtra("choose_info")
            // Only an exact match of this literal enables nickname editing; any other title leaves
            // isModifyNickname false.
            isModifyNickname = chooseInfo == "修改昵称"
        }
    }

    override fun createViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initView() {
        binding = getDataBinding() as ActivityChooseUserInfoBinding
        binding.editable = isModifyNickname
        // Applies editable at once, so any layout expressions that use it are evaluated before the
        // visibility checks below read inputView and listView.
        binding.executePendingBindings()
        binding.titleBar.apply {
            subtitleText.text = chooseInfo
            iconImage.setOnClickListener {
                finish()
            }
            binding.inputView.apply {
                if (visibility == View.VISIBLE) {
                    rightText.text = getString(R.string.save_txt)
                    rightText.setOnClickListener {
                        // Emptiness is tested on the removeWhitespace result rather than the raw
                        // text; an empty result only shows a hint toast and sends no request.
                        val nickName = binding.inputView.text.toString().removeWhitespace()
                        if (TextUtils.isEmpty(nickName)){
                            ToastUtil.showToast(getString(R.string.string_edit_new_nickname))
                        }else{
                            DialogUtils.showDefaultLoading()
                            requireViewModel().updateUserInfo(
                                nickname = nickName
                            )
                            // The result extra is stored as soon as the request is sent, before
                            // userUpdateResult arrives; finish happens later in observeViewModel,
                            // and only on success.
                            returnResult(nickName)
                        }
                    }
                }
            }
            binding.listView.apply {
                if (visibility == View.VISIBLE) {
                    // The title decides which array fills the list; any other title leaves
                    // dataList null.
                    if (chooseInfo == "选择年龄范围"){
                        dataList = resources.getStringArray(R.array.age_rang).toList()
                    }else if(chooseInfo == "选择性别"){
                        dataList = resources.getStringArray(R.array.sex_rang).toList()
                    }
                    //创建适配器
                    this@UserInfoModifyActivity.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.item_choose_user_info,
                        dataList
                    ){
                        override fun convert(helper: BaseViewHolder, item: String?) {
                            helper.setText(R.id.item_choose_user_info_tv, item)
                        }
                    }
                    // The qualified receivers keep the activity's adapter field apart from the
                    // list view's own adapter property.
                    this.adapter = this@UserInfoModifyActivity.adapter
                    addOnItemTouchListener(object : OnItemClickListener() {
                        override fun onSimpleItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                            DialogUtils.showDefaultLoading()
                            if (chooseInfo == "选择年龄范围"){
                                requireViewModel().updateUserInfo(
                                    range_age = dataList!![position]
                                )
                            }else if(chooseInfo == "选择性别"){
                                // The tapped label is compared with R.string.male: a match sends
                                // "male" and any other label sends "female". For example, a
                                // two-item array with the male label at position 0 gives "male"
                                // for position 0 and "female" for position 1.
                                requireViewModel().updateUserInfo(
                                    gender = if (getString(R.string.male) == dataList!![position]) "male" else "female"
                                )
                            }
                            // The caller gets the displayed label, not the "male"/"female" value
                            // sent to the server.
                            returnResult(dataList!![position])
                        }
                    })
                }
            }
        }
    }
    /**
     * Reuses the launching intent, so its original extras (such as choose_info) go back together
     * with user_info_modify_data; setResult alone does not close the screen.
     */
    private fun returnResult(modifiedData: String?){
        val intent = intent
        intent.putExtra("user_info_modify_data", modifiedData)
        setResult(RESULT_OK, intent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_user_info
    }

    override fun initData() {
    }

}
