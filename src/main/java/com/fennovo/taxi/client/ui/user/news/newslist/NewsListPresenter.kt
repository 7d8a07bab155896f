package com.fennovo.taxi.client.ui.user.news.newslist

import android.util.Log
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsListUseCase
import com.fennovo.taxi.domain.usecases.profile.info.ResetNewsPaginationUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The page position lives in the news repository: each getNews call takes the next page, and
 * resetting the pagination starts again from the first one.
 */
class NewsListPresenter(
    private val getNewsListUseCase: GetNewsListUseCase,
    private val resetNewsPaginationUseCase: ResetNewsPaginationUseCase,
    private val checkInternetUseCase: CheckInternetUseCase,
    private val appNavigator: AppNavigator
) : NewsListContract.Presenter {

    private var view: NewsListContract.View? = null

    // One page request at a time, so two binds of the last row do not skip a page.
    private var loading = false

    // The repository answers an empty page once the total is reached.
    private var allLoaded = false

    // A page request dropped by dispose has already moved the repository on, so the list
    // starts again from the first page.
    private var pageDropped = false

    fun attachView(view: NewsListContract.View?) {
        this.view = view
    }

    fun dispose() {
        RxUtils.disposeByTag(this)
        if (loading) pageDropped = true
        loading = false
    }

    /**
     * Without a connection nothing is requested and the view is told so.
     */
    override fun loadFirstPage() {
        if (loading) return
        loading = true
        RxUtils.addSubscription(this, checkInternetUseCase
            .createSingle(CheckInternetUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ connected ->
                if (connected) {
                    loadPage(true)
                } else {
                    loading = false
                    view?.showInfo(StringUtils.getLocalizedString("v5_internet_connection_interrupted"))
                }
            }, this::onLoadError))
    }

    override fun loadNextPage() {
        if (loading || allLoaded) return
        if (pageDropped) {
            loadFirstPage()
            return
        }
        loading = true
        loadPage(false)
    }

    override fun openNews(news: News) {
        appNavigator.openNewsDetails(news.id)
    }

    private fun loadPage(first: Boolean) {
        val reset = if (first) {
            resetNewsPaginationUseCase.buildUseCaseCompletable(ResetNewsPaginationUseCase.Params())
        } else {
            Completable.complete()
        }
        // Deferred: the repository takes the page number when getNews is called, which must come
        // after the reset.
        RxUtils.addSubscription(this, reset
            .andThen(Single.defer { getNewsListUseCase.buildUseCaseSingle(GetNewsListUseCase.Params()) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNewsLoaded(first, it) }, this::onLoadError))
    }

    private fun onNewsLoaded(first: Boolean, news: List<News>) {
        loading = false
        allLoaded = news.isEmpty()
        if (first) {
            pageDropped = false
            view?.showNews(news)
        } else {
            view?.appendNews(news)
        }
    }

    private fun onLoadError(error: Throwable) {
        loading = false
        Timber.e(Log.getStackTraceString(error))
        view?.showError(error.message)
    }
}
