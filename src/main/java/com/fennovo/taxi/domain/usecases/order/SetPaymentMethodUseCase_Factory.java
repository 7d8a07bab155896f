/*
 * Supplies SetPaymentMethodUseCase instances to Dagger's graph. The three providers are only
 * stored at construction. Each get() resolves them at that moment and feeds the results into a new
 * use case, so repeated calls never share a use case object.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPaymentMethodUseCase_Factory implements Factory<SetPaymentMethodUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public SetPaymentMethodUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * The payment cards repository comes last, after the two execution threads, matching the use
   * case constructor. Whether it is a shared instance is decided by its provider, not here.
   */
  @Override
  public SetPaymentMethodUseCase get() {
    return new SetPaymentMethodUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        paymentCardsRepositoryProvider.get());
  }
}
