/*
 * Turns Room database rows and network DTOs into domain models, and turns one domain model, a
 * favourite place, into a request object, using top-level extension functions. The larger mappers
 * call the smaller ones. OrderRoom.toOrder uses the place, driver, car, detail, payment and change
 * mappers, and OrderDTO.toOrderFromDto uses their FromDto counterparts. Apart from
 * StringUtils.detectLanguage and the current time read through Date(), each function depends only
 * on its receiver and arguments. Enum fields stored as strings are parsed with valueOf, so a name
 * that matches no constant throws IllegalArgumentException out of whichever mapper hit it.
 */
package com.fennovo.taxi.data.mappers

import com.fennovo.taxi.data.model.room.AvatarsRoom
import com.fennovo.taxi.data.model.room.BonusBalanceRoom
import com.fennovo.taxi.data.model.room.CarClassRoom
import com.fennovo.taxi.data.model.room.CarRoom
import com.fennovo.taxi.data.model.room.CountryRoom
import com.fennovo.taxi.data.model.room.CurrencyRoom
import com.fennovo.taxi.data.model.room.CustomerRoom
import com.fennovo.taxi.data.model.room.DeliverySettingsRoom
import com.fennovo.taxi.data.model.room.DriverRoom
import com.fennovo.taxi.data.model.room.FavouritePlaceRoom
import com.fennovo.taxi.data.model.room.LocaleTranslationRoom
import com.fennovo.taxi.data.model.room.LocationModelRoom
import com.fennovo.taxi.data.model.room.OrderChangesRoom
import com.fennovo.taxi.data.model.room.OrderDetailRoom
import com.fennovo.taxi.data.model.room.OrderRoom
import com.fennovo.taxi.data.model.room.PaymentMethodRoom
import com.fennovo.taxi.data.model.room.PlaceRoom
import com.fennovo.taxi.data.model.room.PopupTitlesSettingsRoom
import com.fennovo.taxi.data.model.room.PromoDataRoom
import com.fennovo.taxi.data.model.room.PromoRoom
import com.fennovo.taxi.data.model.room.StatisticsRoom
import com.fennovo.taxi.data.model.room.ZoneRoom
import com.fennovo.taxi.data.model.room.ZoneSettingsRoom
import com.fennovo.taxi.data.network.response.LoginDTO
import com.fennovo.taxi.data.network.response.PaymentOperationErrorDataDTO
import com.fennovo.taxi.data.network.response.TransactionStatusDTO
import com.fennovo.taxi.data.network.response.geo.GeocodingLocationDTO
import com.fennovo.taxi.data.network.response.order.CurrencyDTO
import com.fennovo.taxi.data.network.response.order.OrderChangesDTO
import com.fennovo.taxi.data.network.response.order.OrderDTO
import com.fennovo.taxi.data.network.response.order.OrderDetailDTO
import com.fennovo.taxi.data.network.response.ordershistory.DriverHistoryDTO
import com.fennovo.taxi.data.network.response.ordershistory.OrderHistoryDTO
import com.fennovo.taxi.data.network.response.ordershistory.PriceHistoryDTO
import com.fennovo.taxi.data.network.response.payments.AddCardMetaInfoDTO
import com.fennovo.taxi.data.network.response.payments.AddCardStatusDTO
import com.fennovo.taxi.data.network.response.payments.PaymentCardDTO
import com.fennovo.taxi.data.network.response.payments.PaymentMethodDTO
import com.fennovo.taxi.data.network.response.places.dto.FavouritePlaceDTO
import com.fennovo.taxi.data.network.response.places.dto.PlaceDTO
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.model.AddCardStatus
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.CurrencyHistory
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.DriverHistory
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.FavouritePlaceRequest
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.PaymentOperationErrorData
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.PriceHistory
import com.fennovo.taxi.domain.model.Statistics
import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.model.car.Car
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.enums.CarTypes
import com.fennovo.taxi.domain.model.enums.MethodType
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.enums.SearchSystem
import com.fennovo.taxi.domain.model.enums.order.OrderPaymentSource
import com.fennovo.taxi.domain.model.enums.promo.PromoAppointment
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.enums.promo.PromoType
import com.fennovo.taxi.domain.model.enums.promo.PromoUseType
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.OrderChanges
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.order.Route
import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.model.profile.Avatars
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.model.profile.PromoData
import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneLocaleTranslation
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import java.util.Date

/**
 * A blank typeLabel yields a null car type. Any other label must name a CarTypes constant or
 * valueOf throws. The language is read from StringUtils.detectLanguage each time this runs, not
 * from the row.
 */
