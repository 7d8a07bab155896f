package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Place

/**
 * Pairs the presenter and view for searching places with two points.
 */
interface SearchPlacesWithTwoPointsContract {

    interface Presenter: BasePresenter<View>

    interface View: BaseView {
        fun showPlaces(places: List<Place>)
        fun showLoading()
        fun clearInput()
        fun showSearchResults(places: List<Place>)
        fun showEmptyMessage()
        fun hideLoading()
        fun setProgressVisible(isVisible: Boolean)
        fun setButtonEnabled(isEnable: Boolean)
        /**
         * fromUser tells the view whether the change came from the user.
         */
        fun updatePlace(place: Place, fromUser: Boolean)
    }

}
