/*
 * Creates FetchPaymentCardsUseCase instances for dependency injection from a work thread, a UI
 * thread and a PaymentCardsRepository. The providers are captured once, through the constructor or
 * create, and read on every get(), which builds a new use case each time.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPaymentCardsUseCase_Factory implements Factory<FetchPaymentCardsUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;

  private final Provider<UIExecutionThread> uiExecutionThreadProvider;

  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public FetchPaymentCardsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor directly; the factory it returns is always a new object,
   * never a cached one.
   */
  public static FetchPaymentCardsUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new FetchPaymentCardsUseCase_Factory(
        workExecutionThreadProvider, uiExecutionThreadProvider, paymentCardsRepositoryProvider);
  }

  /**
   * Each call resolves all three providers again, so any change in what a provider hands out
   * appears in the next use case built here.
   */
  @Override
  public FetchPaymentCardsUseCase get() {
    return new FetchPaymentCardsUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        paymentCardsRepositoryProvider.get());
  }
}
