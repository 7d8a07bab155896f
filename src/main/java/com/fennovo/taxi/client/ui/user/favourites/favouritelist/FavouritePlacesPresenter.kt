/*
 * Loads favourite places on the io scheduler and delivers them, sorted, to the attached view on
 * the main thread. It also routes the fragment's actions to the navigator and logs analytics
 * events. Subscriptions are tagged with this presenter, so clearSubscriptions disposes them
 * together with the use case. The view reference may be null, and then loaded results and errors
 * are dropped.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavouritePlacesPresenter constructor(
        private val useCase: GetFavouritePlacesUseCase,
        private val analytics: AnalyticsApp,
        private val navigator: AppNavigator
) : BaseViewModel(), FavouritePlacesContract.Presenter {

    /**
     * Null before attachView and after detaching; the safe calls below then discard results.
     */
    private var view: FavouritePlacesContract.View? = null

    override fun onCleared() {
        super.onCleared()
        clearSubscriptions()
    }

    /**
     * Called both from the fragment's onDestroyView and from onCleared.
     */
    fun clearSubscriptions() {
        RxUtils.disposeByTag(this)
        useCase.dispose()
    }

    /**
     * Each call adds another subscription under this presenter's tag.
     */
    fun loadFavourites() {
        RxUtils.addSubscription(this, useCase.buildUseCaseSingle(GetFavouritePlacesUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    places -> onPlacesLoaded(places)
                },
                        {
                            error -> onPlacesError(error)
                        }))
    }

    fun openAddPlace(placeType: Int, place: FavouritePlace) {
        analytics.logEvent("favourite_places_add")
        navigator.openAddFavouritePlace(placeType, place)
    }

    fun onPlaceSelected(item: FavouritePlace) {
        // An empty or "-" address counts as unset and opens the add flow with the item's type;
        // otherwise the edit flow opens for the item.
        if (item.address.isNullOrEmpty() || item.address.equals("-")) {
            analytics.logEvent("favourite_places_add")
            navigator.openAddFavouritePlace(item.favouriteType, item)
        } else {
            analytics.logEvent("favourite_places_edit")

            val favoritePlace = Place(
                item.address,
                "",
                item.location,
                item.porch,
                "",
                item.name,
                item.city,
                item.type,
                item.searchTypeIcon.orEmpty()
            )
            favoritePlace.id = item.id
            navigator.openUpdateFavouritePlace(item)
        }

    }

    fun navigateNewFavourite(state: String, favouriteType: Int?, place: FavouritePlace?, savedPlaceId: String, editEnabled: Boolean) {
        // Opens the favourite search screen.
        navigator.openSearchFavouritePlace("new_favourite", favouriteType, place, savedPlaceId, editEnabled)
    }

    private fun onPlacesLoaded(places: List<FavouritePlace>) {
        // Sorts ascending by type, keeping ties in order; for example, types [3, 1, 2] become [1,
        // 2, 3]. The fragment appends the footer after this sort, so it stays last.
        view?.showPlaces(places.sortedBy { it.favouriteType }.toMutableList())
    }

    private fun onPlacesError(error: Throwable) {
        // Connection errors are silent; any other error shows its message.
        if (!error.isConnectionError()) {
            view?.showInfo(error.message)
        }
    }

    /**
     * Logs a screen view on every call, including a detach with null.
     */
    override fun attachView(view: FavouritePlacesContract.View?) {
        this.view = view
        analytics.sendScreen("Favourite_places")
    }
}
