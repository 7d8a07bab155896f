/*
 * Turns typed search text into place lists for the view. Text changes pass through a subject
 * debounced by 300 ms, and the surviving value is either searched by text or, when shorter than
 * three characters, answered with the query-less place list; blank or null text gets that list
 * straight away. Every Rx subscription is handed to RxUtils keyed by this presenter, the same key
 * clearSubscriptions passes to disposeByTag.
 */
package com.fennovo.taxi.client.ui.main.searchplace

import android.util.Log
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SearchPlacePresenter(
    searchPlacesByTextUseCase: SearchPlacesByTextUseCase,
    getPlacesListWithoutQueryUseCase: GetPlacesListWithoutQueryUseCase,
    private val appNavigator: AppNavigator
) :
    SearchPlaceContract.Presenter {

    private var view: SearchPlaceContract.View? = null

    private val querysubject = PublishSubject.create<String>()
    /**
     * Most recent text with removablePart stripped, used to drop debounced values that no longer
     * match what was typed.
     */
    private var latestQuery: String? = null
    /**
     * Subscribed at construction. Debounce emits a value only after 300 ms with no newer one, so
     * typing "a", "ab", "abc" within 300 ms yields just "abc".
     */
    private val searchSubscription = querysubject.debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
            onQueryEmitted(it)
        }, {
            logQueryError(it)
        }
    )

    private val searchPlacesByTextUseCase = searchPlacesByTextUseCase
    private val getPlacesListWithoutQueryUseCase = getPlacesListWithoutQueryUseCase

    /**
     * Query last acted on, or "" after a short query; openMapWithQuery forwards it.
     */
    private var lastQuery = ""

    fun clearSubscriptions() {
        RxUtils.disposeByTag(this@SearchPlacePresenter)
    }

    fun loadPlacesWithoutQuery() {
        val disposable = getPlacesListWithoutQueryUseCase
            .buildUseCaseSingle(GetPlacesListWithoutQueryUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    view?.setLoading(false)
                    view?.showPlaces(list)
                },
                { logPlacesWithoutQueryError(it) }
            )
        RxUtils.addSubscription(this@SearchPlacePresenter, disposable)
    }

    fun onSearchTextChanged(query: String?, removablePart: String) {
        // Registers the long-lived debounce subscription under this presenter so
        // clearSubscriptions disposes it too.
        RxUtils.addSubscription(this@SearchPlacePresenter, searchSubscription)
        // Set before the blank check, so clearing the text makes a pending debounced query stale:
        // typing "abc" and then clearing it within 300 ms loads the query-less list at once and
        // ignores the late "abc".
        latestQuery = query?.replace(removablePart, "")
        query?.let {
            if (it.isNotBlank()) {
                querysubject.onNext(it.replace(removablePart, ""))
            } else {
                loadPlacesWithoutQuery()
            }
        } ?: loadPlacesWithoutQuery()
    }

    fun openMapWithQuery() = appNavigator.openAddressSuggestion(lastQuery)

    override fun setView(view: SearchPlaceContract.View?) {
        this.view = view
    }

    private fun searchPlacesByText(query: String) {
        val disposable = searchPlacesByTextUseCase.searchByText(SearchPlacesByTextUseCase.Params(query))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    view?.setLoading(true)
                    view?.showPlaces(list)
                },
                { logSearchResultsError(it) }
            )
        RxUtils.addSubscription(this@SearchPlacePresenter, disposable)
    }

    private fun onQueryEmitted(query: String) {
        // A value that differs from latestQuery has been overtaken by newer text and is dropped.
        if (query != latestQuery) return
        var currentQuery = query
        // Blank text is never emitted, so only one- or two-character queries land here; they show
        // the query-less list and leave lastQuery empty.
        if (currentQuery.length in 0..2) {
            loadPlacesWithoutQuery()
            currentQuery = ""
        } else {
            searchPlacesByText(currentQuery)
        }
        lastQuery = currentQuery
    }

    private fun logQueryError(error: Throwable) = Timber.e(Log.getStackTraceString(error))

    private fun logPlacesWithoutQueryError(error: Throwable) = Timber.e(Log.getStackTraceString(error))

    private fun logSearchResultsError(error: Throwable) = Timber.e(Log.getStackTraceString(error))
}
