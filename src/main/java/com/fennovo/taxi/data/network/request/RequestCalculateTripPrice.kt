/*
 * Gathers everything for a trip price calculation: detail ids, distance, car type ids, encoded
 * points, cost changes, payment source, editing and cloning flags, delivery options, porter count
 * and the id of the order being edited.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.order.OrderPaymentSource

/**
 * car_types_ids and cus_change_cost_arr are lists rather than single values, and the delivery
 * flags and editingOrderId are the nullable fields.
 */
class RequestCalculateTripPrice(

    @SerializedName("order_detail_ids")
    private var orderDetailsIds: List<String>?,

    @SerializedName("distance")
    private var distanceCity: Double,

    @SerializedName("car_types_ids")
    private var carTypeId: List<String>?,

    @SerializedName("points")
    private var base64Loc: List<String>?,

    @SerializedName("cus_change_cost_arr")
    private var cusChangeCostList: List<Double>,

    @SerializedName("order_payment_source")
    private var paymentSource: OrderPaymentSource,

    @SerializedName("editing_order")
    private var isActiveOrder: Boolean,

    @SerializedName("cloning_order")
    private var isClonedOrder: Boolean,

    @SerializedName("delivery_door_to_door_delivery_on")
    private var toDoor: Boolean?,

    @SerializedName("delivery_buy_and_bring_on")
    private var buyAndBring: Boolean?,

    @SerializedName("porter_count")
    private var portersCount: Int,

    @SerializedName("editing_order_id")
    private var editingOrderId: String?
)
