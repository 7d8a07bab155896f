/*
 * Drives a screen where the user picks the pickup point of an order and optionally a destination,
 * then writes the choice back and closes the screen. Attaching a view starts three requests: a
 * login check, a car class load and a continuous order stream. The login result in turn loads the
 * order that fills the view. Typed text is delayed by 300 ms and then sent either to a plain place
 * list or to a text search. Every request is registered in RxUtils under this presenter or a
 * string tag, results arrive on the main thread, and those callbacks share the mutable order,
 * carClasses and search state.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints

import android.util.Log

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.data.network.PointsNotChangedException
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase
import com.fennovo.taxi.domain.usecases.order.route.UpdateSourcePointUseCase
import com.fennovo.taxi.domain.usecases.order.route.UpdateStartAndEndPointsUseCase
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Every subscription below is registered with RxUtils, keyed either by this instance or by one of
 * two string tags, so that dispose() can cancel all of them.
 */
class SearchPlacesWithTwoPointsPresenter(private val getPlacesListWithoutQueryUseCase: GetPlacesListWithoutQueryUseCase,
                                         private val checkLoginUseCase: CheckLoginUseCase,
                                         private var getOrderUnauthUseCase: GetUnauthOrderUseCase,
                                         private val getOrderInfiniteUseCase: GetOrderInfiniteUseCase,
                                         private val updateStartAndEndPointsUseCase: UpdateStartAndEndPointsUseCase,
                                         private val saveOrderUseCase: SaveOrderUseCase,
                                         private val searchPlacesByTextUseCase: SearchPlacesByTextUseCase,
                                         private val updateSourcePointUseCase: UpdateSourcePointUseCase,
                                         private val getCarClassesListUseCase: GetCarClassesListUseCase,
                                         private val setPaymentMethodUseCase: SetPaymentMethodUseCase,
                                         private val appNavigator: AppNavigator,
                                         private val analyticsApp: AnalyticsApp)
    : SearchPlacesWithTwoPointsContract.Presenter {
    
    /**
     * Every view call goes through a safe call, so results that arrive while the view is null are
     * dropped without error; attachView(null) clears the view but cancels nothing.
     */
    private var view: SearchPlacesWithTwoPointsContract.View? = null
    private var isLoggedIn: Boolean = false
    /**
     * Stays null until the order request succeeds; until then, every method that starts with
     * order?.let does nothing and getSourcePlace returns null.
     */
    private var order: Order? = null
    /**
     * Gates the search handler: queries typed before the login check succeeds are discarded, and
     * if the check fails they are discarded for the rest of the presenter's life.
     */
    private var isLoginChecked: Boolean = false
    /**
     * Empty until loadCarClasses succeeds; with an empty list, confirmOrder leaves an "own_price"
     * order's car class unchanged.
     */
    private var carClasses: List<CarClass> = listOf()
    /**
     * Holds the last query that reached the text search, or "" after a short query, and is handed
     * to the address suggestion screen.
     */
    private var searchText = ""
    
    /**
     * The three requests run in parallel with no guaranteed finishing order, which is why
     * loadInfiniteOrder only patches an order that is already present.
     */
    override fun attachView(view: SearchPlacesWithTwoPointsContract.View?) {
        this.view = view
        if (view != null) {
            checkLogin()
            loadCarClasses()
            loadInfiniteOrder()
        }
    }
    
    private fun checkLogin() {
        RxUtils.addSubscription(this, checkLoginUseCase.buildUseCaseSingle(CheckLoginUseCase.Params())
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .subscribe({ b ->
                                                    this.isLoggedIn = b
                                                    // Search handling relies on this flag, so it is set
                                                    // before the order load starts.
                                                    this.isLoginChecked = true
                                                    // The order is requested only after a successful
                                                    // login check; an error in the check is just logged,
                                                    // so the order never loads.
                                                    loadUnauthOrder()
                                                    // The loading indicator shown here is hidden only by
                                                    // closeScreen in this presenter.
                                                    this.view?.showLoading()
                                                },
                                                

                                                { e -> Timber.e(Log.getStackTraceString(e)) }))
    }
    
    
    private fun closeScreen() {
        // Hides the loading indicator before finishing the activity, so the indicator does not
        // outlive the screen.
        view?.hideLoading()
        appNavigator.finishActivity()
    }
    
    /**
     * On failure carClasses keeps its previous value, which is the empty list on a first attach.
     */
    private fun loadCarClasses() {
        RxUtils.addSubscription(this,
                getCarClassesListUseCase.buildUseCaseSingle(GetCarClassesListUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                           this.carClasses = list
                       },
                       { e -> Timber.e(Log.getStackTraceString(e)) }))
    }
    
    
    private fun loadUnauthOrder() {
        // The string tag lets this one-shot request be cancelled both from its own success handler
        // and from dispose().
        RxUtils.addSubscription("SearchPlacesWithTwoPointsPresenter getOrder()", getOrderUnauthUseCase.getUnauthOrder(GetUnauthOrderUseCase.Params())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .subscribeOn(Schedulers.io())
                                             .subscribe(
                                                    {
                                                        // The order is stored before the view is filled so
                                                        // that later calls such as getSourcePlace see it.
                                                        this.order = it
                                                        // For example, an order with category "own_price"
                                                        // gets setButtonEnabled(false); any other category
                                                        // enables the button.
                                                        view?.setButtonEnabled(it.orderFlowCategory != "own_price")
                                                        view?.updatePlace(it.sourceDestination, false)
                                                        view?.showPlaces(it.destinations)
                                                        view?.showEmptyMessage()
                                                        // After a successful load the subscription is
                                                        // removed from the registry; on error it stays until
                                                        // dispose().
                                                        RxUtils.disposeByTag("SearchPlacesWithTwoPointsPresenter getOrder()")
                                                    },
                                                    { onError ->
                                                        Timber.e(Log.getStackTraceString(onError))
                                                        // When the order fails to load, the view says
                                                        // that the route is empty.
                                                        view?.clearInput()
                                                        view?.showEmptyMessage()
                                                    }))
    }
    
    /**
     * Must run when the screen goes away, because callbacks still hold this presenter and its view
     * reference until their subscriptions are cancelled.
     */
    override fun dispose() {
        // Releases subscriptions registered under this presenter and the order and search
        // subscriptions registered under their string tags.
        RxUtils.disposeByTag(this)
        RxUtils.disposeByTag("SearchPlacesWithTwoPointsPresenter getOrder()")
        RxUtils.disposeByTag("SearchPlacesWithTwoPointsPresenter searchPlaces()")
    }
    
    /**
     * Used both directly and as the fallback for queries shorter than three characters.
     */
    override fun loadPlacesWithoutQuery() {
        RxUtils.addSubscription(this,
                getPlacesListWithoutQueryUseCase.buildUseCaseSingle(GetPlacesListWithoutQueryUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                           view?.setProgressVisible(false)
                           view?.showSearchResults(list)
                       },
                       { e -> 
                           Timber.e(Log.getStackTraceString(e))
                       }))
    }
    
    /**
     * Each call creates a fresh subject and subscription that carry a single value. Debounce
     * releases that value 300 ms later, because no further value follows on that subject, and the
     * value is then handled on the main thread.
     */
    override fun setSearchQuery(query: String?, removablePart: String) {
        val searchSubject = PublishSubject.create<String>()
        
        RxUtils.addSubscription(this, searchSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ searchString ->
                       if (isLoginChecked) {
                           // Example: "Ma" has length 2 and reloads the list without a query,
                           // while "Mai" has length 3 and runs the text search.
                           val searchLength = searchString.length
                           when {
                            
                            // Short queries fall back to the list without a query
                            searchLength >= 0 && searchLength < 3 -> {
                                // Cancels an in-flight text search so its late results cannot
                                // overwrite the list without a query.
                                RxUtils.disposeByTag("SearchPlacesWithTwoPointsPresenter searchPlaces()")
                                loadPlacesWithoutQuery()
                                this.searchText = ""
                            }
                            
                            else -> {
                                searchPlaces2(searchString)
                                this.searchText = searchString
    
                            }
                        }
                }},
                { e -> Timber.e(Log.getStackTraceString(e)) }))
    
        // A null query becomes ""; for instance, query "City Park" with removablePart "City "
        // leaves "Park", which is four characters and goes to the text search.
        searchSubject.onNext(query?.replace(removablePart, "") ?: "")
    }
    
    override fun getSourcePlace(): Place? {
        return order?.sourceDestination
    }
    
    override fun openSearchMap() {
        appNavigator.openAddressSuggestion(searchText)
    }
    
    override fun navigateBackToMain() {
        appNavigator.openEditActiveOrder()
    }
    
    override fun navigateToPlacePicker() {
        appNavigator.openPorch()
    }
    
    override fun setSourcePoint(place: Place, shouldClose: Boolean, onSuccess: () -> Unit) {
        // Relies on Place equality: if the chosen place equals the current pickup, onSuccess runs
        // at once and no request is sent.
        if (place == order?.sourceDestination) {
            onSuccess()
            return
        }
        RxUtils.addSubscription(this, updateSourcePointUseCase.buildCompletable(UpdateSourcePointUseCase.Params(place))
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe({ order?.sourceDestination = place
                                                        onSuccess()
                                                        if (shouldClose) {
                                                            closeScreen()
                                                        }},
                                                          { e ->
                                                              // An unchanged point is handled like a successful update
                                                              if (e is PointsNotChangedException) {
                                                                  order?.sourceDestination = place
                                                                  onSuccess()
                                                                  if (shouldClose) {
                                                                      closeScreen()
                                                                  }
                                                              }
                                                              // This logs every error, including the
                                                              // PointsNotChangedException already handled above.
                                                              Timber.e(Log.getStackTraceString(e))
                                                          }))
    }
    
    private fun setPaymentMethod(paymentMethod: PaymentMethod, onSuccess: () -> Unit) {
        // onSuccess, and with it saveOrderChanges from confirmOrder, runs only if the server
        // accepts the payment method; a failure is just logged.
        RxUtils.addSubscription(this, setPaymentMethodUseCase.buildUseCaseCompletable(SetPaymentMethodUseCase.Params(paymentMethod))
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe({ order?.paymentMethod = paymentMethod
                                                        onSuccess() },
                                                      { e -> Timber.e(Log.getStackTraceString(e)) }))
    }
    
    override fun confirmOrder() {
        order?.let {
            // The order is changed in place, so these edits stay on the stored order even if
            // saving later fails.
            it.isByTaximeter = true
            it.destinations = ArrayList()
            // An "own price" order is switched to the default regular car class
            if (it.orderFlowCategory == "own_price") {
                // Example: for classes [A, default, own_price] and [B, default, regular], B is
                // chosen; if no default regular class exists, the first class in the list is used.
                val classDefault = carClasses.firstOrNull { it.isByDefault && it.orderFlowCategory != "own_price" }
                        ?: carClasses.firstOrNull()
                classDefault?.let { carClass ->
                    it.carClassId = carClass.id
                    it.orderFlowCategory = carClass.orderFlowCategory
                }
            }
            // A payment source other than CACHE is first switched, and the order is saved only
            // after that succeeds; an order that already uses CACHE is saved directly.
            if (it.paymentMethod.paymentSource != PaymentSource.CACHE) {
                setPaymentMethod(PaymentMethod(title = StringUtils.getLocalizedString("v5_cache"), isByDefault = true)) {
                    saveOrderChanges()
                }
            } else {
                saveOrderChanges()
            }
        }
    }
    
    /**
     * Sends the whole current order and closes the screen only on success; on failure the screen
     * stays open and the error is logged.
     */
    private fun saveOrderChanges() {
        // Logged at error level, so it shows up in error logs each time an order is saved.
        Timber.e("saveOrderChanges()")
        order?.let {
            RxUtils.addSubscription(this, saveOrderUseCase.buildUseCaseCompletable(SaveOrderUseCase.Params(order = it))
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe({ closeScreen() },
                                                          { e -> Timber.e(Log.getStackTraceString(e)) }))
        }
    }
    
    override fun setEndPoint(endPoint: Place) {
        order?.let {
            // Sends the stored pickup together with the new end point; the local order's
            // destinations are not updated here.
            RxUtils.addSubscription(this, updateStartAndEndPointsUseCase.buildCompletable(UpdateStartAndEndPointsUseCase.Params(it.sourceDestination, endPoint))
                                                       .subscribeOn(Schedulers.io())
                                                       .observeOn(AndroidSchedulers.mainThread())
                                                       .subscribe({ closeScreen() },
                                                          { e -> Timber.e(Log.getStackTraceString(e)) }))
        }
    }
    
    override fun setOrderPlace(place: Place) {
        // Changes only the local copy and sends no request, unlike setSourcePoint.
        order?.sourceDestination = place
    }
    
    private fun searchPlaces2(query: String) {
        // Registered under its own string tag so that a short query or dispose() can cancel this
        // search without touching other subscriptions.
        RxUtils.addSubscription("SearchPlacesWithTwoPointsPresenter searchPlaces()", searchPlacesByTextUseCase.searchByText(SearchPlacesByTextUseCase.Params(query))
                                             .subscribeOn(Schedulers.io())
                                             .observeOn(AndroidSchedulers.mainThread())
                                             .subscribe({ list ->
                                                    view?.setProgressVisible(true)
                                                    view?.showSearchResults(list)
                                                },
                                                { e ->
                                                    view?.showEmptyMessage()
                                                    // A failed search shows the empty message instead of
                                                    // leaving stale results on screen.
                                                    Timber.e(Log.getStackTraceString(e))
                                                }))
    
    }
    
    private fun loadInfiniteOrder() {
            // Unlike the one-shot requests, this stream keeps emitting until it is disposed.
            RxUtils.addSubscription(this,
                    getOrderInfiniteUseCase.buildUseCaseObservable(GetOrderInfiniteUseCase.Params())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ order ->
                               this.order?.sourceDestination?.porch = order.sourceDestination.porch
                               this.order?.sourceDestination?.comments = order.sourceDestination.comments
                           },
                           { error -> Timber.e(Log.getStackTraceString(error)) }))
    }

    companion object
}
