/*
 * Reads and flips the debug-mode flags for push and socket messaging through four use cases,
 * running each on the io scheduler and delivering results on the Android main thread.
 * loadDebugStates caches both flags and shows them. The toggle methods write the negated cached
 * value and, on success, update the cache and the view. Every subscription is registered with
 * RxUtils under this presenter. A toggle does nothing until its flag has loaded.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug

import android.util.Log

import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.usecases.CheckPushEnabledDebugModeUseCase
import com.fennovo.taxi.domain.usecases.CheckSocketEnabledDebugModeUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.SetPushEnabledDebugModeUseCase
import com.fennovo.taxi.domain.usecases.pushandsocket.SetSocketEnabledDebugModeUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MessagesDebugPresenter constructor(private val setPushEnabledDebugModeUseCase: SetPushEnabledDebugModeUseCase,
                                         private val setSocketEnabledDebugModeUseCase: SetSocketEnabledDebugModeUseCase,
                                         private val checkPushEnabledDebugModeUseCase: CheckPushEnabledDebugModeUseCase,
                                         private val checkSocketEnabledDebugModeUseCase: CheckSocketEnabledDebugModeUseCase)
    : MessagesDebugContract.Presenter {

    private var view: MessagesDebugContract.View? = null

    /**
     * Null until the matching check use case returns; while null, the toggle for that flag is
     * ignored.
     */
    private var pushEnabled: Boolean? = null
    private var socketEnabled: Boolean? = null

    fun attachView(view: MessagesDebugContract.View) {
        this.view = view
    }

    fun loadDebugStates() {
        // Both checks start at once and finish independently, so either button may update first;
        // an error is only logged and leaves that flag null.
        RxUtils.addSubscription(this,
                checkPushEnabledDebugModeUseCase.buildUseCaseSingle(CheckPushEnabledDebugModeUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ enabled ->
                            this.pushEnabled = enabled
                            // Skipped when no view has been attached.
                            view?.setPushEnabled(enabled)
                        }, { e ->
                            Timber.e(Log.getStackTraceString(e))
                        }))

        RxUtils.addSubscription(this,
                checkSocketEnabledDebugModeUseCase.buildUseCaseSingle(CheckSocketEnabledDebugModeUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ enabled ->
                            this.socketEnabled = enabled
                            view?.setSocketEnabled(enabled)
                        }, { e ->
                            Timber.e(Log.getStackTraceString(e))
                        }))
    }

    // Throws on purpose so crash reporting can be checked.
    fun crash() {
        // Thrown on the click thread outside any Rx chain, so no error callback here catches it.
        throw RuntimeException("Test Crash")
    }

    fun togglePush() {
        // The use case receives !it, so a cached true sends false. The cache flips only after the
        // Completable succeeds, so a failed write leaves both screen and cache unchanged.
        pushEnabled?.let {
            RxUtils.addSubscription(this,
                    setPushEnabledDebugModeUseCase.buildUseCaseCompletable(SetPushEnabledDebugModeUseCase.Params(!it))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                pushEnabled = !it
                                view?.setPushEnabled(!it)
                            }, { e ->
                                Timber.e(Log.getStackTraceString(e))
                            }))
        }
    }

    fun toggleSocket() {
        // Works like togglePush for the socket flag; clicks before the first write completes read
        // the same cached value and send the same new value.
        socketEnabled?.let {
            RxUtils.addSubscription(this,
                    setSocketEnabledDebugModeUseCase.buildUseCaseCompletable(SetSocketEnabledDebugModeUseCase.Params(!it))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                socketEnabled = !it
                                view?.setSocketEnabled(!it)
                            }, { e ->
                                Timber.e(Log.getStackTraceString(e))
                            }))
        }
    }
}
