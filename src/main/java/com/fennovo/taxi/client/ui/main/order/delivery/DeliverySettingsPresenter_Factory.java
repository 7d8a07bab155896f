/*
 * Creates delivery settings presenters from eleven providers. The constructor only stores them, so
 * nothing is resolved until get is called. get pulls one value from each provider in field order
 * and passes the values by position to the presenter constructor. Whether use case objects are
 * shared between presenters depends entirely on what each provider returns.
 */
package com.fennovo.taxi.client.ui.main.order.delivery;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCarClassesListUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveDeliverySettingsAndSendOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SetPaymentMethodUseCase;
import com.fennovo.taxi.domain.usecases.order.price.RecalculatePriceWithDeliverySettingsUseCase;
import com.fennovo.taxi.domain.usecases.profile.bonuses.GetBonusBalanceUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverySettingsPresenter_Factory implements Factory<DeliverySettingsPresenter> {
  private final Provider<AnalyticsApp> analyticsAppProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<GetUnauthOrderUseCase> getUnauthOrderUseCaseProvider;

  private final Provider<GetCarClassesListUseCase> getCarClassesListUseCaseProvider;

  /**
   * Holds the use case that recalculates the price with delivery settings, although the field name
   * is shorter. It is the fifth argument that get passes.
   */
  private final Provider<RecalculatePriceWithDeliverySettingsUseCase> recalculatePriceUseCaseProvider;

  /**
   * The field name shortens SaveDeliverySettingsAndSendOrderUseCase. This provider supplies the
   * sixth presenter argument.
   */
  private final Provider<SaveDeliverySettingsAndSendOrderUseCase> saveDeliverySettingsUseCaseProvider;

  /**
   * This provider is separate from the one above. It supplies the plain SaveOrderUseCase, passed
   * as the seventh argument.
   */
  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<MessagesUseCase> messagesUseCaseProvider;

  private final Provider<SetPaymentMethodUseCase> setPaymentMethodUseCaseProvider;

  private final Provider<GetSavedZoneUseCase> getSavedZoneUseCaseProvider;

  private final Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider;

  /**
   * Stores all eleven providers without change. Their order matches the fields and the argument
   * order in get, so adding a dependency means editing the fields, this constructor and get
   * together.
   */
  public DeliverySettingsPresenter_Factory(Provider<AnalyticsApp> analyticsAppProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<GetUnauthOrderUseCase> getUnauthOrderUseCaseProvider,
      Provider<GetCarClassesListUseCase> getCarClassesListUseCaseProvider,
      Provider<RecalculatePriceWithDeliverySettingsUseCase> recalculatePriceUseCaseProvider,
      Provider<SaveDeliverySettingsAndSendOrderUseCase> saveDeliverySettingsUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider,
      Provider<SetPaymentMethodUseCase> setPaymentMethodUseCaseProvider,
      Provider<GetSavedZoneUseCase> getSavedZoneUseCaseProvider,
      Provider<GetBonusBalanceUseCase> getBonusBalanceUseCaseProvider) {
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.getUnauthOrderUseCaseProvider = getUnauthOrderUseCaseProvider;
    this.getCarClassesListUseCaseProvider = getCarClassesListUseCaseProvider;
    this.recalculatePriceUseCaseProvider = recalculatePriceUseCaseProvider;
    this.saveDeliverySettingsUseCaseProvider = saveDeliverySettingsUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
    this.setPaymentMethodUseCaseProvider = setPaymentMethodUseCaseProvider;
    this.getSavedZoneUseCaseProvider = getSavedZoneUseCaseProvider;
    this.getBonusBalanceUseCaseProvider = getBonusBalanceUseCaseProvider;
  }

  /**
   * Each call is independent of earlier ones. If the providers return new objects, two calls give
   * presenters that share no use case instance. An exception from any provider reaches the caller
   * before the presenter constructor runs.
   */
  @Override
  public DeliverySettingsPresenter get() {
    return new DeliverySettingsPresenter(analyticsAppProvider.get(), appNavigatorProvider.get(), getUnauthOrderUseCaseProvider.get(), getCarClassesListUseCaseProvider.get(), recalculatePriceUseCaseProvider.get(), saveDeliverySettingsUseCaseProvider.get(), saveOrderUseCaseProvider.get(), messagesUseCaseProvider.get(), setPaymentMethodUseCaseProvider.get(), getSavedZoneUseCaseProvider.get(), getBonusBalanceUseCaseProvider.get());
  }
}