fun CarClassRoom.toCarClass(): CarClass {
    // titleLanguage is a named argument that still sits in its second position. Kotlin accepts
    // positional arguments after a named one only in that case, so adding or reordering CarClass
    // parameters means checking this whole positional list.
    return CarClass(
        title,
        titleLanguage = StringUtils.detectLanguage() ?: "",
        id,
        isByDefault,
        isChecked,
        rank,
        if (typeLabel.isNotBlank()) CarTypes.valueOf(typeLabel) else null,
        selectedIconUrl,
        unselectedIconUrl,
        orderFlowCategory,
        separateTaxBySource,
        groupingCriterion,
        isCargo,
        createdDateMs,
        sortIndex
    )
}

/**
 * Copies every delivery field one to one. toOrder calls it only when the row has delivery settings
 * and otherwise uses a default DeliverySettings().
 */
fun DeliverySettingsRoom.toDeliverySettings() =
    DeliverySettings(
        porch = porch,
        floor = floor,
        apartment = apartment,
        comment = comment,
        toDoor = toDoor,
        buyAndBring = buyAndBring,
        weight = weight,
        length = length,
        width = width,
        height = height
    )

/**
 * The customer is not stored on the order row, so the caller passes it in and it is attached
 * unchanged.
 */
fun OrderRoom.toOrder(user: Customer): Order {
    // Price is filled through its properties after an empty construction, taking all five values
    // straight from the row with no arithmetic, unlike the DTO path.
    val price = Price()
    price.price = this.price
    price.calculateId = this.calculateId
    price.cusChangeCost = this.cusChangeCost
    price.unchangedPrice = this.unchangedPrice
    price.priceFromCalcCost = this.priceFromCalcCost

    // The stored status string must name an OrderStatus constant, or valueOf throws before any
    // mapping happens.
    var status = OrderStatus.valueOf(this.status)
    // The refinement applies only to ACCEPTED and IN_PROGRESS. The seat check runs last, so it
    // wins: an ACCEPTED row with isCarArrived true and a non-null customerSeatToCar ends as
    // SEAT_CONFIRMED, not CAR_ARRIVED.
    if (status == OrderStatus.ACCEPTED || status == OrderStatus.IN_PROGRESS) {
        if (this.isCarArrived) status = OrderStatus.CAR_ARRIVED
        if (this.customerSeatToCar != null) status = OrderStatus.SEAT_CONFIRMED
    }

    // Null dates fall back to the current time at mapping time. carArrivingExpectedDate copies arriveDate,
    // not a separate column. paymentOperationId is always null on this path.
    return Order(
        id = this.id,
        sourceDestination = this.sourceDestination?.toPlace() ?: Place(),
        destinations = this.destinations.toPlaceList(),
        carArrivingExpectedDate = this.arriveDate ?: Date(),
        createdDate = this.createdDate ?: Date(),
        driverArrivalTime = this.driverArrivalTime ?: Date(),
        seatConfirmDate = this.seatConfirmDate ?: Date(),
        price = price,
        customer = user,
        driver = this.driver?.toDriver(),
        orderDetails = this.orderDetails.toOrderDetailList(),
        status = status,
        orderAcceptDate = this.orderAcceptDate ?: Date(),
        arriveDate = this.arriveDate ?: Date(),
        paymentMethod = this.paymentMethod.toPaymentMethod(),
        carClassId = this.carClassId ?: "",
        orderFlowCategory = this.orderFlowCategory,
        needReview = this.needReview,
        route = Route(this.distance, this.duration, this.routeString),
        isCarArrived = this.isCarArrived,
        calculateId = this.calculateId,
        pokeCount = this.pokeCount,
        lastPokeDate = this.lastPokeDate,
        distanceToDriver = this.distanceToDriver,
        customerSeatToCar = this.customerSeatToCar,
        cusPredictedTravelTime = this.cusPredictedTravelTime,
        labelCityExt = this.labelCityExt,
        changes = this.changes?.toOrderChanges(),
        currencyId = this.currencyId,
        tips = this.tips,
        isByTaximeter = this.isByTaximeter,
        paymentOperationId = null,
        isCloned = this.isClone,
        isSkippedClone = this.isSkippedClone,
        wasInDriverWithdrawal = this.wasInDriverWithdrawal,
        timeFromCancelWithdrawalOrder = this.timeFromCancelWithdrawalOrder,
        deliverySettings = this.deliverySettings?.toDeliverySettings() ?: DeliverySettings(),
        portersCount = this.portersCount,
        commentForCargo = this.commentForCargo,
        googleClientId = null,
        googleSessionId = null,
        advertiserId = null
    )

}

