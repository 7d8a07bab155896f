/*
 * Turns camera moves on the map into zone checks and then into button states on the view. Each
 * move stores the camera center and starts CheckLocationInZoneUseCase on the io scheduler,
 * observing on the main thread. Starting a check disposes the previous one, so only the latest
 * position can update the view. Every subscription is registered in RxUtils with the presenter as
 * tag, so unsubscribe cancels checks and saves together. saveLocation stores the last checked
 * position, and its result is only logged.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isGoneError
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase
import com.fennovo.taxi.domain.usecases.location.SaveLocationUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SelectCoordinatesPresenter(private val checkLocationInZoneUseCase: CheckLocationInZoneUseCase,
                                 private val saveLocationUseCase: SaveLocationUseCase,
                                 private val analyticsApp: AnalyticsApp):
        SelectCordinatesContract.Presenter, MapContainer.CameraChangeListener {

    private var locationModel: LocationModel? = null
    private var view: SelectCordinatesContract.View? = null
    /**
     * Kept apart from the RxUtils tag so that a newer camera move can cancel just the pending
     * check.
     */
    private var zoneCheckDisposable: Disposable? = null

    private fun checkLocationInZone(model: LocationModel) {
        logEvent("check_city_on_map")
        zoneCheckDisposable?.dispose()
        val disposable = checkLocationInZoneUseCase.createSingle(CheckLocationInZoneUseCase.Params(model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocationChecked, this::onLocationCheckFailed)
        zoneCheckDisposable = disposable
        RxUtils.addSubscription(this, disposable)
    }

    /**
     * In zone: button enabled with the confirm text. Out of zone: button disabled with the
     * city-not-supported text.
     */
    private fun onLocationChecked(isInZone: Boolean) {
        view?.run {
            setConfirmButtonEnabled(isInZone)
            if (isInZone) {
                showConfirmButton()
            } else {
                showCityNotSupported()
            }
        }
    }

    private fun onLocationCheckFailed(ex: Throwable) {
        // A gone error enables the button and offers the other app. Any other failure is shown
        // like an unsupported city, with the button disabled.
        if (ex.isGoneError()) {
            view?.run {
                setConfirmButtonEnabled(true)
                showNavigateToNewApp()
            }
        } else {
            view?.run {
                setConfirmButtonEnabled(false)
                showCityNotSupported()
            }
        }
    }

    /**
     * Passing null detaches the view. Every callback goes through view?.run, so late results are
     * dropped after that.
     */
    fun attachView(v: SelectCordinatesContract.View?) {
        this.view = v
    }

    override fun onCameraMoved(location: LocationModel) {
        // Stores a new model built from the latitude and longitude, and saveLocation uses it
        // later.
        val locationModel = LocationModel(location.latitude, location.longitude)
        this.locationModel = locationModel
        checkLocationInZone(locationModel)
    }

    /**
     * Only logs analytics and starts no check.
     */
    override fun onCameraIdle() {
        analyticsApp.logEvent("maps_sdk_google")
    }

    fun unsubscribe() {
        RxUtils.disposeByTag(this@SelectCoordinatesPresenter)
    }

    fun saveLocation() {
        // Does nothing until the camera has moved at least once, because locationModel starts out
        // null.
        locationModel?.let { model ->
            RxUtils.addSubscription(this,
                    saveLocationUseCase
                            .execute(SaveLocationUseCase.Params(model))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ onLocationSaved() }, { logSaveError(it) }))
        }
    }

    /**
     * Only logs the event. The view is not told that the save succeeded.
     */
    private fun onLocationSaved() {
        logEvent("confirm_city_location_on_map")
    }

    private fun logSaveError(e: Throwable) {
        Timber.e(Log.getStackTraceString(e))
    }

    fun logEvent(event: String) {
        analyticsApp.logEvent(event)
    }
}
