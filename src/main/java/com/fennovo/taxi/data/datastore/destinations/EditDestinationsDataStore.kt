/*
 * Holds an editable list of places in memory in a BehaviorSubject. setDestinations swaps in a
 * fresh subject seeded with the list, updateDestination replaces or appends one entry, and
 * clearDestinations completes the subject, so getDestinations then returns an empty list.
 */
package com.fennovo.taxi.data.datastore.destinations

import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.domain.model.Place
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EditDestinationsDataStore : DestinationsDataStore {
    private var itemsSubject = BehaviorSubject.create<List<Place>>()

    fun getDestinations(): List<Place> {
        return itemsSubject.value ?: emptyList()
    }

    fun setDestinations(items: List<Place>): Completable =
        Completable.create { emitter ->
            itemsSubject.onComplete()
            // A completed subject ignores onNext, so a new one is needed before seeding it.
            itemsSubject = BehaviorSubject.create<List<Place>>()
            itemsSubject.onNext(items)
            emitter.onComplete()
        }

    fun updateDestination(index: Int, place: Place, order: OrderRoom): Observable<Place> {
        return Observable.create { emitter ->
            try {
                val items = itemsSubject.value
                if (items != null) {
                    // Example: with three items, index 5 appends at position 3, while index 1
                    // replaces the second item.
                    var newItems = items.toMutableList()
                    // An index past the end appends the place
                    if (index > newItems.size - 1)
                        newItems.add(place)
                    else newItems.set(index, place)

                    itemsSubject.onNext(newItems)
                }
                // The place is emitted even when no list is set and nothing changed.
                emitter.onNext(place)
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            } finally {
                emitter.onComplete()
            }
        }
    }

    fun clearDestinations(): Completable =
        Completable.create { emitter ->
            itemsSubject.onComplete()
            emitter.onComplete()
        }
}
