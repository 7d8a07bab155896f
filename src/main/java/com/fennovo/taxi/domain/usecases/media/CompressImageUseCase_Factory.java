/*
 * Builds CompressImageUseCase objects on demand for Dagger, keeping providers for the work and UI
 * execution threads and for MediaRepository. Storing providers rather than values puts off each
 * dependency lookup until get() runs.
 */
package com.fennovo.taxi.domain.usecases.media;

import com.fennovo.taxi.domain.repository.common.MediaRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompressImageUseCase_Factory implements Factory<CompressImageUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<MediaRepository> mediaRepositoryProvider;

  public CompressImageUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public CompressImageUseCase get() {
    // Every call returns a fresh use case; whether its three dependencies are shared between calls
    // depends on the providers, not on this class.
    return new CompressImageUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), mediaRepositoryProvider.get());
  }
}
