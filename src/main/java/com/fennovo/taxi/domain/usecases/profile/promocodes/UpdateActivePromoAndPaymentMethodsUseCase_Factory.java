/*
 * Produces UpdateActivePromoAndPaymentMethodsUseCase instances from work and UI threads, a
 * PromoCodesRepository and a FetchPaymentMethodsUseCase. The providers are kept from construction
 * and read on every get(), so this factory does no work until an instance is requested.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes;

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActivePromoAndPaymentMethodsUseCase_Factory implements Factory<UpdateActivePromoAndPaymentMethodsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  /**
   * The payment-methods dependency arrives as a finished use case rather than a repository, so its
   * threads and repository are chosen by whatever builds this provider's result.
   */
  private Provider<FetchPaymentMethodsUseCase> fetchPaymentMethodsUseCaseProvider;

  public UpdateActivePromoAndPaymentMethodsUseCase_Factory(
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
   * Each call returns a separate instance built from four freshly requested values.
   */
  @Override
  public UpdateActivePromoAndPaymentMethodsUseCase get() {
    return new UpdateActivePromoAndPaymentMethodsUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        promoCodesRepositoryProvider.get(),
        fetchPaymentMethodsUseCaseProvider.get());
  }
}
