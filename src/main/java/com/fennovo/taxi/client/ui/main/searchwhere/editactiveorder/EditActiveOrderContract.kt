/*
 * MVP contract pairing a view that shows a list of places, a point count and can hide loading,
 * with a presenter that attaches a view, saves places as destinations, formats alert text, logs
 * events, unsubscribes and navigates back.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.Place

interface EditActiveOrderContract {

    interface View : BaseView {
        fun hideLoading()
        fun showPoints(points: List<Place>)
        fun showPointsCount(count: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun attachView(view: EditActiveOrderContract.View?)
        fun logEvent(event: String)
        fun formatAlertMessage(alertMessage: String): String?
        fun getPlace(): Place?
        fun saveDestinations(places: List<Place>)
        fun unsubscribe()
        fun navigateBack()
    }
}
