/*
 * Supplies GetInternetConnectionSubscriptionUseCase objects to the injection graph by holding
 * providers for the work thread, UI thread and SystemSettingsRepository and resolving them only
 * when get() is called.
 */
package com.fennovo.taxi.domain.usecases.internet;

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInternetConnectionSubscriptionUseCase_Factory implements Factory<GetInternetConnectionSubscriptionUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  /**
   * Only assigns the fields; a null provider passes here unnoticed and throws a
   * NullPointerException later, when get() dereferences it.
   */
  public GetInternetConnectionSubscriptionUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public GetInternetConnectionSubscriptionUseCase get() {
    // A new use case is constructed on every call; any sharing of instances comes from the
    // providers or callers, not from this factory.
    return new GetInternetConnectionSubscriptionUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        systemSettingsRepositoryProvider.get());
  }
}
