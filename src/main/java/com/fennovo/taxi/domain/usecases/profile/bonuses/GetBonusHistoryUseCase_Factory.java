/*
 * Supplies GetBonusHistoryUseCase instances built from a work-thread provider, a UI-thread
 * provider and a bonus history repository provider. Construction only stores the providers; each
 * get() call resolves all three and creates a new use case from them.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses;

import com.fennovo.taxi.domain.repository.profile.BonusHistoryRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBonusHistoryUseCase_Factory implements Factory<GetBonusHistoryUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<BonusHistoryRepository> bonusHistoryRepositoryProvider;

  public GetBonusHistoryUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<BonusHistoryRepository> bonusHistoryRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.bonusHistoryRepositoryProvider = bonusHistoryRepositoryProvider;
  }

  @Override
  public GetBonusHistoryUseCase get() {
    // The repository is fetched from its provider on every call, so whether separate use cases
    // share one repository depends solely on how that provider is bound.
    return new GetBonusHistoryUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), bonusHistoryRepositoryProvider.get());
  }
}
