/*
 * Builds IdeaPresenter objects from two providers, one for the use case that sends an idea and one
 * for analytics. The constructor stores both, and get resolves them on each call, so every call
 * returns a new presenter.
 */
package com.fennovo.taxi.client.ui.user.help.idea;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.profile.SendIdeaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaPresenter_Factory implements Factory<IdeaPresenter> {
  private Provider<SendIdeaUseCase> sendIdeaUseCaseProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  public IdeaPresenter_Factory(
      Provider<SendIdeaUseCase> sendIdeaUseCaseProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.sendIdeaUseCaseProvider = sendIdeaUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public IdeaPresenter get() {
    return new IdeaPresenter(sendIdeaUseCaseProvider.get(), analyticsAppProvider.get());
  }
}
