/*
 * Assembles LoginUseCase objects from the two execution threads plus the user, payment card and
 * favourites repositories. The constructor just records the five providers. get() later resolves
 * each one and passes them positionally, so its argument order has to follow the LoginUseCase
 * constructor's parameter order exactly.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.profile.FavouritesRepository;
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  public LoginUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each get() call asks all five providers again, in the listed order, and builds a new
    // LoginUseCase from the results. If any provider throws, no use case is created.
    return new LoginUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        paymentCardsRepositoryProvider.get(),
        favouritesRepositoryProvider.get());
  }
}
