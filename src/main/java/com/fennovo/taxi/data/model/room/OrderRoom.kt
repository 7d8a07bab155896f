/*
 * Holds the state of one order, from route points, dates and price figures to the driver, payment
 * method, status flags and delivery settings, and gives it hand-written value equality, hashing
 * and text form. Nested entities are compared and hashed through their own methods, so two orders
 * match only when every field and every nested value does. Most fields are vars: reassigning one
 * while the order sits in a HashSet or serves as a HashMap key changes its hash and strands the
 * entry.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity
import java.util.Date

/**
 * Any constructor parameter added here must also be checked in equals, mixed into hashCode and
 * printed in toString below, since this is not a data class and nothing is generated.
 */
@Entity
class OrderRoom(
    var id: String,
    var sourceDestination: PlaceRoom?,
    var destinations: ArrayList<PlaceRoom>,
    var createdDate: Date?,
    var driverArrivalTime: Date?,
    var seatConfirmDate: Date?,
    var price: Double,
    var cusChangeCost: Double,
    var unchangedPrice: Double,
    var priceFromCalcCost: Double,
    var distance: Double,
    var driver: DriverRoom?,
    var carClassId: String?,
    var orderFlowCategory: String,
    var orderDetails: ArrayList<OrderDetailRoom>,
    var status: String,
    var isCarArrived: Boolean,
    var orderAcceptDate: Date?,
    var arriveDate: Date?,
    var paymentMethod: PaymentMethodRoom,
    var calculateId: String?,
    var duration: Double,
    val driverDuration: Double,
    var needReview: Boolean,
    var routeString: String,
    var pokeCount: Int,
    var lastPokeDate: Date?,
    var distanceToDriver: Double?,
    var customerSeatToCar: Date?,
    var cusPredictedTravelTime: Int?,
    val labelCityExt: String,
    var changes: OrderChangesRoom?,
    val currencyId: String,
    val carArrivingExpectedDate: Date?,
    val tips: Int,
    var isByTaximeter: Boolean,
    var paymentOperationId: String?,
    var isClone: Boolean,
    var isSkippedClone: Boolean,
    var wasInDriverWithdrawal: Boolean,
    var timeFromCancelWithdrawalOrder: Long,
    val deliverySettings: DeliverySettingsRoom?,
    var portersCount: Int,
    var commentForCargo: String?
) {

    object OrderConsts

    companion object {}

    /**
     * Checks fields in declaration order and returns false at the first mismatch, so the cheap id
     * comparison comes first; the order affects only speed, never the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderRoom) return false

        if (id != other.id) return false
        if (sourceDestination != other.sourceDestination) return false
        // Lists compare by size and then element by element in order using PlaceRoom equality, so
        // the same stops in a different order make two orders unequal.
        if (destinations != other.destinations) return false
        // Dates match when they hold the same millisecond value, and two nulls count as equal.
        if (createdDate != other.createdDate) return false
        if (driverArrivalTime != other.driverArrivalTime) return false
        if (seatConfirmDate != other.seatConfirmDate) return false
        // Doubles are compared like boxed values (NaN equals NaN, 0.0 differs from -0.0)
        if (price.compareTo(other.price) != 0) return false
        if (cusChangeCost.compareTo(other.cusChangeCost) != 0) return false
        if (unchangedPrice.compareTo(other.unchangedPrice) != 0) return false
        if (priceFromCalcCost.compareTo(other.priceFromCalcCost) != 0) return false
        if (distance.compareTo(other.distance) != 0) return false
        // driver, paymentMethod, orderDetails, changes and deliverySettings are compared through
        // their own equals, so this result depends on those classes as well.
        if (driver != other.driver) return false
        if (carClassId != other.carClassId) return false
        if (orderFlowCategory != other.orderFlowCategory) return false
        if (orderDetails != other.orderDetails) return false
        if (status != other.status) return false
        if (isCarArrived != other.isCarArrived) return false
        if (orderAcceptDate != other.orderAcceptDate) return false
        if (arriveDate != other.arriveDate) return false
        if (paymentMethod != other.paymentMethod) return false
        if (calculateId != other.calculateId) return false
        if (duration.compareTo(other.duration) != 0) return false
        if (driverDuration.compareTo(other.driverDuration) != 0) return false
        if (needReview != other.needReview) return false
        if (routeString != other.routeString) return false
        if (pokeCount != other.pokeCount) return false
        if (lastPokeDate != other.lastPokeDate) return false
        // Casting to Any? turns this into Double.equals on the boxed values instead of a numeric
        // comparison of nullable Doubles, which keeps the test in step with the distanceToDriver
        // hash computed further down.
        if ((distanceToDriver as Any?) != other.distanceToDriver) return false
        if (customerSeatToCar != other.customerSeatToCar) return false
        if (cusPredictedTravelTime != other.cusPredictedTravelTime) return false
        if (labelCityExt != other.labelCityExt) return false
        if (changes != other.changes) return false
        if (currencyId != other.currencyId) return false
        if (carArrivingExpectedDate != other.carArrivingExpectedDate) return false
        if (tips != other.tips) return false
        if (isByTaximeter != other.isByTaximeter) return false
        if (paymentOperationId != other.paymentOperationId) return false
        if (isClone != other.isClone) return false
        if (isSkippedClone != other.isSkippedClone) return false
        if (wasInDriverWithdrawal != other.wasInDriverWithdrawal) return false
        if (timeFromCancelWithdrawalOrder != other.timeFromCancelWithdrawalOrder) return false
        if (deliverySettings != other.deliverySettings) return false
        if (portersCount != other.portersCount) return false
        if (commentForCargo != other.commentForCargo) return false

        return true
    }

    /**
     * Folds every field in the same order as equals, multiplying the running result by 31 before
     * each addition and letting Int overflow wrap; equal orders hash alike as long as each nested
     * class hashes consistently with its own equals.
     */
    override fun hashCode(): Int {
        // Nullable fields contribute 0 when null, so an order whose id hashes to 1 and has no
        // source destination stands at 31 after the second step.
        var result = id.hashCode()
        result = 31 * result + (sourceDestination?.hashCode() ?: 0)
        // The list hash is built from its elements in order, so reordering destinations usually
        // changes it.
        result = 31 * result + destinations.hashCode()
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (driverArrivalTime?.hashCode() ?: 0)
        result = 31 * result + (seatConfirmDate?.hashCode() ?: 0)
        // Double.hashCode folds the 64-bit pattern of the value into an Int, so 0.0 and -0.0 hash
        // differently, which agrees with the compareTo check in equals.
        result = 31 * result + price.hashCode()
        result = 31 * result + cusChangeCost.hashCode()
        result = 31 * result + unchangedPrice.hashCode()
        result = 31 * result + priceFromCalcCost.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (carClassId?.hashCode() ?: 0)
        result = 31 * result + orderFlowCategory.hashCode()
        result = 31 * result + orderDetails.hashCode()
        result = 31 * result + status.hashCode()
        // Booleans hash as 1 or 0
        result = 31 * result + (if (isCarArrived) 1 else 0)
        result = 31 * result + (orderAcceptDate?.hashCode() ?: 0)
        result = 31 * result + (arriveDate?.hashCode() ?: 0)
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + (calculateId?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + driverDuration.hashCode()
        result = 31 * result + (if (needReview) 1 else 0)
        result = 31 * result + routeString.hashCode()
        // An Int is its own hash, so a pokeCount of 2 adds exactly 2 here.
        result = 31 * result + pokeCount
        result = 31 * result + (lastPokeDate?.hashCode() ?: 0)
        // A null distance and a distance of 0.0 both add 0 here; equals still tells them apart, so
        // only the hash collides.
        result = 31 * result + (distanceToDriver?.hashCode() ?: 0)
        result = 31 * result + (customerSeatToCar?.hashCode() ?: 0)
        result = 31 * result + (cusPredictedTravelTime?.hashCode() ?: 0)
        result = 31 * result + labelCityExt.hashCode()
        result = 31 * result + (changes?.hashCode() ?: 0)
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + (carArrivingExpectedDate?.hashCode() ?: 0)
        result = 31 * result + tips
        result = 31 * result + (if (isByTaximeter) 1 else 0)
        result = 31 * result + (paymentOperationId?.hashCode() ?: 0)
        result = 31 * result + (if (isClone) 1 else 0)
        result = 31 * result + (if (isSkippedClone) 1 else 0)
        result = 31 * result + (if (wasInDriverWithdrawal) 1 else 0)
        // A Long hashes as its high 32 bits XORed with its low 32 bits, so a value of 5000, or any
        // non-negative value below 2^31, hashes to itself.
        result = 31 * result + timeFromCancelWithdrawalOrder.hashCode()
        result = 31 * result + (deliverySettings?.hashCode() ?: 0)
        result = 31 * result + portersCount
        result = 31 * result + (commentForCargo?.hashCode() ?: 0)
        return result
    }

    /**
     * Interpolates every field, with nested entities and lists rendered through their own
     * toString; a null field prints as the text null.
     */
    override fun toString(): String {
        return "OrderRoom(id=$id, sourceDestination=$sourceDestination, destinations=$destinations, createdDate=$createdDate, driverArrivalTime=$driverArrivalTime, seatConfirmDate=$seatConfirmDate, price=$price, cusChangeCost=$cusChangeCost, unchangedPrice=$unchangedPrice, priceFromCalcCost=$priceFromCalcCost, distance=$distance, driver=$driver, carClassId=$carClassId, orderFlowCategory=$orderFlowCategory, orderDetails=$orderDetails, status=$status, isCarArrived=$isCarArrived, orderAcceptDate=$orderAcceptDate, arriveDate=$arriveDate, paymentMethod=$paymentMethod, calculateId=$calculateId, duration=$duration, driverDuration=$driverDuration, needReview=$needReview, routeString=$routeString, pokeCount=$pokeCount, lastPokeDate=$lastPokeDate, distanceToDriver=$distanceToDriver, customerSeatToCar=$customerSeatToCar, cusPredictedTravelTime=$cusPredictedTravelTime, labelCityExt=$labelCityExt, changes=$changes, currencyId=$currencyId, carArrivingExpectedDate=$carArrivingExpectedDate, tips=$tips, isByTaximeter=$isByTaximeter, paymentOperationId=$paymentOperationId, isClone=$isClone, isSkippedClone=$isSkippedClone, wasInDriverWithdrawal=$wasInDriverWithdrawal, timeFromCancelWithdrawalOrder=$timeFromCancelWithdrawalOrder, deliverySettings=$deliverySettings, portersCount=$portersCount, commentForCargo=$commentForCargo)"
    }


}
