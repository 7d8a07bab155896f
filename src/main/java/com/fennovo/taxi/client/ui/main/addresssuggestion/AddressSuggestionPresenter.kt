/*
 * Holds the chosen location and sends a new place suggestion through SuggestNewQuickPlaceUseCase.
 * The call runs on the IO scheduler and its result arrives on the main thread. The fragment
 * attaches itself, sets a location before submitting, and disposes and detaches in onDestroyView.
 * On success the view is told first and then the activity is finished; failures are only logged.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion

class AddressSuggestionPresenter(
    private val appNavigator: com.fennovo.taxi.client.ui.base.AppNavigator,
    private val suggestNewQuickPlaceUseCase: com.fennovo.taxi.domain.usecases.places.SuggestNewQuickPlaceUseCase
) : AddressSuggestionContract.Presenter {
    private var _view: AddressSuggestionContract.View? = null;
    /**
     * Stored as [longitude, latitude]. It stays null until the fragment supplies a pick, and
     * submitNewPlace does nothing while it is null.
     */
    private var location: kotlin.collections.List<kotlin.Double>? = null;

    private fun onSubmitSucceeded() {
        // The view is notified before the activity is finished, so its broadcast goes out first.
        _view?.onAddressSent()
        navigateBack()
    }

    private fun logError(e: Throwable) {
        timber.log.Timber.d(android.util.Log.getStackTraceString(e))
    }

    fun navigateBack() {
        appNavigator.finishActivity()
    }

    fun disposeRequests() {
        com.fennovo.taxi.client.utils.RxUtils.disposeByTag(this)
    }

    fun hasLocation(): kotlin.Boolean {
        return this.location != null
    }

    fun submitNewPlace(name: kotlin.String, address: kotlin.String) {
        // Read into a local once so that the null check and the request use the same list.
        val list = location
        if (list != null) {
            // Tagged with this presenter, which is the tag disposeRequests uses.
            com.fennovo.taxi.client.utils.RxUtils.addSubscription(
                this,
                suggestNewQuickPlaceUseCase.buildUseCaseCompletable(
                    com.fennovo.taxi.domain.usecases.places.SuggestNewQuickPlaceUseCase.Params(
                        name,
                        address,
                        list
                    )
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribe({ onSubmitSucceeded() }) { logError(it) }
            )
        }
    }

    fun setLocation(location: kotlin.collections.List<kotlin.Double>) {
        this.location = location
    }

    fun attachView(view: AddressSuggestionContract.View?) {
        this._view = view
    }
}
