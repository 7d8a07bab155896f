/*
 * Supplies LanguageSettingsPresenter objects. The constructor stores the GetLanguageUseCase and
 * SaveLanguageUseCase providers, and each get() builds a new presenter from one value of each.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.language;

import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.SaveLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSettingsPresenter_Factory implements Factory<LanguageSettingsPresenter> {
  private Provider<GetLanguageUseCase> getLanguageProvider;

  private Provider<SaveLanguageUseCase> saveLanguageProvider;

  public LanguageSettingsPresenter_Factory(
      Provider<GetLanguageUseCase> getLanguageProvider,
      Provider<SaveLanguageUseCase> saveLanguageProvider) {
    this.getLanguageProvider = getLanguageProvider;
    this.saveLanguageProvider = saveLanguageProvider;
  }

  @Override
  public LanguageSettingsPresenter get() {
    // The GetLanguageUseCase value is requested before the SaveLanguageUseCase one, following
    // Java's left-to-right argument order.
    return new LanguageSettingsPresenter(getLanguageProvider.get(), saveLanguageProvider.get());
  }
}
