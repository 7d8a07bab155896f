/*
 * Drives the add and edit favourite place screen as a ViewModel. It loads, creates, updates and
 * deletes one favourite place through domain use cases, running each on the IO scheduler and
 * delivering results on the main thread to a nullable attached view. The place being worked on
 * lives in selectedPlace. Either fetchPlace fills it or a caller assigns it, and it must be set
 * before create, update or delete read it. Every subscription is registered with RxUtils under
 * this presenter as tag, and onCleared disposes them all together.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace

import android.util.Log
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.base.BaseViewModel
import com.fennovo.taxi.client.utils.isConnectionError
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.network.SharkHttpException
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.usecases.places.CreateFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.DeleteFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceTemplateUseCase
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlaceUseCase
import com.fennovo.taxi.domain.usecases.places.UpdateFavouritePlaceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import timber.log.Timber

class AddFavouritePlacesPresenter(
    private val createPlaceUseCase: CreateFavouritePlaceUseCase,
    private val updatePlaceUseCase: UpdateFavouritePlaceUseCase,
    private val getPlaceUseCase: GetFavouritePlaceUseCase,
    private val getPlaceTemplateUseCase: GetFavouritePlaceTemplateUseCase,
    private val deletePlaceUseCase: DeleteFavouritePlaceUseCase,
    private val analyticsApp: AnalyticsApp,
    private val appNavigator: AppNavigator
) : BaseViewModel(), AddFavouritePlacesContract.Presenter {

    companion object

    /**
     * Stays null until attachView is called, and attachView can set it back to null; every
     * callback uses a safe call, so results that arrive with no view are dropped.
     */
    private var view: AddFavouritePlacesContract.View? = null

    lateinit var selectedPlace: FavouritePlace

    /**
     * Lets callers check for a place without the UninitializedPropertyAccessException that reading
     * selectedPlace before assignment would throw.
     */
    val selectedPlaceOrNull: FavouritePlace?
        get() = if (this::selectedPlace.isInitialized) selectedPlace else null

    override fun attachView(baseView: AddFavouritePlacesContract.View?) {
        view = baseView
    }

    fun fetchPlace(placeId: String, doOnSuccess: () -> Unit) {
        val disposable = getPlaceUseCase
            .buildUseCaseSingle(GetFavouritePlaceUseCase.Params(placeId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stores the loaded place before calling the callback, so doOnSuccess can already
                // read selectedPlace.
                this.selectedPlace = it
                doOnSuccess()
           }, {
                // Missing places and connection errors are ignored silently; any other failure
                // shows its message.
                if (it !is NoSuchElementException && !it.isConnectionError())
                    view?.showInfo(it.message)
            })

        RxUtils.addSubscription(this, disposable)
    }

    fun navigateToPlaceSearch(searchWhere: String?, index: Int?, place: FavouritePlace?, savedPlaceId: String) {
        appNavigator.openSearchFavouritePlace(searchWhere, index, place, savedPlaceId)
    }

    fun createPlace(isHome: Boolean) {
        analyticsApp.logEvent("Favourite_places_new")

        val disposable = createPlaceUseCase
            .buildUseCaseSingle(CreateFavouritePlaceUseCase.Params(selectedPlace))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // When the place is home, the view receives the place returned by the use case;
                // otherwise the screen just closes.
                if (isHome)
                    view?.showPlaceCreated(it)
                else
                    view?.closeScreen()
            }, {
                Timber.e(Log.getStackTraceString(it))

                // 26: the favourite places limit has been reached
                if (it is SharkHttpException && it.statusCode == 26)
                    view?.showPlaceLimitError()
            })

        RxUtils.addSubscription(this, disposable)
    }

    fun updatePlace() {
        analyticsApp.logEvent("Favourite_places_edit")

        val disposable = updatePlaceUseCase
            .buildUseCaseCompletable(UpdateFavouritePlaceUseCase.Params(selectedPlace))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.closeScreen()
            }, {
                Timber.e(Log.getStackTraceString(it))

                // Same limit code as in createPlace.
                if (it is SharkHttpException && it.statusCode == 26)
                    view?.showPlaceLimitError()
            })

        RxUtils.addSubscription(this, disposable)
    }

    fun deletePlace() {
        analyticsApp.logEvent("favourite_places_delete")

        val disposable = deletePlaceUseCase
            .buildUseCaseCompletable(DeleteFavouritePlaceUseCase.Params(selectedPlace.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.closeScreen()
            }, {
                // Unlike create and update, failures here are not logged; errors other than
                // connection errors are shown as info.
                if (!it.isConnectionError())
                    view?.showInfo(it.message)
            })

        RxUtils.addSubscription(this, disposable)
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }

    /**
     * Disposes every subscription added under this presenter's tag, so pending use case results
     * stop reaching the view once the ViewModel is cleared.
     */
    fun clearDisposables() {
        RxUtils.disposeByTag(this)
    }
}
