/*
 * Produces edit porch presenters from three stored providers: order saving, unauthenticated order
 * lookup and app navigation. Each get call resolves all three in that order and passes them to a
 * new presenter, so no presenter is reused between calls.
 */
package com.fennovo.taxi.client.ui.main.porch.editporch;

import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.SaveOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPorchPresenter_Factory implements Factory<EditPorchPresenter> {
  private final Provider<SaveOrderUseCase> saveOrderUseCaseProvider;

  private final Provider<GetUnauthOrderUseCase> getUnauthOrderUseCaseProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public EditPorchPresenter_Factory(Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<GetUnauthOrderUseCase> getUnauthOrderUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.getUnauthOrderUseCaseProvider = getUnauthOrderUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public EditPorchPresenter get() {
    // If a provider throws, construction stops here and the exception reaches the caller of get.
    return new EditPorchPresenter(saveOrderUseCaseProvider.get(), getUnauthOrderUseCaseProvider.get(), appNavigatorProvider.get());
  }
}
