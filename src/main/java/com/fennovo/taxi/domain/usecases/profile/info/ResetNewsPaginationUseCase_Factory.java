/*
 * Builds ResetNewsPaginationUseCase objects from a work-thread provider, a UI-thread provider and
 * a news repository provider. Only get() calls the providers; it resolves all three and returns a
 * new use case each time it runs.
 */
package com.fennovo.taxi.domain.usecases.profile.info;

import com.fennovo.taxi.domain.repository.profile.NewsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNewsPaginationUseCase_Factory implements Factory<ResetNewsPaginationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  public ResetNewsPaginationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public ResetNewsPaginationUseCase get() {
    // An exception thrown by any provider ends get() without creating the use case, since the
    // factory has no fallback value.
    return new ResetNewsPaginationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), newsRepositoryProvider.get());
  }
}
