/*
 * Converts domain models into Room entity objects for local storage, with one top-level function
 * per type and list helpers that map each element in input order into a new ArrayList. Nested
 * objects are built by calling the sibling functions: an order pulls in places, driver (and
 * through it the car), payment method, changes and delivery settings, a country pulls in its
 * currency, and a customer pulls in statistics, bonus balance and avatars. Many nullable domain
 * fields are replaced with defaults such as "", 0, 0f, 0.0 or the current date, so the entity gets
 * a non-null value. Enum values are stored by their name. The functions keep no state and can be
 * called in any order. messageToChatMessage is the one function that builds a domain ChatMessage
 * instead of an entity.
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
import com.fennovo.taxi.data.network.response.order.OrderChangesDTO
import com.fennovo.taxi.data.network.response.payments.PaymentMethodDTO
import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.Driver
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.Statistics
import com.fennovo.taxi.domain.model.car.Car
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.chat.ChatMessage
import com.fennovo.taxi.domain.model.enums.PaymentSource
import com.fennovo.taxi.domain.model.order.DeliverySettings
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.order.OrderChanges
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.profile.Avatars
import com.fennovo.taxi.domain.model.profile.BonusBalance
import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.model.profile.PromoData
import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneLocaleTranslation
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import java.util.ArrayList
import java.util.Date

/**
 * The currency is converted only when present and otherwise stays null. A missing tariffRoundValue
 * is stored as 0.
 */
fun countryToRoom( item: Country) = CountryRoom(
    id = item.id,
    name = item.name,
    androidPhonePattern = item.androidPhonePattern,
    phonePrefix = item.phonePrefix,
    countryCode = item.countryCode,
    currencyId = item.currencyId,
    currencyObject = item.currency?.let { currencyToRoom(it) },
    tariffRoundValue = item.tariffRoundValue ?: 0
)

/**
 * An empty input gives an empty list, and each country is converted through countryToRoom, so its
 * currency is nested as well.
 */
fun countryListToRooms(list: List<Country>): List<CountryRoom> = ArrayList<CountryRoom>().apply {
    list.forEach { add(countryToRoom(it)) }
}

fun currencyToRoom( currency: Currency) = CurrencyRoom(
        id = currency.id,
        prefix = currency.prefix,
        postfix = currency.postfix,
        currencyKey = currency.currencyKey,
        curTitle = currency.curTitle,
        descrSymbol = currency.descrSymbol,
        roundingCountryValue = currency.displayOrder
    )

/**
 * Price fields are flattened out of order.price, while distance, duration and routeString are
 * flattened out of order.route. Status is stored as its enum name. orderDetails is passed through
 * filterNotNull before mapping, so [a, null, b] becomes two rows. A missing seatConfirmDate is
 * replaced with the clock time at mapping. Driver, changes and deliverySettings stay null when
 * they are absent. The source and destination places and the payment method are always converted.
 */
fun orderToRoom( order: Order) = OrderRoom(
        id = order.id,
        sourceDestination = placeToRoom(order.sourceDestination),
        destinations = placeListToRooms(order.destinations),
        createdDate = order.createdDate,
        driverArrivalTime = order.driverArrivalTime,
        seatConfirmDate = order.seatConfirmDate ?: Date(),
        price = order.price.price,
        cusChangeCost = order.price.cusChangeCost,
        unchangedPrice = order.price.unchangedPrice,
        priceFromCalcCost = order.price.priceFromCalcCost,
        distance = order.route.distance,
        driver = order.driver?.let { driverToRoom(it) },
        carClassId = order.carClassId,
        orderFlowCategory = order.orderFlowCategory,
        orderDetails = orderDetailListToRooms(order.orderDetails.filterNotNull()),
        status = order.status.name,
        isCarArrived = order.isCarArrived,
        orderAcceptDate = order.orderAcceptDate,
        arriveDate = order.arriveDate,
        paymentMethod = paymentMethodToRoom(order.paymentMethod),
        calculateId = order.calculateId,
        duration = order.route.duration,
        driverDuration = order.driver?.score ?: 0.0,
        needReview = order.needReview,
        routeString = order.route.routeString,
        pokeCount = order.pokeCount,
        lastPokeDate = order.lastPokeDate,
        distanceToDriver = order.distanceToDriver,
        customerSeatToCar = order.customerSeatToCar,
        cusPredictedTravelTime = order.cusPredictedTravelTime,
        labelCityExt = order.labelCityExt,
        changes = order.changes?.let { orderChangesToRoom(it) },
        currencyId = order.currencyId,
        carArrivingExpectedDate = order.carArrivingExpectedDate,
        tips = order.tips,
        isByTaximeter = order.isByTaximeter,
        paymentOperationId = order.paymentOperationId,
        isClone = order.isCloned,
        isSkippedClone = order.isSkippedClone,
        wasInDriverWithdrawal = order.wasInDriverWithdrawal,
        timeFromCancelWithdrawalOrder = order.timeFromCancelWithdrawalOrder,
        deliverySettings = order.deliverySettings?.let { deliverySettingsToRoom(it) },
        portersCount = order.portersCount,
        commentForCargo = order.commentForCargo
    )

