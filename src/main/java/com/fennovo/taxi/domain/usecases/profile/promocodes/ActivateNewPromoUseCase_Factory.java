/*
 * Builds ActivateNewPromoUseCase from work and UI threads, a PromoCodesRepository and another use
 * case, FetchPaymentMethodsUseCase. Because one dependency is a use case rather than a repository,
 * each get() pulls a FetchPaymentMethodsUseCase from its provider, which may build one from its
 * own dependencies.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes;

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateNewPromoUseCase_Factory implements Factory<ActivateNewPromoUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  /**
   * Typed on the use case rather than on PaymentCardsRepository, so the activate use case reaches
   * payment methods only through whatever object this provider returns.
   */
  private Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider;

  public ActivateNewPromoUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider,
      Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
    this.fetchPaymentMethodsUseCaseProvider = fetchPaymentMethodsUseCaseProvider;
  }

  /**
   * Returns a new instance per call, asking the four providers in constructor order.
   */
  @Override
  public ActivateNewPromoUseCase get() {
    return new ActivateNewPromoUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        promoCodesRepositoryProvider.get(),
        fetchPaymentMethodsUseCaseProvider.get());
  }
}
