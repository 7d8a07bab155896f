/*
 * Defines the contract between MainPresenter and MainActivity. The View adds map, button and
 * address-panel calls to BaseView. MainActivity does not define getSupportFragmentManager, so it
 * must come from its superclass.
 */
package com.fennovo.taxi.client.ui.main

import androidx.fragment.app.FragmentManager

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.LocationModel

interface MainContract {

    interface Presenter : BasePresenter<View>

    interface View : BaseView {
        fun moveCameraToLocation(location: LocationModel)
        fun enableMyLocation()
        fun initMap()
        fun setProfileButtonDefault()
        fun showProfileButton()
        fun showAddress(address: String)
        fun hideAddressPanel()
        fun getSupportFragmentManager(): FragmentManager
        fun isPanelHidden(): Boolean
    }
}
