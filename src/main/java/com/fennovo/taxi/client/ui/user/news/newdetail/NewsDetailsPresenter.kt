/*
 * Loads a news item by id, hands it to the attached view, then reports it as viewed. Both requests
 * subscribe on the io scheduler and deliver on the main thread. Each subscription is registered
 * under this presenter as its tag, so detachView disposes all of them at once. Failures are only
 * logged.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail

import android.util.Log
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsUseCase
import com.fennovo.taxi.domain.usecases.profile.info.SendNewsViewedUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewsDetailsPresenter(
    private val getNewsUseCase: GetNewsUseCase,
    private val sendNewsViewedUseCase: SendNewsViewedUseCase
) : NewsDetailsContract.Presenter {

    /**
     * This is null before attachView and after detachView, and safe calls skip delivery while it
     * is null.
     */
    private var view: NewsDetailsContract.View? = null

    /**
     * The viewed report is sent only after a successful load, using the id of the loaded news.
     */
    private fun onNewsLoaded(news: News) {
        view?.showNews(news)

        sendNewsViewed(news.id)
    }

    private fun onLoadError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    private fun sendNewsViewed(newsId: String) {
        val subscription = sendNewsViewedUseCase
            .buildUseCaseCompletable(SendNewsViewedUseCase.Params(newsId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onViewedSent, this::onViewedError)

        RxUtils.addSubscription(this, subscription)
    }

    private fun onViewedSent() {}

    private fun onViewedError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    fun attachView(view: NewsDetailsContract.View) {
        this.view = view
    }

    fun detachView() {
        // Pending work is disposed before the view is cleared, so no callback arrives afterwards.
        RxUtils.disposeByTag(this)
        view = null
    }

    fun loadNews(id: String) {
        val subscription = getNewsUseCase
            .buildUseCaseSingle(GetNewsUseCase.Params(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onNewsLoaded, this::onLoadError)

        RxUtils.addSubscription(this, subscription)
    }
}
