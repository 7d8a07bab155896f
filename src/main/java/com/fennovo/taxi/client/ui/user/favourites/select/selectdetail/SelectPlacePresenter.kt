/*
 * Drives a map place picker: each camera move stores the position and starts a zone check that
 * resolves it to a Place on an IO thread, with results handled on the main thread. A new zone
 * check disposes the previous one, and place holds the last result with an address until the next
 * move clears it. Current-place and user-location lookups run the same way and only move or mark
 * the map. All subscriptions are tagged with this presenter in RxUtils, so detach cancels them
 * together.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.isGoneError
import com.fennovo.taxi.client.utils.isNotFoundError
import com.fennovo.taxi.data.network.InternetConnectionException
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase
import com.fennovo.taxi.domain.usecases.location.GetPlaceByCurrentLocationUseCase
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SelectPlacePresenter(
    private val analytics: AnalyticsApp,
    private val checkZoneUseCase: CheckZoneAndGetAddressUseCase,
    private val currentPlaceUseCase: GetPlaceByCurrentLocationUseCase,
    private val userLocationUseCase: GetUserLocationUseCase
) : SelectPlaceContract.Presenter, MapContainer.CameraChangeListener {

    private var view: SelectPlaceContract.View? = null
    /**
     * Set only by onCameraMoved; calling requestZoneCheck or showPlace before the first camera
     * move throws UninitializedPropertyAccessException.
     */
    lateinit var locationModel: LocationModel
    /**
     * Holds the latest zone result that had a non-empty address; it is null while a check is
     * pending or when the last result had no address.
     */
    private var place: Place? = null
    private var enabled = true
    /**
     * Handle to the zone check in flight, kept apart from the tagged group so that only this check
     * is cancelled on the next request.
     */
    private var zoneDisposable: Disposable? = null

    // The first empty or failed zone result is ignored silently
    private var skipNextUpdate = true

    override fun attachView(view: SelectPlaceContract.View?) {
        this.view = view
    }

    override fun onCameraMoved(location: LocationModel) {
        locationModel = location
        requestZoneCheck(false)
    }

    override fun onCameraIdle() {
        analytics.logEvent("maps_sdk_google")
    }

    override fun showPlace() {
        // Passes null for the place if no zone check has succeeded since the last camera move.
        view?.showPlaceDetails(place, locationModel)
    }

    override fun detach() {
        RxUtils.disposeByTag(this@SelectPlacePresenter)
    }

    override fun requestZoneCheck(force: Boolean) {
        if (enabled) {
            // Cleared first so that showPlace during a pending check never hands out the address
            // of an earlier position.
            place = null
            // Cancelling the old check keeps a slow reply for a previous camera position from
            // overwriting the newer one.
            zoneDisposable?.dispose()
            val disposable = checkZoneUseCase.createSingle(
                CheckZoneAndGetAddressUseCase.Params(
                    locationModel
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ zonePlace -> handleZonePlace(this@SelectPlacePresenter, zonePlace) },
                    { e: Throwable -> handleZoneError(this@SelectPlacePresenter, e) })

            zoneDisposable = disposable
            RxUtils.addSubscription(this@SelectPlacePresenter, disposable)
        }
    }

    override fun loadCurrentPlace() {
        val disposable = currentPlaceUseCase.buildUseCaseSingle(
            GetPlaceByCurrentLocationUseCase.Params()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentPlace -> handleCurrentPlace(this@SelectPlacePresenter, currentPlace) },
                { e: Throwable -> handleCurrentPlaceError(this@SelectPlacePresenter, e) })

        RxUtils.addSubscription(this@SelectPlacePresenter, disposable)
    }

    override fun loadUserLocation(suppressMarker: Boolean) {
        val disposable = userLocationUseCase.buildUseCaseSingle(
            GetUserLocationUseCase.Params()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userPlace -> handleUserLocation(this@SelectPlacePresenter, suppressMarker, userPlace) },
                { e: Throwable -> handleUserLocationError(this@SelectPlacePresenter, e) }
            )

        RxUtils.addSubscription(this@SelectPlacePresenter, disposable)
    }

    private fun handleUserLocation(presenter: SelectPlacePresenter, suppressMarker: Boolean, userPlace: Place) {
        val model = userPlace.location
        // The location text and marker need a location, but showLocationOnMap below is called even
        // when it is null.
        if (model != null) {
            presenter.view?.showLocation(model)
            if (!suppressMarker) {
                presenter.view?.showMarker(model)
            }
        }

        // This is the same call as in handleCurrentPlace except for the flag, which is false here
        // and true there.
        presenter.view?.showLocationOnMap(userPlace.location, false)
    }

    private fun handleUserLocationError(presenter: SelectPlacePresenter, e: Throwable) {
        // Only connection failures reach the user; every other error is dropped.
        if (e is InternetConnectionException) {
            presenter.view?.showInfo(e.message)
        }
    }

    private fun handleZonePlace(presenter: SelectPlacePresenter, zonePlace: Place) {
        val zoneAddress = zonePlace.address
        // An empty address counts as no result: the very first one only clears skipNextUpdate, and
        // later ones show the progress state.
        if (zoneAddress.isNullOrEmpty()) {
            if (!presenter.skipNextUpdate) {
                presenter.view?.showProgress(true, false)
            } else {
                presenter.skipNextUpdate = false
            }
        } else {
            presenter.place = zonePlace
            presenter.view?.showPlace(zonePlace)
            presenter.view?.changeButtonState(true)
        }
    }

    private fun handleZoneError(presenter: SelectPlacePresenter, e: Throwable) {
        val errorStackTrace = Log.getStackTraceString(e)
        Timber.e(errorStackTrace)
        // Without a view the error is only logged, and skipNextUpdate stays set.
        val view = presenter.view ?: return
        if (view.isMapReady()) {
            view.showProgress(true)
        }

        // Example: if the first check fails with not-found, only the map progress is shown and the
        // flag is cleared; a second not-found then calls showProgress(false, false).
        if (e.isNotFoundError()) {
            if (!presenter.skipNextUpdate) {
                view.showProgress(false, false)
            }
        } else if (e.isGoneError()) {
            if (!presenter.skipNextUpdate) {
                view.showProgress(false, true)
            }
        } else {
            // Errors other than not-found and gone leave skipNextUpdate set, so the next empty or
            // not-found result is still skipped.
            return
        }
        presenter.skipNextUpdate = false
    }

    private fun handleCurrentPlace(presenter: SelectPlacePresenter, currentPlace: Place) {
        presenter.view?.showLocationOnMap(currentPlace.location, true)
    }

    private fun handleCurrentPlaceError(presenter: SelectPlacePresenter, e: Throwable) {
        if (e is InternetConnectionException) {
            presenter.view?.showInfo(e.message)
        }
    }
}
