/*
 * Builds GetLanguageChangesUseCase objects for Dagger from a work thread, a UI thread and a
 * LanguageRepository, each held behind a provider. Nothing is fetched while the factory is being
 * built; every get() call asks each provider again and constructs a new use case from the results.
 */
package com.fennovo.taxi.domain.usecases.profile.language;

import com.fennovo.taxi.domain.repository.environment.LanguageRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLanguageChangesUseCase_Factory implements Factory<GetLanguageChangesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  /**
   * Stores the three providers without null checks, so a null provider only shows up as a
   * NullPointerException once get() runs.
   */
  public GetLanguageChangesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public GetLanguageChangesUseCase get() {
    return new GetLanguageChangesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        languageRepositoryProvider.get());
  }
}
