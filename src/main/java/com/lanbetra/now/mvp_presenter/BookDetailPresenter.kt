/*
 * Loads the sections of one book from the API for a page, stores each response's section tracks
 * through TrackRepository, and hands the result to the attached view. The remote chain is combined
 * with a cold cached stream by CacheMergeTransformer.cacheAndRemote. That cached stream emits
 * saved tracks only while NetworkUtils reports no network. Remote failures are turned into an
 * empty stream, so the view gets no error callback for them.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.BookDetail
import com.lanbetra.now.bean.Track
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.mvp_contract.BookDetailContract
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import com.lanbetra.now.util.NetworkUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * 课程详情的presenter
 */
class BookDetailPresenter : MvpBasePresenter<BookDetailContract.IBookDetailView>(), BookDetailContract.IBookDetailPresenter {

    fun loadBookDetail(book_id: Int, page: Int, size: Int) {
        RetrofitClient.getInstance().createService<NowApiService>(NowApiService::class.java)
            .getBookSections(book_id, page, size)
            .onErrorResumeNext { e: Throwable -> emptyOnError(e) }
            .map { bookDetailBaseResult ->
                //entity to db ，将课程下的具体某条音频进行数据存储
                saveSections(bookDetailBaseResult)
            }
            .publish(CacheMergeTransformer.cacheAndRemote(createCachedObservable<Any>(book_id)))
            .compose(SchedulerTransformers.ioToMain<BaseResult<BookDetail>>())
            .subscribe(object : BaseObserver<BaseResult<BookDetail>>() {

                override fun onSuccess(response: BaseResult<BookDetail>) {
                    // Skipped when no view is attached.
                    mView?.showBookDetail(response.result)
                }
            })
    }

    companion object {

        private fun emptyOnError(throwable: Throwable): ObservableSource<Nothing> {
            return Observable.empty()
        }

        /**
         *  // entity to db ，将课程下的具体某条音频进行数据存储
         */
        private fun saveSections(bookDetailBaseResult: BaseResult<BookDetail>): BaseResult<BookDetail> {
            //entity to db
            val tracks = bookDetailBaseResult.result.sections_list
            TrackRepository.getInstance().saveTracks(tracks)
            return bookDetailBaseResult
        }

        /**
         * Observable.create is cold, so the database read runs anew on each subscription.
         */
        fun <S> createCachedObservable(book_id: Int): Observable<*> {
            return Observable.create<BaseResult<BookDetail>> { emitter ->
                emitCachedSections(book_id,
                    emitter
                )
            }
        }

        private fun emitCachedSections(book_id: Int,
                                       emitter: ObservableEmitter<BaseResult<BookDetail>>) {
            try {
                if (!NetworkUtils.isNetworkAvailable()) {
                    val baseResult = BaseResult<BookDetail>()
                    val tracks: List<Track>? =
                        TrackRepository.getInstance().getCourseTracks(book_id)
                    // If the repository returns null, a BaseResult is still emitted with its
                    // result and code left unset.
                    tracks?.let {
                        val bookDetail = BookDetail()
                        bookDetail.sections_list = tracks
                        baseResult.result = bookDetail
                        baseResult.code = 200
                    }
                    emitter.onNext(baseResult)
                }
            } catch (ex: Exception) {
                //ignore
            }

        }
    }
}
