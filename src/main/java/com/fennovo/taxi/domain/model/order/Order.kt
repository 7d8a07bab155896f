/*
 * Holds the whole state of one order as mutable properties: route endpoints and stops, lifecycle
 * timestamps, price, customer and driver, status, payment, delivery options, cloning and
 * withdrawal flags, and analytics identifiers. It is a plain class rather than a data class, so
 * equals, hashCode and toString are written out by hand. Each of the three must be kept in step
 * with the constructor whenever a property is added or removed. Nested OrderDetail, OrderChanges
 * and DeliverySettings values take part through their own value equality, and the class is marked
 * Serializable for Java serialization.
 */
package com.fennovo.taxi.domain.model.order

import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Customer

import java.io.Serializable
import java.util.Date

/**
 * Информация по заказу
 */
class Order (
        var id : String,
        var sourceDestination: Place,
        var destinations: List<Place>,
        var carArrivingExpectedDate: Date,
        var createdDate: Date,
        var driverArrivalTime: Date,
        //Дата и время подтверждения посадки клиента в автомобиль
        var seatConfirmDate: Date?,
        var price: Price,
        var customer: Customer,
        var driver: Driver?,
        var orderDetails: List<OrderDetail?>,
        var status: OrderStatus,
        var orderAcceptDate: Date,
        var arriveDate: Date?,
        var paymentMethod : PaymentMethod,
        var carClassId : String,
        var orderFlowCategory : String,

        var needReview: Boolean,
        var route: Route,
        var isCarArrived: Boolean,
        var calculateId: String?,
        var pokeCount: Int,
        var lastPokeDate: Date?,
        var distanceToDriver: Double?,
        var customerSeatToCar: Date?,
        var cusPredictedTravelTime: Int?,
        var labelCityExt : String,

        var changes: OrderChanges?,
        var currencyId: String,
        var tips: Int,
        var isByTaximeter: Boolean,

        var paymentOperationId: String?,

        var isCloned: Boolean,
        var isSkippedClone: Boolean,
        var wasInDriverWithdrawal: Boolean,
        var timeFromCancelWithdrawalOrder: Long,
        var deliverySettings: DeliverySettings?,
                       var portersCount: Int,
                       var commentForCargo: String?,
        var googleClientId: String?,
        var googleSessionId: Long?,
        var advertiserId: String?

) : Serializable {
        // Value equality over all 42 constructor properties, checked in declaration order and
        // returning false at the first mismatch; the identity check is only a shortcut. Nullable
        // properties match when both are null. Changing counters and readings such as pokeCount,
        // lastPokeDate and distanceToDriver take part too, so an order whose driver distance moves
        // from 1.2 to 1.1 no longer equals its earlier snapshot; this is not a comparison by id.
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Order) return false

                // The id is compared first, so orders with different ids fail on the first check.
                if (id != other.id) return false
                if (sourceDestination != other.sourceDestination) return false
                // Lists compare element by element in order, so the same stops in another sequence
                // make two orders unequal.
                if (destinations != other.destinations) return false
                if (carArrivingExpectedDate != other.carArrivingExpectedDate) return false
                if (createdDate != other.createdDate) return false
                if (driverArrivalTime != other.driverArrivalTime) return false
                if (seatConfirmDate != other.seatConfirmDate) return false
                if (price != other.price) return false
                if (customer != other.customer) return false
                if (driver != other.driver) return false
                // Element comparison uses OrderDetail's own value equality, and a null entry
                // matches only a null entry at the same position.
                if (orderDetails != other.orderDetails) return false
                if (status != other.status) return false
                if (orderAcceptDate != other.orderAcceptDate) return false
                if (arriveDate != other.arriveDate) return false
                if (paymentMethod != other.paymentMethod) return false
                if (carClassId != other.carClassId) return false
                if (orderFlowCategory != other.orderFlowCategory) return false
                if (needReview != other.needReview) return false
                if (route != other.route) return false
                if (isCarArrived != other.isCarArrived) return false
                if (calculateId != other.calculateId) return false
                if (pokeCount != other.pokeCount) return false
                if (lastPokeDate != other.lastPokeDate) return false
                if (distanceToDriver != other.distanceToDriver) return false
                if (customerSeatToCar != other.customerSeatToCar) return false
                if (cusPredictedTravelTime != other.cusPredictedTravelTime) return false
                if (labelCityExt != other.labelCityExt) return false
                if (changes != other.changes) return false
                if (currencyId != other.currencyId) return false
                if (tips != other.tips) return false
                if (isByTaximeter != other.isByTaximeter) return false
                if (paymentOperationId != other.paymentOperationId) return false
                if (isCloned != other.isCloned) return false
                if (isSkippedClone != other.isSkippedClone) return false
                if (wasInDriverWithdrawal != other.wasInDriverWithdrawal) return false
                if (timeFromCancelWithdrawalOrder != other.timeFromCancelWithdrawalOrder) return false
                if (deliverySettings != other.deliverySettings) return false
                if (portersCount != other.portersCount) return false
                if (commentForCargo != other.commentForCargo) return false
                if (googleClientId != other.googleClientId) return false
                if (googleSessionId != other.googleSessionId) return false
                // advertiserId is the last property, so a new constructor property must be added
                // after it here, in hashCode and in toString alike.
                if (advertiserId != other.advertiserId) return false

                return true
        }

        // Combines the same 42 properties as equals with the usual multiplier of 31, so equal
        // orders always hash alike, and Int overflow simply wraps around. Every property is a var,
        // so changing any of them after an Order is put in a HashSet or used as a HashMap key
        // moves it to another bucket, and later lookups stop finding it.
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + sourceDestination.hashCode()
                result = 31 * result + destinations.hashCode()
                result = 31 * result + carArrivingExpectedDate.hashCode()
                result = 31 * result + createdDate.hashCode()
                result = 31 * result + driverArrivalTime.hashCode()
                // A null property adds 0; for example, with result 7 and no seatConfirmDate this
                // step gives 31 * 7 + 0 = 217.
                result = 31 * result + (seatConfirmDate?.hashCode() ?: 0)
                result = 31 * result + price.hashCode()
                result = 31 * result + customer.hashCode()
                result = 31 * result + (driver?.hashCode() ?: 0)
                result = 31 * result + orderDetails.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + orderAcceptDate.hashCode()
                result = 31 * result + (arriveDate?.hashCode() ?: 0)
                result = 31 * result + paymentMethod.hashCode()
                result = 31 * result + carClassId.hashCode()
                result = 31 * result + orderFlowCategory.hashCode()
                // A Boolean adds 1 or 0; with result 10 and needReview true this step gives 311.
                result = 31 * result + (if (needReview) 1 else 0)
                result = 31 * result + route.hashCode()
                result = 31 * result + (if (isCarArrived) 1 else 0)
                result = 31 * result + (calculateId?.hashCode() ?: 0)
                // An Int property is added as it is, so pokeCount 3 on result 2 gives 65.
                result = 31 * result + pokeCount
                result = 31 * result + (lastPokeDate?.hashCode() ?: 0)
                result = 31 * result + (distanceToDriver?.hashCode() ?: 0)
                result = 31 * result + (customerSeatToCar?.hashCode() ?: 0)
                result = 31 * result + (cusPredictedTravelTime?.hashCode() ?: 0)
                result = 31 * result + labelCityExt.hashCode()
                result = 31 * result + (changes?.hashCode() ?: 0)
                result = 31 * result + currencyId.hashCode()
                result = 31 * result + tips
                result = 31 * result + (if (isByTaximeter) 1 else 0)
                result = 31 * result + (paymentOperationId?.hashCode() ?: 0)
                result = 31 * result + (if (isCloned) 1 else 0)
                result = 31 * result + (if (isSkippedClone) 1 else 0)
                result = 31 * result + (if (wasInDriverWithdrawal) 1 else 0)
                // Long.hashCode folds the high 32 bits into the low 32 by xor, so a value of 1
                // contributes 1.
                result = 31 * result + timeFromCancelWithdrawalOrder.hashCode()
                result = 31 * result + (deliverySettings?.hashCode() ?: 0)
                result = 31 * result + portersCount
                result = 31 * result + (commentForCargo?.hashCode() ?: 0)
                result = 31 * result + (googleClientId?.hashCode() ?: 0)
                result = 31 * result + (googleSessionId?.hashCode() ?: 0)
                result = 31 * result + (advertiserId?.hashCode() ?: 0)
                return result
        }

        // Prints every property in declaration order as name=value, using each nested value's own
        // toString. Date values print in the JVM's default time zone. The full customer, driver
        // and identifier values appear in the text, which matters wherever an Order is logged.
        override fun toString(): String {
                return "Order(id=$id, sourceDestination=$sourceDestination, destinations=$destinations, carArrivingExpectedDate=$carArrivingExpectedDate, createdDate=$createdDate, driverArrivalTime=$driverArrivalTime, seatConfirmDate=$seatConfirmDate, price=$price, customer=$customer, driver=$driver, orderDetails=$orderDetails, status=$status, orderAcceptDate=$orderAcceptDate, arriveDate=$arriveDate, paymentMethod=$paymentMethod, carClassId=$carClassId, orderFlowCategory=$orderFlowCategory, needReview=$needReview, route=$route, isCarArrived=$isCarArrived, calculateId=$calculateId, pokeCount=$pokeCount, lastPokeDate=$lastPokeDate, distanceToDriver=$distanceToDriver, customerSeatToCar=$customerSeatToCar, cusPredictedTravelTime=$cusPredictedTravelTime, labelCityExt=$labelCityExt, changes=$changes, currencyId=$currencyId, tips=$tips, isByTaximeter=$isByTaximeter, paymentOperationId=$paymentOperationId, isCloned=$isCloned, isSkippedClone=$isSkippedClone, wasInDriverWithdrawal=$wasInDriverWithdrawal, timeFromCancelWithdrawalOrder=$timeFromCancelWithdrawalOrder, deliverySettings=$deliverySettings, portersCount=$portersCount, commentForCargo=$commentForCargo, googleClientId=$googleClientId, googleSessionId=$googleSessionId, advertiserId=$advertiserId)"
        }

}
