/*
 * Creates FetchUserActivePromoUseCase objects, each wired with a work thread, a UI thread and a
 * PromoCodesRepository taken from providers at the moment get() runs.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes;

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUserActivePromoUseCase_Factory implements Factory<FetchUserActivePromoUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  /**
   * Only stores the providers. No dependency is resolved and no null check is made until get(),
   * where a null provider raises NullPointerException.
   */
  public FetchUserActivePromoUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
  }

  /**
   * Every call yields a distinct use case instance, even when the providers hand back shared
   * threads or a shared repository.
   */
  @Override
  public FetchUserActivePromoUseCase get() {
    return new FetchUserActivePromoUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        promoCodesRepositoryProvider.get());
  }
}
