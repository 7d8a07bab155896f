/*
 * Supplies GetNewsUseCase objects by resolving three providers on demand: the work execution
 * thread, the UI execution thread and the news repository. Constructing the factory performs no
 * lookups; every get() call does all three and passes the results to a fresh use case.
 */
package com.fennovo.taxi.domain.usecases.profile.info;

import com.fennovo.taxi.domain.repository.profile.NewsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  public GetNewsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetNewsUseCase get() {
    // Provider results are passed positionally, in the GetNewsUseCase constructor's parameter
    // order.
    return new GetNewsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), newsRepositoryProvider.get());
  }
}
