/*
 * Defines the calls between the coordinate-picking presenter and its view: the view exposes the
 * button states that the presenter picks after each zone check.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface SelectCordinatesContract {

    interface View : BaseView {
        fun showConfirmButton()
        fun setConfirmButtonEnabled(enabled: Boolean)
        fun showNavigateToNewApp()
        fun showCityNotSupported()
    }

    interface Presenter : BasePresenter<View>
}