/**
 * A null priceChange becomes 0f. paymentSource is kept as its enum name, or null when absent.
 */
fun orderChangesToRoom( changes: OrderChanges) = OrderChangesRoom(
        createdDate = changes.createdDate,
        priceChange = changes.priceChange ?: 0f,
        paymentSource = changes.paymentSource?.name
    )

/**
 * Builds the same entity shape from the network DTO with the same defaults, so changes stored from
 * either source look alike.
 */
fun orderChangesDtoToRoom( dto: OrderChangesDTO) = OrderChangesRoom(
        createdDate = dto.createdDate,
        priceChange = dto.priceChange ?: 0f,
        paymentSource = dto.paymentSource?.name
    )

/**
 * address and searchTypeIcon default to "", and comments is stored under comment. A missing
 * location stays null here, unlike favouritePlaceToRoom.
 */
fun placeToRoom( place: Place) = PlaceRoom(
        address = place.address ?: "",
        comment = place.comments,
        location = place.location?.let { locationModelToRoom(it) },
        porch = place.porch,
        building = place.building,
        name = place.name,
        city = place.city,
        type = place.type,
        searchTypeIcon = place.searchTypeIcon ?: ""
    )

fun locationModelToRoom( model: LocationModel) = LocationModelRoom(
        latitude = model.latitude,
        longitude = model.longitude
    )

/**
 * A null id is stored as "".
 */
fun orderDetailToRoom( detail: OrderDetail) = OrderDetailRoom(
        id = detail.id ?: "",
        title = detail.title,
        analyticsTag = detail.analyticsTag,
        iconUrl = detail.iconUrl
    )

/**
 * Takes a list without nulls. orderToRoom filters the nulls out before calling it.
 */
fun orderDetailListToRooms(list: List<OrderDetail>) = ArrayList<OrderDetailRoom>().apply {
    list.forEach { add(orderDetailToRoom(it)) }
}

/**
 * The car is converted together with the driver through carToRoom. name and nameLast are stored as
 * fname and lname.
 */
fun driverToRoom(driver: Driver) = DriverRoom(
        id = driver.id,
        fname = driver.name,
        lname = driver.nameLast,
        avatar = driver.avatar,
        lat = driver.latitude,
        lng = driver.longitude,
        carClassId = driver.carClassId,
        phoneNumbers = driver.phoneNumbers,
        car = carToRoom(driver.car)
    )

fun carToRoom( car: Car) = CarRoom(
        photoPath = car.photoPath,
        vendor = car.vendor,
        model = car.model,
        colorTitle = car.colorTitle,
        stateNumber = car.stateNumber,
        color = car.color
    )

/**
 * Keeps the destination order, which matters for a multi-stop route.
 */
fun placeListToRooms(list: List<Place>) = ArrayList<PlaceRoom>().apply {
        list.forEach { place -> add(placeToRoom(place)) }
    }

/**
 * When the DTO has no paymentSource, the name of PaymentSource.CACHE is stored instead. A missing
 * id or promoTitle becomes "".
 */
fun paymentMethodDtoToRoom( dto: PaymentMethodDTO) = PaymentMethodRoom(
        id = dto.id ?: "",
        type = dto.type.name,
        title = dto.title,
        paymentSource = dto.paymentSource?.name ?: PaymentSource.CACHE.name,
        iconUrl = dto.iconUrl,
        hasActivePromo = dto.hasActivePromo,
        promoTitle = dto.promoTitle ?: "",
        isByDefault = dto.isByDefault
    )

/**
 * Translations are converted only when present and otherwise stay null.
 */
fun zoneToRoom( zone: Zone) = ZoneRoom(
        id = zone.id,
        phonePrefix = zone.phonePrefix,
        zoneTranslations = zone.zoneTranslations?.let { localeTranslationToRoom(it) },
        isProblemRegion = zone.isProblemRegion,
        countryId = zone.countryId
    )

/**
 * The ukTitle value is stored in uaTitle, and a null becomes "". The ru and en titles are copied
 * unchanged.
 */
fun localeTranslationToRoom( translation: ZoneLocaleTranslation) =
    LocaleTranslationRoom(
            uaTitle = translation.ukTitle ?: "",
            ruTitle = translation.ruTitle,
            enTitle = translation.enTitle,
        )