/**
 * duration, needReview, routeString and orderFlowCategory are not read from the DTO; the caller
 * supplies them and they go into the Route and the matching Order fields.
 */
fun OrderDTO.toOrderFromDto(
    user: Customer,
    duration: Double,
    needReview: Boolean,
    routeString: String,
    orderFlowCategory: String
): Order {
    // Price and priceFromCalcCost both take the DTO price. cusChangeCost is the difference from
    // the unchanged price: price 120 and unchangedPrice 100 give cusChangeCost 20.
    val price = Price()
    val orderPrice = this.price
    price.price = orderPrice
    price.priceFromCalcCost = orderPrice
    price.cusChangeCost = orderPrice - this.unchangedPrice
    price.unchangedPrice = this.unchangedPrice
    // No local named status is declared, so these assignments write back to the DTO's own status
    // property. Here every status except CLOSED and BLOCK_BY_DRIVER_CANCELING is refined. As on
    // the Room path, a non-null customerSeatToCar overrides CAR_ARRIVED.
    if (status != OrderStatus.CLOSED && status != OrderStatus.BLOCK_BY_DRIVER_CANCELING) {
        if (isCarArrived) status = OrderStatus.CAR_ARRIVED
        if (customerSeatToCar != null) status = OrderStatus.SEAT_CONFIRMED
    }

    // The first place is the pickup and the rest are destinations. With three places, places[0]
    // becomes sourceDestination and places[1] and places[2] become destinations. One place gives
    // an empty destination list. The places[0] read below requires at least one entry.
    val destinations: List<PlaceDTO> =
        if (this.places.size > 1) this.places.subList(1, this.places.size) else ArrayList()

    // tips is derived only when changes exists and its priceChange is non-zero, as (priceChange -
    // unchangedPrice) truncated to Int. For example, priceChange 150.0f with unchangedPrice 100
    // gives 50, and otherwise tips is 0. isByTaximeter is true exactly when there are no
    // destinations. A null pokeCount becomes -1 and a null portersCount becomes 0.
    return Order(
        id = this.id,
        sourceDestination = this.places[0].toPlaceFromDto(),
        destinations = destinations.toPlaceListFromDto(),
        carArrivingExpectedDate = this.arriveDate ?: Date(),
        createdDate = createdDate,
        driverArrivalTime = this.driverArrivalTime ?: Date(),
        seatConfirmDate = this.seatConfirmDate ?: Date(),
        price = price,
        customer = user,
        driver = this.driver ?: this.driver,
        orderDetails = this.orderDetails,
        status = status,
        orderAcceptDate = this.orderAcceptDate ?: Date(),
        arriveDate = this.arriveDate ?: Date(),
        paymentMethod = this.paymentMethod.toPaymentMethodFromDto(),
        carClassId = this.carClassId,
        orderFlowCategory = orderFlowCategory,
        needReview = needReview,
        route = Route(this.distance, duration, routeString),
        isCarArrived = this.isCarArrived,
        calculateId = this.calculateId,
        pokeCount = this.pokeCount?.toInt() ?: -1,
        lastPokeDate = this.lastPokeDate,
        distanceToDriver = this.distanceToDriver,
        customerSeatToCar = this.customerSeatToCar,
        cusPredictedTravelTime = this.cusPredictedTravelTime,
        labelCityExt = this.labelCityExt,
        changes = this.changes?.toOrderChangesFromDto(),
        currencyId = currencyId,
        tips = this.changes?.priceChange?.takeIf { this.changes != null && it != 0.0f }?.let { (it - unchangedPrice).toInt() } ?: 0,
        isByTaximeter = destinations.isEmpty(),
        paymentOperationId = this.paymentOperationId,
        isCloned = this.isCloned,
        isSkippedClone = this.isSkippedClone,
        wasInDriverWithdrawal = this.wasInDriverWithdrawal,
        timeFromCancelWithdrawalOrder = this.timeFromCancelWithdrawalOrder,
        deliverySettings = this.deliverySettings,
        portersCount = this.portersCount ?: 0,
        commentForCargo = this.commentForCargo,
        googleClientId = null,
        googleSessionId = null,
        advertiserId = null
    )
}

/**
 * A null or empty paymentSource maps to null. Any other value must name a PaymentSource constant,
 * or valueOf throws.
 */
