/*
 * Defines the two sides of the favourite-place search screen. The view shows places and a progress
 * state, and the presenter reacts to query changes, place selection and the switch to searching on
 * the map.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.Place

interface SearchFavouritePlaceContract {

    interface View : BaseView {
        fun showPlaces(places: List<Place>?)
        fun showProgress(show: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The parameter is nullable, so a caller may pass null instead of a view.
         */
        fun setView(view: SearchFavouritePlaceContract.View?)
        fun selectFavouritePlace(place: FavouritePlace, savedPlaceId: String, state: String, isFirstRun: Boolean)
        fun releaseSubscriptions()
        fun onQueryChanged(query: String?)
        fun openSearchOnMap()
    }
}