/**
 * The stored bonus flag is the AND of isBonusSystemAvaible and isBonusPaymentEnabled. For example,
 * true and false gives false. Request limits and system choices are copied as they are, and the
 * popup titles are nested through popupTitlesSettingsToRoom.
 */
fun zoneSettingsToRoom( settings: ZoneSettings) = ZoneSettingsRoom(
        isCardPaymentEnabled = settings.isCardPaymentEnabled,
        issBonusSystemAvaible = settings.isBonusSystemAvaible && settings.isBonusPaymentEnabled,
        isPromoCodesSystemAvailable = settings.isPromoCodesSystemAvailable,
        isEditRouteEnabled = settings.isEditRouteEnabled,
        isEditRouteForCashlessOrderEnabled = settings.isEditRouteForCashlessOrderEnabled,
        maxCostIncrease = settings.maxCostIncrease,
        searchLanguage = settings.searchLanguage,
        distanceTimePercent = settings.distanceTimePercent,
        approximateSpeedInCity = settings.approximateSpeedInCity,
        approximateSpeedBetweenCities = settings.approximateSpeedBetweenCities,
        searchSystemsForTips = ArrayList<String>().apply {
            // Each tip search system is turned into its toString text in a new list. An empty
            // source gives an empty list.
            if (settings.searchSystemsForTips.isNotEmpty()) settings.searchSystemsForTips.forEach {
                add(
                    it.toString()
                )
            }
        },
        placeSystem = settings.placeSystem,
        placeSystemFailback = settings.placeSystemFailback,
        buildingRoutesSystem = settings.buildingRoutesSystem,
        buildingRoutesSystemFailback = settings.buildingRoutesSystemFailback,
        buildTimeSystem = settings.buildTimeSystem,
        buildTimeSystemFaliback = settings.buildTimeSystemFaliback,
        maxSumPayment = settings.maxSumPayment,
        visicomRequestLimit = settings.visicomRequestLimit,
        googleRequestLimit = settings.googleRequestLimit,
        yandexRequestLimit = settings.yandexRequestLimit,
        popupTitlesSettings = popupTitlesSettingsToRoom(settings.popupTitlesSettings)
    )

fun statisticsToRoom( statistics: Statistics) = StatisticsRoom(
    orderCount = statistics.orderCount,
    orderSuccessCount = statistics.orderSuccessCount,
    cancelPercent = statistics.cancelPercent,
    sumDistance = statistics.sumDistance,
    sumPrice = statistics.sumPrice
)

/**
 * A null original becomes "". The other sizes are copied without defaults.
 */
fun avatarsToRoom( avatars: Avatars) = AvatarsRoom(
        medium = avatars.medium,
        thumbnail = avatars.thumb,
        large = avatars.small,
        original = avatars.original ?: ""
    )

/**
 * A null balanceFormat is stored as 0.
 */
fun bonusBalanceToRoom( balance: BonusBalance) = BonusBalanceRoom(
        balanceAvailable = balance.balanceAvailable,
        balanceFormat = balance.balanceFormat ?: 0,
        balance = balance.balance,
        customerId = 0
    )

/**
 * bonusBalance is always converted, while statistics and avatars stay null when absent. The
 * emailSignedArray elements are stringified into a new ArrayList, so an empty source gives an
 * empty list.
 */
fun customerToRoom( customer: Customer) = CustomerRoom(
        id = customer.id,
        email = customer.email,
        isBonusSystemEnabled = customer.isBonusSystemEnabled,
        tripCount = customer.tripCount,
        isSendBill = customer.isSendBill,
        firstName = customer.firstName,
        avatar = customer.avatar,
        phone = customer.phone,
        dateOfBirth = customer.dateOfBirth,
        socketToken = customer.socketToken,
        statistics = customer.statistics?.let { statisticsToRoom(it) },
        bonusBalanceRoom = bonusBalanceToRoom(customer.bonusBalance),
        avatars = customer.avatars?.let { avatarsToRoom(it) },
        emailSignedArray = ArrayList(customer.emailSignedArray.map { it.toString() }),
        isCardSystemEnabled = customer.isCardSystemEnabled,
        isNewUser = customer.isNewUser
    )

/**
 * status and pcType are stored as enum names, and the nested promo data is converted with
 * promoDataToRoom.
 */
fun promoToRoom( promo: Promo) = PromoRoom(
        id = promo.id,
        title = promo.title,
        allowedUses = promo.allowedUses,
        allowedUsesTitle = promo.allowedUsesTitle,
        status = promo.status.name,
        pcType = promo.pcType.name,
        endTimeTitle = promo.endTimeTitle,
        promoData = promoDataToRoom(promo.promoData)
    )