fun OrderChangesRoom.toOrderChanges() = OrderChanges(
    priceChange = priceChange,
    createdDate = createdDate,
    paymentSource = paymentSource?.takeIf { it?.isNotEmpty() == true }?.let { PaymentSource.valueOf(it) },
)

/**
 * The DTO already carries a typed paymentSource, so nothing is parsed here, unlike the Room
 * variant.
 */
fun OrderChangesDTO.toOrderChangesFromDto() = OrderChanges(
    priceChange = priceChange,
    createdDate = createdDate,
    paymentSource = paymentSource,
)

fun OrderDetailRoom.toOrderDetail() =
    OrderDetail(
        id = this.id,
        title = this.title,
        analyticsTag = this.analyticsTag,
        iconUrl = this.iconUrl
    )

fun OrderDetailDTO.toOrderDetailFromDto() =
    OrderDetail(
        id = this.id,
        title = this.title,
        analyticsTag = this.analyticsTag,
        iconUrl = this.iconUrl
    )

/**
 * The row's thumbnail column feeds thumb. The other fields are read from the columns named in each
 * assignment.
 */
fun AvatarsRoom.toAvatars() =
    Avatars(
        thumb = this.thumbnail,
        medium = this.medium,
        small = this.large,
        original = this.original
    )

fun BonusBalanceRoom.toBonusBalance() =
    BonusBalance(
        balanceFormat = this.balanceFormat,
        balance = this.balance,
        balanceAvailable = this.balanceAvailable
    )

/**
 * Arguments are positional, so their order must track the Customer constructor. Null socketToken,
 * firstName, email and phone become empty strings, and a null tripCount becomes 0. Nested
 * statistics and avatars are converted only when present.
 */
fun CustomerRoom.toCustomer(): Customer {
    return Customer(
        id,
        socketToken ?: "",
        firstName ?: "",
        dateOfBirth,
        email ?: "",
        phone ?: "",
        statistics?.toStatistics(),
        isBonusSystemEnabled,
        isSendBill,
        avatar,
        bonusBalance,
        avatars?.toAvatars(),
        emailSignedArray,
        isCardSystemEnabled,
        tripCount ?: 0,
        isNewUser
    )
}

/**
 * A login response supplies only id and socketToken. Every other field gets a fixed placeholder,
 * including a zeroed BonusBalance and a tripCount of -1 rather than the 0 that toCustomer uses for
 * a missing count.
 */
fun LoginDTO.toCustomerFromLogin(): Customer {
    return Customer(
        id = this.id,
        socketToken = this.socketToken,
        firstName = "",
        dateOfBirth = null,
        email = "",
        phone = "",
        statistics = null,
        isBonusSystemEnabled = false,
        isSendBill = false,
        avatar = "",
        bonusBalance = BonusBalance(0, 0.0, 0.0),
        avatars = null,
        emailSignedArray = ArrayList<String>(),
        isCardSystemEnabled = false,
        tripCount = -1,
        isNewUser = false
    )
}

/**
 * socketToken is set to an empty string and only email is null-defaulted. The remaining DTO
 * values, including nested statistics, bonus balance and avatars, are passed through as they are.
 */
fun CustomerDTO.toCustomerFromDto() =
    Customer(
        id,
        "",
        firstName,
        dateOfBirth,
        email ?: "",
        phone,
        statistics,
        isBonusSystemEnabled,
        isSendBill,
        avatar,
        bonusBalance,
        avatars,
        emailSignedArray,
        isCardSystemEnabled,
        tripCount,
        isNewUser
    )

/**
 * The currency symbol comes from the caller's currency prefix, not from the DTO. A missing driver
 * is replaced by a DriverHistory with empty strings and a 0L number, so the result always has a
 * driver.
 */
fun OrderHistoryDTO.toOrderHistory(currency: Currency) =
    OrderHistory(
        id = this.id,
        addressPoints = this.addressPoints,
        date = this.date,
        tripPrice = this.tripPrice.toPriceHistory(),
        isOrderByCity = this.isOrderByCity,
        isOrderByTaximeter = this.isOrderByTaximeter,
        orderNumber = this.orderNumber,
        orderStatus = this.orderStatus,
        orderStatusName = this.orderStatusName,
        driver = this.driver?.toDriverHistory() ?: DriverHistory("", 0L, "", "", "", "", "", "", ""),
        currencySymbol = currency.prefix
    )

/**
 * Maps a ProfileDiscount to a new ProfileDiscount, replacing null discountValue, numTrip and
 * maxAmount with zero and copying both type fields.
 */
