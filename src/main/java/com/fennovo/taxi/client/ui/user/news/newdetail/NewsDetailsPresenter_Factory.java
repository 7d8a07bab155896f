/*
 * Creates a fresh NewsDetailsPresenter on each get() call from one GetNewsUseCase and one
 * SendNewsViewedUseCase. Each is taken from its stored provider at that moment.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail;

import com.fennovo.taxi.domain.usecases.profile.info.GetNewsUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.SendNewsViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private Provider<GetNewsUseCase> getNewsUseCaseProvider;

  private Provider<SendNewsViewedUseCase> sendNewsViewedUseCaseProvider;

  public NewsDetailsPresenter_Factory(
      Provider<GetNewsUseCase> getNewsUseCaseProvider,
      Provider<SendNewsViewedUseCase> sendNewsViewedUseCaseProvider) {
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
    this.sendNewsViewedUseCaseProvider = sendNewsViewedUseCaseProvider;
  }

  @Override
  public NewsDetailsPresenter get() {
    // GetNewsUseCase goes first and SendNewsViewedUseCase second, matching the parameter order of
    // the presenter's constructor.
    return new NewsDetailsPresenter(getNewsUseCaseProvider.get(), sendNewsViewedUseCaseProvider.get());
  }
}
