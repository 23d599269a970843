/*
 * Drives the feedback flow: it fetches exit-reason tags from the server and uploads one feedback
 * record. When the tag request fails, onFailure parses a bundled AudioExit.json asset with Gson
 * and sends that list instead, so the view still gets tags. The upload reports the server's
 * Boolean on success and false on failure, so an attached view learns the outcome unless the
 * success response carries a null result.
 */
package com.lanbetra.now.mvp_presenter

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.MyApplication
import com.lanbetra.now.bean.AudioExit
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.mvp_contract.PlaySuggestContract
import com.lanbetra.now.net.ApiClient
import com.lanbetra.now.net.ApiService
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.RxSchedulers
import com.lanbetra.now.util.AssetsUtil

class PlaySuggestPresenter :MvpBasePresenter<PlaySuggestContract.IPlaySuggestView>(), PlaySuggestContract.IPlaySuggestPresenter {
    override fun getSuggestTips() {
        val create = ApiClient.getInstance().createService(ApiService::class.java)
        create.audiExitTag.compose(RxSchedulers.compose<BaseResult<kotlin.collections.List<AudioExit>>>())
                .subscribe(object :BaseObserver<BaseResult<kotlin.collections.List<AudioExit>>>(){
                    override fun onSuccess(response: BaseResult<kotlin.collections.List<AudioExit>>?) {
                        // A null response or null result sends nothing to the view; the bundled
                        // fallback list is used only in onFailure, not in this case.
                        val body = response?.result
                        if (body != null) {
                            mView?.suggestTipsData(body)
                        }

                    }

                    override fun onFailure(msg: String?) {
                        // super.onFailure runs first, so BaseObserver's default failure handling
                        // still happens before the fallback list is loaded.
                        super.onFailure(msg)
                        // Fall back to the bundled exit reasons when the request fails
                        val context :Context = MyApplication.getInstance() as Context
                        val string = AssetsUtil.getStr(context, "AudioExit.json")
                        // The TypeToken names List<AudioExit> so Gson can recover the element type
                        // lost to erasure; the parsed value is declared as ArrayList.
                        val audioExitData = Gson().fromJson<ArrayList<AudioExit>>(string, object : TypeToken<List<AudioExit>>() {}.type)
                        // Copying mView into a local lets the null check and the call use the same
                        // value.
                        val suggestand = mView
                        if (suggestand != null) {
                            suggestand.suggestTipsData(audioExitData)
                        }

                    }

                })

    }



    /**
     * All six arguments are passed to recordAudioExit in the same order they arrive here.
     */
    override fun uploadSuggestTip(
        type: String,
        courseId: String,
        trackId: String,
        times: Int,
        id: Int,
        content: String
    ) {

        val instance: ApiClient = ApiClient.getInstance()
        val build: ApiService = instance.createService(ApiService::class.java)
        build.recordAudioExit(
            type,
            courseId,
            trackId,
            times,
            id,
            content
        ).compose(RxSchedulers.compose<BaseResult<Boolean>>())
            .subscribe(object : BaseObserver<BaseResult<Boolean>>() {
                override fun onSuccess(response: BaseResult<Boolean>?) {
                    val result = response?.result
                    // A null result skips the callback, so in that case the view hears nothing
                    // from this upload.
                    if (result != null) {
                        mView?.uploadSuggestData(result)
                    }

                }

                // Unlike getSuggestTips, super.onFailure is not called here; the view is simply
                // told the upload failed with false.
                override fun onFailure(msg: String?) {
                    mView?.uploadSuggestData(false)
                }
            })

    }
}
