/*
 * Supplies Dagger with GetLanguageUseCase instances, each made from a work thread, a UI thread and
 * a LanguageRepository obtained through injected providers.
 */
package com.fennovo.taxi.domain.usecases.profile.language;

import com.fennovo.taxi.domain.repository.environment.LanguageRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageUseCase_Factory implements Factory<GetLanguageUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  public GetLanguageUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * Returns a new use case on every call, so a caller that wants one shared instance must keep it
   * itself. Whether the threads and the repository are shared between instances depends on the
   * providers.
   */
  @Override
  public GetLanguageUseCase get() {
    return new GetLanguageUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        languageRepositoryProvider.get());
  }
}
