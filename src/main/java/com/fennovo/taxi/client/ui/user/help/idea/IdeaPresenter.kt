/*
 * Sends the user's idea text through SendIdeaUseCase, reports the outcome to the attached view and
 * forwards analytics events. The view is held from attachView until detachView. The request runs
 * on the io scheduler and delivers on the main thread. Its subscription is registered under this
 * presenter's tag, so detachView disposes it before clearing the view.
 */
package com.fennovo.taxi.client.ui.user.help.idea

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.usecases.profile.SendIdeaUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IdeaPresenter(
    private val sendIdeaUseCase: SendIdeaUseCase,
    private val analyticsApp: AnalyticsApp
) : IdeaContract.Presenter {

    private var view: IdeaContract.View? = null

    fun attachView(view: IdeaContract.View) {
        this.view = view
    }

    fun detachView() {
        RxUtils.disposeByTag(this)
        view = null
    }

    fun trackEvent(event: String) {
        analyticsApp.logEvent(event)
    }

    fun sendIdea(message: String) {
        val subscription = sendIdeaUseCase
            .buildCompletable(SendIdeaUseCase.Params(message))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this.onSendSuccess() },
                { this.onSendError(it) }
            )
        RxUtils.addSubscription(this, subscription)
    }

    private fun onSendSuccess() {
        view?.onIdeaSent()
    }

    /**
     * Errors that are not connection errors show their own message. When no view is attached, the
     * result is dropped.
     */
    private fun onSendError(e: Throwable) {
        if (e.isConnectionError()) {
            // connection errors are not shown to the user here
        } else {
            view?.showMessage(e.message)
        }
    }
}
