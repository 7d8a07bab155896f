/*
 * Assembles SwitchPromoStatusUseCase from work and UI threads, a PromoCodesRepository and a
 * FetchPaymentMethodsUseCase. The last one is a use case, so building one of these also runs
 * whatever that provider does to produce a FetchPaymentMethodsUseCase.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes;

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchPromoStatusUseCase_Factory implements Factory<SwitchPromoStatusUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  /**
   * The activate-promo factory takes the same dependency set, so the two use cases receive
   * separately requested FetchPaymentMethodsUseCase objects unless the provider shares one.
   */
  private Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider;

  public SwitchPromoStatusUseCase_Factory(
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
   * A new use case per call, with the four arguments fetched left to right.
   */
  @Override
  public SwitchPromoStatusUseCase get() {
    return new SwitchPromoStatusUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        promoCodesRepositoryProvider.get(),
        fetchPaymentMethodsUseCaseProvider.get());
  }
}
