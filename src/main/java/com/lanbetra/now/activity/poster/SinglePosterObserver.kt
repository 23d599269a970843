/*
 * Runs the given action with the poster in a response, and does nothing when the response or its
 * result is null.
 */
package com.lanbetra.now.activity.poster

import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.net.BaseObserver

class SinglePosterObserver(private val action: (PosterBean) -> Unit) :
    BaseObserver<BaseResult<PosterBean>>() {
    override fun onSuccess(result: BaseResult<PosterBean>?) {
        result?.result?.apply {
            action(this)
        }
    }
}