fun ProfileDiscount.toProfileDiscount() =
    ProfileDiscount(
        discountValue = this.discountValue ?: 0.0,
        discountType = this.discountType,
        valueType = this.valueType,
        numTrip = this.numTrip ?: 0,
        maxAmount = this.maxAmount ?: 0
    )

/**
 * status and pcType must name PromoStatus and PromoType constants, or valueOf throws. The nested
 * promo data is converted through toPromoData, which can throw the same way.
 */
fun PromoRoom.toPromo() =
    Promo(
        title = this.title,
        allowedUses = this.allowedUses,
        allowedUsesTitle = this.allowedUsesTitle,
        status = PromoStatus.valueOf(this.status),
        pcType = PromoType.valueOf(this.pcType),
        id = this.id,
        promoData = this.promoData.toPromoData(),
        endTimeTitle = this.endTimeTitle
    )

/**
 * appointment and useType are parsed with valueOf and throw on unknown names. A null amountValue
 * becomes 0.0 and a null amountPercent becomes 0.
 */
fun PromoDataRoom.toPromoData() =
    PromoData(
        startTime = this.startTime,
        endTime = this.endTime,
        code = this.code,
        appointment = PromoAppointment.valueOf(this.appointment),
        useType = PromoUseType.valueOf(this.useType),
        amountValue = this.amountValue ?: 0.0,
        amountPercent = this.amountPercent ?: 0,
        allowedZones = this.allowedZones
    )

fun PopupTitlesSettingsRoom.toPopupTitlesSettings() = PopupTitlesSettings(hideOrderAcceptedSubtitle)

/**
 * Zone settings are stored separately and passed in by the caller. A row without translations gets
 * a LocaleTranslationRoom of three empty strings, so every title comes out empty rather than null.
 */
fun ZoneRoom.toZone(zoneSettingsRoom: ZoneSettingsRoom): Zone {
    val localeTranslations = this.zoneTranslations ?: LocaleTranslationRoom("", "", "")
    return Zone(
        id = this.id,
        countryId = this.countryId,
        zoneTranslations = localeTranslations.toZoneLocaleTranslation(),
        isProblemRegion = this.isProblemRegion,
        phonePrefix = this.phonePrefix,
        settings = zoneSettingsRoom.toZoneSettings()
    )
}

/**
 * The row's uaTitle column fills the domain ukTitle.
 */
fun LocaleTranslationRoom.toZoneLocaleTranslation() = ZoneLocaleTranslation(
    ruTitle = ruTitle,
    ukTitle = uaTitle,
    enTitle = enTitle
)

/**
 * Each stored search-system name is parsed in list order with valueOf, so one unknown name makes
 * the whole settings mapping throw. An empty list gives an empty searchSystemsForTips.
 */
fun ZoneSettingsRoom.toZoneSettings(): ZoneSettings {
    val systems: MutableList<SearchSystem> = ArrayList()
    for (system in searchSystemsForTips) {
        systems.add(SearchSystem.valueOf(system))
    }

    // isBonusPaymentEnabled is filled from the same issBonusSystemAvaible column.
    return ZoneSettings(
        isCardPaymentEnabled = isCardPaymentEnabled,
        isBonusSystemAvaible = issBonusSystemAvaible,
        isPromoCodesSystemAvailable = isPromoCodesSystemAvailable,
        popupTitlesSettings = popupTitlesSettings.toPopupTitlesSettings(),
        isEditRouteEnabled = isEditRouteEnabled,
        isEditRouteForCashlessOrderEnabled = isEditRouteForCashlessOrderEnabled,
        maxCostIncrease = maxCostIncrease,
        searchLanguage = searchLanguage,
        distanceTimePercent = distanceTimePercent,
        approximateSpeedInCity = approximateSpeedInCity,
        approximateSpeedBetweenCities = approximateSpeedBetweenCities,
        searchSystemsForTips = systems,
        placeSystem = placeSystem,
        placeSystemFailback = placeSystemFailback,
        buildingRoutesSystem = buildingRoutesSystem,
        buildingRoutesSystemFailback = buildingRoutesSystemFailback,
        buildTimeSystem = buildTimeSystem,
        buildTimeSystemFaliback = buildTimeSystemFaliback,
        maxSumPayment = maxSumPayment,
        visicomRequestLimit = visicomRequestLimit,
        googleRequestLimit = googleRequestLimit,
        yandexRequestLimit = yandexRequestLimit,
        isBonusPaymentEnabled = issBonusSystemAvaible
    )

}

