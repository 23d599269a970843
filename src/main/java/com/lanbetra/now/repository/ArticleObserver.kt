/*
 * Publishes the outcome of a paged article request to one LiveData: a message becomes a FAILED
 * resource without data, and a success becomes a REFRESHSUCCESS resource that holds the page.
 */
package com.lanbetra.now.repository

import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.bean.BasePage
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.NowArticle
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.net.BaseObserver

internal class ArticleObserver(
    private val liveData: MutableLiveData<Resource<BasePage<NowArticle>>>
) : BaseObserver<BaseResult<BasePage<NowArticle>>>() {

    override fun showMessage(msg: String?) {
        // Assigning value needs the main thread, and fetchArticleList delivers this observer
        // through ioToMain.
        liveData.value = Resource(false, null, msg, Status.FAILED)
    }

    override fun onSuccess(result: BaseResult<BasePage<NowArticle>>) {
        liveData.value = Resource(
            true,
            result.getResult(),
            "",
            Status.REFRESHSUCCESS
        )
    }
}
