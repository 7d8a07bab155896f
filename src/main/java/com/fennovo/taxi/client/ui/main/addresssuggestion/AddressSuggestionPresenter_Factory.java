/*
 * Dagger factory for AddressSuggestionPresenter. It holds two providers: one for the app navigator
 * and one for the use case that suggests a new quick place.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion;

import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.places.SuggestNewQuickPlaceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSuggestionPresenter_Factory
    implements Factory<AddressSuggestionPresenter> {
  private Provider appNavigatorProvider;
  private Provider suggestNewQuickPlaceUseCaseProvider;

  public AddressSuggestionPresenter_Factory(
      Provider appNavigatorProvider, Provider suggestNewQuickPlaceUseCaseProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.suggestNewQuickPlaceUseCaseProvider = suggestNewQuickPlaceUseCaseProvider;
  }

  @Override
  public AddressSuggestionPresenter get() {
    // Each get() fetches both dependencies anew, casts them from the raw providers in
    // navigator-then-use-case order and returns a new presenter; nothing is cached.
    return new AddressSuggestionPresenter(
        (AppNavigator) appNavigatorProvider.get(),
        (SuggestNewQuickPlaceUseCase) suggestNewQuickPlaceUseCaseProvider.get());
  }
}