/**
 * Each list mapper below builds a new ArrayList in the input order, and an empty input gives an
 * empty list.
 */
fun List<CountryRoom>.toCountryList(): List<Country> {
    val countries = ArrayList<Country>()
    for (value in this) {
        countries.add(value.toCountry())
    }
    return countries
}

fun List<FavouritePlaceRoom>.toFavouritePlaceList(): List<FavouritePlace> {
    val places = ArrayList<FavouritePlace>()
    for (value in this) {
        places.add(value.toFavouritePlace())
    }
    return places
}

/**
 * Takes an ArrayList receiver because toOrder passes the row's orderDetails field directly.
 */
fun ArrayList<OrderDetailRoom>.toOrderDetailList(): List<OrderDetail> {
    val orderDetails = ArrayList<OrderDetail>()
    for (value in this) {
        orderDetails.add(value.toOrderDetail())
    }
    return orderDetails
}

/**
 * Also typed on ArrayList so toOrder can map the row's destinations field.
 */
fun ArrayList<PlaceRoom>.toPlaceList(): List<Place> {
    val places = ArrayList<Place>()
    for (value in this) {
        places.add(value.toPlace())
    }
    return places
}

/**
 * Address and name are trimmed, and nulls stay null. A missing location sends 0.0 for both
 * coordinates instead of omitting them.
 */
fun FavouritePlace.toFavouritePlaceRequest() =
    FavouritePlaceRequest(
        address = this.address?.trim(),
        name = this.name?.trim(),
        longitude = this.location?.longitude ?: 0.0,
        latitude = this.location?.latitude ?: 0.0,
        favouriteType = this.favouriteType,
        porch = this.porch
    )

fun List<GeocodingLocationDTO>.toPlaceListFromGeocoding(): List<Place> {
    val places = ArrayList<Place>()
    for (value in this) {
        places.add(value.toPlaceFromGeocoding())
    }
    return places
}

fun List<PlaceDTO>.toPlaceListFromDto(): List<Place> {
    val places = ArrayList<Place>()
    for (value in this) {
        places.add(value.toPlaceFromDto())
    }
    return places
}

/**
 * Compares the stored string against the enum names. Only exact BONUS or CASHLESS matches select
 * those sources; null, empty or any other string falls through to CASH.
 */
fun PaymentMethodRoom.toOrderPaymentSource(): OrderPaymentSource {
    return if (paymentSource == PaymentSource.BONUS.name) {
        OrderPaymentSource.BONUS
    } else if (paymentSource == PaymentSource.CASHLESS.name) {
        OrderPaymentSource.CASHLESS
    } else {
        OrderPaymentSource.CASH
    }
}

fun CarRoom.toCar() =
    Car(
        photoPath = this.photoPath,
        vendor = this.vendor,
        model = this.model,
        colorTitle = this.colorTitle,
        stateNumber = this.stateNumber,
        color = this.color
    )

/**
 * Arguments are positional, so they must stay in the Currency constructor's order.
 */
fun CurrencyDTO.toCurrency(): Currency {
    return Currency(id, prefix, postfix, currencyKey, curTitle, descrSymbol)
}

/**
 * Builds CurrencyHistory rather than Currency entries through toCurrencyHistory, keeping the input
 * order.
 */
fun List<CurrencyDTO>.toCurrencyHistoryList(): List<CurrencyHistory> {
    val currencies = ArrayList<CurrencyHistory>()
    for (currency in this) {
        currencies.add(currency.toCurrencyHistory())
    }
    return currencies
}

fun AddCardMetaInfoDTO.toAddCardMetaInfo() =
    AddCardMetaInfo(
        id = this.id,
        callbackUrl = this.callbackUrl
    )

/**
 * Error details are converted only when the DTO has them; otherwise errorData stays null.
 */
fun AddCardStatusDTO.toAddCardStatus() =
    AddCardStatus(
        successRequest = this.isSuccessRequest,
        completed = this.isCompleted,
        message = this.message,
        errorData = this.errorData?.toPaymentOperationErrorData()
    )

/**
 * Null text columns become empty strings. currencyObject must already be loaded on the row,
 * because the non-null assertion throws NullPointerException when it is missing.
 */
fun CountryRoom.toCountry(): Country {
    return Country(
        id = this.id,
        name = name ?: "",
        androidPhonePattern = androidPhonePattern ?: "",
        phonePrefix = phonePrefix ?: "",
        countryCode = countryCode ?: "",
        currencyId = currencyId ?: "",
        tariffRoundValue = tariffRoundValue,
        currency = currencyObject!!.toCurrencyFromRoom()
    )
}

