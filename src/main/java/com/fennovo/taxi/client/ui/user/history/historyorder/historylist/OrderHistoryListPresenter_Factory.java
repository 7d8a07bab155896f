/*
 * Builds a new OrderHistoryListPresenter on every get() call by taking one value from each of
 * seven stored providers and passing them to the presenter's constructor in a fixed order. The
 * constructor only stores the providers, and nothing is resolved until get(). Each provider is
 * therefore asked for its value once per presenter built.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCurrenciesHistoryListUseCase;
import com.fennovo.taxi.domain.usecases.profile.GetOrdersHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryListPresenter_Factory implements Factory<OrderHistoryListPresenter> {
  private Provider<GetOrdersHistoryUseCase> getOrdersHistoryUseCaseProvider;

  private Provider<RemoveOrderFromHistoryUseCase> removeOrderFromHistoryUseCaseProvider;

  private Provider<SendBillUseCase> sendBillUseCaseProvider;

  private Provider<GetCurrenciesHistoryListUseCase> getCurrenciesHistoryListUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Stores the seven providers without calling them or checking them for null. A null provider
   * fails only later, when get() dereferences it.
   */
  public OrderHistoryListPresenter_Factory(
      Provider<GetOrdersHistoryUseCase> getOrdersHistoryUseCaseProvider,
      Provider<RemoveOrderFromHistoryUseCase> removeOrderFromHistoryUseCaseProvider,
      Provider<SendBillUseCase> sendBillUseCaseProvider,
      Provider<GetCurrenciesHistoryListUseCase> getCurrenciesHistoryListUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    this.getOrdersHistoryUseCaseProvider = getOrdersHistoryUseCaseProvider;
    this.removeOrderFromHistoryUseCaseProvider = removeOrderFromHistoryUseCaseProvider;
    this.sendBillUseCaseProvider = sendBillUseCaseProvider;
    this.getCurrenciesHistoryListUseCaseProvider = getCurrenciesHistoryListUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public OrderHistoryListPresenter get() {
    // The argument order must match the OrderHistoryListPresenter constructor: orders history,
    // removal, bill, currencies history, user, navigator, analytics. Whether two presenters share
    // a use case depends on what each provider returns.
    return new OrderHistoryListPresenter(
        getOrdersHistoryUseCaseProvider.get(),
        removeOrderFromHistoryUseCaseProvider.get(),
        sendBillUseCaseProvider.get(),
        getCurrenciesHistoryListUseCaseProvider.get(),
        getUserUseCaseProvider.get(),
        appNavigatorProvider.get(),
        analyticsAppProvider.get());
  }
}
