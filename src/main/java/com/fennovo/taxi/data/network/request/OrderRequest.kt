/*
 * Turns a domain Order into the order creation body: the constructor copies price, analytics and
 * delivery values and nests an OrderForSend for route, start time, details and payment, plus an
 * OrderChange for the customer's cost change. Building an OrderRequest rewrites blank addresses on
 * the Order's own places, so the caller's Order changes as a side effect. Callers may set
 * orderAfterAuthorization and deliverySettings after construction; the remaining flags are fixed
 * by the constructor.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import java.util.Date
import java.util.Locale

class OrderRequest(order: Order) {

    @SerializedName("order")
    var order: OrderForSend

    @SerializedName("order_change")
    private var changes: OrderChange

    @SerializedName("cuhoww")
    private var ignoreActiveOrder: Boolean = false

    @SerializedName("after_auth")
    var orderAfterAuthorization: Boolean = false

    @SerializedName("delivery_flow")
    var deliverySettings: DeliverySettings? = null

    @SerializedName("google_client_id")
    private var googleClientId: String? = null

    @SerializedName("google_session_id")
    private var googleSessionId: Long? = null

    @SerializedName("advertiser_id")
    private var advertiserId: String? = null

    /**
     * Always serialized as true; nothing in this class changes it.
     */
    @SerializedName("definitely_take_the_cost_from_ccl")
    private val definitelyUsePriceFromCalcCostLogs = true

    init {
        this.order = OrderForSend(order)
        this.changes = OrderChange(order)
        // Set to true for every request, replacing the false default.
        this.ignoreActiveOrder = true
        this.deliverySettings = order.deliverySettings
        this.googleClientId = order.googleClientId
        this.googleSessionId = order.googleSessionId
        this.advertiserId = order.advertiserId
    }

    class OrderForSend(order: Order) {

        @SerializedName("approximate_price")
        private val approximatePrice: Double

        @SerializedName("approximate_distance")
        private val approximateDistance: Double

        @SerializedName("calc_cost_log_id")
        private val calcCostId: String?

        @SerializedName("car_type_id")
        private val carClassId: String?

        @SerializedName("destinations")
        private val destinations: ArrayList<Place>

        @SerializedName("source")
        private val sourceDestination: Place

        @SerializedName("onDate")
        private val onTime: Date

        @SerializedName("order_details_ids")
        private var orderDetails: List<String> = ArrayList(0)

        @SerializedName("payment_source")
        private val paymentSource: String

        @SerializedName("comment_for_cargo")
        var commentForCargo: String? = null

        init {
            approximatePrice = order.price.priceFromCalcCost
            approximateDistance = order.route.distance
            calcCostId = order.price.calculateId
            carClassId = order.carClassId

            val destinations = prepareDestinations(order)
            this.destinations = ArrayList(destinations)

            sourceDestination = prepareSourceDestination(order)
            // 3600 * 1000 / 20 = 180000 ms, so onDate is three minutes after construction.
            onTime = Date(System.currentTimeMillis() + (3600 * 1000 / 20))

            // Null detail entries and entries with a null id are skipped, so this list may be
            // shorter than order.orderDetails.
            val ids = ArrayList<String>(10)
            order.orderDetails.forEach {
                it?.id?.let { id -> ids.add(id) }
            }
            orderDetails = ids
            // The payment source enum name is lowercased, so a constant named CASH would be sent
            // as cash.
            paymentSource = order.paymentMethod.paymentSource.name.lowercase(Locale.getDefault())
            commentForCargo = order.commentForCargo
        }

        // Blank or missing addresses are sent as empty strings
        private fun prepareDestinations(order: Order): ArrayList<Place> {
            // This mutates the caller's Place objects; the returned ArrayList is a new list
            // holding the same Place instances, not copies.
            order.destinations.forEach {
                if (it.address.isNullOrBlank()) it.address = ""
            }
            return ArrayList(order.destinations)
        }

        private fun prepareSourceDestination(order: Order): Place {
            // The same rewrite for the pickup point, which is returned by reference.
            if (order.sourceDestination.address.isNullOrBlank()) {
                order.sourceDestination.address = ""
            }
            return order.sourceDestination
        }
    }

    /**
     * Nested under order_change; it holds only the customer's requested cost change.
     */
    class OrderChange(order: Order) {

        @SerializedName("cus_change_cost")
        private val cusChangeCost: Double?

        init {
            // Null when the order has no price or no cost change.
            this.cusChangeCost = order.price?.cusChangeCost

        }
    }
}