/**
 * Null prefix, postfix and currencyKey become empty strings. curTitle and descrSymbol are copied
 * as stored.
 */
fun CurrencyRoom.toCurrencyFromRoom(): Currency {
    return Currency(
        id = this.id,
        prefix = prefix ?: "",
        postfix = postfix ?: "",
        currencyKey = currencyKey ?: "",
        curTitle = this.curTitle,
        descrSymbol = descrSymbol
    )
}

fun CurrencyDTO.toCurrencyHistory(): CurrencyHistory {
    return CurrencyHistory(
        id = id,
        prefix = prefix,
        postfix = postfix,
        currencyKey = currencyKey,
        curTitle = curTitle,
        descrSymbol = descrSymbol
    )
}

/**
 * fname and lname map to name and nameLast, and the car is always converted through toCar, so the
 * row must carry one.
 */
fun DriverRoom.toDriver() =
    Driver(
        id = this.id,
        name = this.fname,
        nameLast = this.lname,
        avatar = this.avatar,
        latitude = this.lat,
        longitude = this.lng,
        carClassId = this.carClassId,
        phoneNumbers = this.phoneNumbers,
        car = this.car.toCar()
    )

/**
 * Only the avatar URL, car photo URL and car colour are defaulted to empty strings. The other
 * fields are copied as they come.
 */
fun DriverHistoryDTO.toDriverHistory() =
    DriverHistory(
        id = this.id,
        number = this.number,
        fullName = this.fullName,
        carVendorTitle = this.carVendorTitle,
        carModelTitle = this.carModelTitle,
        carNumber = this.carNumber,
        driverAvatarUrl = this.driverAvatarUrl ?: "",
        carPhotoUrl = this.carPhotoUrl ?: "",
        carColorTitle = this.carColorTitle ?: ""
    )

/**
 * id is assigned after construction because the constructor call does not set it.
 */
fun FavouritePlaceRoom.toFavouritePlace(): FavouritePlace {
    val favouritePlace =
        FavouritePlace(
            address,
            location?.toLocationModel(),
            porch,
            building,
            name,
            city,
            typeName,
            typeIcon,
            typePlaceholderName,
            favouriteType
        )
    favouritePlace.id = this.id
    return favouritePlace
}

/**
 * A null or blank name falls back to the address, and a null favouriteType becomes 999. Missing
 * coordinates become 0.0, and other null text fields become empty strings.
 */
fun FavouritePlaceDTO.toFavouritePlaceFromDto() =
    FavouritePlace(
        address ?: "",
        location =
            LocationModel(latitude = latitude?.toDouble() ?: 0.0, longitude = longitude?.toDouble() ?: 0.0),
        porch ?: "",
        building = "",
        if (name.isNullOrBlank()) address ?: "" else name,
        city ?: "",
        typeName = typeName ?: "",
        typeIconUrl ?: "",
        typePlaceholderName = typePlaceholderName ?: "",
        favouriteType = favouriteType ?: 999
    ).apply {
        // Without a DTO id, the id comes from the DTO's own favouriteType, not the 999 default.
        // For example, type 2 gives id "2". The qualified this is needed because inside apply, a
        // bare id or favouriteType would resolve to the new FavouritePlace.
        id = this@toFavouritePlaceFromDto.id ?: this@toFavouritePlaceFromDto.favouriteType.toString()
    }


fun LocationModelRoom.toLocationModel(): LocationModel {
    return LocationModel(
        latitude = this.latitude,
        longitude = this.longitude
    )
}

fun PaymentCardDTO.toPaymentCard() =
    PaymentCard(
        id = this.id,
        cardTypeType = this.cardTypeType,
        paymentCardDesc = this.paymentCardDesc,
        iconUrl = this.iconUrl
    )

/**
 * Both type and paymentSource go through valueOf with no blank check, so an empty or unknown
 * stored string throws here, unlike toOrderChanges.
 */
