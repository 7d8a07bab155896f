/*
 * Defines the two sides of the two-point place search screen. The Presenter loads suggestions,
 * takes search queries, sets the source, end and order points, confirms the order and navigates.
 * The View is what the Presenter drives to show places or search results, loading and progress
 * state, an empty message and the button's enabled state. A view is bound through attachView and
 * released with dispose.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Place

interface SearchPlacesWithTwoPointsContract {

    interface Presenter: BasePresenter<View> {
        fun attachView(view: SearchPlacesWithTwoPointsContract.View?)
        fun dispose()
        fun loadPlacesWithoutQuery()
        fun setSearchQuery(query: String?, removablePart: String)
        fun getSourcePlace(): Place?
        fun openSearchMap()
        fun navigateBackToMain()
        fun navigateToPlacePicker()
        fun setSourcePoint(place: Place, shouldClose: Boolean, onSuccess: () -> Unit)
        fun confirmOrder()
        fun setEndPoint(endPoint: Place)
        fun setOrderPlace(place: Place)
    }

    interface View: BaseView {
        fun showPlaces(places: List<Place>)
        fun showLoading()
        fun clearInput()
        fun showSearchResults(places: List<Place>)
        fun showEmptyMessage()
        fun hideLoading()
        fun setProgressVisible(isVisible: Boolean)
        fun setButtonEnabled(isEnable: Boolean)
        fun updatePlace(place: Place, fromUser: Boolean)
    }

}
