/*
 * Builds a new NewsListPresenter on each get() call from four providers: news list loading, news
 * pagination reset, internet check and app navigation. The constructor stores the providers
 * untouched, and they are read only inside get().
 */
package com.fennovo.taxi.client.ui.user.news.newslist;

import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.GetNewsListUseCase;
import com.fennovo.taxi.domain.usecases.profile.info.ResetNewsPaginationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private Provider<GetNewsListUseCase> getNewsListUseCaseProvider;

  private Provider<ResetNewsPaginationUseCase> resetNewsPaginationUseCaseProvider;

  private Provider<CheckInternetUseCase> checkInternetUseCaseProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  public NewsListPresenter_Factory(Provider<GetNewsListUseCase> getNewsListUseCaseProvider,
      Provider<ResetNewsPaginationUseCase> resetNewsPaginationUseCaseProvider,
      Provider<CheckInternetUseCase> checkInternetUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.getNewsListUseCaseProvider = getNewsListUseCaseProvider;
    this.resetNewsPaginationUseCaseProvider = resetNewsPaginationUseCaseProvider;
    this.checkInternetUseCaseProvider = checkInternetUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public NewsListPresenter get() {
    // Each provider is called once per presenter, in the order the presenter's constructor
    // expects. The four parameter types all differ, so putting these arguments in a different
    // order would not compile.
    return new NewsListPresenter(getNewsListUseCaseProvider.get(), resetNewsPaginationUseCaseProvider.get(), checkInternetUseCaseProvider.get(), appNavigatorProvider.get());
  }
}
