/*
 * Produces GetNewsListUseCase instances from a work-thread provider, a UI-thread provider and a
 * news repository provider. The providers are stored at construction and queried only inside
 * get(), which returns a new use case every time.
 */
package com.fennovo.taxi.domain.usecases.profile.info;

import com.fennovo.taxi.domain.repository.profile.NewsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsListUseCase_Factory implements Factory<GetNewsListUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  public GetNewsListUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    // No validation is done on the providers. A null one leads to a NullPointerException from
    // get() rather than from this constructor.
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetNewsListUseCase get() {
    return new GetNewsListUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), newsRepositoryProvider.get());
  }
}
