/*
 * Produces DeletePaymentItemUseCase objects from a work thread, a UI thread and a
 * PaymentCardsRepository, each held as a provider. A factory can be obtained through the public
 * constructor or through the static create method, and both leave it in the same state.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePaymentItemUseCase_Factory implements Factory<DeletePaymentItemUseCase> {
  /**
   * Held in final fields, so a factory's providers cannot be replaced after construction.
   */
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;

  private final Provider<UIExecutionThread> uiExecutionThreadProvider;

  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public DeletePaymentItemUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * Only forwards the three providers to the constructor, so it returns a new factory each time
   * and carries the same lack of null checks.
   */
  public static DeletePaymentItemUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new DeletePaymentItemUseCase_Factory(
        workExecutionThreadProvider, uiExecutionThreadProvider, paymentCardsRepositoryProvider);
  }

  @Override
  public DeletePaymentItemUseCase get() {
    return new DeletePaymentItemUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        paymentCardsRepositoryProvider.get());
  }
}
