/*
 * Produces GetTransactionStatusByIdUseCase objects backed by a PaymentCardsRepository. The three
 * final providers are fixed in the constructor and resolved each time get() runs. The static
 * create method builds the factory from the same providers.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTransactionStatusByIdUseCase_Factory implements Factory<GetTransactionStatusByIdUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;
  private final Provider<UIExecutionThread> uiExecutionThreadProvider;
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository exists until the first get().
   */
  public GetTransactionStatusByIdUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * One call yields one new use case. The arguments must keep the work thread, UI thread,
   * repository order of the constructor.
   */
  @Override
  public GetTransactionStatusByIdUseCase get() {
    return new GetTransactionStatusByIdUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), paymentCardsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list.
   */
  public static GetTransactionStatusByIdUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new GetTransactionStatusByIdUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, paymentCardsRepositoryProvider);
  }
}
