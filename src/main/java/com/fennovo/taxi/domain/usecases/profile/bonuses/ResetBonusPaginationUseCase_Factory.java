/*
 * Creates ResetBonusPaginationUseCase objects from a BonusHistoryRepository provider plus the two
 * execution-thread providers. get() resolves the three providers and builds a new use case on each
 * call, while the constructor only keeps them for later.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses;

import com.fennovo.taxi.domain.repository.profile.BonusHistoryRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetBonusPaginationUseCase_Factory implements Factory<ResetBonusPaginationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<BonusHistoryRepository> bonusHistoryRepositoryProvider;

  public ResetBonusPaginationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<BonusHistoryRepository> bonusHistoryRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.bonusHistoryRepositoryProvider = bonusHistoryRepositoryProvider;
  }

  @Override
  public ResetBonusPaginationUseCase get() {
    // The arguments are evaluated left to right, so the work thread is requested first and the
    // repository last. This argument list must track any change to the use case constructor's
    // parameter order.
    return new ResetBonusPaginationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), bonusHistoryRepositoryProvider.get());
  }
}
