/*
 * Defines the splash screen's MVP contract: the View receives the outcome of each start-up check
 * (server, version, connectivity, location, data), while the Presenter is attached to a view and
 * detached from it.
 */
package com.fennovo.taxi.client.ui.splash

import android.content.IntentSender
import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView

interface SplashContract {

    interface View : BaseView {

        fun showServerError()

        fun showUpToDate()

        fun showUpdateAvailable()

        fun onAuthorizationChecked()

        fun showAppBlocked()

        fun showNoInternet()

        fun showGenericError()

        fun showLocationSettings(intentSender: IntentSender)

        fun showDataError()

    }

    interface Presenter : BasePresenter<View> {
        fun attachView(view: SplashContract.View?)
        fun detachView()
    }

}
