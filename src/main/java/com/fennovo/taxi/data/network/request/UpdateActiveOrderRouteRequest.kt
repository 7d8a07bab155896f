/*
 * Builds the JSON body for updating an active order's route, copying price, distance, calculation
 * id and destinations out of an Order. Gson writes the private fields under their SerializedName
 * keys, and the last key is always sent as true.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.order.Order

class UpdateActiveOrderRouteRequest(order: Order){

    @SerializedName("approximate_price")
    private val approximatePrice: Double = order.price.price
    @SerializedName("approximate_distance")
    private val approximateDistance: Double = order.route.distance
    @SerializedName("calc_cost_log_id")
    private val calcCostId: String? = order.price.calculateId
    @SerializedName("destinations")
    private val destinations: ArrayList<Place> = ArrayList(sanitizeDestinations(order))
    @SerializedName("definitely_take_the_cost_from_ccl")
    private val definitelyUsePriceFromCalcCostLogs: Boolean = true

    // Blank or missing addresses are replaced with an empty string before sending
    private fun sanitizeDestinations(order: Order): ArrayList<Place> {
        order.destinations.forEach {
            if (it.address.isNullOrBlank()) {
                // This assignment changes the Place inside order.destinations, so the caller's
                // Order keeps the empty address too; for example, null or "  " becomes "".
                it.address = ""
            }
        }
        return ArrayList(order.destinations)
    }
}
