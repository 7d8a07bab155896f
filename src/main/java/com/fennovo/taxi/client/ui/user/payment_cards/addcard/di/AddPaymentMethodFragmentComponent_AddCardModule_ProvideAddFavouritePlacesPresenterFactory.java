/*
 * Supplies an AddPaymentMethodPresenter by handing a ViewModelProvider.Factory and the
 * AddPaymentMethodFragment to the module's providePresenter and refusing a null result. The
 * presenter comes from the module's own logic rather than from a constructor call here. get()
 * resolves both providers afresh on every call.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard.di;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment;
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPaymentMethodFragmentComponent_AddCardModule_ProvideAddFavouritePlacesPresenterFactory implements Factory<AddPaymentMethodPresenter> {
  private AddPaymentMethodFragmentComponent.AddCardModule module;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<AddPaymentMethodFragment> fragmentProvider;

  public AddPaymentMethodFragmentComponent_AddCardModule_ProvideAddFavouritePlacesPresenterFactory(
      AddPaymentMethodFragmentComponent.AddCardModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddPaymentMethodFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Does the module call and the null check without a factory object. A null return throws a
   * NullPointerException with the given message.
   */
  public static AddPaymentMethodPresenter provideAddPaymentMethodPresenter(
      AddPaymentMethodFragmentComponent.AddCardModule instance, ViewModelProvider.Factory factory,
      AddPaymentMethodFragment fragment) {
    return Preconditions.checkNotNull(instance.providePresenter(factory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddPaymentMethodPresenter get() {
    // Both providers are resolved on each call before the module is invoked: the view-model
    // factory first, then the fragment.
    return provideAddPaymentMethodPresenter(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }
}
