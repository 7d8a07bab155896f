/*
 * Supplies GetUserPromosUseCase instances built from work and UI threads and a
 * PromoCodesRepository; the factory holds only the three providers and no other state.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes;

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserPromosUseCase_Factory implements Factory<GetUserPromosUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PromoCodesRepository> promoCodesRepositoryProvider;

  public GetUserPromosUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PromoCodesRepository> promoCodesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.promoCodesRepositoryProvider = promoCodesRepositoryProvider;
  }

  /**
   * Resolves the providers in the order the use case constructor lists its parameters and wraps
   * the results in a new object. An exception thrown by any provider passes out of get()
   * unchanged.
   */
  @Override
  public GetUserPromosUseCase get() {
    return new GetUserPromosUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        promoCodesRepositoryProvider.get());
  }
}
