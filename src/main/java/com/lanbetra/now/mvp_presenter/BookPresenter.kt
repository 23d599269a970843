/*
 * Loads a page of courses of type "book" for a category and tag, saves each response's course list
 * through CourseManager, and shows it on the attached view. The remote chain is merged with a cold
 * cached stream via CacheMergeTransformer.cacheAndRemote. That stream reads saved courses for the
 * same category and page only when the load is a refresh. Remote errors become an empty stream,
 * while messages reported by BaseObserver are forwarded to the view as errors.
 */
package com.lanbetra.now.mvp_presenter

import com.lanbetra.commlibrary.mvp.MvpBasePresenter
import com.lanbetra.now.bean.BaseResult
import com.lanbetra.now.bean.Book
import com.lanbetra.now.bean.Course
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.mvp_contract.BookContract
import com.lanbetra.now.net.BaseObserver
import com.lanbetra.now.net.CacheMergeTransformer
import com.lanbetra.now.net.NowApiService
import com.lanbetra.now.net.RetrofitClient
import com.lanbetra.now.net.SchedulerTransformers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource

/**
 * 课程列表 的presenter
 */
class BookPresenter : MvpBasePresenter<BookContract.IBookView>(), BookContract.IBookPresenter {

    /**
     * books获取课程列表
     */
    fun loadBooks(category_id: Int, page: Int, byRefresh: Boolean, tag: Int, size: Int) {
        RetrofitClient.getInstance().createService<NowApiService>(NowApiService::class.java)
            .getCourseList(category_id, page, "book", tag, size)
            .onErrorResumeNext { e: Throwable -> emptyOnError(e) }
            .map { bookBaseResult ->
                /**
                 * entity to db
                 * 将课程下的具体音频进行数据缓存
                 */
                saveCourses(bookBaseResult)
            }
            .publish(
                CacheMergeTransformer.cacheAndRemote(
                    createCachedObservable<Any>(
                        category_id,
                        page,
                        byRefresh
                    )
                )
            )
            .compose(SchedulerTransformers.ioToMain<BaseResult<Book>>())
            .subscribe(object : BaseObserver<BaseResult<Book>>() {
                // Runs the base handling first, then forwards the same text to showError.
                override fun showMessage(msg: String) {
                    super.showMessage(msg)
                    mView?.showError(msg)
                }

                override fun onSuccess(response: BaseResult<Book>) {
                    mView?.showBook(response.result)
                }
            })
    }

    companion object {

        private fun emptyOnError(throwable: Throwable): ObservableSource<Nothing> {
            return Observable.empty()
        }

        /**
         * db 将课程下的具体音频进行数据缓存
         */
        private fun saveCourses(bookBaseResult: BaseResult<Book>): BaseResult<Book> {
            //entity to db
            val books = bookBaseResult.result.list
            // Persistence happens inside map, before the response travels further down the chain.
            CourseManager.getInstance().saveCourses(books)
            return bookBaseResult
        }

        /**
         * For example, category 3, page 1 with refresh true reads cached courses for category 3,
         * page 1; with refresh false the stream emits nothing.
         */
        fun <S> createCachedObservable(
            category_id: Int,
            page: Int,
            byRefresh: Boolean
        ): Observable<*> {
            return Observable.create<BaseResult<Book>> { emitter ->
                emitCachedCourses(
                    byRefresh, category_id,
                    page, emitter
                )
            }
        }

        /**
         * db 获取缓存的数据
         */
        private fun emitCachedCourses(
            byRefresh: Boolean, category_id: Int,
            page: Int, emitter: ObservableEmitter<BaseResult<Book>>
        ) {
            // Non-refresh loads leave the cached branch silent, so only remote data can reach the
            // view.
            if (byRefresh) {
                try {
                    val baseResult = BaseResult<Book>()
                    val books: List<Course>? =
                        CourseManager.getInstance().getCoursesByCategory(category_id, page)
                    // A null lookup still emits a BaseResult whose result and code are left unset.
                    books?.let {
                        val book = Book()
                        book.list = books
                        baseResult.result = book
                        baseResult.code = 200
                    }
                    emitter.onNext(baseResult)
                } catch (ex: Exception) {
                    //ignore
                }

            }
        }
    }
}
