/*
 * Defines the contract for the add-favourite-place screen: the presenter reports a place-limit
 * error, closes the screen or hands a newly created place to the view.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.FavouritePlace

interface AddFavouritePlacesContract {

    interface View : BaseView {

        fun showPlaceLimitError()

        fun closeScreen()

        fun showPlaceCreated(place: FavouritePlace)

    }

    interface Presenter : BasePresenter<View> {
        fun attachView(baseView: AddFavouritePlacesContract.View?)
    }
}
