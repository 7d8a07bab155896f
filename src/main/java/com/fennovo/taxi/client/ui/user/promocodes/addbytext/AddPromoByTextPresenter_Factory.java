/*
 * Creates a fresh AddPromoByTextPresenter on every get call from an analytics provider and an
 * activate-promo use-case provider, resolving both only at call time.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.profile.promocodes.ActivateNewPromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPromoByTextPresenter_Factory implements Factory<AddPromoByTextPresenter> {
  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<ActivateNewPromoUseCase> activateNewPromoUseCaseProvider;

  public AddPromoByTextPresenter_Factory(Provider<AnalyticsApp> analyticsAppProvider,
      Provider<ActivateNewPromoUseCase> activateNewPromoUseCaseProvider) {
    this.analyticsAppProvider = analyticsAppProvider;
    this.activateNewPromoUseCaseProvider = activateNewPromoUseCaseProvider;
  }

  @Override
  public AddPromoByTextPresenter get() {
    // Analytics comes first and the use case second, matching the order of the presenter
    // constructor's parameters.
    return new AddPromoByTextPresenter(analyticsAppProvider.get(), activateNewPromoUseCaseProvider.get());
  }
}
