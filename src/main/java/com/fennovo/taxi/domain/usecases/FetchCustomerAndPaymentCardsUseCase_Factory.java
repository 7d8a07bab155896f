/*
 * Assembles FetchCustomerAndPaymentCardsUseCase from five providers: the two executors, two other
 * use cases (login check and customer info) and a PaymentCardsRepository. The nested use cases are
 * themselves obtained through providers, so asking for this use case also triggers their
 * construction through their own factories.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.FetchCustomerInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerAndPaymentCardsUseCase_Factory implements Factory<FetchCustomerAndPaymentCardsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<CheckLoginUseCase> checkLoginUseCaseProvider;

  private Provider<FetchCustomerInfoUseCase> fetchCustomerInfoUseCaseProvider;

  private Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  /**
   * Only records the five providers. Nothing is built until get() runs.
   */
  public FetchCustomerAndPaymentCardsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<CheckLoginUseCase> checkLoginUseCaseProvider,
      Provider<FetchCustomerInfoUseCase> fetchCustomerInfoUseCaseProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.checkLoginUseCaseProvider = checkLoginUseCaseProvider;
    this.fetchCustomerInfoUseCaseProvider = fetchCustomerInfoUseCaseProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the executors are resolved first, then
   * CheckLoginUseCase, then FetchCustomerInfoUseCase, then the repository. A new composite use
   * case is returned on every call, and the argument order must match its constructor.
   */
  @Override
  public FetchCustomerAndPaymentCardsUseCase get() {
    FetchCustomerAndPaymentCardsUseCase instance = new FetchCustomerAndPaymentCardsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), checkLoginUseCaseProvider.get(), fetchCustomerInfoUseCaseProvider.get(), paymentCardsRepositoryProvider.get());
    return instance;
  }
}
