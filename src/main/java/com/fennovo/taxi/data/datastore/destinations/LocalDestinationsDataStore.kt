/*
 * Applies route edits to a given OrderRoom and saves it through OrderDao.saveOrder. Each method
 * does its work only when the returned Completable or Observable is subscribed; the order object
 * is changed before saving, so it keeps the change even if saving fails.
 */
package com.fennovo.taxi.data.datastore.destinations

import android.util.Log
import com.fennovo.taxi.data.db.dao.OrderDao
import com.fennovo.taxi.data.mappers.mapToArrayList
import com.fennovo.taxi.data.mappers.placeToRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.domain.model.Place
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class LocalDestinationsDataStore(private var orderDao: OrderDao) : DestinationsDataStore {

    fun replaceDestinations(places: List<Place>, order: OrderRoom): Completable =
        Completable.create {
            try {
                // places becomes the whole destination list, so an empty list leaves none; the
                // source point is kept.
                val destinations = places.mapToArrayList { placeToRoom(it) }
                order.destinations = destinations
                orderDao.saveOrder(order)
                it.onComplete()
            } catch (e: Throwable) {
                Timber.e(Log.getStackTraceString(e))
                it.onError(e)
            } finally {
                it.onComplete()
            }
        }

    fun updateDestination(index: Int, place: Place, order: OrderRoom): Observable<Place> {
        return Observable.create { emitter ->
            try {
                if (index == 0) {
                    order.sourceDestination = placeToRoom(place)
                } else {
                    // Index 0 is the source, the rest map onto destinations
                    val destinationIndex = index - 1
                    // Example: with two destinations, index 3 gives destinationIndex 2, which
                    // equals the size and appends; index 2 replaces the second; index 4 or more
                    // throws IndexOutOfBoundsException.
                    if (destinationIndex == order.destinations.size) {
                        val destinations = order.destinations
                        destinations.add(placeToRoom(place))
                        order.destinations = destinations
                    } else order.destinations[destinationIndex] = placeToRoom(place)
                }

                // Saved for every index, after the source or destination has been set.
                orderDao.saveOrder(order)
                emitter.onNext(place)
            } catch (e: Throwable) {
                // Failures are logged and passed on to subscribers as an error.
                Timber.e(Log.getStackTraceString(e))
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        }
    }

    fun setRoute(startPoint: Place, endPoint: Place, order: OrderRoom): Completable =
        Completable.create {
            try {
                order.sourceDestination = placeToRoom(startPoint)
                // Any previous destinations are dropped, leaving a route with exactly one.
                order.destinations = arrayListOf(placeToRoom(endPoint))
                orderDao.saveOrder(order)
                it.onComplete()
            } catch (e: Throwable) {
                Timber.e(Log.getStackTraceString(e))
                it.onError(e)
            } finally {
                it.onComplete()
            }
        }
}