/**
 * appointment and useType are stored as enum names. allowedZones is passed through as it is.
 */
fun promoDataToRoom( data: PromoData) = PromoDataRoom(
        code = data.code,
        startTime = data.startTime,
        endTime = data.endTime,
        appointment = data.appointment.name,
        useType = data.useType.name,
        amountValue = data.amountValue,
        amountPercent = data.amountPercent,
        allowedZones = data.allowedZones
    )

/**
 * Every nullable text field defaults to "". A missing location becomes a LocationModelRoom()
 * instance rather than null, so readers of favourites get a location object.
 */
fun favouritePlaceToRoom( place: FavouritePlace) = FavouritePlaceRoom(
        id = place.id,
        address = place.address ?: "",
        location = place.location?.let { locationModelToRoom(it) } ?: LocationModelRoom(),
        porch = place.porch ?: "",
        building = place.building ?: "",
        name = place.name ?: "",
        city = place.city ?: "",
        typeName = place.typeName,
        typeIcon = place.typeIconUrl,
        typePlaceholderName = place.typePlaceholderName,
        favouriteType = place.favouriteType
    )

/**
 * Returns a new list with one entity per favourite, in input order.
 */
fun favouritePlaceListToRooms(list: List<FavouritePlace>): List<FavouritePlaceRoom> =
    ArrayList<FavouritePlaceRoom>().apply {
        list.forEach { add(favouritePlaceToRoom(it)) }
    }

/**
 * Builds a chat message for the current order from a Message. messageNum and createdAt come from
 * the device clock at mapping time, not from the message itself. A missing or unknown author type
 * falls back to CUSTOMER, and isRead is always false.
 */
fun messageToChatMessage( msg: Message) = ChatMessage(
    id = msg.id ?: "",
    messageNum = Date().time,
    authorType = ChatMessage.fromValue(msg.author?.type) ?: ChatMessage.Sender.CUSTOMER,
    createdAt = Date(),
    createdAtInMillis = System.currentTimeMillis(),
    authorId = msg.author?.id ?: "",
    message = msg.alert ?: "",
    isRead = false,
    isAuthSource = false,
    wasDelivered = true,
    hasMediaContent = false,
    mediaContentArr = null
)

/**
 * Produces the same entity as paymentMethodDtoToRoom, but the domain paymentSource is read
 * directly without a fallback. Only promoTitle gets a default of "".
 */
fun paymentMethodToRoom( method: PaymentMethod) = PaymentMethodRoom(
        id = method.id,
        type = method.type.name,
        title = method.title,
        paymentSource = method.paymentSource.name,
        iconUrl = method.iconUrl,
        hasActivePromo = method.hasActivePromo,
        promoTitle = method.promoTitle ?: "",
        isByDefault = method.isByDefault
    )

/**
 * Text fields default to "" and a missing weight becomes 0.0. The dimension fields are strings, so
 * they also default to "".
 */
fun deliverySettingsToRoom( settings: DeliverySettings) = DeliverySettingsRoom(
        porch = settings.porch ?: "",
        floor = settings.floor ?: "",
        apartment = settings.apartment ?: "",
        comment = settings.comment ?: "",
        toDoor = settings.toDoor,
        buyAndBring = settings.buyAndBring,
        weight = settings.weight ?: 0.0,
        length = settings.length ?: "",
        width = settings.width ?: "",
        height = settings.height ?: ""
    )

/**
 * typeLabel is stored as its enum name, or "" when null. title and both icon URLs also default to
 * "".
 */
fun carClassToRoom( cc: CarClass) = CarClassRoom(
        id = cc.id,
        title = cc.title ?: "",
        isByDefault = cc.isByDefault,
        isChecked = cc.isChecked,
        rank = cc.rank,
        typeLabel = cc.typeLabel?.name ?: "",
        selectedIconUrl = cc.selectedIconUrl ?: "",
        unselectedIconUrl = cc.unselectedIconUrl ?: "",
        orderFlowCategory = cc.orderFlowCategory,
        separateTaxBySource = cc.separateTaxBySource,
        groupingCriterion = cc.groupingCriterion,
        isCargo = cc.isCargo,
        createdDateMs = cc.createdDateMs,
        sortIndex = cc.sortIndex
    )

/**
 * Copies the single hideOrderAcceptedSubtitle flag.
 */
fun popupTitlesSettingsToRoom( settings: PopupTitlesSettings) = PopupTitlesSettingsRoom(
    hideOrderAcceptedSubtitle = settings.hideOrderAcceptedSubtitle
)
