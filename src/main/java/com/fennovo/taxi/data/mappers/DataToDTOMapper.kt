/*
 * Extension functions turn stored Room entities for an order, its changes, payment method, places
 * and customer into network DTOs. toOrderDTO is the entry point and calls the other mappers for
 * its nested fields. Along the way, stored enum names are turned back into constants with valueOf,
 * and missing strings, dates and counts are replaced with defaults. valueOf throws
 * IllegalArgumentException for a name that matches no constant, so renaming an enum constant
 * breaks reading rows stored under the old name.
 */
package com.fennovo.taxi.data.mappers

import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.DeliverySettingsRoom
import com.fennovo.taxi.data.model.room.OrderChangesRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.model.room.PaymentMethodRoom
import com.fennovo.taxi.data.model.room.PlaceRoom
import com.fennovo.taxi.data.network.response.order.OrderChangesDTO
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.response.payments.PaymentMethodDTO
import com.fennovo.taxi.data.network.response.places.dto.PlaceDTO
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.profile.Avatars
import java.util.Date

/**
 * A null paymentSource falls back to CACHE. A non-null name that matches no PaymentSource constant
 * throws instead.
 */
fun OrderChangesRoom.toOrderChangesDTO(): OrderChangesDTO = OrderChangesDTO(
    priceChange = this.priceChange,
    createdDate = this.createdDate,
    paymentSource = PaymentSource.valueOf(this.paymentSource ?: PaymentSource.CACHE.name)
)

/**
 * A missing createdDate becomes the current time at the moment of mapping, and a null calculateId
 * or carClassId becomes an empty string. isSetOutdated is always false, whatever was stored.
 */
fun OrderRoom.toOrderDTO(): OrderDTO = OrderDTO(
    id = this.id,
    calculateId = this.calculateId ?: "",
    price = this.price,
    distance = this.distance,
    driver = this.driver?.toDriver(),
    createdDate = this.createdDate ?: Date(),
    status = OrderStatus.valueOf(this.status),
    isCarArrived = this.isCarArrived,
    pokeCount = this.pokeCount,
    lastPokeDate = this.lastPokeDate,
    orderDetails = this.orderDetails.toOrderDetailList(),
    seatConfirmDate = this.seatConfirmDate,
    driverArrivalTime = this.driverArrivalTime,
    distanceToDriver = this.distanceToDriver,
    orderAcceptDate = this.orderAcceptDate,
    cusPredictedTravelTime = this.cusPredictedTravelTime,
    customerSeatToCar = this.customerSeatToCar,
    arriveDate = this.arriveDate,
    // the source place goes first, followed by the destinations
    places = this.destinations.map { it.toPlaceDTO() }.toMutableList().apply {
        // Inserting at index 0 shifts the destinations right, so source A with destinations [B, C]
        // gives [A, B, C]. The list always has one more element than destinations, because
        // toPlaceDTO accepts a null receiver.
        add(0, this@toOrderDTO.sourceDestination.toPlaceDTO())
    },
    labelCityExt = this.labelCityExt,
    carClassId = this.carClassId ?: "",
    changes = this.changes?.toOrderChangesDTO(),
    unchangedPrice = this.unchangedPrice,
    paymentMethod = this.paymentMethod.toPaymentMethodDTO(),
    currencyId = this.currencyId,
    paymentOperationId = this.paymentOperationId,
    isSetOutdated = false,
    isCloned = this.isClone,
    isSkippedClone = this.isSkippedClone,
    wasInDriverWithdrawal = this.wasInDriverWithdrawal,
    timeFromCancelWithdrawalOrder = this.timeFromCancelWithdrawalOrder,
    deliverySettings = this.deliverySettings?.toDeliverySettings(),
    portersCount = this.portersCount,
    commentForCargo = this.commentForCargo
)

/**
 * type and paymentSource are parsed with valueOf, so a stored name outside MethodType or
 * PaymentSource throws rather than mapping to a default.
 */
fun PaymentMethodRoom.toPaymentMethodDTO(): PaymentMethodDTO = PaymentMethodDTO(
    id = this.id,
    type = MethodType.valueOf(this.type),
    title = this.title,
    paymentSource = PaymentSource.valueOf(this.paymentSource),
    iconUrl = this.iconUrl,
    hasActivePromo = this.hasActivePromo,
    promoTitle = this.promoTitle,
    isByDefault = this.isByDefault
)

/**
 * A null receiver gives a PlaceDTO with every field null, and id is always null. building maps to
 * houseNumber, porch to porchNumber and comment to comments. toLocationModel runs once for each
 * coordinate.
 */
fun PlaceRoom?.toPlaceDTO(): PlaceDTO = PlaceDTO(
    address = this?.address,
    name = this?.name,
    city = this?.city,
    houseNumber = this?.building,
    latitude = this?.location?.toLocationModel()?.latitude,
    longitude = this?.location?.toLocationModel()?.longitude,
    id = null,
    type = this?.type,
    porchNumber = this?.porch,
    comments = this?.comment
)

/**
 * Null id, email, firstName, phone and avatar become empty strings, a null avatars becomes a
 * default Avatars(), and a null tripCount becomes 0. isDebugEnabled is always false.
 */
fun CustomerRoom.toCustomerDTO(): CustomerDTO = CustomerDTO(
    id = this.id ?: "",
    dateOfBirth = this.dateOfBirth,
    isBonusSystemEnabled = this.isBonusSystemEnabled,
    isSendBill = this.isSendBill,
    email = this.email ?: "",
    emailSignedArray = this.emailSignedArray,
    firstName = this.firstName ?: "",
    phone = this.phone ?: "",
    avatar = this.avatar ?: "",
    avatars = this.avatars?.toAvatars() ?: Avatars(),
    statistics = this.statistics?.toStatistics(),
    isDebugEnabled = false,
    bonusBalance = this.bonusBalance,
    isCardSystemEnabled = this.isCardSystemEnabled,
    tripCount = this.tripCount ?: 0,
    isNewUser = this.isNewUser
)
