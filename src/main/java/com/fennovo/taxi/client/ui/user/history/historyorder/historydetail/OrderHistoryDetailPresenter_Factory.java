/*
 * Builds OrderHistoryDetailPresenter objects for the order history detail screen from six
 * providers. Four are use cases that remove an order from history, recreate an order from history,
 * send a bill and get the user; the other two are the navigator and analytics. Either the
 * constructor or the static create stores the providers. get resolves all six on each call and
 * passes them in that fixed order to a new presenter.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historydetail;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.profile.RecreateOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.RemoveOrderFromHistoryUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendBillUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryDetailPresenter_Factory implements Factory<OrderHistoryDetailPresenter> {
  private Provider<RemoveOrderFromHistoryUseCase> removeOrderFromHistoryUseCaseProvider;

  private Provider<RecreateOrderFromHistoryUseCase> recreateOrderFromHistoryUseCaseProvider;

  private Provider<SendBillUseCase> sendBillUseCaseProvider;

  private Provider<GetUserUseCase> getUserUseCaseProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Providers are only stored here and none is called until get, so building this factory creates
   * no dependencies.
   */
  public OrderHistoryDetailPresenter_Factory(
      Provider<RemoveOrderFromHistoryUseCase> removeOrderFromHistoryUseCaseProvider,
      Provider<RecreateOrderFromHistoryUseCase> recreateOrderFromHistoryUseCaseProvider,
      Provider<SendBillUseCase> sendBillUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.removeOrderFromHistoryUseCaseProvider = removeOrderFromHistoryUseCaseProvider;
    this.recreateOrderFromHistoryUseCaseProvider = recreateOrderFromHistoryUseCaseProvider;
    this.sendBillUseCaseProvider = sendBillUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor, in the same six-argument order.
   */
  public static OrderHistoryDetailPresenter_Factory create(
      Provider<RemoveOrderFromHistoryUseCase> removeOrderFromHistoryUseCaseProvider,
      Provider<RecreateOrderFromHistoryUseCase> recreateOrderFromHistoryUseCaseProvider,
      Provider<SendBillUseCase> sendBillUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    return new OrderHistoryDetailPresenter_Factory(removeOrderFromHistoryUseCaseProvider,
        recreateOrderFromHistoryUseCaseProvider, sendBillUseCaseProvider, getUserUseCaseProvider,
        appNavigatorProvider, analyticsAppProvider);
  }

  @Override
  public OrderHistoryDetailPresenter get() {
    // Values go in the same order as the fields: remove, recreate, send bill, get user, navigator,
    // then analytics. A new presenter is built on every call, so nothing is shared between two
    // calls.
    return new OrderHistoryDetailPresenter(removeOrderFromHistoryUseCaseProvider.get(),
        recreateOrderFromHistoryUseCaseProvider.get(), sendBillUseCaseProvider.get(), getUserUseCaseProvider.get(),
        appNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
