/*
 * Makes SearchPlacesWithTwoPointsPresenter objects from twelve providers. A factory can be built
 * with the public constructor or with the static create method, which forwards the same twelve
 * providers unchanged; both only store them. Each get() then resolves every provider once, in the
 * stored order, and passes the values to a new presenter, so nothing is looked up until a
 * presenter is actually requested.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.order.GetOrderInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateSourcePointUseCase;
import com.fennovo.taxi.domain.usecases.order.route.UpdateStartAndEndPointsUseCase;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a separate presenter. Whether its use cases are shared with earlier presenters
 * is decided by how each provider is bound.
 */
public final class SearchPlacesWithTwoPointsPresenter_Factory implements Factory<SearchPlacesWithTwoPointsPresenter> {
  /**
   * The twelve fields are set once by the constructor and afterwards only read by get().
   */
  private Provider<GetPlacesListWithoutQueryUseCase> placesListWithoutQueryProvider;

  private Provider<CheckLoginUseCase> checkLoginProvider;

  private Provider<GetUnauthOrderUseCase> unauthOrderProvider;

  private Provider<GetOrderInfiniteUseCase> orderInfiniteProvider;

  /**
   * updateStartAndEndPointsProvider and updateSourcePointProvider hold different use-case types,
   * so each stays tied to its own constructor slot.
   */
  private Provider<UpdateStartAndEndPointsUseCase> updateStartAndEndPointsProvider;

  private Provider<SaveOrderUseCase> saveOrderProvider;

  private Provider<SearchPlacesByTextUseCase> searchPlacesByTextProvider;

  private Provider<UpdateSourcePointUseCase> updateSourcePointProvider;

  private Provider<GetCarClassesListUseCase> carClassesListProvider;

  private Provider<SetPaymentMethodUseCase> setPaymentMethodProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Stores the providers without checking them; a null one fails only later, with a
   * NullPointerException inside get().
   */
  public SearchPlacesWithTwoPointsPresenter_Factory(Provider<GetPlacesListWithoutQueryUseCase> placesListWithoutQueryProvider, Provider<CheckLoginUseCase> checkLoginProvider, Provider<GetUnauthOrderUseCase> unauthOrderProvider, Provider<GetOrderInfiniteUseCase> orderInfiniteProvider, Provider<UpdateStartAndEndPointsUseCase> updateStartAndEndPointsProvider, Provider<SaveOrderUseCase> saveOrderProvider, Provider<SearchPlacesByTextUseCase> searchPlacesByTextProvider, Provider<UpdateSourcePointUseCase> updateSourcePointProvider, Provider<GetCarClassesListUseCase> carClassesListProvider, Provider<SetPaymentMethodUseCase> setPaymentMethodProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.placesListWithoutQueryProvider = placesListWithoutQueryProvider;
    this.checkLoginProvider = checkLoginProvider;
    this.unauthOrderProvider = unauthOrderProvider;
    this.orderInfiniteProvider = orderInfiniteProvider;
    this.updateStartAndEndPointsProvider = updateStartAndEndPointsProvider;
    this.saveOrderProvider = saveOrderProvider;
    this.searchPlacesByTextProvider = searchPlacesByTextProvider;
    this.updateSourcePointProvider = updateSourcePointProvider;
    this.carClassesListProvider = carClassesListProvider;
    this.setPaymentMethodProvider = setPaymentMethodProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  /**
   * This static entry point has exactly the constructor's parameter list and adds no logic, so a
   * factory from create behaves the same as one built with new.
   */
  public static SearchPlacesWithTwoPointsPresenter_Factory create(Provider<GetPlacesListWithoutQueryUseCase> placesListWithoutQueryProvider, Provider<CheckLoginUseCase> checkLoginProvider, Provider<GetUnauthOrderUseCase> unauthOrderProvider, Provider<GetOrderInfiniteUseCase> orderInfiniteProvider, Provider<UpdateStartAndEndPointsUseCase> updateStartAndEndPointsProvider, Provider<SaveOrderUseCase> saveOrderProvider, Provider<SearchPlacesByTextUseCase> searchPlacesByTextProvider, Provider<UpdateSourcePointUseCase> updateSourcePointProvider, Provider<GetCarClassesListUseCase> carClassesListProvider, Provider<SetPaymentMethodUseCase> setPaymentMethodProvider, Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    return new SearchPlacesWithTwoPointsPresenter_Factory(placesListWithoutQueryProvider, checkLoginProvider, unauthOrderProvider, orderInfiniteProvider, updateStartAndEndPointsProvider, saveOrderProvider, searchPlacesByTextProvider, updateSourcePointProvider, carClassesListProvider, setPaymentMethodProvider, appNavigatorProvider, analyticsAppProvider);
  }

  @Override
  public SearchPlacesWithTwoPointsPresenter get() {
    // Arguments are evaluated left to right, so the places-list provider is queried first and the
    // analytics provider last; if one throws, the rest are skipped and no presenter is made. The
    // order must match the presenter's constructor, and since all twelve types differ, a swap is
    // caught at compile time.
    return new SearchPlacesWithTwoPointsPresenter(placesListWithoutQueryProvider.get(), checkLoginProvider.get(), unauthOrderProvider.get(), orderInfiniteProvider.get(), updateStartAndEndPointsProvider.get(), saveOrderProvider.get(), searchPlacesByTextProvider.get(), updateSourcePointProvider.get(), carClassesListProvider.get(), setPaymentMethodProvider.get(), appNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
