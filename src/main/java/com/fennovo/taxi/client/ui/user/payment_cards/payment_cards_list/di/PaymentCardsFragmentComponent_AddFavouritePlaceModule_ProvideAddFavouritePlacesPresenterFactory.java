/*
 * Supplies a PaymentCardsListPresenter from the module's providePresenter method, feeding it a
 * ViewModelProvider.Factory and the PaymentCardsListFragment taken from two providers. get
 * resolves both providers on every call and hands them to the static
 * provideAddFavouritePlacesPresenter. That static method can also be called directly with values
 * that are already resolved.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentCardsFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory implements Factory<PaymentCardsListPresenter> {
  private PaymentCardsFragmentComponent.AddFavouritePlaceModule module;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<PaymentCardsListFragment> fragmentProvider;

  public PaymentCardsFragmentComponent_AddFavouritePlaceModule_ProvideAddFavouritePlacesPresenterFactory(
      PaymentCardsFragmentComponent.AddFavouritePlaceModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentCardsListFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentCardsListPresenter get() {
    // The module is held directly rather than through a provider, so every call reuses the same
    // module object, while the view model factory and the fragment are looked up again each time.
    return provideAddFavouritePlacesPresenter(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static PaymentCardsListPresenter provideAddFavouritePlacesPresenter(
      PaymentCardsFragmentComponent.AddFavouritePlaceModule instance,
      ViewModelProvider.Factory viewModelFactory, PaymentCardsListFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // providePresenter returns null, so this factory never hands out a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(viewModelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
