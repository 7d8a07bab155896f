/*
 * Produces GetPrivacyPolicyUseCase instances via dagger's Factory interface. It stores providers
 * for a work thread, a UI thread and a ReferenceInfoRepository, and leaves every lookup to get().
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.environment.ReferenceInfoRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivacyPolicyUseCase_Factory implements Factory<GetPrivacyPolicyUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<ReferenceInfoRepository> referenceInfoRepositoryProvider;

  public GetPrivacyPolicyUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<ReferenceInfoRepository> referenceInfoRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.referenceInfoRepositoryProvider = referenceInfoRepositoryProvider;
  }

  @Override
  public GetPrivacyPolicyUseCase get() {
    // A fresh use case per call, with dependencies passed as work thread, UI thread,
    // ReferenceInfoRepository. Every provider is queried again each time, and a null one raises a
    // NullPointerException here.
    return new GetPrivacyPolicyUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        referenceInfoRepositoryProvider.get());
  }
}