fun PaymentMethodRoom.toPaymentMethod() =
    PaymentMethod(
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
 * A null id becomes an empty string, and a missing paymentSource defaults to ADD_PAYMENT_CARD.
 * type is already typed on the DTO.
 */
fun PaymentMethodDTO.toPaymentMethodFromDto() =
    PaymentMethod(
        id = this.id ?: "",
        type = this.type,
        title = this.title,
        paymentSource = this.paymentSource ?: PaymentSource.ADD_PAYMENT_CARD,
        iconUrl = this.iconUrl,
        hasActivePromo = this.hasActivePromo,
        promoTitle = this.promoTitle,
        isByDefault = this.isByDefault
    )

/**
 * The DTO's is3DSecureCheckFail fills the domain is3DSCheckFail. The other flags keep their names.
 */
fun PaymentOperationErrorDataDTO.toPaymentOperationErrorData() =
    PaymentOperationErrorData(
        isCardExpired = this.isCardExpired,
        isCardInsufficientFunds = this.isCardInsufficientFunds,
        isCardPaymentLimitExceeded = this.isCardPaymentLimitExceeded,
        isCardExceedWithdrawalFrequency = this.isCardExceedWithdrawalFrequency,
        isDeclinedToCardIssuer = this.isDeclinedToCardIssuer,
        isWrongCVV2 = this.isWrongCVV2,
        isInvalidCard = this.isInvalidCard,
        is3DSCheckFail = this.is3DSecureCheckFail
    )

/**
 * A stored place without a type is marked "visited", and a null searchTypeIcon becomes an empty
 * string. location is converted only when present.
 */
fun PlaceRoom.toPlace(): Place =
    Place(
        address = this.address,
        comments = this.comment,
        location = this.location?.toLocationModel(),
        porch = this.porch,
        houseNumber = this.building,
        name = this.name,
        city = this.city,
        type = this.type ?: "visited",
        searchTypeIcon = this.searchTypeIcon ?: ""
    )

/**
 * Geocoder results are always typed "geoservice", with empty comments, porch and name.
 * LocationModel takes latitude then longitude here by position, and missing coordinates become
 * 0.0.
 */
fun GeocodingLocationDTO.toPlaceFromGeocoding(): Place {
    return Place(
        address = this.address ?: "",
        comments = "",
        location = LocationModel(this.lat ?: 0.0, this.lng ?: 0.0),
        porch = "",
        houseNumber = this.houseNumber ?: "",
        name = "",
        city = this.city ?: "",
        type = "geoservice",
        searchTypeIcon = ""
    )
}

/**
 * The DTO's porchNumber feeds porch. Unlike the Room and geocoding mappers, the type defaults to
 * "geoservice" only when the DTO gives none, and a missing coordinate becomes 0.0 inside an
 * always-present LocationModel.
 */
fun PlaceDTO.toPlaceFromDto() =
    Place(
        address = this.address,
        comments = this.comments,
        location = LocationModel(
            latitude = this.latitude ?: 0.0,
            longitude = this.longitude ?: 0.0
        ),
        porch = this.porchNumber,
        houseNumber = this.houseNumber,
        name = this.name,
        city = this.city,
        type = this.type ?: "geoservice",
        searchTypeIcon = this.searchTypeIcon ?: ""
    )

/**
 * Only paymentSourceIcon and paymentTitle are null-defaulted, to empty strings. The other price
 * fields are copied unchanged.
 */
fun PriceHistoryDTO.toPriceHistory() =
    PriceHistory(
        currencyId = this.currencyId,
        price = this.price,
        tips = this.tips,
        paymentSource = this.paymentSource,
        totalPrice = this.totalPrice,
        paymentSourceName = this.paymentSourceName,
        paymentSourceIcon = this.paymentSourceIcon ?: "",
        paymentTitle = this.paymentTitle ?: ""
    )

fun StatisticsRoom.toStatistics(): Statistics {
    return Statistics(
        orderCount = orderCount,
        orderSuccessCount = orderSuccessCount,
        cancelPercent = cancelPercent,
        sumDistance = sumDistance,
        sumPrice = sumPrice
    )
}

/**
 * lastCall is always false on this path. Without errorData, every card-failure flag becomes false,
 * and a null message becomes an empty errorMessage.
 */
fun TransactionStatusDTO.toTransactionStatus(): TransactionStatus {
    return TransactionStatus(
        status = this.status,
        errorMessage = this.message ?: "",
        lastCall = false,
        isCardExpired = this.errorData?.isCardExpired ?: false,
        isCardInsufficientFunds = this.errorData?.isCardInsufficientFunds ?: false,
        isCardPaymentLimitExceeded = this.errorData?.isCardPaymentLimitExceeded ?: false,
        isCardExceedWithdrawalFrequency = this.errorData?.isCardExceedWithdrawalFrequency ?: false,
        isDeclinedToCardIssuer = this.errorData?.isDeclinedToCardIssuer ?: false
    )
}
