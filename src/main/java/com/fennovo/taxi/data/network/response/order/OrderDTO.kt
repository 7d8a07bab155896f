/*
 * Models one order as read from a server response, with Gson filling each property from the JSON
 * key named in its SerializedName annotation. It carries price and distance figures, Date
 * timestamps, the driver, route places, payment data and cargo delivery options, and converts none
 * of them itself. OrderResponse holds an instance of it under its result key. Equality, hashing
 * and text output are written by hand over the full property list, so these three overrides must
 * stay in step with the constructor.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.payments.PaymentMethodDTO
import com.fennovo.taxi.data.network.response.places.dto.PlaceDTO
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.OrderDetail

import java.io.Serializable
import java.util.Date

/**
 * Only id, status, carClassId, driverArrivalTime, distanceToDriver, timeFromCancelWithdrawalOrder,
 * deliverySettings, portersCount and commentForCargo are var. Each of them feeds hashCode, so
 * changing one on an instance already stored in a HashSet, or used as a HashMap key, leaves it
 * filed under the old hash. Java serialization of an instance succeeds only if every non-null
 * property value, including Driver, PlaceDTO and PaymentMethodDTO objects, is itself serializable.
 */
class OrderDTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("calc_cost_log_id")
    val calculateId: String,
    @SerializedName("approximate_price")
    val price: Double,
    @SerializedName("approximate_distance")
    val distance: Double,
    @SerializedName("driver")
    val driver: Driver?,
    @SerializedName("created_at")
    val createdDate: Date,
    @SerializedName("order_status")
    var status: OrderStatus,
    @SerializedName("car_arrived")
    val isCarArrived: Boolean,
    @SerializedName("poke_count")
    val pokeCount: Int?,
    @SerializedName("last_poke_date")
    val lastPokeDate: Date?,
    @SerializedName("order_details")
    val orderDetails: List<OrderDetail>,
    @SerializedName("seat_confirm_date")
    val seatConfirmDate: Date?,
    @SerializedName("forecast_car_delivery_time")
    var driverArrivalTime: Date?,
    @SerializedName("dist_between_drv_and_cus")
    var distanceToDriver: Double?,
    @SerializedName("driver_picked_up")
    val orderAcceptDate: Date?,
    @SerializedName("cus_predicted_travel_time")
    val cusPredictedTravelTime: Int?,
    @SerializedName("customer_sat_to_car")
    val customerSeatToCar: Date?,
    @SerializedName("driver_in_place")
    val arriveDate: Date?,
    @SerializedName("places")
    val places: List<PlaceDTO>, //содержит в себе лист точек, каждая точка представлена PlaceDTO
    @SerializedName("label_city_ext")
    val labelCityExt: String,
    @SerializedName("car_class_id")
    var carClassId: String,
    @SerializedName("last_order_changing_by_system")
    val changes: OrderChangesDTO?,
    @SerializedName("unchanged_price")
    val unchangedPrice: Double,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethodDTO,
    @SerializedName("currency_id")
    val currencyId: String,
    @SerializedName("payment_operation_id")
    val paymentOperationId: String?,

    @SerializedName("is_dead_outdated")
    val isSetOutdated: Boolean,
    @SerializedName("is_cloned")
    val isCloned: Boolean,
    @SerializedName("is_skiped_clone")
    val isSkippedClone: Boolean,
    @SerializedName("was_in_drv_withdrawal")
    val wasInDriverWithdrawal: Boolean,
    @SerializedName("time_allow_from_cancel_after_withdrawal_with_old_ccl")
    var timeFromCancelWithdrawalOrder: Long,
    @SerializedName("order_delivery_flow")
    var deliverySettings: DeliverySettings?,
    @SerializedName("porter_count")
    var portersCount: Int?,
    @SerializedName("comment_for_cargo")
    var commentForCargo: String?
) : Serializable {

    // Two orders are equal only when all 34 constructor properties match, and the checks return
    // false at the first mismatch, so their order changes speed, not the result. Dates compare by
    // their millisecond time and lists by size and element order, so the same places listed in
    // another order make two orders unequal. Nested objects such as driver, changes or
    // paymentMethod compare through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Kotlin classes are final unless marked open, so only OrderDTO instances get past this
        // check to the property comparisons.
        if (other !is OrderDTO) return false

        if (id != other.id) return false
        if (calculateId != other.calculateId) return false
        if (price != other.price) return false
        if (distance != other.distance) return false
        if (driver != other.driver) return false
        if (createdDate != other.createdDate) return false
        if (status != other.status) return false
        if (isCarArrived != other.isCarArrived) return false
        if (pokeCount != other.pokeCount) return false
        if (lastPokeDate != other.lastPokeDate) return false
        if (orderDetails != other.orderDetails) return false
        if (seatConfirmDate != other.seatConfirmDate) return false
        if (driverArrivalTime != other.driverArrivalTime) return false
        if (distanceToDriver != other.distanceToDriver) return false
        if (orderAcceptDate != other.orderAcceptDate) return false
        if (cusPredictedTravelTime != other.cusPredictedTravelTime) return false
        if (customerSeatToCar != other.customerSeatToCar) return false
        if (arriveDate != other.arriveDate) return false
        if (places != other.places) return false
        if (labelCityExt != other.labelCityExt) return false
        if (carClassId != other.carClassId) return false
        if (changes != other.changes) return false
        if (unchangedPrice != other.unchangedPrice) return false
        if (paymentMethod != other.paymentMethod) return false
        if (currencyId != other.currencyId) return false
        if (paymentOperationId != other.paymentOperationId) return false
        if (isSetOutdated != other.isSetOutdated) return false
        if (isCloned != other.isCloned) return false
        if (isSkippedClone != other.isSkippedClone) return false
        if (wasInDriverWithdrawal != other.wasInDriverWithdrawal) return false
        if (timeFromCancelWithdrawalOrder != other.timeFromCancelWithdrawalOrder) return false
        if (deliverySettings != other.deliverySettings) return false
        if (portersCount != other.portersCount) return false
        // commentForCargo is the last property. A new constructor property needs its own check
        // here, a term in hashCode and an entry in toString, or two orders differing only in it
        // will compare equal.
        if (commentForCargo != other.commentForCargo) return false

        return true
    }

    // Folds every property that equals compares into one Int using the multiply-by-31 scheme, so
    // equal orders always hash alike. A null nullable property adds 0, and a Boolean adds 1 for
    // true and 0 for false. For example, if id hashes to 2 and calculateId to 5, result goes from
    // 2 to 31*2+5 = 67 before price is mixed in. Int multiplication wraps silently on overflow,
    // which hashing tolerates.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + calculateId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (if (isCarArrived) 1 else 0)
        result = 31 * result + (pokeCount?.hashCode() ?: 0)
        result = 31 * result + (lastPokeDate?.hashCode() ?: 0)
        result = 31 * result + orderDetails.hashCode()
        result = 31 * result + (seatConfirmDate?.hashCode() ?: 0)
        result = 31 * result + (driverArrivalTime?.hashCode() ?: 0)
        result = 31 * result + (distanceToDriver?.hashCode() ?: 0)
        result = 31 * result + (orderAcceptDate?.hashCode() ?: 0)
        result = 31 * result + (cusPredictedTravelTime?.hashCode() ?: 0)
        result = 31 * result + (customerSeatToCar?.hashCode() ?: 0)
        result = 31 * result + (arriveDate?.hashCode() ?: 0)
        result = 31 * result + places.hashCode()
        result = 31 * result + labelCityExt.hashCode()
        result = 31 * result + carClassId.hashCode()
        result = 31 * result + (changes?.hashCode() ?: 0)
        result = 31 * result + unchangedPrice.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + (paymentOperationId?.hashCode() ?: 0)
        result = 31 * result + (if (isSetOutdated) 1 else 0)
        result = 31 * result + (if (isCloned) 1 else 0)
        result = 31 * result + (if (isSkippedClone) 1 else 0)
        result = 31 * result + (if (wasInDriverWithdrawal) 1 else 0)
        // Long.hashCode xors the high 32 bits into the low ones, so values that differ only in
        // their upper half still change the hash.
        result = 31 * result + timeFromCancelWithdrawalOrder.hashCode()
        result = 31 * result + (deliverySettings?.hashCode() ?: 0)
        result = 31 * result + (portersCount?.hashCode() ?: 0)
        result = 31 * result + (commentForCargo?.hashCode() ?: 0)
        return result
    }


    // Prints every property in constructor order. Null values appear as the text null and nested
    // objects use their own toString, so the output grows with the number of places and order
    // details.
    override fun toString(): String {
        return "OrderDTO(id=$id, calculateId=$calculateId, price=$price, distance=$distance, driver=$driver, createdDate=$createdDate, status=$status, isCarArrived=$isCarArrived, pokeCount=$pokeCount, lastPokeDate=$lastPokeDate, orderDetails=$orderDetails, seatConfirmDate=$seatConfirmDate, driverArrivalTime=$driverArrivalTime, distanceToDriver=$distanceToDriver, orderAcceptDate=$orderAcceptDate, cusPredictedTravelTime=$cusPredictedTravelTime, customerSeatToCar=$customerSeatToCar, arriveDate=$arriveDate, places=$places, labelCityExt=$labelCityExt, carClassId=$carClassId, changes=$changes, unchangedPrice=$unchangedPrice, paymentMethod=$paymentMethod, currencyId=$currencyId, paymentOperationId=$paymentOperationId, isSetOutdated=$isSetOutdated, isCloned=$isCloned, isSkippedClone=$isSkippedClone, wasInDriverWithdrawal=$wasInDriverWithdrawal, timeFromCancelWithdrawalOrder=$timeFromCancelWithdrawalOrder, deliverySettings=$deliverySettings, portersCount=$portersCount, commentForCargo=$commentForCargo)"
    }
}
