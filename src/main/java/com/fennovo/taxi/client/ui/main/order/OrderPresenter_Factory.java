/*
 * Builds OrderPresenter instances from 76 stored providers. The constructor only records the
 * providers, and get() asks every provider for a value and passes the 76 results positionally to
 * the OrderPresenter constructor. Each call returns a new presenter, while each dependency is new
 * or shared according to its provider's binding. The factory holds no other state. Adding or
 * removing a dependency means changing the field list, the constructor parameters, the assignments
 * and the argument list of get() together.
 */
package com.fennovo.taxi.client.ui.main.order;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.CheckShowRateUseCase;
import com.fennovo.taxi.domain.usecases.FetchCustomerAndPaymentCardsUseCase;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.GetOrderDetailsUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.PlaySoundUseCase;
import com.fennovo.taxi.domain.usecases.internet.GetInternetConnectionSubscriptionUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationInZoneUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase;
import com.fennovo.taxi.domain.usecases.location.CurrentLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.IsManualPlaceSelectionUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.CheckForLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.CheckOrderClientOutCarUseCase;
import com.fennovo.taxi.domain.usecases.order.FetchLiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.FetchOrdersAfterAuthorizationUseCase;
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.order.GetSendingOrderWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.RecalculatePriceWithCargoSettingsUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderAfterDriverWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.RenewOrderWithAddedPriceUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SavePortersCountUseCase;
import com.fennovo.taxi.domain.usecases.order.SendClientGoingOutUseCase;
import com.fennovo.taxi.domain.usecases.order.SendOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SendRateUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipCancelledByDispOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipOutdatedOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SkipWithdrawalOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetChatMessagesUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversInitialUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetDriversUseCase;
import com.fennovo.taxi.domain.usecases.order.driver.GetOrderDriverInfoUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.CancelPaymentUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUnauthUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.price.ChangeCostUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetDistancePricesUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesUpdatesByDeliverySettingChangesUseCase;
import com.fennovo.taxi.domain.usecases.order.price.GetPricesWithSavedRouteUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculateOrderAfterWithdrawalUseCase;
import com.fennovo.taxi.domain.usecases.order.route.ClearDestinationsUseCase;
import com.fennovo.taxi.domain.usecases.order.route.EditCachedDestinationByIndexUseCase;
import com.fennovo.taxi.domain.usecases.order.route.EditDestinationsAndRecalculateOrderUseCase;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetLastVisitedPlacesUseCase;
import com.fennovo.taxi.domain.usecases.places.GetRealFavouritePlacesUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetUserDiscountsUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetTariffsUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.FetchUserActivePromoUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.UpdateActivePromoAndPaymentMethodsUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SocketReconnectionUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckForAppOpenedWithDynamicLinkUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderPopupSettingsUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetOrderSettingsInZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;
import com.fennovo.taxi.domain.usecases.zone.UpdateZoneSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory<OrderPresenter>, this class lets the injection graph obtain a presenter through one
 * get() call. Only this class and the OrderPresenter constructor need to agree on the full
 * dependency list.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {

    /**
     * Each field holds a Provider rather than a use case, so building the factory creates or looks
     * up nothing; values are requested only inside get(). The fields are not final, but in the
     * shown code they are written once, in the constructor. Every presenter this factory builds
     * therefore draws from the same 76 providers.
     */
    private Provider<FetchLiveOrderUseCase> fetchLiveOrderUseCase;
    /**
     * CheckForLiveOrderUseCase and FetchLiveOrderUseCase above it are distinct types. They reach
     * the presenter as its second and first arguments.
     */
    private Provider<CheckForLiveOrderUseCase> checkForLiveOrderUseCase;
    private Provider<FetchOrdersAfterAuthorizationUseCase> fetchOrdersAfterAuthorizationUseCase;
    /**
     * GetOrderInfiniteUseCase, at position 4 in get(), and GetOrderDetailsUseCase, at position 29,
     * are separate types. The presenter receives both, and neither can stand in for the other.
     */
    private Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCase;
    private Provider<GetOrderSettingsInZoneUseCase> getOrderSettingsInZoneUseCase;
    /**
     * GetCarClassesListUseCase, GetTariffsUseCase and GetCurrencyUseCase keep positions 6, 7 and 8
     * in the fields, the constructor and get() alike.
     */
    private Provider<GetCarClassesListUseCase> getCarClassesListUseCase;
    private Provider<GetTariffsUseCase> getTariffsUseCase;
    private Provider<GetCurrencyUseCase> getCurrencyUseCase;
    /**
     * GetUserInfiniteUseCase here, at position 9, and GetUserUseCase further down, at position 51,
     * are distinct types with separate arguments in get().
     */
    private Provider<GetUserInfiniteUseCase> getUserInfiniteUseCase;
    /**
     * messagesUseCase is declared, taken by the constructor and assigned before sendOrderUseCase,
     * but get() passes sendOrderUseCase first. That reversed pair is the one place where the
     * argument order in get() differs from the field order. When editing either list, do not
     * assume the two orders are identical.
     */
    private Provider<MessagesUseCase> messagesUseCase;
    private Provider<SendOrderUseCase> sendOrderUseCase;
    private Provider<SocketReconnectionUseCase> socketReconnectionUseCase;
    private Provider<CheckLoginUseCase> checkLoginUseCase;
    /**
     * GetSavedZoneUseCase is one of four types imported from the zone package. The other three are
     * GetOrderSettingsInZoneUseCase, UpdateZoneSettingsUseCase and GetOrderPopupSettingsUseCase,
     * at positions 5, 62 and 69 in get().
     */
    private Provider<GetSavedZoneUseCase> getSavedZoneUseCase;
    /**
     * appNavigator sits among the use case providers and is fifteenth in both the constructor and
     * get(), between getSavedZoneUseCase and loginChangesUseCase.
     */
    private Provider<AppNavigator> appNavigator;
    /**
     * LoginChangesUseCase, GetLogoutUseCase and, further down, LogoutUseCase are three distinct
     * types, and each reaches the presenter as its own argument.
     */
    private Provider<LoginChangesUseCase> loginChangesUseCase;
    private Provider<GetLogoutUseCase> getLogoutUseCase;
    /**
     * fetchPaymentMethodsUseCase through getPaymentStatusUseCase form an unbroken run of nine
     * providers whose types contain Payment. The run keeps the same order in the fields, the
     * constructor and get(), at positions 18 to 26.
     */
    private Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCase;
    private Provider<ObservePaymentMethodsUseCase> observePaymentMethodsUseCase;
    /**
     * ObservePaymentMethodsUnauthUseCase is a different type from ObservePaymentMethodsUseCase on
     * the line above. get() passes both, the one without Unauth first.
     */
    private Provider<ObservePaymentMethodsUnauthUseCase> observePaymentMethodsUnauthUseCase;
    private Provider<SetPaymentMethodUseCase> setPaymentMethodUseCase;
    private Provider<GetPaymentMethodUseCase> getPaymentMethodUseCase;
    private Provider<CancelPaymentUseCase> cancelPaymentUseCase;
    private Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase;
    private Provider<PlacePaymentForOrderAfterWithdrawalUseCase> placePaymentForOrderAfterWithdrawalUseCase;
    private Provider<GetPaymentStatusUseCase> getPaymentStatusUseCase;
    /**
     * GetFavouritePlacesUseCase here and GetRealFavouritePlacesUseCase further down are different
     * types. get() supplies both, at positions 27 and 59.
     */
    private Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCase;
    private Provider<GetLastVisitedPlacesUseCase> getLastVisitedPlacesUseCase;
    private Provider<GetOrderDetailsUseCase> getOrderDetailsUseCase;
    /**
     * GetDriversInitialUseCase, at position 30, and GetDriversUseCase, at position 48, are
     * separate providers, and the presenter gets both.
     */
    private Provider<GetDriversInitialUseCase> getDriversInitialUseCase;
    /**
     * Two route-editing types sit together here at positions 31 and 32. ClearDestinationsUseCase,
     * at position 50, is a third type from the same route package.
     */
    private Provider<EditDestinationsAndRecalculateOrderUseCase> editDestinationsAndRecalculateOrderUseCase;
    private Provider<EditCachedDestinationByIndexUseCase> editCachedDestinationByIndexUseCase;
    private Provider<GetUnauthOrderUseCase> getUnauthOrderUseCase;
    /**
     * GetDistancePricesUseCase is one of five types imported from the price package. The others
     * are GetPricesWithSavedRouteUseCase, ChangeCostUseCase,
     * RecalculateOrderAfterWithdrawalUseCase and GetPricesUpdatesByDeliverySettingChangesUseCase,
     * at positions 35, 38, 68 and 70.
     */
    private Provider<GetDistancePricesUseCase> getDistancePricesUseCase;
    private Provider<GetPricesWithSavedRouteUseCase> getPricesWithSavedRouteUseCase;
    /**
     * SendRateUseCase, at position 36, and CheckShowRateUseCase, at position 75, are distinct
     * types.
     */
    private Provider<SendRateUseCase> sendRateUseCase;
    /**
     * renewOrderUseCase is one of three renew providers; renewOrderWithAddedPriceUseCase and
     * renewOrderAfterDriverWithdrawalUseCase sit at positions 55 and 56. Their types differ, so
     * each needs its own argument.
     */
    private Provider<RenewOrderUseCase> renewOrderUseCase;
    private Provider<ChangeCostUseCase> changeCostUseCase;
    private Provider<SendClientGoingOutUseCase> sendClientGoingOutUseCase;
    /**
     * FetchCustomerAndPaymentCardsUseCase, at position 40, is separate from
     * FetchPaymentMethodsUseCase at position 18.
     */
    private Provider<FetchCustomerAndPaymentCardsUseCase> fetchCustomerAndPaymentCardsUseCase;
    private Provider<IsManualPlaceSelectionUseCase> isManualPlaceSelectionUseCase;
    /**
     * GetUserLocationUseCase and CurrentLocationUseCase are adjacent distinct types at positions
     * 42 and 43. CheckLocationInZoneUseCase, at position 73, is a third location type.
     */
    private Provider<GetUserLocationUseCase> getUserLocationUseCase;
    private Provider<CurrentLocationUseCase> currentLocationUseCase;
    private Provider<GetBonusBalanceUseCase> getBonusBalanceUseCase;
    /**
     * GetSendingOrderWithDeliverySettingsUseCase, at position 45, and
     * GetPricesUpdatesByDeliverySettingChangesUseCase, at position 70, are unrelated types despite
     * their similar names.
     */
    private Provider<GetSendingOrderWithDeliverySettingsUseCase> getSendingOrderWithDeliverySettingsUseCase;
    /**
     * CancelOrderUseCase, at position 46, is a different type from CancelPaymentUseCase at
     * position 23.
     */
    private Provider<CancelOrderUseCase> cancelOrderUseCase;
    private Provider<SaveOrderUseCase> saveOrderUseCase;
    private Provider<GetDriversUseCase> getDriversUseCase;
    private Provider<GetChatMessagesUseCase> getChatMessagesUseCase;
    private Provider<ClearDestinationsUseCase> clearDestinationsUseCase;
    private Provider<GetUserUseCase> getUserUseCase;
    private Provider<LogoutUseCase> logoutUseCase;
    /**
     * The three skip providers are not contiguous in get(). skipOutdatedOrderUseCase and
     * skipCancelledByDispOrderUseCase are at 53 and 54, then the two renew providers, then
     * skipWithdrawalOrderUseCase at 57.
     */
    private Provider<SkipOutdatedOrderUseCase> skipOutdatedOrderUseCase;
    private Provider<SkipCancelledByDispOrderUseCase> skipCancelledByDispOrderUseCase;
    private Provider<RenewOrderWithAddedPriceUseCase> renewOrderWithAddedPriceUseCase;
    private Provider<RenewOrderAfterDriverWithdrawalUseCase> renewOrderAfterDriverWithdrawalUseCase;
    private Provider<SkipWithdrawalOrderUseCase> skipWithdrawalOrderUseCase;
    private Provider<GetOrderDriverInfoUseCase> getOrderDriverInfoUseCase;
    private Provider<GetRealFavouritePlacesUseCase> getRealFavouritePlacesUseCase;
    private Provider<CheckZoneAndGetAddressUseCase> checkZoneAndGetAddressUseCase;
    private Provider<PlaySoundUseCase> playSoundUseCase;
    private Provider<UpdateZoneSettingsUseCase> updateZoneSettingsUseCase;
    private Provider<CheckOrderClientOutCarUseCase> checkOrderClientOutCarUseCase;
    /**
     * AuthCodePresenter_Factory also takes a Provider of GetInternetConnectionSubscriptionUseCase.
     * Whether the two presenters receive the same instance depends on that binding, not on either
     * factory.
     */
    private Provider<GetInternetConnectionSubscriptionUseCase> getInternetConnectionSubscriptionUseCase;
    /**
     * FetchUserActivePromoUseCase and UpdateActivePromoAndPaymentMethodsUseCase sit at consecutive
     * positions, 65 and 66.
     */
    private Provider<FetchUserActivePromoUseCase> fetchUserActivePromoUseCase;
    private Provider<UpdateActivePromoAndPaymentMethodsUseCase> updateActivePromoAndPaymentMethodsUseCase;
    /**
     * CheckForAppOpenedWithDynamicLinkUseCase is a different type from the
     * CheckForDynamicLinkUseCase used by AuthCodePresenter_Factory.
     */
    private Provider<CheckForAppOpenedWithDynamicLinkUseCase> checkForAppOpenedWithDynamicLinkUseCase;
    private Provider<RecalculateOrderAfterWithdrawalUseCase> recalculateOrderAfterWithdrawalUseCase;
    private Provider<GetOrderPopupSettingsUseCase> getOrderPopupSettingsUseCase;
    private Provider<GetPricesUpdatesByDeliverySettingChangesUseCase> getPricesUpdatesByDeliverySettingChangesUseCase;
    /**
     * RecalculatePriceWithCargoSettingsUseCase and SavePortersCountUseCase are passed at positions
     * 71 and 72.
     */
    private Provider<RecalculatePriceWithCargoSettingsUseCase> recalculatePriceWithCargoSettingsUseCase;
    private Provider<SavePortersCountUseCase> savePortersCountUseCase;
    private Provider<CheckLocationInZoneUseCase> checkLocationInZoneUseCase;
    private Provider<GetUserDiscountsUseCase> getUserDiscountsUseCase;
    private Provider<CheckShowRateUseCase> checkShowRateUseCase;
    /**
     * analyticsApp comes last in the fields, the constructor and get(), at position 76.
     * AnalyticsApp and AppNavigator are the only provided types here that are not use cases.
     */
    private Provider<AnalyticsApp> analyticsApp;

    /**
     * Constructor parameters follow the field order exactly, including messagesUseCase before
     * sendOrderUseCase. A caller therefore supplies providers in field order, even though get()
     * reorders that one pair. Nulls are not checked here: a null provider is stored and fails with
     * a NullPointerException only when get() calls it.
     */
    public OrderPresenter_Factory(
            Provider<FetchLiveOrderUseCase> fetchLiveOrderUseCase,
            Provider<CheckForLiveOrderUseCase> checkForLiveOrderUseCase,
            Provider<FetchOrdersAfterAuthorizationUseCase> fetchOrdersAfterAuthorizationUseCase,
            Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCase,
            Provider<GetOrderSettingsInZoneUseCase> getOrderSettingsInZoneUseCase,
            Provider<GetCarClassesListUseCase> getCarClassesListUseCase,
            Provider<GetTariffsUseCase> getTariffsUseCase,
            Provider<GetCurrencyUseCase> getCurrencyUseCase,
            Provider<GetUserInfiniteUseCase> getUserInfiniteUseCase,
            Provider<MessagesUseCase> messagesUseCase, Provider<SendOrderUseCase> sendOrderUseCase,
            Provider<SocketReconnectionUseCase> socketReconnectionUseCase,
            Provider<CheckLoginUseCase> checkLoginUseCase,
            Provider<GetSavedZoneUseCase> getSavedZoneUseCase, Provider<AppNavigator> appNavigator,
            Provider<LoginChangesUseCase> loginChangesUseCase,
            Provider<GetLogoutUseCase> getLogoutUseCase,
            Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCase,
            Provider<ObservePaymentMethodsUseCase> observePaymentMethodsUseCase,
            Provider<ObservePaymentMethodsUnauthUseCase> observePaymentMethodsUnauthUseCase,
            Provider<SetPaymentMethodUseCase> setPaymentMethodUseCase,
            Provider<GetPaymentMethodUseCase> getPaymentMethodUseCase,
            Provider<CancelPaymentUseCase> cancelPaymentUseCase,
            Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase,
            Provider<PlacePaymentForOrderAfterWithdrawalUseCase> placePaymentForOrderAfterWithdrawalUseCase,
            Provider<GetPaymentStatusUseCase> getPaymentStatusUseCase,
            Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCase,
            Provider<GetLastVisitedPlacesUseCase> getLastVisitedPlacesUseCase,
            Provider<GetOrderDetailsUseCase> getOrderDetailsUseCase,
            Provider<GetDriversInitialUseCase> getDriversInitialUseCase,
            Provider<EditDestinationsAndRecalculateOrderUseCase> editDestinationsAndRecalculateOrderUseCase,
            Provider<EditCachedDestinationByIndexUseCase> editCachedDestinationByIndexUseCase,
            Provider<GetUnauthOrderUseCase> getUnauthOrderUseCase,
            Provider<GetDistancePricesUseCase> getDistancePricesUseCase,
            Provider<GetPricesWithSavedRouteUseCase> getPricesWithSavedRouteUseCase,
            Provider<SendRateUseCase> sendRateUseCase,
            Provider<RenewOrderUseCase> renewOrderUseCase,
            Provider<ChangeCostUseCase> changeCostUseCase,
            Provider<SendClientGoingOutUseCase> sendClientGoingOutUseCase,
            Provider<FetchCustomerAndPaymentCardsUseCase> fetchCustomerAndPaymentCardsUseCase,
            Provider<IsManualPlaceSelectionUseCase> isManualPlaceSelectionUseCase,
            Provider<GetUserLocationUseCase> getUserLocationUseCase,
            Provider<CurrentLocationUseCase> currentLocationUseCase,
            Provider<GetBonusBalanceUseCase> getBonusBalanceUseCase,
            Provider<GetSendingOrderWithDeliverySettingsUseCase> getSendingOrderWithDeliverySettingsUseCase,
            Provider<CancelOrderUseCase> cancelOrderUseCase,
            Provider<SaveOrderUseCase> saveOrderUseCase,
            Provider<GetDriversUseCase> getDriversUseCase,
            Provider<GetChatMessagesUseCase> getChatMessagesUseCase,
            Provider<ClearDestinationsUseCase> clearDestinationsUseCase,
            Provider<GetUserUseCase> getUserUseCase, Provider<LogoutUseCase> logoutUseCase,
            Provider<SkipOutdatedOrderUseCase> skipOutdatedOrderUseCase,
            Provider<SkipCancelledByDispOrderUseCase> skipCancelledByDispOrderUseCase,
            Provider<RenewOrderWithAddedPriceUseCase> renewOrderWithAddedPriceUseCase,
            Provider<RenewOrderAfterDriverWithdrawalUseCase> renewOrderAfterDriverWithdrawalUseCase,
            Provider<SkipWithdrawalOrderUseCase> skipWithdrawalOrderUseCase,
            Provider<GetOrderDriverInfoUseCase> getOrderDriverInfoUseCase,
            Provider<GetRealFavouritePlacesUseCase> getRealFavouritePlacesUseCase,
            Provider<CheckZoneAndGetAddressUseCase> checkZoneAndGetAddressUseCase,
            Provider<PlaySoundUseCase> playSoundUseCase,
            Provider<UpdateZoneSettingsUseCase> updateZoneSettingsUseCase,
            Provider<CheckOrderClientOutCarUseCase> checkOrderClientOutCarUseCase,
            Provider<GetInternetConnectionSubscriptionUseCase> getInternetConnectionSubscriptionUseCase,
            Provider<FetchUserActivePromoUseCase> fetchUserActivePromoUseCase,
            Provider<UpdateActivePromoAndPaymentMethodsUseCase> updateActivePromoAndPaymentMethodsUseCase,
            Provider<CheckForAppOpenedWithDynamicLinkUseCase> checkForAppOpenedWithDynamicLinkUseCase,
            Provider<RecalculateOrderAfterWithdrawalUseCase> recalculateOrderAfterWithdrawalUseCase,
            Provider<GetOrderPopupSettingsUseCase> getOrderPopupSettingsUseCase,
            Provider<GetPricesUpdatesByDeliverySettingChangesUseCase> getPricesUpdatesByDeliverySettingChangesUseCase,
            Provider<RecalculatePriceWithCargoSettingsUseCase> recalculatePriceWithCargoSettingsUseCase,
            Provider<SavePortersCountUseCase> savePortersCountUseCase,
            Provider<CheckLocationInZoneUseCase> checkLocationInZoneUseCase,
            Provider<GetUserDiscountsUseCase> getUserDiscountsUseCase,
            Provider<CheckShowRateUseCase> checkShowRateUseCase,
            Provider<AnalyticsApp> analyticsApp) {
        // Each assignment copies a parameter into the field of the same name. A missing assignment
        // would leave that field null, and get() would throw NullPointerException at that provider
        // after querying every provider before it.
        this.fetchLiveOrderUseCase = fetchLiveOrderUseCase;
        this.checkForLiveOrderUseCase = checkForLiveOrderUseCase;
        this.fetchOrdersAfterAuthorizationUseCase = fetchOrdersAfterAuthorizationUseCase;
        this.getOrderInfiniteUseCase = getOrderInfiniteUseCase;
        this.getOrderSettingsInZoneUseCase = getOrderSettingsInZoneUseCase;
        this.getCarClassesListUseCase = getCarClassesListUseCase;
        this.getTariffsUseCase = getTariffsUseCase;
        this.getCurrencyUseCase = getCurrencyUseCase;
        this.getUserInfiniteUseCase = getUserInfiniteUseCase;
        // The constructor keeps the messagesUseCase-then-sendOrderUseCase order; only get() swaps
        // the pair.
        this.messagesUseCase = messagesUseCase;
        this.sendOrderUseCase = sendOrderUseCase;
        this.socketReconnectionUseCase = socketReconnectionUseCase;
        this.checkLoginUseCase = checkLoginUseCase;
        this.getSavedZoneUseCase = getSavedZoneUseCase;
        this.appNavigator = appNavigator;
        this.loginChangesUseCase = loginChangesUseCase;
        this.getLogoutUseCase = getLogoutUseCase;
        this.fetchPaymentMethodsUseCase = fetchPaymentMethodsUseCase;
        this.observePaymentMethodsUseCase = observePaymentMethodsUseCase;
        this.observePaymentMethodsUnauthUseCase = observePaymentMethodsUnauthUseCase;
        this.setPaymentMethodUseCase = setPaymentMethodUseCase;
        this.getPaymentMethodUseCase = getPaymentMethodUseCase;
        this.cancelPaymentUseCase = cancelPaymentUseCase;
        this.placePaymentForCashlessOrderUseCase = placePaymentForCashlessOrderUseCase;
        this.placePaymentForOrderAfterWithdrawalUseCase = placePaymentForOrderAfterWithdrawalUseCase;
        this.getPaymentStatusUseCase = getPaymentStatusUseCase;
        this.getFavouritePlacesUseCase = getFavouritePlacesUseCase;
        this.getLastVisitedPlacesUseCase = getLastVisitedPlacesUseCase;
        this.getOrderDetailsUseCase = getOrderDetailsUseCase;
        this.getDriversInitialUseCase = getDriversInitialUseCase;
        this.editDestinationsAndRecalculateOrderUseCase = editDestinationsAndRecalculateOrderUseCase;
        this.editCachedDestinationByIndexUseCase = editCachedDestinationByIndexUseCase;
        this.getUnauthOrderUseCase = getUnauthOrderUseCase;
        this.getDistancePricesUseCase = getDistancePricesUseCase;
        this.getPricesWithSavedRouteUseCase = getPricesWithSavedRouteUseCase;
        this.sendRateUseCase = sendRateUseCase;
        this.renewOrderUseCase = renewOrderUseCase;
        this.changeCostUseCase = changeCostUseCase;
        this.sendClientGoingOutUseCase = sendClientGoingOutUseCase;
        this.fetchCustomerAndPaymentCardsUseCase = fetchCustomerAndPaymentCardsUseCase;
        this.isManualPlaceSelectionUseCase = isManualPlaceSelectionUseCase;
        this.getUserLocationUseCase = getUserLocationUseCase;
        this.currentLocationUseCase = currentLocationUseCase;
        this.getBonusBalanceUseCase = getBonusBalanceUseCase;
        this.getSendingOrderWithDeliverySettingsUseCase = getSendingOrderWithDeliverySettingsUseCase;
        this.cancelOrderUseCase = cancelOrderUseCase;
        this.saveOrderUseCase = saveOrderUseCase;
        this.getDriversUseCase = getDriversUseCase;
        this.getChatMessagesUseCase = getChatMessagesUseCase;
        this.clearDestinationsUseCase = clearDestinationsUseCase;
        this.getUserUseCase = getUserUseCase;
        this.logoutUseCase = logoutUseCase;
        this.skipOutdatedOrderUseCase = skipOutdatedOrderUseCase;
        this.skipCancelledByDispOrderUseCase = skipCancelledByDispOrderUseCase;
        this.renewOrderWithAddedPriceUseCase = renewOrderWithAddedPriceUseCase;
        this.renewOrderAfterDriverWithdrawalUseCase = renewOrderAfterDriverWithdrawalUseCase;
        this.skipWithdrawalOrderUseCase = skipWithdrawalOrderUseCase;
        this.getOrderDriverInfoUseCase = getOrderDriverInfoUseCase;
        this.getRealFavouritePlacesUseCase = getRealFavouritePlacesUseCase;
        this.checkZoneAndGetAddressUseCase = checkZoneAndGetAddressUseCase;
        this.playSoundUseCase = playSoundUseCase;
        this.updateZoneSettingsUseCase = updateZoneSettingsUseCase;
        this.checkOrderClientOutCarUseCase = checkOrderClientOutCarUseCase;
        this.getInternetConnectionSubscriptionUseCase = getInternetConnectionSubscriptionUseCase;
        this.fetchUserActivePromoUseCase = fetchUserActivePromoUseCase;
        this.updateActivePromoAndPaymentMethodsUseCase = updateActivePromoAndPaymentMethodsUseCase;
        this.checkForAppOpenedWithDynamicLinkUseCase = checkForAppOpenedWithDynamicLinkUseCase;
        this.recalculateOrderAfterWithdrawalUseCase = recalculateOrderAfterWithdrawalUseCase;
        this.getOrderPopupSettingsUseCase = getOrderPopupSettingsUseCase;
        this.getPricesUpdatesByDeliverySettingChangesUseCase = getPricesUpdatesByDeliverySettingChangesUseCase;
        this.recalculatePriceWithCargoSettingsUseCase = recalculatePriceWithCargoSettingsUseCase;
        this.savePortersCountUseCase = savePortersCountUseCase;
        this.checkLocationInZoneUseCase = checkLocationInZoneUseCase;
        this.getUserDiscountsUseCase = getUserDiscountsUseCase;
        this.checkShowRateUseCase = checkShowRateUseCase;
        // After this last assignment, all 76 fields refer to whatever providers the caller
        // supplied.
        this.analyticsApp = analyticsApp;
    }


    /**
     * Each call performs 76 provider lookups and builds one OrderPresenter. Calling it twice makes
     * two presenters and runs every lookup twice, so the cost of a call grows with whatever each
     * provider does on get().
     */
    @Override
    public OrderPresenter get() {
        // Arguments are evaluated left to right, so providers are queried in the listed order. For
        // example, if getTariffsUseCase's provider, at position 7, throws, the six before it have
        // already been queried, the 69 after it are not, and no presenter is returned. A null from
        // any provider is passed through unchecked.
        return new OrderPresenter(
                fetchLiveOrderUseCase.get(),
                checkForLiveOrderUseCase.get(),
                fetchOrdersAfterAuthorizationUseCase.get(),
                getOrderInfiniteUseCase.get(),
                getOrderSettingsInZoneUseCase.get(),
                getCarClassesListUseCase.get(),
                getTariffsUseCase.get(),
                getCurrencyUseCase.get(),
                getUserInfiniteUseCase.get(),
                sendOrderUseCase.get(),
                messagesUseCase.get(),
                socketReconnectionUseCase.get(),
                checkLoginUseCase.get(),
                getSavedZoneUseCase.get(),
                appNavigator.get(),
                loginChangesUseCase.get(),
                getLogoutUseCase.get(),
                fetchPaymentMethodsUseCase.get(),
                observePaymentMethodsUseCase.get(),
                observePaymentMethodsUnauthUseCase.get(),
                setPaymentMethodUseCase.get(),
                getPaymentMethodUseCase.get(),
                cancelPaymentUseCase.get(),
                placePaymentForCashlessOrderUseCase.get(),
                placePaymentForOrderAfterWithdrawalUseCase.get(),
                getPaymentStatusUseCase.get(),
                getFavouritePlacesUseCase.get(),
                getLastVisitedPlacesUseCase.get(),
                getOrderDetailsUseCase.get(),
                getDriversInitialUseCase.get(),
                editDestinationsAndRecalculateOrderUseCase.get(),
                editCachedDestinationByIndexUseCase.get(),
                getUnauthOrderUseCase.get(),
                getDistancePricesUseCase.get(),
                getPricesWithSavedRouteUseCase.get(),
                sendRateUseCase.get(),
                renewOrderUseCase.get(),
                changeCostUseCase.get(),
                sendClientGoingOutUseCase.get(),
                fetchCustomerAndPaymentCardsUseCase.get(),
                isManualPlaceSelectionUseCase.get(),
                getUserLocationUseCase.get(),
                currentLocationUseCase.get(),
                getBonusBalanceUseCase.get(),
                getSendingOrderWithDeliverySettingsUseCase.get(),
                cancelOrderUseCase.get(),
                saveOrderUseCase.get(),
                getDriversUseCase.get(),
                getChatMessagesUseCase.get(),
                clearDestinationsUseCase.get(),
                getUserUseCase.get(),
                logoutUseCase.get(),
                skipOutdatedOrderUseCase.get(),
                skipCancelledByDispOrderUseCase.get(),
                renewOrderWithAddedPriceUseCase.get(),
                renewOrderAfterDriverWithdrawalUseCase.get(),
                skipWithdrawalOrderUseCase.get(),
                getOrderDriverInfoUseCase.get(),
                getRealFavouritePlacesUseCase.get(),
                checkZoneAndGetAddressUseCase.get(),
                playSoundUseCase.get(),
                updateZoneSettingsUseCase.get(),
                checkOrderClientOutCarUseCase.get(),
                getInternetConnectionSubscriptionUseCase.get(),
                fetchUserActivePromoUseCase.get(),
                updateActivePromoAndPaymentMethodsUseCase.get(),
                checkForAppOpenedWithDynamicLinkUseCase.get(),
                recalculateOrderAfterWithdrawalUseCase.get(),
                getOrderPopupSettingsUseCase.get(),
                getPricesUpdatesByDeliverySettingChangesUseCase.get(),
                recalculatePriceWithCargoSettingsUseCase.get(),
                savePortersCountUseCase.get(),
                checkLocationInZoneUseCase.get(),
                getUserDiscountsUseCase.get(),
                checkShowRateUseCase.get(),
                analyticsApp.get()
        );
    }
}
