/*
 * Search screen contract: the presenter's view can be set or cleared with null, and the view shows
 * places and loading state.
 */
package com.fennovo.taxi.client.ui.main.searchplace

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Place

interface SearchPlaceContract {

    interface Presenter : BasePresenter<View> {
        fun setView(view: SearchPlaceContract.View?)
    }

    interface View : BaseView {

        fun showPlaces(places: List<Place>)
        fun setLoading(loading: Boolean)
    }
}
