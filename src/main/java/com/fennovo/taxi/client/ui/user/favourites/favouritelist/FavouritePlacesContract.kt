/*
 * Pairs the favourite-list view and presenter: the presenter pushes places to showPlaces, and
 * attachView binds the view or, given null, unbinds it.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.FavouritePlace

interface FavouritePlacesContract {
    interface View : BaseView {

        fun showPlaces(placesList: MutableList<FavouritePlace>)

    }

    interface Presenter : BasePresenter<View> {
        fun attachView(view: FavouritePlacesContract.View?)
    }
}
