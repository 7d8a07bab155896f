/*
 * Supplies SendNewsViewedUseCase instances to the injection graph, drawing on the news repository
 * and the work and UI execution threads. The providers are captured at construction and resolved
 * only when get() runs, giving a separate use case object per call.
 */
package com.fennovo.taxi.domain.usecases.profile.info;

import com.fennovo.taxi.domain.repository.profile.NewsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNewsViewedUseCase_Factory implements Factory<SendNewsViewedUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  public SendNewsViewedUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SendNewsViewedUseCase get() {
    // The three dependencies are requested in the same order as the constructor's parameters: work
    // thread, UI thread, news repository.
    return new SendNewsViewedUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), newsRepositoryProvider.get());
  }
}
