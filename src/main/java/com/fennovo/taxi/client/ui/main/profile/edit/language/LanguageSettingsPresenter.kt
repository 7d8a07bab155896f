/*
 * Presenter that reads and saves the user's language through two use cases, subscribing on the IO
 * scheduler and observing on the main thread. Both subscriptions are added to RxUtils with this
 * presenter as tag, so dispose cancels them together. Attaching a non-null view starts a load
 * whose result goes to showLanguage, and a completed save calls showTitle. Errors from either are
 * only logged as stack traces.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.language

import android.util.Log
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase
import com.fennovo.taxi.domain.usecases.profile.language.SaveLanguageUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LanguageSettingsPresenter(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val saveLanguageUseCase: SaveLanguageUseCase
):  LanguageSettingsContract.Presenter {

    /**
     * Nullable so that results arriving after the view is detached are silently dropped.
     */
    private var view: LanguageSettingsContract.View? = null

    fun attachView(view: LanguageSettingsContract.View?) {
        this.view = view
        // Passing null only detaches; no load is started.
        if (this.view != null) {
            loadLanguage()
        }
    }

    fun dispose() {
        RxUtils.disposeByTag(this)
    }

    fun loadLanguage() {
        RxUtils.addSubscription(this, getLanguageUseCase
            .buildUseCaseSingle(GetLanguageUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { language -> onLanguageLoaded(language) },
                { e -> logLoadError(e) }
            )
        )
    }

    fun saveLanguage(language: String) {
        RxUtils.addSubscription(this, saveLanguageUseCase
            .buildUseCaseCompletable(SaveLanguageUseCase.Params(language))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onLanguageSaved() },
                { e -> logSaveError(e) }
            )
        )
    }

    private fun onLanguageLoaded(language: String) {
        this.view?.showLanguage(language)
    }

    private fun onLanguageSaved() {
        this.view?.showTitle()
    }

    private fun logLoadError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
    }

    private fun logSaveError(error: Throwable) {
        Timber.e(Log.getStackTraceString(error))
    }
}
