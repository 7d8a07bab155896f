/*
 * Drives a screen for picking a place to save as a favourite. Each keystroke reaches
 * onQueryChanged: blank queries load the unfiltered place list at once, and others go through a
 * subject debounced by 300 ms and delivered on the main thread. onDebouncedQuery drops stale
 * values, then either reloads the unfiltered list or searches by text, keeping the text for
 * openSearchOnMap. Loads run on the io scheduler and hand results to the nullable view, which
 * drops places of type "favorite". Every subscription is registered under this presenter as its
 * tag, so releaseSubscriptions disposes them together.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace

import android.util.Log
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchFavouritePlacePresenter(private val placesWithoutQueryUseCase: GetPlacesListWithoutQueryUseCase,
                                    private val searchPlacesUseCase: SearchPlacesByTextUseCase,
                                    private val navigator: AppNavigator) : SearchFavouritePlaceContract.Presenter {

    private var view: SearchFavouritePlaceContract.View? = null
    /**
     * Text handed to openSearchOnMap; it is reset to empty whenever the debounced query is too
     * short to search.
     */
    private var searchText = ""
    /**
     * Last raw query, null or blank included; a debounced value that no longer matches it is
     * discarded.
     */
    private var latestQuery: String? = null
    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Subscribed when the presenter is built, so queries sent before any view is set are still
     * debounced.
     */
    private val searchSubscription = searchSubject
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onDebouncedQuery(it) }, { logError(it) })

    private fun loadPlacesWithoutQuery() {
        val params = GetPlacesListWithoutQueryUseCase.Params()
        val subscription = placesWithoutQueryUseCase.buildUseCaseSingle(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPlacesLoaded(it) }) { onPlacesLoadError(it) }
        RxUtils.addSubscription(this, subscription)
    }

    private fun onPlacesLoaded(list: List<Place>) {
        view?.showProgress(false)
        // An empty result shows null, but a list holding only favourites is shown as an empty
        // list.
        if (list.isEmpty())
            view?.showPlaces(null)
        else
            view?.showPlaces(list.filter { it.type != "favorite" })
    }

    private fun onPlacesLoadError(throwable: Throwable) {
        // Connection errors stay silent; any other error shows its message.
        if (!throwable.isConnectionError()) view?.showInfo(throwable.message)
    }

    private fun searchPlacesByText(query: String) {
        val params = SearchPlacesByTextUseCase.Params(query)
        val subscription = searchPlacesUseCase.searchByText(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSearchResults(it) }) { onSearchError(it) }
        RxUtils.addSubscription(this, subscription)
    }

    private fun onSearchResults(list: List<Place>) {
        view?.showProgress(true)
        view?.showPlaces(list.filter { it.type != "favorite" })
    }

    private fun onSearchError(throwable: Throwable) {
        if (!throwable.isConnectionError()) view?.showInfo(throwable.message)
    }

    private fun onDebouncedQuery(query: String) {
        // For example, typing "abc" and then clearing the field within 300 ms sets latestQuery to
        // null, so the late "abc" is dropped.
        if (query != latestQuery) return
        // Queries shorter than three characters fall back to the list without a query
        if (query.length < 3) {
            loadPlacesWithoutQuery()
            searchText = ""
        } else {
            searchPlacesByText(query)
            searchText = query
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(Log.getStackTraceString(throwable))
    }

    override fun setView(view: SearchFavouritePlaceContract.View?) {
        this.view = view
    }

    override fun selectFavouritePlace(place: FavouritePlace, savedPlaceId: String, state: String, isFirstRun: Boolean) {
        // An address that is null or blank sends the user back to the favourites list instead of
        // the editor.
        if (!place.address.isNullOrBlank()) {
            navigator.openEditFavouritePlace(place, savedPlaceId, state, isFirstRun)
        } else {
            navigator.openFavouritePlaces()
        }
    }

    override fun releaseSubscriptions() {
        RxUtils.disposeByTag(this)
    }

    override fun onQueryChanged(query: String?) {
        // This registers the debounce subscription under the tag again on each call, so
        // releaseSubscriptions disposes it too.
        RxUtils.addSubscription(this, searchSubscription)
        latestQuery = query
        // Null or blank queries skip the debounce and reload the unfiltered list at once.
        if (query.isNullOrBlank()) {
            loadPlacesWithoutQuery()
        } else {
            searchSubject.onNext(query)
        }
    }

    override fun openSearchOnMap() {
        navigator.openAddressSuggestion(searchText)
    }
}
