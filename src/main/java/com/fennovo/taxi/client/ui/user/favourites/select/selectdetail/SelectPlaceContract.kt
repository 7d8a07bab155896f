/*
 * Contract between presenter and view for the place-selection detail screen. The presenter
 * attaches and detaches the view, requests zone checks and loads the current place and user
 * location. The view renders progress, map positions, markers, place details and a button's state.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place

interface SelectPlaceContract {

    interface Presenter : BasePresenter<View> {
        fun attachView(view: SelectPlaceContract.View?)
        fun showPlace()
        fun detach()
        fun requestZoneCheck(force: Boolean)
        fun loadCurrentPlace()
        fun loadUserLocation(suppressMarker: Boolean)
    }

    interface View : BaseView {
        /**
         * Kotlin applies these interface default arguments whenever a caller omits them, and
         * implementations cannot change the defaults.
         */
        fun showProgress(show: Boolean, enabled: Boolean = false)
        fun showLocationOnMap(location: LocationModel?, animate: Boolean)
        fun showLocation(location: LocationModel)
        fun isMapReady(): Boolean
        fun showPlaceDetails(place: Place?, location: LocationModel?)
        fun showPlace(place: Place)
        fun changeButtonState(isEnabled: Boolean, isVisible: Boolean = false)
        fun showMarker(location: LocationModel)
    }
}
