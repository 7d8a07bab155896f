/*
 * Assembles SaveLanguageUseCase, which takes more than the other language use cases: alongside the
 * work and UI threads it needs language, localization, favourites and environment repositories.
 * The factory keeps one provider per dependency and resolves all six only when get() is called,
 * producing a new use case each time.
 */
package com.fennovo.taxi.domain.usecases.profile.language;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.repository.environment.LanguageRepository;
import com.fennovo.taxi.domain.repository.environment.LocalizationRepository;
import com.fennovo.taxi.domain.repository.profile.FavouritesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLanguageUseCase_Factory implements Factory<SaveLanguageUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LanguageRepository> languageRepositoryProvider;

  private Provider<LocalizationRepository> localizationRepositoryProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Parameters arrive in the same order get() passes them on, and that passing is positional, so
   * this order must match the SaveLanguageUseCase constructor's parameter list.
   */
  public SaveLanguageUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public SaveLanguageUseCase get() {
    // Java evaluates these arguments left to right, so the work-thread provider is asked first and
    // the environment provider last. If a provider throws, construction stops before any later
    // provider is asked.
    return new SaveLanguageUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        languageRepositoryProvider.get(),
        localizationRepositoryProvider.get(),
        favouritesRepositoryProvider.get(),
        environmentRepositoryProvider.get());
  }
}
