/*
 * Edits an order's pickup and destination points. Set and clear calls go straight to the edit
 * store. Route, replace and single-position updates first load the current order and hand it to
 * the local or edit store. updateDestination first checks whether the point actually changed. It
 * then picks the store by position and by the order's resolved status.
 */
package com.fennovo.taxi.data.repository.order

import com.fennovo.taxi.data.datastore.destinations.EditDestinationsDataStore
import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.mappers.placeToRoom
import com.fennovo.taxi.data.network.PointsNotChangedException
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.repository.order.DestinationsRepository

class DestinationsRepositoryImpl(
    private val localOrderDataStore: LocalOrderDataStore,
    private var localDestinationsDataStore: LocalDestinationsDataStore,
    private var editDestinationsDataStore: EditDestinationsDataStore
) : DestinationsRepository {

    override fun setDestinations(items: List<Place>) =
        editDestinationsDataStore.setDestinations(items)

    override fun clearDestinations() =
        editDestinationsDataStore.clearDestinations()

    override fun replaceDestinations(places: List<Place>) =
        localOrderDataStore.loadOrder().flatMapCompletable {
            localDestinationsDataStore.replaceDestinations(places, it)
        }

    override fun setRoute(startPoint: Place, endPoint: Place) =
        localOrderDataStore.loadOrder().flatMapCompletable {
            localDestinationsDataStore.setRoute(startPoint, endPoint, it)
        }

    override fun updateDestination(position: Int, place: Place) =
        localOrderDataStore.loadOrder().flatMapObservable { order ->
            val selectedItem = placeToRoom(place)
            // Position 0 is the pickup point, and position n maps to destinations[n - 1]. A
            // position past the last destination always counts as new. For example, with two
            // destinations, position 3 gives index 2 > lastIndex 1 and is new, while position 2 is
            // compared against destinations[1].
            val isNewPosition =
                if (position == 0) order.sourceDestination != selectedItem
                else if (order.destinations.isEmpty() && position >= 1) true
                else position - 1 > order.destinations.lastIndex ||
                        (position - 1 >= 0 && order.destinations[position - 1] != selectedItem)

            when {
                // A changed pickup goes to the local store whatever the status. An unchanged point
                // throws PointsNotChangedException inside the mapper, so the observable ends with
                // that error.
                position == 0 && isNewPosition -> localDestinationsDataStore.updateDestination(
                    index = position,
                    place = place,
                    order = order
                )
                //Если не новый адрес то никуда не сохраняем
                !isNewPosition -> throw PointsNotChangedException()
                else -> when (localOrderDataStore.resolveOrderStatus(order)) {
                    // In these four statuses a changed stop goes through the edit store; in every
                    // other status it stays in the local store.
                    OrderStatus.SEAT_CONFIRMED,
                    OrderStatus.CAR_ARRIVED,
                    OrderStatus.IN_PROGRESS,
                    OrderStatus.ACCEPTED -> editDestinationsDataStore.updateDestination(
                        index = position,
                        place = place,
                        order = order
                    )
                    else -> localDestinationsDataStore.updateDestination(
                        index = position,
                        place = place,
                        order = order
                    )
                }
            }
        }
}
